/*
 * execute enqueues the request on HttpBuilder's shared client. On OkHttp's background thread it
 * either parses the body through the callback or catches the failure, then posts onResponse or
 * onError to the main looper. The id passed to the callback is always 0.
 */
package com.calbevik.common.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute sends it in the background and hands the answer, parsed by the
 * callback, to the callback on the main thread.
 */
public class RequestCall {
    private final Request request;

    RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(GenericsCallback<T> callback) {
        // The handler is bound to the main looper, so callbacks run on the UI thread whichever
        // thread called execute.
        Handler main = new Handler(Looper.getMainLooper());
        HttpBuilder.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Non-2xx answers become an IOException and reach onError; a 404, for
                        // example, gives the message "HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs here on the background thread, so a Gson error is caught below
                    // and reported through onError.
                    T result = callback.parseNetworkResponse(response.body().string());
                    main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, 0));
                } finally {
                    // Runs on every path, success or failure, and releases the response's
                    // connection.
                    response.close();
                }
            }
        });
    }
}
