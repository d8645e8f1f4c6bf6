// Stand-in for the QQ open SDK (com.tencent.connect.common.Constants), which is not served: the request codes of its activities.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10100;
}
