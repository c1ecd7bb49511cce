package standin;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the referral service ({@code friendbuy.api.example}): {@code POST /share/referral} answers the personal
 * referral code of the customer ({"data": {"code": ...}}), made from the email's name on its first request for a
 * campaign and kept for the next ones; a request without a campaign or email is refused (400).
 */
final class Referral {

    /** "campaign email" -> code */
    private final Map<String, String> codes = new LinkedHashMap<>();

    void routes(StandInServer server) {
        server.route("POST", "friendbuy.api.example", "/share/referral", this::referral);
    }

    private synchronized StandInServer.Response referral(StandInServer.Request r) {
        Map<String, Object> request = r.json();
        Object campaign = request.get("campaignId");
        Object email = request.get("email");
        if (campaign == null || email == null || email.toString().isEmpty()) {
            return StandInServer.Response.json(400, Map.of("error", "campaignId and email are required"));
        }
        String name = email.toString().split("@")[0].replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
        String code = codes.computeIfAbsent(campaign + " " + email, k -> name + (codes.size() + 1));
        return StandInServer.Response.json(200, Map.of("data", Map.of("code", code)));
    }
}
