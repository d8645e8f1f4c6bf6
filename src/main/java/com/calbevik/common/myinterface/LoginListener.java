package com.calbevik.common.myinterface;

/**
 * Told how a login ended.
 */
public interface LoginListener {
    void LoginSuccess();
    void LoginFail();
}
