/*
 * Binds a ConstraintLayout layout that holds a close icon and a text view. It inflates the layout
 * or takes an existing root, looks up the two children by id, and keeps them in a holder along
 * with the root. Both inflate overloads go through bind, which throws as soon as a required child
 * is missing.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ViewExemptAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseExe;

  @NonNull
  public final ConstraintLayout layoutExempty;

  @NonNull
  public final TextView tvOpenVip;

  private ViewExemptAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseExe, @NonNull ConstraintLayout layoutExempty,
      @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.imgCloseExe = imgCloseExe;
    this.layoutExempty = layoutExempty;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExemptAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExemptAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_exempt_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExemptAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close_exe;
      ImageView imgCloseExe = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseExe == null) {
        break missingId;
      }

      // layoutExempty is not looked up by id. It is the root itself cast to ConstraintLayout, so
      // it and getRoot return the same view.
      ConstraintLayout layoutExempty = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that the failure path names the child that was
      // actually absent.
      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      return new ViewExemptAdLayoutBinding((ConstraintLayout) rootView, imgCloseExe,
          layoutExempty, tvOpenVip);
    }
    // getResourceName turns the failed id back into its full resource name for the
    // NullPointerException message. For example, the name ends in img_close_exe when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
