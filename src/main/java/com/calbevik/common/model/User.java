/*
 * A read-only holder that Gson fills by field name: a numeric id, nickName, avator, userNumber and
 * loginChannel as sent, all exposed through getters with no setters.
 */
package com.calbevik.common.model;

/**
 * The signed-in user.
 */
public class User {
    private long userId;
    private String nickName;
    private String avator;
    private String userNumber;
    private String loginChannel;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvator() {
        return avator;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getLoginChannel() {
        return loginChannel;
    }
}
