/*
 * Wraps an inflated sticker_8_layout tree in one object with typed references to its LinearLayout
 * root, two nested LinearLayouts and two TextViews. Either inflate overload inflates the layout
 * and hands the root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every child by id before it calls the private constructor. An instance therefore exists
 * only when all four children were found, so every public field is non-null for its whole life.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class Sticker8LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStickerItems;

  @NonNull
  public final TextView tvStickerDate;

  @NonNull
  public final TextView tvStickerTime;

  private Sticker8LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llStickerItems, @NonNull TextView tvStickerDate,
      @NonNull TextView tvStickerTime) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llStickerItems = llStickerItems;
    this.tvStickerDate = tvStickerDate;
    this.tvStickerTime = tvStickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sticker8LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout parameters, and always
   * with attach set to false; the root is added by hand below. Because addView is called on
   * parent, parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static Sticker8LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_8_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sticker8LayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id reported in the exception.
    int id;
    // The lookups run in field order and the block is left at the first null, so when several ids
    // are absent only the earliest one is reported. For example, a tree with ll_date but without
    // ll_sticker_items reaches the second check and names ll_sticker_items.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sticker_items;
      LinearLayout llStickerItems = ViewBindings.findChildViewById(rootView, id);
      if (llStickerItems == null) {
        break missingId;
      }

      id = R.id.tv_sticker_date;
      TextView tvStickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerDate == null) {
        break missingId;
      }

      id = R.id.tv_sticker_time;
      TextView tvStickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new Sticker8LayoutBinding((LinearLayout) rootView, llDate, llStickerItems,
          tvStickerDate, tvStickerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
