// Stand-in for the Aliyun device-risk SDK (net.security.device), which is not served: its init, which reports the
// SDK's result code (10000 success, 10009 app key empty) to the listener later on the main thread.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

public class SecurityDevice {
    /**
     * A "DataType" option flag: collect no device identifiers.
     */
    public static final int NO_IDENTIFY_DEVICE_DATA = 2;

    private static final int SC_SUCCESS = 10000;
    private static final int SC_APPKEY_EMPTY = 10009;

    private static SecurityDevice instance;

    public static SecurityDevice getInstance() {
        if (instance == null) {
            instance = new SecurityDevice();
        }
        return instance;
    }

    public void initWithOptions(Context context, String userAppKey, Map<String, String> options, SecurityInitListener listener) {
        int code = TextUtils.isEmpty(userAppKey) ? SC_APPKEY_EMPTY : SC_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(code));
    }
}
