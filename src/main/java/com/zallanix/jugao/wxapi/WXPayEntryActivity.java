/*
 * Receives WeChat Pay results. setData builds the IWXAPI from the stored "wx_pay_id" and
 * dispatches the launching intent, and onNewIntent dispatches any later intents. onResp reacts
 * only to pay responses: it records the VIP status and a success flag in CApplication, then
 * finishes.
 */
package com.zallanix.jugao.wxapi;

import android.content.Intent;

import com.calbevik.common.CApplication;
import com.calbevik.common.ad.util.UploadAdPriceUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WX Pay entry
 *
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void setClick() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected String getPlacementName() {
        return null;
    }

    @Override
    protected void setData() {
        //wx_pay_id
        if(api==null){
            // Built once; the ID comes from preferences, with an empty-string default when none
            // was saved.
            api = WXAPIFactory.createWXAPI(this,SPUtils.getParam("wx_pay_id","").toString());
        }

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Assumes setData has already created api.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                // errCode 0 is success: VIP is granted locally, the success flag is set, and
                // vipMoney is reported through UploadAdPriceUtil.
                case 0:
                    ToastUtil.showShortToast("支付成功");
                    SPUtils.setParam("isVip",true);
                    CApplication.getInstance().isWXPaySuccess = true;
                    UploadAdPriceUtil.uploadPrice(mContext,CApplication.getInstance().vipMoney);
                    finish();
                    break;
                // Every nonzero code, including a user cancel, counts as failure and clears the
                // success flag.
                default:
                    ToastUtil.showShortToast("支付失败");
                    CApplication.getInstance().isWXPaySuccess = false;
                    finish();
                    break;
            }
        }
    }
}
