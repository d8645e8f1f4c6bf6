/*
 * Wraps the fragment_select_address layout, whose root must be a ConstraintLayout containing a
 * RecyclerView with id layout_rc, and exposes that RecyclerView as layoutRc. Both inflate
 * overloads end in bind, which looks the child up and either builds the binding or throws.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  private FragmentSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRc) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the binding always gets
    // the inflated layout root. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup records its id and breaks out to the throw below, while
    // success returns from inside.
    missingId: {
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, R.id.layout_rc);
      if (layoutRc == null) {
        id = R.id.layout_rc;
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentSelectAddressBinding((ConstraintLayout) rootView, layoutRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
