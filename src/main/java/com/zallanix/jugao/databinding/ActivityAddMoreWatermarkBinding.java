/*
 * Wraps the activity_add_more_watermark layout, whose LinearLayout root must contain one
 * ViewPager. inflate creates the tree, adds it to a parent when asked, and passes it to bind. bind
 * either returns the binding or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zallanix.jugao.R;

public final class ActivityAddMoreWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAddMoreWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoreWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller sets it
    // as content or adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoreWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_more_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoreWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.viewPager;
      // findChildViewById searches the descendants of rootView. A null result jumps past the
      // return to the error path below the block.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when the ViewPager exists; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAddMoreWatermarkBinding((LinearLayout) rootView, viewPager);
    }
    // The missing id is reported by name, such as a message ending in :id/viewPager, not as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
