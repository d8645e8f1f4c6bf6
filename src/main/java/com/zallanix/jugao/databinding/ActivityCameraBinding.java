/*
 * Holds typed, non-null references to each view the activity_camera layout exposes by id, under a
 * RelativeLayout root. These include a CameraX PreviewView, a RecyclerView, a Chronometer, a
 * StickerView, a FreeAdView and many buttons, image views, text views and linear containers. Both
 * inflate overloads create the tree and hand it to bind, which finds each child by id in a fixed
 * order and builds the binding only if all of them exist. A missing view stops bind with a
 * NullPointerException naming the first absent id, so holders of an instance can read any field
 * without null checks.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;
import com.zallanix.jugao.view.StickerView;
import com.zallanix.jugao.view.widget.FreeAdView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final ImageView imgFlashlight;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView imgToMine;

  @NonNull
  public final ImageView imgTypographyhStyles;

  @NonNull
  public final FreeAdView layoutFree;

  @NonNull
  public final LinearLayout llAddWatermark;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPicturePuzzle;

  @NonNull
  public final LinearLayout llPiliang;

  @NonNull
  public final LinearLayout llShow1Dialog;

  @NonNull
  public final LinearLayout llShow2Dialog;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final LinearLayout llToMedia;

  @NonNull
  public final LinearLayout llToMine;

  @NonNull
  public final LinearLayout llToMine11;

  @NonNull
  public final LinearLayout llZidingyi;

  /**
   * A CameraX Preview use case shows frames here only after it is given this view's surface
   * provider; this class only stores the reference.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The RecyclerView displays nothing until an adapter and a layout manager are set on it, and
   * neither is set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StickerView svWatermark;

  /**
   * The field is named after the id R.id.time and holds a Chronometer, which counts up from its
   * base once started.
   */
  @NonNull
  public final Chronometer time;

  @NonNull
  public final TextView tvCameraTimer;

  @NonNull
  public final TextView tvCancelPicturePuzzle;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvMainBili;

  @NonNull
  public final TextView tvPicturePuzzle;

  @NonNull
  public final TextView tvPticureSize;

  @NonNull
  public final TextView tvSavePicturePuzzle;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakeVideo;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which passes each argument only after confirming
   * it is non-null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPermission,
      @NonNull ImageView imgFlashlight, @NonNull ImageView imgTakePhoto,
      @NonNull ImageView imgTimer, @NonNull ImageView imgToMine,
      @NonNull ImageView imgTypographyhStyles, @NonNull FreeAdView layoutFree,
      @NonNull LinearLayout llAddWatermark, @NonNull LinearLayout llFlashlight,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llPicturePuzzle, @NonNull LinearLayout llPiliang,
      @NonNull LinearLayout llShow1Dialog, @NonNull LinearLayout llShow2Dialog,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llSwitchCamera,
      @NonNull LinearLayout llToMedia, @NonNull LinearLayout llToMine,
      @NonNull LinearLayout llToMine11, @NonNull LinearLayout llZidingyi,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvList, @NonNull StickerView svWatermark, @NonNull Chronometer time,
      @NonNull TextView tvCameraTimer, @NonNull TextView tvCancelPicturePuzzle,
      @NonNull TextView tvFlashlight, @NonNull TextView tvMainBili, @NonNull TextView tvPicturePuzzle,
      @NonNull TextView tvPticureSize, @NonNull TextView tvSavePicturePuzzle,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvTakeVideo, @NonNull View view1,
      @NonNull View view2) {
    // Fields are final, so a binding always refers to the views found when it was built, even if
    // the tree changes later.
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.imgFlashlight = imgFlashlight;
    this.imgTakePhoto = imgTakePhoto;
    this.imgTimer = imgTimer;
    this.imgToMine = imgToMine;
    this.imgTypographyhStyles = imgTypographyhStyles;
    this.layoutFree = layoutFree;
    this.llAddWatermark = llAddWatermark;
    this.llFlashlight = llFlashlight;
    this.llLocation = llLocation;
    this.llPermission = llPermission;
    this.llPicturePuzzle = llPicturePuzzle;
    this.llPiliang = llPiliang;
    this.llShow1Dialog = llShow1Dialog;
    this.llShow2Dialog = llShow2Dialog;
    this.llStyle = llStyle;
    this.llSwitchCamera = llSwitchCamera;
    this.llToMedia = llToMedia;
    this.llToMine = llToMine;
    this.llToMine11 = llToMine11;
    this.llZidingyi = llZidingyi;
    this.previewView = previewView;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.svWatermark = svWatermark;
    this.time = time;
    this.tvCameraTimer = tvCameraTimer;
    this.tvCancelPicturePuzzle = tvCancelPicturePuzzle;
    this.tvFlashlight = tvFlashlight;
    this.tvMainBili = tvMainBili;
    this.tvPicturePuzzle = tvPicturePuzzle;
    this.tvPticureSize = tvPticureSize;
    this.tvSavePicturePuzzle = tvSavePicturePuzzle;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to the constructor, the view to place on screen or into a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block acts as a chain of early exits. Each lookup writes id first, and any
      // null result breaks to the code after the block, where id still names the failed lookup.
      id = R.id.btn_permission;
      // findChildViewById searches the whole subtree below rootView, not only its direct children.
      // The generic result is cast at this assignment, so a view with this id but a different
      // class throws ClassCastException.
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.img_flashlight;
      ImageView imgFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashlight == null) {
        break missingId;
      }

      id = R.id.img_take_photo;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_to_mine;
      ImageView imgToMine = ViewBindings.findChildViewById(rootView, id);
      if (imgToMine == null) {
        break missingId;
      }

      id = R.id.img_typographyh_styles;
      ImageView imgTypographyhStyles = ViewBindings.findChildViewById(rootView, id);
      if (imgTypographyhStyles == null) {
        break missingId;
      }

      id = R.id.layout_free;
      // FreeAdView, and StickerView further down, are found the same way as platform widgets; only
      // the declared class differs.
      FreeAdView layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.ll_add_watermark;
      LinearLayout llAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWatermark == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_picture_puzzle;
      LinearLayout llPicturePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (llPicturePuzzle == null) {
        break missingId;
      }

      id = R.id.ll_piliang;
      LinearLayout llPiliang = ViewBindings.findChildViewById(rootView, id);
      if (llPiliang == null) {
        break missingId;
      }

      // Lookups follow the constructor parameter order, so the reported id is the earliest missing
      // one in this sequence. With both ll_show_1_dialog and ll_style absent, the message names
      // ll_show_1_dialog.
      id = R.id.ll_show_1_dialog;
      LinearLayout llShow1Dialog = ViewBindings.findChildViewById(rootView, id);
      if (llShow1Dialog == null) {
        break missingId;
      }

      id = R.id.ll_show_2_dialog;
      LinearLayout llShow2Dialog = ViewBindings.findChildViewById(rootView, id);
      if (llShow2Dialog == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      LinearLayout llSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_to_media;
      LinearLayout llToMedia = ViewBindings.findChildViewById(rootView, id);
      if (llToMedia == null) {
        break missingId;
      }

      id = R.id.ll_to_mine;
      LinearLayout llToMine = ViewBindings.findChildViewById(rootView, id);
      if (llToMine == null) {
        break missingId;
      }

      // ll_to_mine11 is a separate id from ll_to_mine, and the layout must contain both.
      id = R.id.ll_to_mine11;
      LinearLayout llToMine11 = ViewBindings.findChildViewById(rootView, id);
      if (llToMine11 == null) {
        break missingId;
      }

      id = R.id.ll_zidingyi;
      LinearLayout llZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (llZidingyi == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // A layout that omits the preview view fails here, before any camera code can receive the
      // binding.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv_watermark;
      StickerView svWatermark = ViewBindings.findChildViewById(rootView, id);
      if (svWatermark == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_camera_timer;
      TextView tvCameraTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTimer == null) {
        break missingId;
      }

      id = R.id.tv_cancel_picture_puzzle;
      TextView tvCancelPicturePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPicturePuzzle == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_main_bili;
      TextView tvMainBili = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBili == null) {
        break missingId;
      }

      id = R.id.tv_picture_puzzle;
      TextView tvPicturePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturePuzzle == null) {
        break missingId;
      }

      id = R.id.tv_pticure_size;
      TextView tvPticureSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPticureSize == null) {
        break missingId;
      }

      id = R.id.tv_save_picture_puzzle;
      TextView tvSavePicturePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicturePuzzle == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_video;
      TextView tvTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      id = R.id.view1;
      // Plain View entries are still required; a layout lacking view1 makes bind throw even though
      // every typed view was found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, btnPermission, imgFlashlight,
          imgTakePhoto, imgTimer, imgToMine, imgTypographyhStyles, layoutFree, llAddWatermark,
          llFlashlight, llLocation, llPermission, llPicturePuzzle, llPiliang, llShow1Dialog,
          llShow2Dialog, llStyle, llSwitchCamera, llToMedia, llToMine, llToMine11, llZidingyi,
          previewView, rlContainer, rvList, svWatermark, time, tvCameraTimer, tvCancelPicturePuzzle,
          tvFlashlight, tvMainBili, tvPicturePuzzle, tvPticureSize, tvSavePicturePuzzle,
          tvTakePhoto, tvTakeVideo, view1, view2);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_take_video yields a
    // message ending in :id/tv_take_video.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and therefore both inflate overloads, so no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
