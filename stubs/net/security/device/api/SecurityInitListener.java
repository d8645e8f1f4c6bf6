// Stand-in for the Aliyun device-risk SDK (net.security.device), which is not served: told the result of init.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
