/*
 * Holds the image view imgCollect and two text views of the item_select_address tree, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and delegate to bind, which
 * resolves img_collect, tv_address_1 and tv_address_2 in order. The private constructor then
 * stores them, so callers read the fields without repeated lookups.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  /**
   * Only reachable through bind, which ensures none of the three views is null.
   */
  private ItemSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCollect, @NonNull TextView tvAddress1, @NonNull TextView tvAddress2) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the flag is applied separately below, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.tv_address_1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemSelectAddressBinding((ConstraintLayout) rootView, imgCollect, tvAddress1,
          tvAddress2);
    }
    // If tv_address_1 is the only absent view, id equals R.id.tv_address_1 here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
