/*
 * Binds the item_vip_layout resource to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six required children by id and hands them,
 * with the RelativeLayout root, to the private constructor. Each view is resolved once at bind
 * time, so callers then use the public final fields instead of searching by id again. A missing
 * child stops binding with a NullPointerException that names its id.
 */
package com.calbevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbevik.common.R;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsRes;

  @NonNull
  public final TextView tvVipName;

  private ItemVipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItemBg,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTips,
      @NonNull TextView tvTipsRes, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.llItemBg = llItemBg;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTipsRes = tvTipsRes;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment happens separately below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this labelled block at the first lookup that returns null, and id still holds
    // that view's id for the code after the block. For example, if tv_price is absent, the first
    // two lookups succeed, id is R.id.tv_price, and the three later views are never looked up.
    missingId: {
      id = R.id.ll_item_bg;
      LinearLayout llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_res;
      TextView tvTipsRes = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsRes == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemVipLayoutBinding((RelativeLayout) rootView, llItemBg, tvOldPrice, tvPrice,
          tvTips, tvTipsRes, tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
