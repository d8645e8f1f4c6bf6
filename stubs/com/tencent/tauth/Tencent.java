// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent), which is not served: there is no QQ app here, so sign-in
// answers "not installed" and never signs anyone in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.common.Constants;

public class Tencent {
    private static final int ERROR_NOT_INSTALLED = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(notInstalled());
        return ERROR_NOT_INSTALLED;
    }

    /**
     * Hands a QQ activity result to the listener: a cancelled request is a cancel, any other is refused.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_APPBAR) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(notInstalled());
        }
        return true;
    }

    private static UiError notInstalled() {
        return new UiError(ERROR_NOT_INSTALLED, "您还未安装QQ客户端", "QQ not installed");
    }
}
