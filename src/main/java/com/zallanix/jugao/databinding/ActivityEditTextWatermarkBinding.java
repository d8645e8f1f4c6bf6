/*
 * Binds the activity_edit_text_watermark layout: an edit text, an image view, a linear layout,
 * three recycler views and a seek bar. inflate creates the tree, and bind resolves each child by
 * id in declaration order into final fields, so callers work through the fields and getRoot. If
 * the layout lacks any of these ids, bind throws before construction and names the first absent
 * one.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.zallanix.jugao.R;

public final class ActivityEditTextWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTextWatermark;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llTextBg;

  /**
   * Three separate recycler views share this layout. Each has its own id (rv_list, rv_list_size,
   * rv_list_ziti), and bind checks each one on its own.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListSize;

  @NonNull
  public final RecyclerView rvListZiti;

  @NonNull
  public final SeekBarCompat sbMn;

  private ActivityEditTextWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTextWatermark, @NonNull ImageView imgAll,
      @NonNull LinearLayout llTextBg, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListSize, @NonNull RecyclerView rvListZiti,
      @NonNull SeekBarCompat sbMn) {
    this.rootView = rootView;
    this.edtTextWatermark = edtTextWatermark;
    this.imgAll = imgAll;
    this.llTextBg = llTextBg;
    this.rvList = rvList;
    this.rvListSize = rvListSize;
    this.rvListZiti = rvListZiti;
    this.sbMn = sbMn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_text_watermark, parent, false);
    // Only a true flag adds the view, and then parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both rv_list and sb_mn are missing, the break at rv_list stops the search, so only
    // rv_list is named. The absence of sb_mn shows up only after rv_list is restored.
    missingId: {
      id = R.id.edt_text_watermark;
      EditText edtTextWatermark = ViewBindings.findChildViewById(rootView, id);
      if (edtTextWatermark == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_text_bg;
      LinearLayout llTextBg = ViewBindings.findChildViewById(rootView, id);
      if (llTextBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_size;
      RecyclerView rvListSize = ViewBindings.findChildViewById(rootView, id);
      if (rvListSize == null) {
        break missingId;
      }

      id = R.id.rv_list_ziti;
      RecyclerView rvListZiti = ViewBindings.findChildViewById(rootView, id);
      if (rvListZiti == null) {
        break missingId;
      }

      id = R.id.sb_mn;
      SeekBarCompat sbMn = ViewBindings.findChildViewById(rootView, id);
      if (sbMn == null) {
        break missingId;
      }

      // Every field is non-null here, since any null result above leaves the block before this
      // return.
      return new ActivityEditTextWatermarkBinding((LinearLayout) rootView, edtTextWatermark, imgAll,
          llTextBg, rvList, rvListSize, rvListZiti, sbMn);
    }
    // id is read after the block, which is why it is declared outside it. Inside, each lookup
    // reassigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
