package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the in-app notification tray service ({@code service.example/v1/}, the tray library's TrayService):
 * a tray's configuration ({@code config/<trayName>}: active once a test has opened it), the signed-in user's
 * messages ({@code widget/message/}), their unread count ({@code message/badge/}), one message
 * ({@code message/<id>}) and marking it read ({@code message/<id>/READ/}); and the display configuration of an open
 * tray ({@code tray-config.example/trayplugin-<trayName>.json}). It keeps the open trays and each user's
 * messages with their status; a request without a signed-in user gets 401.
 */
final class Tray {

    private static final String HOSTS = "service.example service-e2e.example";

    private final Identity identity;
    private final List<String> openTrays = new ArrayList<>();
    /** user id -> their messages (messageId, title, message, status, createdAt, priority), oldest first */
    private final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    private int nextId = 1;

    Tray(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("GET", HOSTS, "/v1/config/([^/]+)", r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            synchronized (this) {
                config.put("active", openTrays.contains(r.group(1)));
            }
            config.put("trayFeatures", List.of());
            return StandInServer.Response.json(200, config);
        });
        // the tray plugin's display configuration, for an open tray (the app's defaults for its header and items)
        server.route("GET", "tray-config.example", "/trayplugin-(.+)\\.json", r -> {
            synchronized (this) {
                if (!openTrays.contains(r.group(1))) return StandInServer.Response.json(404, Map.of("error", "no tray " + r.group(1)));
            }
            return StandInServer.Response.json(200, Map.of("androidDisplayConfig", new LinkedHashMap<>()));
        });
        server.route("GET", HOSTS, "/v1/message/badge/", r -> withUser(r, list -> {
            long unread = list.stream().filter(m -> "UNREAD".equals(m.get("status"))).count();
            return StandInServer.Response.json(200, Map.of("count", unread));
        }));
        server.route("POST", HOSTS, "/v1/widget/message/", r -> withUser(r, list -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("complete", true);
            body.put("filterQuery", "");
            body.put("results", new ArrayList<>(list));
            return StandInServer.Response.json(200, body);
        }));
        server.route("*", HOSTS, "/v1/message/([^/]+)(/READ)?/?", r -> withUser(r, list -> {
            for (Map<String, Object> message : list) {
                if (!message.get("messageId").equals(r.group(1))) continue;
                if (r.group(2) != null && r.method.equals("PATCH")) message.put("status", "READ");
                else if (r.method.equals("DELETE")) {
                    list.remove(message);
                    return StandInServer.Response.json(200, new LinkedHashMap<>());
                }
                return StandInServer.Response.json(200, message);
            }
            return StandInServer.Response.json(404, Map.of("error", "no message " + r.group(1)));
        }));
    }

    private interface UserMessages {
        StandInServer.Response handle(List<Map<String, Object>> messages);
    }

    private StandInServer.Response withUser(StandInServer.Request r, UserMessages handler) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        synchronized (this) {
            return handler.handle(messages.computeIfAbsent(user.id, id -> new ArrayList<>()));
        }
    }

    synchronized void open(String trayName) {
        if (!openTrays.contains(trayName)) openTrays.add(trayName);
    }

    /** Adds an unread message to the tray of the user with this username. */
    synchronized String addMessage(String username, String title, String text) {
        Identity.User user = identity.find(username);
        if (user == null) throw new IllegalArgumentException("no user " + username);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("messageId", "m" + nextId++);
        message.put("title", title);
        message.put("message", text);
        message.put("status", "UNREAD");
        message.put("createdAt", System.currentTimeMillis());
        message.put("priority", "NORMAL");
        messages.computeIfAbsent(user.id, id -> new ArrayList<>()).add(message);
        return (String) message.get("messageId");
    }
}
