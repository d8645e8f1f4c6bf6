package com.calbevik.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbevik.common.model.PublicData;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.util.SPUtils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request forms, the api.base setting, answer parsing and payload extraction. */
@RunWith(RobolectricTestRunner.class)
public class HttpBuilderTest {
    /**
     * A new server per test; tearDown stops it and clears api.base so that no later test is sent
     * to a closed port.
     */
    private HttpServer server;
    /**
     * Written by the server's handler threads and read by the test thread, so adds are
     * synchronized on the list.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * The String-callback test compares the raw body with this text exactly.
     */
    private String answer = "{\"code\":200,\"data\":{\"status\":1,\"endTime\":\"2030-01-01 00:00:00\"}}";

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read fully before the answer is sent, so the record holds what the
            // client posted.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (seen) {
                // Each record looks like "POST /path?query token=t1 body"; a header sent with an
                // empty value shows as "token=" followed by the empty body.
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token="
                        + exchange.getRequestHeaders().getFirst("token") + " " + body);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The exact length fixes Content-Length, so the client reads the whole body and stops.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The port is known only after binding, so it is read from the server's address.
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("api.base");
    }

    /**
     * Polls up to 500 times, 10 ms apart, which is about 5 s, idling the main looper each time so
     * that posted callbacks run; it returns null if nothing arrived. The cast is unchecked and
     * erased, so an exception stored by onError only fails as a ClassCastException at the caller's
     * assignment.
     */
    private static <T> T await(Object[] box) throws Exception {
        for (int i = 0; i < 500 && box[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    @Test
    public void postSendsJsonWithTokenToApiBaseAndParsesTheAnswer() throws Exception {
        // The stored token must come back as the request's token header.
        SPUtils.setParam("token", "t1");
        Object[] box = new Object[1];
        // Only the path and query of this URL reach the local server; the host is replaced by
        // api.base.
        HttpBuilder.postStringBuilder("https://api.example/yg-api/pay/getUserVipStatus?x=1").content("{\"a\":1}").build()
                .execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        box[0] = e;
                    }

                    @Override
                    public void onResponse(UserVipModel response, int id) {
                        box[0] = response;
                    }
                });
        UserVipModel model = await(box);
        assertEquals("POST /yg-api/pay/getUserVipStatus?x=1 token=t1 {\"a\":1}", seen.get(0));
        // Takes the data object out of a code-200 answer.
        UserVipData data = new ConvertUtil<UserVipData>(null).convert(model);
        assertEquals(1, data.getStatus());
        assertEquals("2030-01-01 00:00:00", data.getEndTime());
    }

    @Test
    public void getAddsParamsAndAStringCallbackGetsTheRawBody() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("appId", "jugao");
        params.put("appVersion", 3);
        Object[] box = new Object[1];
        HttpBuilder.getBuilder("https://update.example/yg-api/app/package/getPromote", params).build()
                .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        box[0] = e;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        box[0] = response;
                    }
                });
        assertEquals(answer, await(box));
        // Parameters are appended in the LinkedHashMap's insertion order, appId then appVersion,
        // and the int 3 becomes "3". With no token stored, the header value is empty.
        assertEquals("GET /yg-api/app/package/getPromote?appId=jugao&appVersion=3 token= ", seen.get(0));
    }

    @Test
    public void aFailedOrMissingAnswerGivesNoPayload() {
        // The answer still carries data, but its 401 code makes convert yield null.
        PublicData failed = new Gson().fromJson("{\"code\":401,\"data\":{\"status\":1}}", UserVipModel.class);
        assertNull(new ConvertUtil<UserVipData>(null).convert(failed));
        assertNull(new ConvertUtil<UserVipData>(null).convert(null));
    }
}
