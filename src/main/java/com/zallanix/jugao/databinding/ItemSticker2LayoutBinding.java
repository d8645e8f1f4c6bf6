/*
 * Holds the key and value text views and the view vLine of the item_sticker_2_layout tree. The
 * inflate overloads build the tree and delegate to bind, which finds tv_sticker_key,
 * tv_sticker_value and v_line in order and passes them to the private constructor. Once built, the
 * fields never change.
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

public final class ItemSticker2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStickerKey;

  @NonNull
  public final TextView tvStickerValue;

  /**
   * Typed as plain View, so v_line may be any view class in the layout.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, and it calls here only after all three lookups succeed.
   */
  private ItemSticker2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStickerKey, @NonNull TextView tvStickerValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvStickerKey = tvStickerKey;
    this.tvStickerValue = tvStickerValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSticker2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSticker2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false limits parent to supplying layout params; the addView below attaches
    // the root, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_sticker_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSticker2LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.tv_sticker_key;
      TextView tvStickerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerKey == null) {
        break missingId;
      }

      id = R.id.tv_sticker_value;
      TextView tvStickerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ItemSticker2LayoutBinding((LinearLayout) rootView, tvStickerKey, tvStickerValue,
          vLine);
    }
    // If only v_line is missing, id equals R.id.v_line here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
