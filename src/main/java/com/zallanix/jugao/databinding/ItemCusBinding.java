/*
 * Binds the item_cus tree, whose LinearLayout root is also exposed as ll, to one required
 * TextView, tv. The inflate overloads create the tree and call bind, which returns the binding
 * when tv is found and otherwise throws a NullPointerException naming it.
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

public final class ItemCusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private ItemCusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adds the inflated view to parent only when attachToParent is true. parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root itself rather than looking ll up, so ll and getRoot() are the same
      // LinearLayout. A root of another type fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      return new ItemCusBinding((LinearLayout) rootView, ll, tv);
    }
    // Reached only when tv is absent, so the message always names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
