// Part of the back-end stand-in (see BackendServer): App update information, feedback and free-VIP applications.
package backend;

import com.google.gson.JsonObject;

class PromoteRoutes {
    /** The newest release of the app the stand-in offers. */
    static final int LATEST_VERSION_CODE = 2;

    static void register(BackendServer server) {
        // An update only for an app older than the newest release; otherwise no data.
        server.routes.put("/yg-api/app/package/getPromote", r -> {
            if (Integer.parseInt(r.param("appVersion")) >= LATEST_VERSION_CODE) {
                return BackendServer.ok(null);
            }
            JsonObject update = new JsonObject();
            update.addProperty("isForce", 0);
            update.addProperty("versionName", "1.1.0");
            update.addProperty("content", "1.修复已知问题\n2.优化拍照体验");
            update.addProperty("url", "https://download.example/" + r.param("packageName") + "-" + LATEST_VERSION_CODE + ".apk");
            return BackendServer.ok(update);
        });
        // Feedback is taken when it has a content.
        server.routes.put("/yg-api/app/feedback/add", r -> r.json().has("content") && !r.json().get("content").getAsString().isEmpty()
                ? BackendServer.ok(null) : BackendServer.fail(400, "反馈内容不能为空"));
        // Taken for review (a signed-in user with both screenshots); nothing here grants VIP.
        server.routes.put("/yg-api/app/promote/applySendVip", r -> {
            if (!server.sessions.containsKey(r.token)) {
                return BackendServer.fail(401, "请先登录");
            }
            JsonObject application = r.json();
            return application.has("image1") && application.has("image2") ? BackendServer.ok(null)
                    : BackendServer.fail(400, "请上传两张好评截图");
        });
    }
}
