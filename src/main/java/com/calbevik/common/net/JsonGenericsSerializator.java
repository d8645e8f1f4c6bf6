package com.calbevik.common.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns an answer's JSON into the callback's type; a String callback gets the text as it came.
 */
public class JsonGenericsSerializator {
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    <T> T transform(String body, Type type) {
        if (type == String.class) {
            return (T) body;
        }
        return gson.fromJson(body, type);
    }
}
