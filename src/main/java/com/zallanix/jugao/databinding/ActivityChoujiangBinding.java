/*
 * Ties the activity_choujiang layout to typed references. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up the two buttons, the frame layout, the native ad view
 * and the text view by id and stores them in final fields. Callers use getRoot for the content
 * view and the public fields to reach the children. bind stops at the first id it cannot find and
 * throws, so a returned object always holds every view.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zallanix.jugao.R;

public final class ActivityChoujiangBinding implements ViewBinding {
  /**
   * The inflated root is kept private. Its type is fixed by the cast in bind, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvTimes;

  private ActivityChoujiangBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnStart, @NonNull FrameLayout frameLayout,
      @NonNull ATNativeAdView nativeAdView, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.frameLayout = frameLayout;
    this.nativeAdView = nativeAdView;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityChoujiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoujiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choujiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoujiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ActivityChoujiangBinding((LinearLayout) rootView, btnShare, btnStart, frameLayout,
          nativeAdView, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
