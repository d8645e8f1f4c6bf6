/*
 * Binds the item_vip_tq_layout resource. inflate builds the tree from that layout, and bind
 * resolves an image child and a text child under the LinearLayout root and stores them in public
 * final fields. Binding either finds both views or throws, so a returned instance never holds a
 * null field.
 */
package com.calbevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbevik.common.R;

public final class ItemVipTqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTq;

  @NonNull
  public final TextView tvTitle;

  private ItemVipTqLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTq,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTq = imgTq;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params but
    // still returns the root itself; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_vip_tq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTqLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, img_tq then tv_title. If img_tq is missing, tv_title is never searched
    // and the error names img_tq.
    missingId: {
      id = R.id.img_tq;
      ImageView imgTq = ViewBindings.findChildViewById(rootView, id);
      if (imgTq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVipTqLayoutBinding((LinearLayout) rootView, imgTq, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
