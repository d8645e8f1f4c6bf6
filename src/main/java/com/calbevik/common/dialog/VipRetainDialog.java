/*
 * A DialogFragment whose product arrives only through the one-argument constructor; the callbacks
 * arrive through setters that must run before the user taps. onViewCreated fills the price views,
 * and selectPayType keeps payType and the two check images in step. The open button passes payType
 * to openVipCallBack. The framework rebuilds fragments through the no-argument constructor, which
 * leaves vipData null, and none of these fields are put into saved state.
 */
package com.calbevik.common.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calbevik.common.R;
import com.calbevik.common.model.vip.VipData;
import com.calbevik.common.util.ArithmeticUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shown when leaving the VIP screen: the lifetime product at its price less the discount, with
 * WeChat or Alipay. Open reports the pay type (0 WeChat, 1 Alipay), close reports leaving. Without
 * a product only the message and close are shown.
 */
public class VipRetainDialog extends DialogFragment {
    /**
     * Null means no product, and the view takes the hidden-rows branch.
     */
    private VipData vipData;
    /**
     * Receives payType, 0 or 1, after the dialog is dismissed; must be set before open is tapped.
     */
    private Function1<Integer, Unit> openVipCallBack;
    /**
     * Invoked after dismiss when the close icon is tapped. The back key cancels the dialog without
     * calling it, because cancelability is left unchanged.
     */
    private Function0<Unit> close;
    /**
     * Written only by selectPayType after creation.
     */
    private int payType = 0;//0:微信   1:支付宝
    /**
     * Assigned in onViewCreated, so selectPayType must not run before the view exists.
     */
    private ImageView imgWx, imgZfb;

    /**
     * Used by the framework when it recreates the fragment; vipData stays null.
     */
    public VipRetainDialog() {
    }

    public VipRetainDialog(VipData vipData) {
        this.vipData = vipData;
    }

    public void setOpenVipCallBack(Function1<Integer, Unit> openVipCallBack) {
        this.openVipCallBack = openVipCallBack;
    }

    public void setClose(Function0<Unit> close) {
        this.close = close;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is built. onCreate runs before onCreateDialog, so
        // the mydialog theme and the missing title bar take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.mydialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the view in its dialog itself.
        return inflater.inflate(R.layout.dialog_vip_retain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView tvOpenVip = view.findViewById(R.id.tv_open_vip);
        View llWxPay = view.findViewById(R.id.ll_wx_pay);
        View llAliPay = view.findViewById(R.id.ll_ali_pay);
        imgWx = view.findViewById(R.id.img_wx);
        imgZfb = view.findViewById(R.id.img_zfb);

        if (vipData != null) {
            tvPrice.setText("￥" + ArithmeticUtils.sub(vipData.getProductPrice(), vipData.getDiscount()));
            tvOldPrice.setText("￥" + vipData.getProductPrice());
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the flags already set on the paint; assigning
            // the flag alone would drop them.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Nothing to buy.
            tvPrice.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
            llWxPay.setVisibility(View.GONE);
            llAliPay.setVisibility(View.GONE);
            tvOpenVip.setVisibility(View.GONE);
        }
        // Runs in both branches, so each new view starts with WeChat checked and payType back at
        // 0, even when the pay rows are hidden.
        selectPayType(0);

        llWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(0);
            }
        });
        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(1);
            }
        });
        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open button is hidden when there is no product, so this only fires with
                // vipData set.
                dismiss();
                openVipCallBack.invoke(payType);
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                close.invoke();
            }
        });
    }

    /**
     * Example: type 1 stores 1, sets the Alipay icon to the checked image and the WeChat icon to
     * the normal one. Any value other than 0 or 1 leaves both unchecked while payType still holds
     * it.
     */
    private void selectPayType(int type) {
        payType = type;
        imgWx.setImageResource(type == 0 ? R.mipmap.icon_check_privacy_bg : R.mipmap.icon_normal_privacy_bg);
        imgZfb.setImageResource(type == 1 ? R.mipmap.icon_check_privacy_bg : R.mipmap.icon_normal_privacy_bg);
    }
}
