/*
 * Binds item_set_layout and exposes its image view imgSetIcon and text view tvSetName. Inflating
 * and binding share one path: inflate builds the tree, and bind finds img_set_icon then
 * tv_set_name before the private constructor runs, so a binding never exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetIcon;

  @NonNull
  public final TextView tvSetName;

  /**
   * Private; only bind constructs, after both lookups pass.
   */
  private ItemSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetIcon,
      @NonNull TextView tvSetName) {
    this.rootView = rootView;
    this.imgSetIcon = imgSetIcon;
    this.tvSetName = tvSetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.img_set_icon;
      ImageView imgSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSetIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_name;
      TextView tvSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName == null) {
        break missingId;
      }

      // Needs a LinearLayout root for this cast.
      return new ItemSetLayoutBinding((LinearLayout) rootView, imgSetIcon, tvSetName);
    }
    // If both views are absent, id stays at img_set_icon and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
