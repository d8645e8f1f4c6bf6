/*
 * Inflates R.layout.dialog_zhuanpan_layout, or binds a view that is already inflated, and exposes
 * its LinearLayout root, two Buttons, a FrameLayout and an ImageView as final fields. Control
 * passes from either inflate overload to bind. Bind searches the four ids in a fixed order and
 * calls the private constructor only when all of them are found. The first absent id becomes a
 * NullPointerException, so no object with null fields is ever created.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class DialogZhuanpanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCloseDialogl;

  /**
   * Private, so all four view fields come from successful lookups in bind.
   */
  private DialogZhuanpanLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnStart, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgCloseDialogl) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.frameLayout = frameLayout;
    this.imgCloseDialogl = imgCloseDialogl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanpanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanpanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, but the view is attached only by
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_zhuanpan_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanpanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If btn_share and btn_start are present and frameLayout is missing, id holds R.id.frameLayout
    // at the break. The message then names frameLayout, and img_close_dialogl is never searched.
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

      id = R.id.img_close_dialogl;
      ImageView imgCloseDialogl = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialogl == null) {
        break missingId;
      }

      // The top view is cast, not looked up, and must be a LinearLayout.
      return new DialogZhuanpanLayoutBinding((LinearLayout) rootView, btnShare, btnStart,
          frameLayout, imgCloseDialogl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
