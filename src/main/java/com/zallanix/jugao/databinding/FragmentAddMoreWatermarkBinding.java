/*
 * Binds the fragment_add_more_watermark layout: a LinearLayout root holding an ImageView, two
 * LinearLayouts and a RelativeLayout. Callers inflate through either inflate overload or pass an
 * existing view to bind. bind finds each child by ID in a fixed order and builds the binding only
 * when all four exist, otherwise it throws naming the absent ID. The result exposes the child
 * views directly and the root through getRoot.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class FragmentAddMoreWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddMark;

  @NonNull
  public final LinearLayout llAddWatermark;

  @NonNull
  public final LinearLayout llEditMark;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Private; instances are created only in bind, after every child view has been found.
   */
  private FragmentAddMoreWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddMark, @NonNull LinearLayout llAddWatermark,
      @NonNull LinearLayout llEditMark, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.imgAddMark = imgAddMark;
    this.llAddWatermark = llAddWatermark;
    this.llEditMark = llEditMark;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoreWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoreWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout parameters from the XML root are resolved against it, yet never
    // attaches during inflation; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_more_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoreWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for four nested ifs: any null lookup jumps to the error path
    // after the block with id naming the missing view.
    missingId: {
      id = R.id.img_add_mark;
      ImageView imgAddMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMark == null) {
        break missingId;
      }

      id = R.id.ll_add_watermark;
      // The declared LinearLayout type fixes the cast of the generic lookup result; a view with
      // this ID of another class throws ClassCastException on assignment rather than returning
      // null.
      LinearLayout llAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWatermark == null) {
        break missingId;
      }

      id = R.id.ll_edit_mark;
      LinearLayout llEditMark = ViewBindings.findChildViewById(rootView, id);
      if (llEditMark == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since three of the four
      // children share the LinearLayout or ImageView base types only loosely and two are both
      // LinearLayouts.
      return new FragmentAddMoreWatermarkBinding((LinearLayout) rootView, imgAddMark,
          llAddWatermark, llEditMark, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, e.g. a missing ll_edit_mark is
    // reported by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
