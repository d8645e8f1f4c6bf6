/*
 * Binds the fifteen views of R.layout.activity_vip, among them a ScrollView and an androidx
 * RecyclerView, to public final fields. Callers get an instance from either inflate overload or
 * from bind on an existing view; inflate routes through bind, and bind is the only caller of the
 * private constructor. bind checks each view in sequence and stops at the first missing one, so a
 * binding is never built with a null field. The root is cast to RelativeLayout.
 */
package com.calbevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbevik.common.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Not public; getRoot hands it out typed as RelativeLayout, which meets ViewBinding while
   * keeping the concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgVipStatus;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTitle1;

  /**
   * Arguments are positional: imgUserHead, imgVipStatus, imgWx and imgZfb are all ImageView, so
   * swapping two of them in the call inside bind still compiles but points the fields at the wrong
   * views.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyVip,
      @NonNull ImageView imgUserHead, @NonNull ImageView imgVipStatus, @NonNull ImageView imgWx,
      @NonNull ImageView imgZfb, @NonNull LinearLayout layoutBottom,
      @NonNull ScrollView layoutScroll, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWxPay, @NonNull RecyclerView rvList, @NonNull TextView tvContent,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTitle1) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.imgUserHead = imgUserHead;
    this.imgVipStatus = imgVipStatus;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.layoutBottom = layoutBottom;
    this.layoutScroll = layoutScroll;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvUserName = tvUserName;
    this.tvVipTitle1 = tvVipTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent, so the root is inflated standalone and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, letting the parent supply layout
    // params, then attaches only if asked; attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, fifteen in all, and a null result breaks out with id left
    // at the failing view. Example: if only tv_vip_title_1 is missing, fourteen lookups succeed
    // and the exception names tv_vip_title_1; if btn_buy_vip is also missing, it is named instead
    // because it is checked first.
    missingId: {
      id = R.id.btn_buy_vip;
      Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.imgUserHead;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip_status;
      ImageView imgVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVipStatus == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_zfb;
      ImageView imgZfb = ViewBindings.findChildViewById(rootView, id);
      if (imgZfb == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_title_1;
      TextView tvVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle1 == null) {
        break missingId;
      }

      // Reached only when all fifteen were found; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityVipBinding((RelativeLayout) rootView, btnBuyVip, imgUserHead, imgVipStatus,
          imgWx, imgZfb, layoutBottom, layoutScroll, llAliPay, llWxPay, rvList, tvContent, tvTips2,
          tvTips3, tvUserName, tvVipTitle1);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
