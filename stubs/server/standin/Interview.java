package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the web tax product's player interview service ({@code uxo/txo/v1/consumertax/user/1/interview/topic/
 * {taxYear}/gtkm_web_nav} on the web product's host): each answer is {"data": a player flow} for the request's cursor.
 * The get-to-know-me interview asks for the user's first name (offering to scan an ID for it), keeps the name that the
 * flow's data sends back, asks again when it is empty, and then greets the user by the kept name for the product of the
 * request; that flow's end says COMPLETE. The charitable donations topic (the same service's topic path, its flows
 * asked for by the finished flow's outcome) asks for the cash given, asks again for an amount that is no number of
 * dollars, shows the amount it was sent, and keeps what the topic's save sends. The tax triage profile's update
 * ({@code txo.api.example/v1/v1/consumertax/user/1/interview/topic/{taxYear}/applyTtuData}, as the app asks for it)
 * keeps the get-to-know-me data (the questionnaire's answers) that the request sends for its user.
 */
final class Interview {

    private static final String HOSTS = TaxSessions.FRONTEND + " " + TaxSessions.BACKEND;

    private final Identity identity;
    /** user id -> the first name that the interview kept */
    private final Map<String, String> names = new LinkedHashMap<>();
    /** user id -> the cash donation that the topic's save sent */
    private final Map<String, String> savedDonations = new LinkedHashMap<>();
    /** user id -> the get-to-know-me data that the last tax triage profile update sent */
    private final Map<String, Map<String, Object>> triageProfiles = new LinkedHashMap<>();

    Interview(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("POST", HOSTS, "/uxo/txo/v1/consumertax/user/1/interview/topic/(\\d{4})/gtkm_web_nav", this::gtkm);
        server.route("POST", HOSTS, "/uxo/txo/v1/consumertax/user/1/interview/topic/(\\d{4})/charitable_donations", this::donations);
        server.route("POST", "txo.api.example", "/v1/v1/consumertax/user/1/interview/topic/(\\d{4})/applyTtuData", this::applyTtuData);
    }

    synchronized Map<String, Object> triageProfile(String userId) {
        return triageProfiles.get(userId);
    }

    /** The tax triage profile's update: the request's get-to-know-me data becomes the user's. */
    private synchronized StandInServer.Response applyTtuData(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        triageProfiles.put(user.id, r.json());
        return StandInServer.Response.json(200, Map.of("data", Map.of("taxYear", r.group(1), "saved", true)));
    }

    synchronized String name(String userId) {
        return names.get(userId);
    }

    synchronized String savedDonation(String userId) {
        return savedDonations.get(userId);
    }

    /** The topic's flow for the outcome of the flow before (none: its start; dataSaveOnly: its save of the data). */
    private synchronized StandInServer.Response donations(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Object data = r.json().get("data");
        Object charity = data instanceof Map ? ((Map<?, ?>) data).get("charity") : null;
        String cash = charity instanceof Map ? String.valueOf(((Map<?, ?>) charity).get("cash")).trim() : "";
        String outcome = r.query.get("outcome");
        if ("dataSaveOnly".equals(outcome)) {
            savedDonations.put(user.id, cash);
            return StandInServer.Response.json(200, Map.of("data", Map.of("saved", true)));
        }
        Map<String, Object> flow;
        if ("next".equals(outcome)) {
            if (cash.matches("\\d+(\\.\\d{1,2})?")) {
                flow = donationSummary(r.group(1), cash);
            } else {
                flow = donationAmount(r.group(1), "Enter the amount in dollars, like 250.");
            }
        } else {
            flow = donationAmount(r.group(1), "");
        }
        return StandInServer.Response.json(200, Map.of("data", flow));
    }

    private static Map<String, Object> donationAmount(String taxYear, String error) {
        Map<String, Object> view = asset("charity_cash", "collection");
        view.put("label", Map.of("asset", text("charity_cash_title", "Did you give cash to charity in " + taxYear + "?")));
        view.put("values", List.of(
                Map.of("asset", text("charity_cash_error", error)),
                Map.of("asset", input("charity_cash_amount", "charity.cash", "Cash donations"))));
        view.put("actions", List.of(Map.of("asset", action("charity_cash_next", "next", "Continue"))));
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("startState", "VIEW_cash");
        states.put("VIEW_cash", Map.of("state_type", "VIEW", "ref", "charity_cash", "transitions", Map.of("next", "END_next")));
        states.put("END_next", Map.of("state_type", "END", "outcome", "next"));
        return flow("charity_cash_" + taxYear, view, Map.of("charity", Map.of("cash", "")), states);
    }

    private static Map<String, Object> donationSummary(String taxYear, String cash) {
        Map<String, Object> view = asset("charity_summary", "collection");
        view.put("label", Map.of("asset", text("charity_summary_title", "Your charitable donations")));
        view.put("values", List.of(Map.of("asset", text("charity_summary_cash", "Cash given in " + taxYear + ": ${{charity.cash}}"))));
        view.put("actions", List.of(Map.of("asset", action("charity_summary_done", "done", "Done"))));
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("startState", "VIEW_summary");
        states.put("VIEW_summary", Map.of("state_type", "VIEW", "ref", "charity_summary", "transitions", Map.of("done", "END_done")));
        states.put("END_done", Map.of("state_type", "END", "outcome", "doneWithTopic"));
        return flow("charity_summary_" + taxYear, view, Map.of("charity", Map.of("cash", cash)), states);
    }

    private synchronized StandInServer.Response gtkm(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> body = r.json();
        String cursor = String.valueOf(body.getOrDefault("cursor", ""));
        Map<String, Object> flow;
        if (cursor.equals("about_you")) {
            Object gtkm = body.get("gtkm");
            String name = gtkm instanceof Map ? String.valueOf(((Map<?, ?>) gtkm).get("firstName")).trim() : "";
            if (name.isEmpty() || name.equals("null")) {
                flow = aboutYou(r.group(1), "Enter your first name to continue.");
            } else {
                names.put(user.id, name);
                flow = welcome(r.group(1), name, r.query.getOrDefault("prodId", ""));
            }
        } else {
            flow = aboutYou(r.group(1), "");
        }
        return StandInServer.Response.json(200, Map.of("data", flow));
    }

    private static Map<String, Object> aboutYou(String taxYear, String error) {
        Map<String, Object> view = asset("about_you", "collection");
        view.put("label", Map.of("asset", text("about_you_title", "Let's get to know you")));
        view.put("values", List.of(
                Map.of("asset", text("about_you_error", error)),
                Map.of("asset", input("about_you_name", "gtkm.firstName", "First name")),
                Map.of("asset", action("about_you_scan", "scan", "Scan my ID"))));
        view.put("actions", List.of(Map.of("asset", action("about_you_next", "next", "Continue"))));
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("startState", "VIEW_about_you");
        states.put("VIEW_about_you", Map.of("state_type", "VIEW", "ref", "about_you",
                "transitions", Map.of("next", "END_next", "scan", "EXTERNAL_id")));
        states.put("EXTERNAL_id", Map.of("state_type", "EXTERNAL", "ref", "ttmobile/drivers-license-upload",
                "param", Map.of("data", Map.of("params", Map.of("isSpouse", false))),
                "transitions", Map.of("success", "ACTION_prefill", "*", "VIEW_about_you")));
        states.put("ACTION_prefill", Map.of("state_type", "ACTION",
                "exp", List.of("{{gtkm.firstName}} = {{local._widgetReturnData.coreProfile.firstName}}", "'done'"),
                "transitions", Map.of("*", "VIEW_about_you")));
        states.put("END_next", Map.of("state_type", "END", "outcome", "next",
                "param", Map.of("cursor", "about_you", "operation", "Next")));
        return flow("gtkm_about_you_" + taxYear, view, Map.of("gtkm", Map.of("firstName", "")), states);
    }

    private static Map<String, Object> welcome(String taxYear, String name, String productId) {
        Map<String, Object> view = asset("welcome", "collection");
        view.put("label", Map.of("asset", text("welcome_title", "Nice to meet you, " + name + "!")));
        view.put("values", List.of(Map.of("asset",
                text("welcome_text", "Your " + taxYear + " return starts with product " + productId + "."))));
        view.put("actions", List.of(Map.of("asset", action("welcome_done", "done", "Start my return"))));
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("startState", "VIEW_welcome");
        states.put("VIEW_welcome", Map.of("state_type", "VIEW", "ref", "welcome", "transitions", Map.of("done", "END_done")));
        states.put("END_done", Map.of("state_type", "END", "outcome", "done", "param", Map.of("status", "COMPLETE")));
        return flow("gtkm_welcome_" + taxYear, view, Map.of(), states);
    }

    private static Map<String, Object> flow(String id, Map<String, Object> view, Map<String, Object> data,
                                            Map<String, Object> states) {
        Map<String, Object> flow = new LinkedHashMap<>();
        flow.put("id", id);
        flow.put("views", List.of(view));
        flow.put("data", data);
        flow.put("navigation", Map.of("BEGIN", "FLOW_1", "FLOW_1", states));
        return flow;
    }

    private static Map<String, Object> asset(String id, String type) {
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("id", id);
        asset.put("type", type);
        return asset;
    }

    private static Map<String, Object> text(String id, String value) {
        Map<String, Object> text = asset(id, "text");
        text.put("value", value);
        return text;
    }

    private static Map<String, Object> input(String id, String binding, String label) {
        Map<String, Object> input = asset(id, "input");
        input.put("binding", binding);
        input.put("label", Map.of("asset", text(id + "_label", label)));
        return input;
    }

    private static Map<String, Object> action(String id, String value, String label) {
        Map<String, Object> action = asset(id, "action");
        action.put("value", value);
        action.put("label", Map.of("asset", text(id + "_label", label)));
        return action;
    }
}
