/*
 * Binds the item_color_report tree, whose root is a FrameLayout, to a nested FrameLayout fl and an
 * ImageView iv, both found by id. The inflate overloads create the tree and call bind. bind
 * returns a binding only if both children are present and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemColorReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  private ItemColorReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards. attachToParent true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_color_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorReportBinding bind(@NonNull View rootView) {
    int id;
    // fl is looked up by id like any other child, unlike the bindings where ll is the root itself.
    // A miss on fl or iv records that id and jumps to the throw.
    missingId: {
      FrameLayout fl = ViewBindings.findChildViewById(rootView, R.id.fl);
      if (fl == null) {
        id = R.id.fl;
        break missingId;
      }

      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_color_report is not a FrameLayout.
      return new ItemColorReportBinding((FrameLayout) rootView, fl, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
