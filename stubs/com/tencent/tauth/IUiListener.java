// Stand-in for the QQ open SDK (com.tencent.tauth.IUiListener), which is not served: the answer of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();

    void onWarning(int code);
}
