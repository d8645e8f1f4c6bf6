/*
 * Turns one item_sticker_list_layout hierarchy into typed references to its delete image,
 * sticker-name image and title text. Both inflate overloads end in bind. bind finds every child
 * before the constructor runs, so a caller never gets a binding with a null field.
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

/**
 * ViewBinding for {@code item_sticker_list_layout}.
 */
public final class ItemStickerListLayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code img_delete} image view.
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * The {@code tv_sticker_name} image view.
   */
  @NonNull
  public final ImageView tvStickerName;

  /**
   * The {@code tv_title} text view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, after all three lookups have succeeded.
   */
  private ItemStickerListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView tvStickerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvStickerName = tvStickerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemStickerListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // attachToRoot stays false here, so the parent only supplies layout parameters. The inflated
    // root, rather than the parent, is what gets passed to bind.
    View root = layoutInflater.inflate(R.layout.item_sticker_list_layout, viewGroup, false);
    // When canAttachToParent is true, viewGroup must not be null, because addView is called on it
    // directly.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerListLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. For example, if
    // tv_sticker_name is absent, id still holds R.id.tv_sticker_name, and the already-found
    // imgDelete is dropped.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_sticker_name;
      ImageView tvStickerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStickerListLayoutBinding((LinearLayout) rootView, imgDelete, tvStickerName,
          tvTitle);
    }
    // This point is reached only through a break, so id is the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
