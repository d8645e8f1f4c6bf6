/*
 * Inflates R.layout.dialog_update_sticker, or binds a view that is already inflated, and keeps its
 * ConstraintLayout root and two TextViews as final fields. Both inflate overloads pass the root to
 * bind, which searches for the two ids in order and builds the object only if both are found. A
 * missing view ends the search with a NullPointerException that names it.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class DialogUpdateStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoneSticker;

  @NonNull
  public final TextView tvVisibleSticker;

  private DialogUpdateStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoneSticker, @NonNull TextView tvVisibleSticker) {
    this.rootView = rootView;
    this.tvGoneSticker = tvGoneSticker;
    this.tvVisibleSticker = tvVisibleSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_sticker, parent, false);
    // A true attachToParent with a null parent fails here. The one-argument inflate avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If both TextViews are missing, only tv_gone_sticker is reported, because it is checked first
    // and the break skips the second lookup.
    missingId: {
      id = R.id.tv_gone_sticker;
      TextView tvGoneSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvGoneSticker == null) {
        break missingId;
      }

      id = R.id.tv_visible_sticker;
      TextView tvVisibleSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleSticker == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout at the top of the layout.
      return new DialogUpdateStickerBinding((ConstraintLayout) rootView, tvGoneSticker,
          tvVisibleSticker);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
