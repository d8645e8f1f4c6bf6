/*
 * Binds the activity_free_vip layout to typed, final references to its LinearLayout root and ten
 * child views, so callers reach widgets without their own findViewById calls. Both inflate
 * overloads build the view tree and then hand it to bind. bind looks up every child by ID in a
 * fixed order and either returns a fully populated instance or throws, naming the first ID it
 * could not find. The fields are set once in the private constructor and never change afterwards.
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

public final class ActivityFreeVipBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgPingfen;

  @NonNull
  public final LinearLayout llShow1;

  @NonNull
  public final LinearLayout llShow2;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  private ActivityFreeVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgPingfen,
      @NonNull LinearLayout llShow1, @NonNull LinearLayout llShow2, @NonNull LinearLayout llView1,
      @NonNull RecyclerView rvList, @NonNull TextView tvShow1, @NonNull TextView tvShow2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.img1 = img1;
    this.img2 = img2;
    this.imgPingfen = imgPingfen;
    this.llShow1 = llShow1;
    this.llShow2 = llShow2;
    this.llView1 = llView1;
    this.rvList = rvList;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so parent only supplies LayoutParams and
   * attachment is done here explicitly. With attachToParent true the parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in the shared id variable before the null check, so when a break
   * leaves the labelled block, id still holds the ID that failed. Example: if btn_submit and img_1
   * are found but img_2 is not, control jumps out with id equal to R.id.img_2 and the message ends
   * in com.zallanix.jugao:id/img_2.
   */
  @NonNull
  public static ActivityFreeVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_pingfen;
      ImageView imgPingfen = ViewBindings.findChildViewById(rootView, id);
      if (imgPingfen == null) {
        break missingId;
      }

      id = R.id.ll_show_1;
      LinearLayout llShow1 = ViewBindings.findChildViewById(rootView, id);
      if (llShow1 == null) {
        break missingId;
      }

      id = R.id.ll_show_2;
      LinearLayout llShow2 = ViewBindings.findChildViewById(rootView, id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.ll_view_1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_show_1;
      TextView tvShow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow1 == null) {
        break missingId;
      }

      id = R.id.tv_show_2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityFreeVipBinding((LinearLayout) rootView, btnSubmit, img1, img2, imgPingfen,
          llShow1, llShow2, llView1, rvList, tvShow1, tvShow2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
