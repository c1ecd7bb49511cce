package standin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the analytics proxy ({@code segment-proxy.api.example}): it takes the batches that the analytics
 * library posts ({"batch": [{"type", "event", "properties", ...}]}) and keeps each event, so a test can read which
 * events a run produced and with what properties. Also the marketing visitor-id service ({@code dpm.demdex.example/id}):
 * each request is a new visitor and gets a new id ({"d_mid": id}), which the app keeps. And the attribution tracker's
 * event endpoint ({@code control.kochava.example/track/json}): an event of a known app guid is logged with its name and
 * user; one without an app guid or event name is refused.
 */
final class Analytics {

    /** Each event received: "event" (or "type" for events without a name) and "properties". */
    private final List<Map<String, Object>> received = new ArrayList<>();

    private int visitors;

    void routes(StandInServer server) {
        server.route("GET", "dpm.demdex.example", "/id", r -> {
            int visitor;
            synchronized (this) {
                visitor = ++visitors;
            }
            String org = String.valueOf(r.query.get("d_orgid"));
            String id = String.format("%038d", Math.abs((long) (org + visitor).hashCode()) * 1000 + visitor);
            return StandInServer.Response.json(200, Map.of("d_mid", id));
        });
        server.route("POST", "control.kochava.example", "/track/json", r -> {
            Map<String, Object> body = r.json();
            Object data = body.get("data");
            Object name = data instanceof Map ? ((Map<?, ?>) data).get("event_name") : null;
            Object values = data instanceof Map ? ((Map<?, ?>) data).get("event_data") : null;
            if (!"event".equals(body.get("action")) || body.get("kochava_app_id") == null || name == null) {
                return StandInServer.Response.json(400, Map.of("success", "0", "error", "no app guid or event name"));
            }
            Object user = values instanceof Map ? ((Map<?, ?>) values).get("u40") : null;
            server.events.add(r.host + r.path + " " + name + (user == null ? "" : " " + user));
            return StandInServer.Response.json(200, Map.of("success", "1"));
        });
        server.route("POST", "segment-proxy.api.example", "/.*", r -> {
            server.events.add(r.host + r.path + " " + r.body.length);
            byte[] body = r.body;
            if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                // the library may send the batch gzip-compressed
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            Object json = body.length == 0 ? null : StandInServer.Json.parse(new String(body, StandardCharsets.UTF_8));
            Object batch = json instanceof Map ? ((Map<?, ?>) json).get("batch") : null;
            if (batch instanceof List) {
                for (Object item : (List<?>) batch) {
                    if (!(item instanceof Map)) continue;
                    Map<?, ?> event = (Map<?, ?>) item;
                    Map<String, Object> kept = new LinkedHashMap<>();
                    kept.put("event", event.get("event") != null ? event.get("event") : event.get("type"));
                    kept.put("properties", event.get("properties"));
                    synchronized (received) {
                        received.add(kept);
                    }
                }
            }
            return StandInServer.Response.json(200, new LinkedHashMap<>());
        });
    }

    /** The properties of every received event of this name, oldest first. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> properties(String event) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (received) {
            for (Map<String, Object> e : received) {
                if (event.equals(e.get("event")) && e.get("properties") instanceof Map) out.add((Map<String, Object>) e.get("properties"));
            }
        }
        return out;
    }
}
