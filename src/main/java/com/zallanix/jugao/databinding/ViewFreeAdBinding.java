/*
 * Binds a ConstraintLayout layout that holds one image and one text view. Inflate produces the
 * tree and bind finds both children by id. bind throws a NullPointerException naming the first
 * missing id, so it never returns a holder with an absent view.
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

public final class ViewFreeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final TextView tvFreeTime;

  private ViewFreeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFree,
      @NonNull TextView tvFreeTime) {
    this.rootView = rootView;
    this.imgFree = imgFree;
    this.tvFreeTime = tvFreeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The optional addView attaches the root instead, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_free_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, image first, then text. The first one that returns null stops
      // the block with id set to that view's id.
      id = R.id.img_free;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      // The root is cast, so this layout's root must be a ConstraintLayout or the cast throws.
      return new ViewFreeAdBinding((ConstraintLayout) rootView, imgFree, tvFreeTime);
    }
    // The resource name of the failed id goes into the exception message, which tells which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
