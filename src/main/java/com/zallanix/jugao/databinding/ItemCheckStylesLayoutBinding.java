/*
 * Binds the item_check_styles_layout tree, a LinearLayout root, to three required children: the
 * ImageView imgStyle, the LinearLayout llCheck and the TextView tvStyle. Both inflate overloads
 * create the tree and pass it to bind. bind either returns a binding holding all three views or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.zallanix.jugao.databinding;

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

import com.zallanix.jugao.R;

public final class ItemCheckStylesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStyle;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvStyle;

  private ItemCheckStylesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStyle,
      @NonNull LinearLayout llCheck, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.imgStyle = imgStyle;
    this.llCheck = llCheck;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStylesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStylesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterwards, so bind gets the layout root
    // itself. A null parent together with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_check_styles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStylesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks img_style, then ll_check, then tv_style. Each miss stores its id and breaks out of
    // the block, so only the first missing view appears in the error.
    missingId: {
      ImageView imgStyle = ViewBindings.findChildViewById(rootView, R.id.img_style);
      if (imgStyle == null) {
        id = R.id.img_style;
        break missingId;
      }

      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, R.id.ll_check);
      if (llCheck == null) {
        id = R.id.ll_check;
        break missingId;
      }

      TextView tvStyle = ViewBindings.findChildViewById(rootView, R.id.tv_style);
      if (tvStyle == null) {
        id = R.id.tv_style;
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCheckStylesLayoutBinding((LinearLayout) rootView, imgStyle, llCheck, tvStyle);
    }
    // Converts the stored id into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
