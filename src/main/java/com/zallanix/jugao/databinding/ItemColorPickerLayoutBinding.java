/*
 * Binds the item_color_picker_layout tree, a RelativeLayout root, to a CardView cvBg and two
 * ImageViews, imgCheck and imgColor. The inflate overloads create the tree and call bind. bind
 * resolves the three children in order, returning a binding only when each is present and
 * otherwise throwing a NullPointerException with the missing view's resource name.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemColorPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgColor;

  private ItemColorPickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBg,
      @NonNull ImageView imgCheck, @NonNull ImageView imgColor) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.imgCheck = imgCheck;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards only when attachToParent is
    // true, which needs a non-null parent to avoid a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_color_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Looks up cv_bg, img_check and img_color in that order. The first one found null sets id and
    // leaves the block, skipping the remaining lookups.
    missingId: {
      CardView cvBg = ViewBindings.findChildViewById(rootView, R.id.cv_bg);
      if (cvBg == null) {
        id = R.id.cv_bg;
        break missingId;
      }

      ImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.img_check);
      if (imgCheck == null) {
        id = R.id.img_check;
        break missingId;
      }

      ImageView imgColor = ViewBindings.findChildViewById(rootView, R.id.img_color);
      if (imgColor == null) {
        id = R.id.img_color;
        break missingId;
      }

      // All three children are non-null here. The cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ItemColorPickerLayoutBinding((RelativeLayout) rootView, cvBg, imgCheck, imgColor);
    }
    // Turns the numeric id into a resource name, for example the entry for img_color when only
    // that view is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
