/*
 * Inflates R.layout.dialog_sticker_list_layout, or binds a view that is already inflated, and
 * exposes its LinearLayout root, an ImageView, a RecyclerView and a TextView as final fields. Both
 * inflate overloads hand the new root to bind. Bind finds the three views in order and builds the
 * object only when none of them is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class DialogStickerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAppSticker;

  private DialogStickerListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull RecyclerView rvList,
      @NonNull TextView tvAppSticker) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.rvList = rvList;
    this.tvAppSticker = tvAppSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sticker_list_layout, parent, false);
    // With attachToParent true the parent is required, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickerListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If rv_list is absent, id is left at R.id.rv_list when the block exits. So tv_app_sticker is
    // not searched and the exception names rv_list.
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_app_sticker;
      TextView tvAppSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSticker == null) {
        break missingId;
      }

      // The root is cast, not searched, so a top view of another type fails with
      // ClassCastException.
      return new DialogStickerListLayoutBinding((LinearLayout) rootView, imgCloseDialog, rvList,
          tvAppSticker);
    }
    // Runs only after a break, and turns the last recorded id into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
