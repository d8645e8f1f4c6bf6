/*
 * Binds a sticker_text_layout tree: a LinearLayout root that holds one TextView with id
 * tv_text_sticker. The inflate overloads produce the root and hand it to bind. bind resolves the
 * TextView and throws NullPointerException naming the id when it is absent, so an instance always
 * carries both views.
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

public final class StickerTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTxtSticker;

  /**
   * Is a TextView here, while StickerImageLayoutBinding binds the same id as an ImageView.
   */
  @NonNull
  public final TextView tvTextSticker;

  private StickerTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTxtSticker, @NonNull TextView tvTextSticker) {
    this.rootView = rootView;
    this.llTxtSticker = llTxtSticker;
    this.tvTextSticker = tvTextSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; attachToParent true adds the root afterwards through
   * parent.addView, which requires a non-null parent.
   */
  @NonNull
  public static StickerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerTextLayoutBinding bind(@NonNull View rootView) {
    // llTxtSticker is the root itself, so it and getRoot refer to one object.
    // ViewBindings.findChildViewById looks only below the root, so the root is obtained by cast,
    // and a non-LinearLayout root throws ClassCastException here.
    LinearLayout llTxtSticker = (LinearLayout) rootView;

    int id = R.id.tv_text_sticker;
    // A single required child needs no labelled block; a null result throws at once with the
    // resource name of tv_text_sticker.
    TextView tvTextSticker = ViewBindings.findChildViewById(rootView, id);
    if (tvTextSticker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StickerTextLayoutBinding((LinearLayout) rootView, llTxtSticker, tvTextSticker);
  }
}
