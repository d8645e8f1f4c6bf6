package com.calbevik.common.model.loginwx;

import com.calbevik.common.model.User;

/**
 * A session: the app's access token and its user.
 */
public class LoginWXData {
    private String accessToken;
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public User getUser() {
        return user;
    }
}
