/*
 * Binds the item_check_stikcer_layout view tree, whose root is a LinearLayout, to five required
 * children: an ImageView, an inner LinearLayout, a RelativeLayout and two TextViews. The inflate
 * overloads build the view tree and pass it to bind. bind looks the children up in a fixed order
 * and creates the binding only when every one is found. The first absent child stops the search
 * and is reported as a NullPointerException that names its resource.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemCheckStikcerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStickerImage;

  @NonNull
  public final LinearLayout llEditSticker;

  @NonNull
  public final RelativeLayout rlCheckStickerBg;

  @NonNull
  public final TextView tvItemCheckStickerPosition;

  @NonNull
  public final TextView tvTitle;

  private ItemCheckStikcerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStickerImage, @NonNull LinearLayout llEditSticker,
      @NonNull RelativeLayout rlCheckStickerBg, @NonNull TextView tvItemCheckStickerPosition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStickerImage = imgStickerImage;
    this.llEditSticker = llEditSticker;
    this.rlCheckStickerBg = rlCheckStickerBg;
    this.tvItemCheckStickerPosition = tvItemCheckStickerPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStikcerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView means bind always receives the
    // inflated layout root, not parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_check_stikcer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStikcerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: img_sticker_image, ll_edit_sticker, rl_check_sticker_bg,
    // tv_item_check_sticker_position, then tv_title. If several views are absent, only the first
    // one in this order is reported.
    missingId: {
      ImageView imgStickerImage = ViewBindings.findChildViewById(rootView, R.id.img_sticker_image);
      if (imgStickerImage == null) {
        id = R.id.img_sticker_image;
        break missingId;
      }

      LinearLayout llEditSticker = ViewBindings.findChildViewById(rootView, R.id.ll_edit_sticker);
      if (llEditSticker == null) {
        id = R.id.ll_edit_sticker;
        break missingId;
      }

      RelativeLayout rlCheckStickerBg = ViewBindings.findChildViewById(rootView, R.id.rl_check_sticker_bg);
      if (rlCheckStickerBg == null) {
        id = R.id.rl_check_sticker_bg;
        break missingId;
      }

      TextView tvItemCheckStickerPosition = ViewBindings.findChildViewById(rootView, R.id.tv_item_check_sticker_position);
      if (tvItemCheckStickerPosition == null) {
        id = R.id.tv_item_check_sticker_position;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has another
      // type. The five children have already been checked as non-null at this point.
      return new ItemCheckStikcerLayoutBinding((LinearLayout) rootView, imgStickerImage,
          llEditSticker, rlCheckStickerBg, tvItemCheckStickerPosition, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, an absent tv_title is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
