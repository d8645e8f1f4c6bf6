/*
 * Binds activity_main, whose root is a RelativeLayout, to twelve child views. These are a
 * FrameLayout content area, image views and LinearLayout rows for home, gift and mine, a camera
 * image, two text labels, a guide RelativeLayout and a plain guide View. inflate produces the tree
 * and passes it to bind, which resolves each child by ID. It returns a binding only when all are
 * present and otherwise throws with the name of the first missing one. The references are final
 * and fixed at construction.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike the other view bindings here, the root type is RelativeLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgToCamera;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Declared as plain View, so any view class under v_guide satisfies the lookup and callers get
   * only View methods.
   */
  @NonNull
  public final View vGuide;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView imgGift, @NonNull ImageView imgHome, @NonNull ImageView imgMine,
      @NonNull ImageView imgToCamera, @NonNull LinearLayout llGift, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull RelativeLayout rlGuide, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull View vGuide) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgGift = imgGift;
    this.imgHome = imgHome;
    this.imgMine = imgMine;
    this.imgToCamera = imgToCamera;
    this.llGift = llGift;
    this.llHome = llHome;
    this.llMine = llMine;
    this.rlGuide = rlGuide;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching. When attachToParent is true it is added
   * with parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are twelve lookups, and each stores its ID in id before checking for null. If, say, the
   * first eleven views exist and v_guide does not, the break leaves id equal to R.id.v_guide and
   * the exception message ends with com.zallanix.jugao:id/v_guide.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_to_camera;
      ImageView imgToCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgToCamera == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // All twelve references are non-null at this point; a root that is not a RelativeLayout
      // causes a ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, flContent, imgGift, imgHome,
          imgMine, imgToCamera, llGift, llHome, llMine, rlGuide, tvHome, tvMine, vGuide);
    }
    // Resolves the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
