// Stand-in for the app's back end (the /yg-api/ hosts), which is not reachable here: a small HTTP server on
// 127.0.0.1 that answers the paths the app calls from its own state. HttpBuilder sends every request here when
// the system property api.base holds this server's address.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class BackendServer {
    /** Every ad scene the app names, each switched on. */
    private static final String[] AD_SCENES = {"SDK", "冷启动开屏1", "热启动开屏1", "纯净开屏1", "插屏", "插屏2",
            "激励视频", "激励视频2", "原生", "Banner"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** The answer of each path; each area of the app adds its paths (see register below). */
    final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    /** Signed-in users by session token. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    private long lastUserId = 10000;
    /** How long each answer takes, in ms, as on a slow network. */
    public volatile long latency;
    /** The start-up configuration the app loads (app/package/getAppConfig). */
    public final JsonObject config = new JsonObject();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        JsonArray ads = new JsonArray();
        for (int i = 0; i < AD_SCENES.length; i++) {
            JsonObject ad = new JsonObject();
            ad.addProperty("name", AD_SCENES[i]);
            ad.addProperty("appStatus", 1);
            ad.addProperty("status", 1);
            ad.addProperty("adNo", "b" + (1000 + i));
            ad.addProperty("sceneNo", "f" + (1000 + i));
            ads.add(ad);
        }
        config.add("adList", ads);
        JsonObject promote = new JsonObject();
        promote.addProperty("sendVipSwitch", 1);
        promote.add("promoteActionList", new JsonArray());
        config.add("promoteWebData", promote);
        config.addProperty("isNature", 0);
        config.addProperty("isScanLocal", 0);
        config.addProperty("vipNoticeTime", 300);
        config.addProperty("aliyunDeviceOpen", 1);
        config.addProperty("aliyunDeviceStatus", 1);

        routes.put("/yg-api/app/package/getAppConfig", r -> ok(config));
        routes.put("/yg-api/pay/getUserVipStatus", r -> {
            if (!sessions.containsKey(r.token)) {
                return fail(401, "请先登录");
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", 0);
            status.addProperty("endTime", "");
            return ok(status);
        });
        LoginRoutes.register(this);
        PayRoutes.register(this);
        PromoteRoutes.register(this);
        DrawRoutes.register(this);
        MapRoutes.register(this);
        server.start();
    }

    /**
     * Makes a user with a session, as a sign-in does.
     *
     * @return the session token
     */
    public synchronized String addUser(String nickName, String loginChannel) {
        long userId = ++lastUserId;
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nickName", nickName);
        user.addProperty("avator", "1");
        user.addProperty("userNumber", String.valueOf(userId));
        user.addProperty("loginChannel", loginChannel);
        String token = "t" + userId + "-" + Long.toHexString(System.nanoTime());
        sessions.put(token, user);
        return token;
    }

    /** The address to put into api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", new Gson().toJsonTree(data));
        return answer;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Thread.sleep(latency);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath();
        request.query = exchange.getRequestURI().getRawQuery();
        request.token = exchange.getRequestHeaders().getFirst("token");
        request.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Function<Request, JsonObject> route = routes.get(request.path);
        if (route == null) {
            // a path that ends in an argument, such as .../draw/{userId}, is registered up to its last '/'
            route = routes.get(request.path.substring(0, request.path.lastIndexOf('/') + 1));
        }
        JsonObject answer;
        synchronized (this) {
            answer = route == null ? fail(404, "no such path") : route.apply(request);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request as the routes see it. */
    static class Request {
        String path;
        String query;
        String token;
        String body;

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** A query parameter, decoded; null when absent. */
        String param(String name) {
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(name)) {
                        return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    }
                }
            }
            return null;
        }
    }
}
