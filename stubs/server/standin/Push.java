package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the push notification gateway: the device registrations of the push client ({@code /png/v3/register},
 * {@code /png/v3/tokenrefresh}, {@code /png/v3/unregister}), its notification status reports
 * ({@code /png/campaign/notificationstatus}) and the push adapter's device registrations ({@code /v1/register},
 * {@code /v1/unregister}). It keeps the device tokens registered with each (token -> the user or device it was
 * registered for) and the status reports; the client's answers are {"result": {"success": ...}}.
 */
final class Push {

    private static final String HOSTS = "push.prod.example push-e2e.preprod.example push-qa.preprod.example "
            + "push-perf.preprod.example push.example";

    private final Map<String, String> devices = new LinkedHashMap<>();
    private final Map<String, String> adapterDevices = new LinkedHashMap<>();
    private final List<String> statuses = new ArrayList<>();

    void routes(StandInServer server) {
        server.route("POST", HOSTS, "/png/v3/(register|tokenrefresh|unregister)", this::client);
        server.route("POST", HOSTS, "/png/campaign/notificationstatus", r -> {
            Map<String, Object> report = r.json();
            synchronized (this) {
                statuses.add(report.get("status") + " " + report.get("campaignId"));
            }
            return result(true, null);
        });
        server.route("POST", HOSTS, "/v1/(register|unregister)", r -> {
            Map<String, Object> request = r.json();
            Object token = request.get("deviceToken");
            if (token == null) return StandInServer.Response.json(400, Map.of("error", "no deviceToken"));
            synchronized (this) {
                if (r.group(1).equals("register")) adapterDevices.put(token.toString(), String.valueOf(request.get("userId")));
                else adapterDevices.remove(token.toString());
            }
            return StandInServer.Response.json(200, new LinkedHashMap<>());
        });
    }

    private synchronized StandInServer.Response client(StandInServer.Request r) {
        Map<String, Object> request = r.json();
        switch (r.group(1)) {
            case "register": {
                Object token = request.get("gcmRegistrationId");
                if (token == null) return result(false, "no gcmRegistrationId");
                Object owner = request.get("userId") != null ? request.get("userId") : request.get("deviceId");
                devices.put(token.toString(), String.valueOf(owner));
                return result(true, null);
            }
            case "tokenrefresh": {
                String old = String.valueOf(request.get("oldDeviceToken"));
                if (!devices.containsKey(old)) return result(false, "unknown device token");
                devices.put(String.valueOf(request.get("newDeviceToken")), devices.remove(old));
                return result(true, null);
            }
            default: {
                Object tokens = request.get("gcmRegistrationIds");
                if (tokens instanceof List) for (Object token : (List<?>) tokens) devices.remove(String.valueOf(token));
                return result(true, null);
            }
        }
    }

    private static StandInServer.Response result(boolean success, String error) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", success);
        if (error != null) result.put("error", Map.of("message", error));
        return StandInServer.Response.json(200, Map.of("result", result));
    }

    synchronized Map<String, String> devices() {
        return new LinkedHashMap<>(devices);
    }

    synchronized Map<String, String> adapterDevices() {
        return new LinkedHashMap<>(adapterDevices);
    }

    synchronized List<String> statuses() {
        return new ArrayList<>(statuses);
    }
}
