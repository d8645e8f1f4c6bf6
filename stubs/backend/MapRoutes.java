// Part of the back-end stand-in (see BackendServer): weather and Baidu geocoding. A forecast service can't be
// made here: the weather is always one clear hour at 22 °C, only its unit follows the request. Places and
// coordinate shifts are computed from the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

class MapRoutes {
    static void register(BackendServer server) {
        // Seniverse hourly weather: one clear hour, 22 °C given in the unit asked for.
        server.routes.put("/v3/weather/hourly.json", r -> {
            JsonObject hour = new JsonObject();
            hour.addProperty("text", "晴");
            hour.addProperty("code", "0");
            hour.addProperty("temperature", "f".equals(r.param("unit")) ? "72" : "22");
            JsonArray hourly = new JsonArray();
            hourly.add(hour);
            JsonObject location = new JsonObject();
            location.add("hourly", hourly);
            JsonArray results = new JsonArray();
            results.add(location);
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return answer;
        });
        // Baidu geoconv v2: each "lng,lat" of coords (";"-separated) shifted by the BD-09 formula.
        server.routes.put("/geoconv/v2/", r -> {
            JsonArray points = new JsonArray();
            for (String coords : r.param("coords").split(";")) {
                double x = Double.parseDouble(coords.split(",")[0]);
                double y = Double.parseDouble(coords.split(",")[1]);
                double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
                double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
                JsonObject point = new JsonObject();
                point.addProperty("x", z * Math.cos(theta) + 0.0065);
                point.addProperty("y", z * Math.sin(theta) + 0.006);
                points.add(point);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.add("result", points);
            return answer;
        });
        // Baidu reverse geocoding of "lat,lng": places, roads and business areas named after the point;
        // a demand (search word) names the places instead.
        server.routes.put("/reverse_geocoding/agent", r -> {
            String area;
            try {
                String[] location = r.param("location").split(",");
                area = String.format(Locale.ROOT, "北纬%.3f东经%.3f", Double.parseDouble(location[0]), Double.parseDouble(location[1]));
            } catch (RuntimeException unreadable) {
                // Baidu's answer to a location it can't read (the app sends "null,null" before the first fix).
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 2);
                answer.addProperty("message", "Parameter Invalid");
                return answer;
            }
            String demand = r.param("demand");
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", area);
            result.addProperty("business", "商圈1·" + area + ",商圈2·" + area);
            result.add("pois", places(demand == null || demand.isEmpty() ? "地点" : demand, area, 5));
            result.add("roads", places("道路", area, 3));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.add("result", result);
            return answer;
        });
    }

    private static JsonArray places(String name, String area, int count) {
        JsonArray places = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject place = new JsonObject();
            place.addProperty("name", name + i + "·" + area);
            places.add(place);
        }
        return places;
    }
}
