/*
 * Binds the activity_image_stitching layout to final fields for its next button, add-photo image,
 * content LinearLayout and a RecyclerView, all under a LinearLayout root. inflate creates the view
 * tree without attaching, optionally adds it to the parent, then delegates to bind. bind checks
 * the four children in declaration order and fails fast on the first one not found.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ActivityImageStitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList2;

  private ActivityImageStitchingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgAddPhoto, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvList2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAddPhoto = imgAddPhoto;
    this.llContent = llContent;
    this.rvList2 = rvList2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent, so the inflated root gets no parent layout
   * parameters until it is added somewhere else.
   */
  @NonNull
  public static ActivityImageStitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageStitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_stitching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_next, img_add_photo, ll_content, rv_list_2. Since the check stops at the
   * first null, a layout missing both ll_content and rv_list_2 reports only ll_content.
   */
  @NonNull
  public static ActivityImageStitchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_add_photo;
      ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list_2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      return new ActivityImageStitchingBinding((LinearLayout) rootView, btnNext, imgAddPhoto,
          llContent, rvList2);
    }
    // Reached only via a break, so id holds the failed ID; its resource name is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
