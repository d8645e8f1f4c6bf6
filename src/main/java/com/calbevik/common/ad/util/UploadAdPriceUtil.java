/*
 * Posts the price, package name and channel to the back end as one JSON body, without waiting for
 * an answer.
 */
package com.calbevik.common.ad.util;

import android.content.Context;

import com.calbevik.common.CApplication;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.PackageUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Reports the amount of a VIP payment to the back end, for the ad channel's attribution. The answer
 * is not used.
 */
public class UploadAdPriceUtil {

    public static void uploadPrice(Context context, double price) {
        Map<String, Object> params = new HashMap<>();
        // Gson writes the double as a JSON number, for example 9.9 as 9.9.
        params.put("price", price);
        params.put("packageName", PackageUtils.getPackageName(context));
        params.put("channel", CApplication.getInstance().appChannel);
        // The body is the JSON of params, so its keys are exactly price, packageName and channel.
        HttpBuilder.postStringBuilder("https://api.service.example/yg-api/common/adShow/uploadPrice")
                .content(new Gson().toJson(params))
                .build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    // Nothing is retried, so a report that fails is lost.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(PublicData response, int id) {

                    }
                });
    }
}
