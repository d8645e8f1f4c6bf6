// Part of the back-end stand-in (see BackendServer): the prize wheel's draws.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * common/adShow/draw/{userId}: each signed-in user has DRAWS draws; a draw picks one of the wheel's
 * five types at random (1..4 the VIP prizes, 5 "再接再厉"). A session that is not that user's is
 * refused with code 401; with no draws left the answer is a type 5 result whose message tells why.
 * The route is the path's parent draw/, which answers for every userId under it.
 */
class DrawRoutes {
    private static final int DRAWS = 1;
    private static final String[] PRIZES = {"终身会员", "年度会员", "月度会员", "一天会员"};

    static void register(BackendServer server) {
        Map<String, Integer> used = new HashMap<>();
        Random random = new Random();
        server.routes.put("/yg-api/common/adShow/draw/", r -> {
            String userId = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject user = server.sessions.get(r.token);
            if (user == null || !user.get("userId").getAsString().equals(userId)) {
                return BackendServer.fail(401, "请先登录");
            }
            int count = used.getOrDefault(userId, 0);
            if (count >= DRAWS) {
                return result(5, "您的抽奖次数已用完");
            }
            used.put(userId, count + 1);
            int type = 1 + random.nextInt(5);
            return result(type, type == 5 ? "很遗憾，再接再厉" : "恭喜您抽中" + PRIZES[type - 1]);
        });
    }

    private static JsonObject result(int type, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("message", message);
        return BackendServer.ok(data);
    }
}
