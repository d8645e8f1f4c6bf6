/*
 * Holds typed references to the views of the activity_about layout: a LinearLayout root, an
 * ATNativeAdView and a version-name TextView. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and stops at the first one that is missing, throwing a
 * NullPointerException that names it. Callers then use getRoot as the screen content and read the
 * public fields.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zallanix.jugao.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvAppViersionName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ATNativeAdView nativeAdView, @NonNull TextView tvAppViersionName) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.tvAppViersionName = tvAppViersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to build layout
    // params from until the root is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then adds the root
    // itself only when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first id that was not
      // found.
      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_app_viersion_name;
      TextView tvAppViersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppViersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, nativeAdView, tvAppViersionName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
