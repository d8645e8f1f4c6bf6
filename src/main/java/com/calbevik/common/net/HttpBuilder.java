/*
 * Each builder collects a URL plus either a body or parameters. build() sends the URL through
 * resolve, adds the token header in request, and wraps the finished Request in a RequestCall.
 * Every request shares the one static CLIENT, which RequestCall also uses to send. The token is
 * read when build() runs, not when the builder is created.
 */
package com.calbevik.common.net;

import com.calbevik.common.util.SPUtils;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the app's back-end requests: a JSON POST or a GET with query parameters, each sent with the
 * stored login token. The system property api.base, when set, sends every request to that address
 * instead, keeping path and query.
 */
public class HttpBuilder {
    /**
     * One client for every call, so connections and threads are reused. It is package-private so
     * RequestCall can send with it.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static PostStringBuilder postStringBuilder(String url) {
        return new PostStringBuilder(url);
    }

    public static GetBuilder getBuilder(String url, Map<String, ?> params) {
        return new GetBuilder(url, params);
    }

    /**
     * Example: a url with scheme https, host h1, no port and path /a?k=1, with api.base set to
     * http scheme, host h2 and port 8080, gives http, h2, 8080, /a?k=1. The base's own path is
     * ignored. HttpUrl.get throws IllegalArgumentException on a malformed url or base.
     */
    static HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return httpUrl;
        }
        HttpUrl target = HttpUrl.get(base);
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    static Request.Builder request(HttpUrl url) {
        // Every request carries a token header. When nothing is stored, the "" default is sent.
        return new Request.Builder().url(url).header("token", SPUtils.getParam("token", "").toString());
    }

    public static class PostStringBuilder {
        private final String url;
        private String content;

        PostStringBuilder(String url) {
            this.url = url;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestCall build() {
            // content is read only here and sent as a UTF-8 JSON body, so it must be set before
            // build().
            return new RequestCall(request(resolve(url)).post(RequestBody.create(content, JSON)).build());
        }
    }

    public static class GetBuilder {
        private final String url;
        private final Map<String, ?> params;

        GetBuilder(String url, Map<String, ?> params) {
            this.url = url;
            this.params = params;
        }

        public RequestCall build() {
            HttpUrl.Builder builder = resolve(url).newBuilder();
            // Null params adds nothing beyond any query already in the url.
            if (params != null) {
                for (Map.Entry<String, ?> param : params.entrySet()) {
                    // The value goes through String.valueOf, so a null value becomes the text
                    // "null". OkHttp percent-encodes keys and values, and entries are added in the
                    // map's iteration order.
                    builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            return new RequestCall(request(builder.build()).get().build());
        }
    }
}
