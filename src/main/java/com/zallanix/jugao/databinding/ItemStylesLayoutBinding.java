/*
 * Maps an inflated item_styles_layout onto its img_style image view and its LinearLayout root.
 * Inflation, optional attachment and the child lookup run in that order. A binding exists only
 * once img_style has been found, and a missing view ends in a NullPointerException that names it.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

/**
 * ViewBinding for {@code item_styles_layout}.
 */
public final class ItemStylesLayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code img_style} image view.
   */
  @NonNull
  public final ImageView imgStyle;

  private ItemStylesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStyle) {
    this.rootView = rootView;
    this.imgStyle = imgStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStylesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes a null parent with no attachment. The caller decides later where the returned root
    // goes.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemStylesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // The third argument is fixed at false, so the return value is the inflated root itself, even
    // when a parent is given.
    View root = layoutInflater.inflate(R.layout.item_styles_layout, viewGroup, false);
    // addView on a null viewGroup would fail, so callers pairing true with a null parent will
    // crash here.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStylesLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Labeled block. A null lookup jumps past the return straight to the error path, with id left
    // at the failing view.
    missingId: {
      id = R.id.img_style;
      ImageView imgStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemStylesLayoutBinding((LinearLayout) rootView, imgStyle);
    }
    // getResourceName resolves the ID recorded just before the break, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
