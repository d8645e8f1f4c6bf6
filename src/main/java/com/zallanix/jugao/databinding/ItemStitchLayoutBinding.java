/*
 * Binds an item_stitch_layout hierarchy whose only required child is the img image view. inflate
 * builds the views and optionally adds them to a container, then hands the root to bind. bind
 * either returns a complete binding or throws, naming the missing ID.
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
 * ViewBinding for {@code item_stitch_layout}.
 */
public final class ItemStitchLayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code img} image view.
   */
  @NonNull
  public final ImageView img;

  private ItemStitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStitchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no container, so the root is left detached and has no parent-derived layout
    // parameters.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemStitchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // The parent is passed only so that layout parameters are generated. Attaching happens
    // separately below.
    View root = layoutInflater.inflate(R.layout.item_stitch_layout, viewGroup, false);
    // Requires a non-null viewGroup whenever this flag is true.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStitchLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // With a single lookup, any break out of this block always leaves id equal to R.id.img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the inflated root is any
      // other type.
      return new ItemStitchLayoutBinding((LinearLayout) rootView, img);
    }
    // Turns the numeric ID back into its resource name, so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
