/*
 * Inflates the R.layout.dialog_select_address resource, or wraps a view that is already inflated,
 * and exposes its ConstraintLayout root and seven views below it as typed final fields. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first id that cannot be found stops the search
 * and becomes a NullPointerException, so a caller never receives a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.zallanix.jugao.R;

public final class DialogSelectAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout's top view must be a ConstraintLayout,
   * otherwise a ClassCastException is raised.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final XTabLayout layoutTab;

  @NonNull
  public final ViewPager layoutVp;

  @NonNull
  public final TextView tvLocating;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind after all seven views were found non-null.
   */
  private DialogSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutEmpty, @NonNull XTabLayout layoutTab, @NonNull ViewPager layoutVp,
      @NonNull TextView tvLocating, @NonNull TextView tvSearch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutEmpty = layoutEmpty;
    this.layoutTab = layoutTab;
    this.layoutVp = layoutVp;
    this.tvLocating = tvLocating;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. False keeps the root
    // detached, so the addView below decides whether it gets attached.
    View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The one-argument inflate passes null with false, so it skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order matters. If img_close is present but layout_empty is absent, id still holds
    // R.id.layout_empty at the break, so the message names layout_empty and the five later views
    // are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      XTabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_vp;
      ViewPager layoutVp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVp == null) {
        break missingId;
      }

      id = R.id.tv_locating;
      TextView tvLocating = ViewBindings.findChildViewById(rootView, id);
      if (tvLocating == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root itself is cast, not looked
      // up.
      return new DialogSelectAddressBinding((ConstraintLayout) rootView, imgClose, layoutEmpty,
          layoutTab, layoutVp, tvLocating, tvSearch, viewLine);
    }
    // This gives a name such as "com.zallanix.jugao:id/img_close" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
