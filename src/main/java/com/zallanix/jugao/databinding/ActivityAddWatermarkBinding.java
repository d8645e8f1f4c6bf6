/*
 * Gives typed access to the views of activity_add_watermark: an ImageView, two LinearLayouts and a
 * RelativeLayout under a LinearLayout root. bind looks the four up one at a time, and the first
 * one that is absent ends the chain and is reported by resource name in a NullPointerException. A
 * binding therefore exists only when all four are present. The two inflate overloads differ only
 * in whether a parent container is supplied.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ActivityAddWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddMark;

  @NonNull
  public final LinearLayout llAddWatermark;

  @NonNull
  public final LinearLayout llEditMark;

  @NonNull
  public final RelativeLayout rlContainer;

  private ActivityAddWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddMark, @NonNull LinearLayout llAddWatermark,
      @NonNull LinearLayout llEditMark, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.imgAddMark = imgAddMark;
    this.llAddWatermark = llAddWatermark;
    this.llEditMark = llEditMark;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root, while the add is done explicitly below. With a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step reassigns id before searching, so a break leaves id naming the view that failed.
      // For example, if ll_edit_mark is absent, img_add_mark and ll_add_watermark succeed and the
      // exception names ll_edit_mark.
      id = R.id.img_add_mark;
      ImageView imgAddMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMark == null) {
        break missingId;
      }

      id = R.id.ll_add_watermark;
      // The generic result is cast at this assignment, so a view with this id but another class
      // throws ClassCastException here instead of reaching the error path.
      LinearLayout llAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWatermark == null) {
        break missingId;
      }

      id = R.id.ll_edit_mark;
      LinearLayout llEditMark = ViewBindings.findChildViewById(rootView, id);
      if (llEditMark == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ActivityAddWatermarkBinding((LinearLayout) rootView, imgAddMark, llAddWatermark,
          llEditMark, rlContainer);
    }
    // Runs only after a break, so id always holds a real lookup target here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
