/*
 * Connects the activity_edit_sticker layout to seven typed views: two buttons, two text views, two
 * image views and a recycler view. The inflate overloads produce the view tree and delegate to
 * bind, the one place where children are resolved by id and checked. bind either returns a
 * complete binding with the root cast to LinearLayout or throws, naming the first id that has no
 * matching view.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ActivityEditStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnSave;

  /**
   * Declared and looked up as a TextView, so the view under edt_sticker_date only needs to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView edtStickerDate;

  @NonNull
  public final TextView edtStickerTitle;

  @NonNull
  public final ImageView imgDateCheck;

  @NonNull
  public final ImageView imgTitleCheck;

  @NonNull
  public final RecyclerView rvList;

  private ActivityEditStickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCollection,
      @NonNull Button btnSave, @NonNull TextView edtStickerDate,
      @NonNull TextView edtStickerTitle, @NonNull ImageView imgDateCheck,
      @NonNull ImageView imgTitleCheck, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnSave = btnSave;
    this.edtStickerDate = edtStickerDate;
    this.edtStickerTitle = edtStickerTitle;
    this.imgDateCheck = imgDateCheck;
    this.imgTitleCheck = imgTitleCheck;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving through a break is the only way to reach the throw below. A full pass through all
    // seven checks ends in the return.
    missingId: {
      id = R.id.btn_collection;
      Button btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_sticker_date;
      TextView edtStickerDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStickerDate == null) {
        break missingId;
      }

      id = R.id.edt_sticker_title;
      TextView edtStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtStickerTitle == null) {
        break missingId;
      }

      id = R.id.img_date_check;
      ImageView imgDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgDateCheck == null) {
        break missingId;
      }

      id = R.id.img_title_check;
      ImageView imgTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleCheck == null) {
        break missingId;
      }

      // Last lookup. If only rv_list is absent, the six earlier views are found first and the
      // exception message names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root, matching the return type of getRoot.
      return new ActivityEditStickerBinding((LinearLayout) rootView, btnCollection, btnSave,
          edtStickerDate, edtStickerTitle, imgDateCheck, imgTitleCheck, rvList);
    }
    // getResourceName gives the id's package-qualified name, so the message shows a readable name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
