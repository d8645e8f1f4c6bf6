/*
 * Keeps typed references to the check image and the two sticker text views of the
 * item_edit_sticker_layout tree. Both inflate overloads build the tree and pass it to bind, which
 * looks up each child in a fixed order and only then calls the private constructor. bind also
 * works alone on a tree inflated elsewhere.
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

public final class ItemEditStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitleCheck;

  @NonNull
  public final TextView tvStickerKey;

  @NonNull
  public final TextView tvStickerValue;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private ItemEditStickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTitleCheck, @NonNull TextView tvStickerKey,
      @NonNull TextView tvStickerValue) {
    this.rootView = rootView;
    this.imgTitleCheck = imgTitleCheck;
    this.tvStickerKey = tvStickerKey;
    this.tvStickerValue = tvStickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the addView below
    // does the attaching when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditStickerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.img_title_check;
      ImageView imgTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleCheck == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemEditStickerLayoutBinding((LinearLayout) rootView, imgTitleCheck, tvStickerKey,
          tvStickerValue);
    }
    // Example: if only tv_sticker_value is absent, id still holds its value here, and the message
    // ends with that view's resource name in package:id/tv_sticker_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
