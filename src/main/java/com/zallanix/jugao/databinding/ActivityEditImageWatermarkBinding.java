/*
 * Gives typed access to the activity_edit_image_watermark layout: an image view, a linear layout,
 * a recycler view and a seek bar from a compat library. inflate builds the tree from the layout,
 * and bind fills the four fields. bind throws when one is missing instead of returning a partial
 * binding.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.zallanix.jugao.R;

public final class ActivityEditImageWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvListSize;

  /**
   * Found by id sb_mn. The lookup result is assigned to a SeekBarCompat, so the view under that id
   * must be of that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SeekBarCompat sbMn;

  private ActivityEditImageWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddImage, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvListSize, @NonNull SeekBarCompat sbMn) {
    this.rootView = rootView;
    this.imgAddImage = imgAddImage;
    this.llBg = llBg;
    this.rvListSize = rvListSize;
    this.sbMn = sbMn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_edit_image_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If rv_list_size is missing, img_add_image and ll_bg have already
    // been found, the break leaves id at rv_list_size, and sb_mn is never searched.
    missingId: {
      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_list_size;
      RecyclerView rvListSize = ViewBindings.findChildViewById(rootView, id);
      if (rvListSize == null) {
        break missingId;
      }

      id = R.id.sb_mn;
      SeekBarCompat sbMn = ViewBindings.findChildViewById(rootView, id);
      if (sbMn == null) {
        break missingId;
      }

      return new ActivityEditImageWatermarkBinding((LinearLayout) rootView, imgAddImage, llBg,
          rvListSize, sbMn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
