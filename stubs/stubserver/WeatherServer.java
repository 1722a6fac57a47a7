// Stand-in for the Open-Meteo forecast API (api.open-meteo.com/v1/forecast), which can't be reached
// here. It answers GET /v1/forecast?latitude=..&longitude=..&current=a,b,.. with the requested
// "current" fields, each computed from the coordinates, and 400 with a reason for bad coordinates.
// Listens on 127.0.0.1 only. Run: java -cp target/classes stubserver.WeatherServer [port]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Echoes latitude and longitude exactly as they were sent, whereas the public API returns the
 * coordinates of the grid cell it used.
 */
public final class WeatherServer {
    private static final int[] CODES = {0, 1, 2, 3, 45, 51, 61, 71, 80, 95};

    private WeatherServer() {
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); read the port from getAddress(). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/forecast", WeatherServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("weather stub listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        int status = 200;
        String body;
        try {
            // A comma-separated list of coordinates, which the public API answers with one result
            // per location, fails to parse here and gets the 400 reply saying the values must be
            // numbers.
            double lat = Double.parseDouble(query.get("latitude"));
            double lon = Double.parseDouble(query.get("longitude"));
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                throw new IllegalArgumentException("Latitude must be in range of -90 to 90°. Longitude must be in range of -180 to 180°.");
            }
            body = answer(lat, lon, query.getOrDefault("current", ""));
        } catch (RuntimeException e) {
            status = 400;
            String reason = e instanceof IllegalArgumentException && !(e instanceof NumberFormatException) ? e.getMessage()
                    : "Parameter 'latitude' and 'longitude' must be numbers";
            body = "{\"error\":true,\"reason\":\"" + reason + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Temperature falls with latitude; wind, humidity and the WMO code follow from the coordinates. */
    static String answer(double lat, double lon, String current) {
        double temperature = round1(30 - 0.5 * Math.abs(lat));
        double wind = round1(Math.abs(lon) % 20 + 2);
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("temperature_2m", temperature);
        values.put("apparent_temperature", round1(temperature - wind / 5));
        values.put("weather_code", CODES[(int) (Math.abs(lat) + Math.abs(lon)) % CODES.length]);
        values.put("wind_speed_10m", wind);
        values.put("relative_humidity_2m", 40 + (int) Math.abs(lat * lon) % 55);
        StringBuilder sb = new StringBuilder();
        // The body has no current_units block and no time inside current, though the public API
        // returns both. Requested names this stub does not know are skipped silently rather than
        // refused with 400.
        sb.append(String.format(Locale.ROOT, "{\"latitude\":%s,\"longitude\":%s,\"timezone\":\"GMT\",\"current\":{\"interval\":900", lat, lon));
        for (String name : current.split(",")) {
            if (values.containsKey(name.trim())) {
                sb.append(",\"").append(name.trim()).append("\":").append(values.get(name.trim()));
            }
        }
        return sb.append("}}").toString();
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
