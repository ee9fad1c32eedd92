// Stand-in for the weather service, which can't be reached here: a small HTTP server on the
// loopback that answers the current-weather query ("weather?lat=..&lon=.." or "weather?q=city")
// from the table below, in the service's JSON shape (temperatures in kelvin), and 404 for a city
// that the table lacks. Point the setting "pref_weather_service_url" at url().
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real weather service, which answers for the exact place asked and sends many more
 * fields, this server returns only coordinates, one condition, the temperature, the name and cod,
 * and it checks no key parameter.
 */
public final class WeatherServer {
    /** Each place: name, latitude, longitude, temperature in kelvin, condition, description. */
    static final Object[][] TABLE = {
            {"London", 51.51, -0.13, 289.15, "Clouds", "broken clouds"},
            {"Paris", 48.85, 2.35, 294.15, "Clear", "clear sky"},
            {"Berlin", 52.52, 13.40, 285.15, "Rain", "light rain"},
            {"Oslo", 59.91, 10.75, 271.15, "Snow", "light snow"},
            {"Tokyo", 35.68, 139.69, 299.15, "Clear", "clear sky"},
    };

    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of the loopback. */
    public static WeatherServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", WeatherServer::answer);
        server.start();
        return new WeatherServer(server);
    }

    /** The service's base address on this server. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/data/2.5/";
    }

    public void stop() {
        server.stop(0);
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Object[] place = null;
        if (!exchange.getRequestURI().getPath().endsWith("/weather")) {
            send(exchange, 404, error(404, "not found"));
            return;
        } else if (query.containsKey("q")) {
            for (Object[] row : TABLE) {
                if (((String) row[0]).equalsIgnoreCase(query.get("q").trim())) place = row;
            }
            if (place == null) {
                send(exchange, 404, error(404, "city not found"));
                return;
            }
        } else if (query.containsKey("lat") && query.containsKey("lon")) {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            // A coordinate query never misses here, unlike the real service: it takes the row
            // nearest by squared degree distance, so lat=51, lon=0 gives London (about 0.28
            // against Paris's about 10.1).
            double best = Double.MAX_VALUE;
            for (Object[] row : TABLE) {
                double dLat = (Double) row[1] - lat, dLon = (Double) row[2] - lon;
                if (dLat * dLat + dLon * dLon < best) {
                    best = dLat * dLat + dLon * dLon;
                    place = row;
                }
            }
        } else {
            send(exchange, 400, error(400, "Nothing to geocode"));
            return;
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("lon", (Double) place[2]);
        coord.addProperty("lat", (Double) place[1]);
        JsonObject condition = new JsonObject();
        condition.addProperty("main", (String) place[4]);
        condition.addProperty("description", (String) place[5]);
        JsonArray weather = new JsonArray();
        weather.add(condition);
        JsonObject main = new JsonObject();
        main.addProperty("temp", (Double) place[3]);
        JsonObject body = new JsonObject();
        body.add("coord", coord);
        body.add("weather", weather);
        body.add("main", main);
        body.addProperty("name", (String) place[0]);
        body.addProperty("cod", 200);
        send(exchange, 200, body);
    }

    static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("cod", String.valueOf(code));
        body.addProperty("message", message);
        return body;
    }

    static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
