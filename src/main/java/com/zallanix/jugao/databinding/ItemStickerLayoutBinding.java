/*
 * Keeps the image view ivStickerKey and text views tvStickerKey and tvStickerValue of
 * item_sticker_layout together in one object. inflate builds the tree, bind looks up
 * iv_sticker_key, tv_sticker_key and tv_sticker_value in that order, and the private constructor
 * stores them. bind can also be used alone on a tree inflated elsewhere.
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

public final class ItemStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStickerKey;

  @NonNull
  public final TextView tvStickerKey;

  @NonNull
  public final TextView tvStickerValue;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ItemStickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStickerKey, @NonNull TextView tvStickerKey,
      @NonNull TextView tvStickerValue) {
    this.rootView = rootView;
    this.ivStickerKey = ivStickerKey;
    this.tvStickerKey = tvStickerKey;
    this.tvStickerValue = tvStickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and left detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether to attach is decided below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_sticker_key;
      ImageView ivStickerKey = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerKey == null) {
        break missingId;
      }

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

      // Needs a LinearLayout root for this cast.
      return new ItemStickerLayoutBinding((LinearLayout) rootView, ivStickerKey, tvStickerKey,
          tvStickerValue);
    }
    // With iv_sticker_key present but both text views absent, id stops at tv_sticker_key, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
