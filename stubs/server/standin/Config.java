package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the app's remote configuration servers: the signed configuration service
 * ({@code config.cdn.example/config/v1/<appId>/<branch>/<profile>} and its {@code /signature}), the identity library's
 * client configuration file ({@code authclient.config-cdn.a.authhub.example}, with ETag) and the plain JSON
 * configuration files of the CDN ({@code config.cdn.example/<name>.json}). Values are stored per key; a profile that
 * nobody set is empty, so the app's parsers use their own defaults, and a file that nobody set is missing (404).
 */
final class Config {

    static final String BASE_PROFILE = "android";
    static final String IDENTITY_CLIENT_FILE = "authclient.config-cdn.a.authhub.example/authclient-plain-config_android_v3.json";

    /** profile -> key -> value */
    private final Map<String, Map<String, Object>> profiles = new TreeMap<>();
    /** "host/path" -> key -> value */
    private final Map<String, Map<String, Object>> files = new TreeMap<>();

    void routes(StandInServer server) {
        server.route("GET", "config.cdn.example config-e2e.cdn.example", "/config/v1/([^/]+)/([^/]+)/([^/]+?)(/signature)?",
                this::profile);
        server.route("GET", "authclient.config-cdn.a.authhub.example authclient-e2e.config-cdn.a.authhub.example",
                "/authclient-plain-config_android_v3\\.json", this::identityClient);
        server.route("GET", "config.cdn.example config-e2e.cdn.example", "/[^/]+\\.json", this::file);
    }

    synchronized void put(String profile, String key, Object value) {
        profiles.computeIfAbsent(profile, p -> new TreeMap<>()).put(key, value);
    }

    synchronized void putFile(String file, String key, Object value) {
        files.computeIfAbsent(file, f -> new TreeMap<>()).put(key, value);
    }

    private synchronized Map<String, Object> values(Map<String, Map<String, Object>> store, String name) {
        return new TreeMap<>(store.getOrDefault(name, Map.of()));
    }

    /** A JSON file that a test filled; one nobody set is not there (404), so the app keeps its bundled copy. */
    private synchronized StandInServer.Response file(StandInServer.Request r) {
        Map<String, Object> values = files.get(r.host + r.path);
        return values == null ? StandInServer.Response.json(404, Map.of("error", "no file " + r.host + r.path))
                : StandInServer.Response.json(200, new TreeMap<>(values));
    }

    /**
     * The values of one profile as a JSON object, or its signature: {"1.0.0": SHA-256 hex of the served data}, the
     * signature version that the app's validator checks without a shared secret.
     */
    private StandInServer.Response profile(StandInServer.Request r) {
        String data = StandInServer.Json.write(values(profiles, r.group(3)));
        if (r.group(4) == null) {
            return new StandInServer.Response(200, "application/json; charset=utf-8", data.getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> signature = new LinkedHashMap<>();
        signature.put("1.0.0", StandInServer.sha256Hex(data.getBytes(StandardCharsets.UTF_8)));
        return StandInServer.Response.json(200, signature);
    }

    /** {"config": values} with an ETag of its content; 304 when the client already holds it. */
    private StandInServer.Response identityClient(StandInServer.Request r) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("config", values(files, IDENTITY_CLIENT_FILE));
        StandInServer.Response response = StandInServer.Response.json(200, body);
        String etag = "\"" + StandInServer.sha256Hex(response.body) + "\"";
        if (etag.equals(r.header("If-None-Match"))) {
            return new StandInServer.Response(304, null, new byte[0]).header("ETag", etag);
        }
        return response.header("ETag", etag);
    }
}
