/*
 * Binds the item_cus_4 tree, whose LinearLayout root is also exposed as ll, to two required
 * TextViews, tv and tvValue. The inflate overloads create the tree and pass it to bind. bind
 * checks both TextViews and either returns the binding or throws a NullPointerException naming the
 * first one it could not find.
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

public final class ItemCus4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvValue;

  private ItemCus4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCus4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCus4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so a null parent with attachToParent
    // true fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_cus_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCus4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll is not looked up: it is the root view cast to LinearLayout, so ll and getRoot() return
      // the same object. A root of another type throws ClassCastException here, before any lookup
      // runs.
      LinearLayout ll = (LinearLayout) rootView;

      // tv is checked before tv_value, so when both are absent the error names tv.
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      return new ItemCus4Binding((LinearLayout) rootView, ll, tv, tvValue);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
