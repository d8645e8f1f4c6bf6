// Part of the back-end stand-in (see BackendServer): Sign-in stand-in paths: login, logout, account deletion.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

class LoginRoutes {
    static void register(BackendServer server) {
        // A tourist: a new user on the "YK" channel.
        server.routes.put("/yg-api/wechatApp/visitorLogin", r -> session(server, server.addUser("游客", "YK")));
        // WeChat sign-in takes the code the WeChat app handed out as it comes and makes a user of it. A tourist who
        // signs in so (userId sent) keeps the account, now on the WeChat channel.
        server.routes.put("/yg-api/wechatApp/getAccessToken", r -> {
            JsonObject ro = r.json();
            String code = ro.has("code") ? ro.get("code").getAsString() : "";
            if (code.isEmpty()) {
                return BackendServer.fail(400, "code不能为空");
            }
            for (Map.Entry<String, JsonObject> session : server.sessions.entrySet()) {
                if (session.getValue().get("userId").equals(ro.get("userId"))) {
                    session.getValue().addProperty("nickName", weChatName(code));
                    session.getValue().addProperty("loginChannel", "WX");
                    return session(server, session.getKey());
                }
            }
            return session(server, server.addUser(weChatName(code), "WX"));
        });
        // Logout ends the caller's session.
        server.routes.put("/yg-api/wechatApp/userLogout", r -> server.sessions.remove(r.token) == null
                ? BackendServer.fail(401, "请先登录") : BackendServer.ok(null));
        // Deletion forgets the user: every session of theirs ends.
        server.routes.put("/yg-api/wechatApp/deleteUser", r -> {
            if (!server.sessions.containsKey(r.token)) {
                return BackendServer.fail(401, "请先登录");
            }
            String userId = server.sessions.get(r.token).get("userId").getAsString();
            server.sessions.values().removeIf(user -> user.get("userId").getAsString().equals(userId));
            return BackendServer.ok(null);
        });
    }

    /** The answer of a sign-in: the session token and its user. */
    private static JsonObject session(BackendServer server, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.add("user", server.sessions.get(token));
        return BackendServer.ok(data);
    }

    private static String weChatName(String code) {
        return "微信用户" + code.substring(Math.max(0, code.length() - 4));
    }
}
