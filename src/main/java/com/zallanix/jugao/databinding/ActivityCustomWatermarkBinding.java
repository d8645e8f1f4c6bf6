/*
 * Binds the activity_custom_watermark layout. inflate turns the layout into a view tree, and bind
 * resolves an image view, three linear layouts and two relative layouts under its root into public
 * final fields. A caller gets the whole tree from getRoot and its parts from the fields, with no
 * further lookups. A missing child is reported before any object exists, so no instance carries a
 * null field.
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

public final class ActivityCustomWatermarkBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the passed view to LinearLayout, so any other
   * root type ends in a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddMark;

  @NonNull
  public final LinearLayout llAddTextWatermark;

  @NonNull
  public final LinearLayout llEditMark;

  @NonNull
  public final LinearLayout llWatermarkList;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTextWatermark;

  private ActivityCustomWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddMark, @NonNull LinearLayout llAddTextWatermark,
      @NonNull LinearLayout llEditMark, @NonNull LinearLayout llWatermarkList,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlTextWatermark) {
    this.rootView = rootView;
    this.imgAddMark = imgAddMark;
    this.llAddTextWatermark = llAddTextWatermark;
    this.llEditMark = llEditMark;
    this.llWatermarkList = llWatermarkList;
    this.rlContainer = rlContainer;
    this.rlTextWatermark = rlTextWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added to parent afterwards only
    // when asked, which keeps the inflate-then-bind path the same in both cases.
    View root = inflater.inflate(R.layout.activity_custom_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the constructor, leaving
    // id at the one that failed. For example, if ll_edit_mark is absent, img_add_mark and
    // ll_add_text_watermark are found first, and the error then names ll_edit_mark.
    missingId: {
      id = R.id.img_add_mark;
      ImageView imgAddMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMark == null) {
        break missingId;
      }

      id = R.id.ll_add_text_watermark;
      LinearLayout llAddTextWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddTextWatermark == null) {
        break missingId;
      }

      id = R.id.ll_edit_mark;
      LinearLayout llEditMark = ViewBindings.findChildViewById(rootView, id);
      if (llEditMark == null) {
        break missingId;
      }

      id = R.id.ll_watermark_list;
      LinearLayout llWatermarkList = ViewBindings.findChildViewById(rootView, id);
      if (llWatermarkList == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_text_watermark;
      RelativeLayout rlTextWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlTextWatermark == null) {
        break missingId;
      }

      return new ActivityCustomWatermarkBinding((LinearLayout) rootView, imgAddMark,
          llAddTextWatermark, llEditMark, llWatermarkList, rlContainer, rlTextWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
