/*
 * getData returns the parsed session, token and user, or null when the answer has none.
 */
package com.calbevik.common.model.loginwx;

import com.calbevik.common.model.PublicData;

/**
 * Answer of a login.
 */
public class LoginWXModel extends PublicData {
    private LoginWXData data;

    @Override
    public LoginWXData getData() {
        return data;
    }
}
