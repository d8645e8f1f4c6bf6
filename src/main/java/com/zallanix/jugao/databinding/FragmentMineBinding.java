/*
 * Collects the twelve child views of the fragment_mine layout behind final fields on a
 * LinearLayout root: a Button, two ImageViews, two LinearLayouts, an ATNativeAdView, a
 * RecyclerView and five TextViews. Either inflate overload creates the view tree and passes it to
 * bind. bind resolves each child by ID in the fixed order it lists them and returns a binding only
 * if all twelve are present. The first missing view aborts binding with an exception naming its
 * ID, so a layout edit that drops or renames any of these IDs breaks every caller.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.zallanix.jugao.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToVip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final LinearLayout llBangding;

  @NonNull
  public final LinearLayout llToLogin;

  /**
   * Typed as the ad library's ATNativeAdView, so the view carrying native_ad_view in the layout
   * must be that class or a subclass or binding fails with ClassCastException.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipType;

  /**
   * Takes all twelve views positionally; since several share a type, such as the five TextViews,
   * swapping two arguments would compile yet bind the wrong views, which is why only bind calls
   * it.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnToVip,
      @NonNull ImageView imgBack, @NonNull ImageView imgUserPhoto, @NonNull LinearLayout llBangding,
      @NonNull LinearLayout llToLogin, @NonNull ATNativeAdView nativeAdView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvUserNickname, @NonNull TextView tvVipDate, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.btnToVip = btnToVip;
    this.imgBack = imgBack;
    this.imgUserPhoto = imgUserPhoto;
    this.llBangding = llBangding;
    this.llToLogin = llToLogin;
    this.nativeAdView = nativeAdView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.tvVipDate = tvVipDate;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in order from btn_to_vip to tv_vip_type; each sets id first so that a
    // break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_to_vip;
      Button btnToVip = ViewBindings.findChildViewById(rootView, id);
      if (btnToVip == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bangding;
      LinearLayout llBangding = ViewBindings.findChildViewById(rootView, id);
      if (llBangding == null) {
        break missingId;
      }

      id = R.id.ll_to_login;
      LinearLayout llToLogin = ViewBindings.findChildViewById(rootView, id);
      if (llToLogin == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of each local decides the cast; a
      // mismatch throws ClassCastException instead of returning null.
      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast assumes
      // fragment_mine's outermost element is a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, btnToVip, imgBack, imgUserPhoto,
          llBangding, llToLogin, nativeAdView, rvList, tvTitle, tvUserId, tvUserNickname, tvVipDate,
          tvVipType);
    }
    // Converts the failing ID into its resource name, for example rv_list, so the message
    // identifies which of the twelve views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
