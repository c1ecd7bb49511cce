package standin;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the session routing service of the web tax product ({@code srs.api.example}, and
 * {@code sessionrouting.example} that full service asks): a preview tells
 * where the user's tax session runs (the web product's host, its version and swimlane), a create opens the session
 * there. The version and swimlane are the ones the request asks for, else the ones the routing keeps for the alias;
 * each user keeps the route of their first request.
 */
final class TaxSessions {

    private static final String HOSTS = "srs.api.example srs-e2e.api.example sessionrouting.example sessionrouting-e2e.example";
    /** Where the web tax product runs (the frontend) and where its tax engine runs (the backend). */
    static final String FRONTEND = "taxonline.app.example";
    static final String BACKEND = "tto-host.example";

    private final Identity identity;
    private final Commerce commerce;
    /** auth id -> {version, swimlane} */
    private final Map<String, String[]> routes = new LinkedHashMap<>();
    /** user id -> the state of the user's return on the dashboard (NOT_STARTED, IN_PROGRESS, POST_FILING ...) */
    private final Map<String, String> returns = new LinkedHashMap<>();
    /** user id -> section of the return (personalInfo, wagesAndIncome ...) -> its progress (CURRENT, COMPLETED ...) */
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();
    /** user id -> {engagement id, expert's first name} of the full-service engagement that an expert is assigned to */
    private final Map<String, String[]> engagements = new LinkedHashMap<>();
    /** user id -> the UX context that full service saved last */
    private final Map<String, Map<String, Object>> contexts = new LinkedHashMap<>();
    /** user ids whose experience the orchestrator fails to load (its activities answered 500, as when the service is down) */
    private final java.util.Set<String> refused = new java.util.HashSet<>();
    private static final String[] SECTIONS = {"personalInfo", "wagesAndIncome", "deductionsAndCredits",
            "otherTaxSituations", "stateTaxes", "review", "finishAndFile"};

    TaxSessions(Identity identity, Commerce commerce) {
        this.identity = identity;
        this.commerce = commerce;
    }

    void routes(StandInServer server) {
        server.route("POST", HOSTS, "/v2/routing/preview", this::preview);
        server.route("POST", HOSTS, "/v2/routing/create", this::create);
        server.route("GET", "mytax.api.example", "/services/mytt/v2/dashboardState/(\\d+)", this::dashboardState);
        server.route("GET", FRONTEND + " " + BACKEND, "/myturbotax/services/mytt/v2/inProgressDashboard/(\\d+)", this::inProgressDashboard);
        server.route("POST", "lxor.example lxor-e2e.example", "/v1/activity", this::activity);
        server.route("POST", FRONTEND + " " + BACKEND, "/uxo/cjs/1/journey", this::journey);
        server.route("POST", FRONTEND + " " + BACKEND, "/services/goldmember/(\\d+):0/[^/]*/endsession", this::endSession);
        server.route("*", "consumertaxdocuments.api.example", "/v3/ind/income/experience/turbotax/ue", this::userExperience);
    }

    /** user id + scope + year -> the user-experience document (format, document) that the app stored last */
    private final Map<String, Map<String, Object>> experiences = new LinkedHashMap<>();

    synchronized Map<String, Object> userExperience(String userId, String scopeId) {
        Map<String, Object> last = null;
        for (Map.Entry<String, Map<String, Object>> e : experiences.entrySet()) {
            if (e.getKey().startsWith(userId + "/" + scopeId + "/")) last = e.getValue();
        }
        return last;
    }

    /** The consumer tax documents' user-experience store (race mode ...): a PUT keeps the user's document of the
     *  scope and year, a GET gives it back (404 before one is stored). */
    private synchronized StandInServer.Response userExperience(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String scope = r.query.get("scopeId"), year = r.query.get("year");
        if (scope == null || year == null) return StandInServer.Response.json(400, Map.of("error", "scopeId and year expected"));
        String key = user.id + "/" + scope + "/" + year;
        if (r.method.equals("PUT")) {
            Map<String, Object> body = r.json();
            if (body == null || !(body.get("document") instanceof String)) return StandInServer.Response.json(400, Map.of("error", "document expected"));
            experiences.put(key, body);
        } else if (!r.method.equals("GET")) {
            return StandInServer.Response.json(405, Map.of("error", "GET or PUT"));
        }
        Map<String, Object> stored = experiences.get(key);
        return stored == null ? StandInServer.Response.json(404, Map.of("error", "no document of " + scope + " for " + year))
                : StandInServer.Response.json(200, stored);
    }

    /** user id -> how many of the user's tax sessions were ended */
    private final Map<String, Integer> endedSessions = new LinkedHashMap<>();

    synchronized int endedSessions(String userId) {
        return endedSessions.getOrDefault(userId, 0);
    }

    /** Ends the signed-in user's tax session; the path names the user whose session it is. */
    private synchronized StandInServer.Response endSession(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        if (!user.id.equals(r.group(1))) return StandInServer.Response.json(403, Map.of("error", "not this user's session"));
        endedSessions.merge(user.id, 1, Integer::sum);
        return StandInServer.Response.json(200, Map.of());
    }

    synchronized void assignExpert(String userId, String engagementId, String expertName) {
        if (engagementId == null) engagements.remove(userId);
        else engagements.put(userId, new String[] {engagementId, expertName});
    }

    synchronized void refuseActivity(String userId, boolean refuse) {
        if (refuse) refused.add(userId);
        else refused.remove(userId);
    }

    synchronized void setReturnState(String userId, String state) {
        returns.put(userId, state);
    }

    synchronized void setSectionProgress(String userId, String section, String progress) {
        sections.computeIfAbsent(userId, id -> new LinkedHashMap<>()).put(section, progress);
    }

    /**
     * The progress of the signed-in user's return by section (the web product's in-progress dashboard): a section
     * nobody set is not visited, except the first one, which is current until any section was set.
     */
    private synchronized StandInServer.Response inProgressDashboard(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, String> kept = sections.getOrDefault(user.id, Map.of(SECTIONS[0], "CURRENT"));
        Map<String, Object> progress = new LinkedHashMap<>();
        for (String section : SECTIONS) progress.put(section, Map.of("status", kept.getOrDefault(section, "NOT_VISITED")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("progressMeterSectionData", progress);
        answer.put("taxPayerFirstName", user.username);
        answer.put("dashboard", returns.getOrDefault(user.id, "NOT_STARTED"));
        answer.put("currentTaxYear", Integer.parseInt(r.group(1)));
        return StandInServer.Response.json(200, answer);
    }

    /** The journey's waypoint id of each section, and the topics of the section (topic id, name). */
    private static final String[] WAYPOINTS = {"personal-info", "wages-and-income", "deductions-and-credits",
            "other-tax-situations", "state-taxes", "final-review", "file"};
    private static final String[] SECTION_NAMES = {"Personal info", "Wages & income", "Deductions & credits",
            "Other tax situations", "State taxes", "Review", "File"};
    private static final String[][][] TOPICS = {
            {{"PersonalInfoSummary", "About you"}}, {{"W2Summary", "Wages (W-2)"}, {"Interest", "Interest (1099-INT)"}},
            {{"charitable_donations", "Charitable donations"}}, {{"EstimatedTaxes", "Estimated taxes"}},
            {{"StateReturns", "State returns"}}, {{"FederalReview", "Federal review"}}, {{"FileReturn", "File your return"}}};

    /**
     * The customer journey of the signed-in user's return (CJS) for the asked tax year: a section waypoint a section,
     * its status from the section's progress (COMPLETED; CURRENT is in progress; else not started), its topics as
     * child waypoints (completed with their section), and as next best actions the topics of the sections not
     * completed, in order.
     */
    private synchronized StandInServer.Response journey(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> body = r.json();
        if (body.get("taxYear") == null || body.get("locale") == null) {
            return StandInServer.Response.json(400, Map.of("error", "taxYear and locale are required"));
        }
        Map<String, String> kept = sections.getOrDefault(user.id, Map.of(SECTIONS[0], "CURRENT"));
        java.util.List<Object> waypoints = new java.util.ArrayList<>();
        java.util.List<Object> nextBest = new java.util.ArrayList<>();
        String current = null;
        int completed = 0;
        for (int i = 0; i < SECTIONS.length; i++) {
            String progress = kept.getOrDefault(SECTIONS[i], "NOT_VISITED");
            String status = "COMPLETED".equals(progress) ? "COMPLETED" : "CURRENT".equals(progress) ? "IN_PROGRESS" : "NOT_STARTED";
            if ("COMPLETED".equals(status)) completed++;
            if (current == null && "IN_PROGRESS".equals(status)) current = WAYPOINTS[i];
            java.util.List<Object> topics = new java.util.ArrayList<>();
            for (String[] topic : TOPICS[i]) {
                Map<String, Object> t = waypoint(WAYPOINTS[i] + "-" + topic[0], topic[1], "TPS", topic[0],
                        "COMPLETED".equals(status) ? "COMPLETED" : "NOT_STARTED", null);
                topics.add(t);
                if (!"COMPLETED".equals(status)) nextBest.add(t);
            }
            waypoints.add(waypoint(WAYPOINTS[i], SECTION_NAMES[i], "TPS", SECTIONS[i], status, topics));
        }
        if (current == null) current = WAYPOINTS[Math.min(completed, WAYPOINTS.length - 1)];
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("totalWaypoints", WAYPOINTS.length);
        progress.put("completionPercentage", 100f * completed / WAYPOINTS.length);
        progress.put("nextWaypoint", current);
        progress.put("nextBestActions", nextBest);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nextBestWaypoint", nextBest.isEmpty() ? null : ((Map<?, ?>) nextBest.get(0)).get("id"));
        data.put("progress", progress);
        data.put("currentWaypoint", current);
        data.put("journey", Map.of("firstWaypoint", WAYPOINTS[0], "name", "TTO " + body.get("taxYear"), "waypoints", waypoints));
        return StandInServer.Response.json(200, Map.of("data", data));
    }

    private static Map<String, Object> waypoint(String id, String name, String type, String topicId, String status,
            java.util.List<Object> children) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", id);
        w.put("name", name);
        w.put("description", null);
        boolean done = "COMPLETED".equals(status);
        w.put("progress", Map.of("estimatedRequiredMinutes", 10, "estimatedRemainingMinutes", done ? 0 : 10,
                "progressPercentage", done ? 100f : 0f));
        w.put("style", Map.of());
        w.put("topicId", topicId);
        w.put("type", type);
        w.put("status", status);
        w.put("waypoints", children);
        w.put("control", null);
        return w;
    }

    /**
     * The full-service experience orchestrator ({@code lxor.example}): USER_STATE answers the signed-in user's profile
     * and the return of the asked tax year in the experience of the X-FS-Experience header, with the user's engagement
     * and its assigned expert once a test assigned one;
     * DETACH answers that the return may leave full service (allowed while no expert is engaged); a saved context
     * (no activity) is kept for the user. A user whose loads a test or a run refuses gets a 500 with the service's error.
     */
    private synchronized StandInServer.Response activity(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        if (refused.contains(user.id)) {
            return StandInServer.Response.json(500, Map.of("errors", java.util.List.of(Map.of("message", "experience orchestrator unavailable"))));
        }
        Map<String, Object> body = r.json();
        Object activity = body.get("activity");
        if (!(activity instanceof java.util.List)) {
            contexts.put(user.id, body);
            return StandInServer.Response.json(200, Map.of());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (((java.util.List<?>) activity).contains("DETACH")) {
            data.put("state", null);
            data.put("detach", Map.of("detachAllowed", !engagements.containsKey(user.id)));
            return StandInServer.Response.json(200, Map.of("data", data, "errors", java.util.List.of()));
        }
        if (!((java.util.List<?>) activity).contains("USER_STATE") || body.get("taxYear") == null) {
            return StandInServer.Response.json(400, Map.of("errors", java.util.List.of("unknown activity " + activity)));
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("didFullServicePriorYear", false);
        state.put("hasCompletedFSEngagement", false);
        state.put("hasExtension", false);
        state.put("isCustomerCanceled", false);
        state.put("isCustomerPostFile", "POST_FILING".equals(returns.get(user.id)));
        state.put("isPriorYearFiled", false);
        state.put("isReturningCustomer", false);
        state.put("serviceType", String.valueOf(r.header("X-FS-Experience")));
        state.put("userProfile", Map.of("email", user.email, "firstName", user.username));
        state.put("taxReturn", Map.of("taxYear", String.valueOf(body.get("taxYear"))));
        String[] engaged = engagements.get(user.id);
        if (engaged != null) {
            String today = LocalDate.now().toString();
            Map<String, Object> expert = new LinkedHashMap<>();
            expert.put("assignmentId", "as-" + engaged[0]);
            expert.put("businessRole", "PREPARER");
            expert.put("expertId", "expert-" + engaged[1].toLowerCase());
            expert.put("expertIdType", "AUTH_ID");
            expert.put("proProfile", Map.of("credentials", java.util.List.of(Map.of("credentialType", "CPA")),
                    "experiences", java.util.List.of(Map.of("experienceCategory", "TAX", "yearsOfExperience", 8)),
                    "id", "pro-" + engaged[1].toLowerCase(), "prefFirstName", engaged[1]));
            expert.put("status", "ACTIVE");
            expert.put("statusEntryDate", today);
            Map<String, Object> engagement = new LinkedHashMap<>();
            engagement.put("assignments", Map.of("active", expert));
            engagement.put("connectionId", "conn-" + engaged[0]);
            engagement.put("createdDate", today);
            engagement.put("customerAccountId", user.id);
            engagement.put("customerAccountIdType", "AUTH_ID");
            engagement.put("customerAuthId", user.id);
            engagement.put("customerEmail", user.email);
            engagement.put("customerProfileId", "profile-" + user.id);
            engagement.put("engagementId", engaged[0]);
            engagement.put("engagementStatus", "ACTIVE");
            engagement.put("engagementStatusEntryDate", today);
            engagement.put("firmId", "firm-1");
            engagement.put("milestone", "Client Assigned");
            engagement.put("offering", "FULL_SERVICE");
            engagement.put("scope", "INDIVIDUAL");
            engagement.put("type", "FULL_SERVICE");
            state.put("engagement", engagement);
        }
        data.put("state", state);
        return StandInServer.Response.json(200, Map.of("data", data, "errors", java.util.List.of()));
    }

    /** product family -> the id of its product (SKU), as the dashboard names it */
    private static final Map<String, Integer> PRODUCT_IDS = Map.ofEntries(Map.entry("FFA", 4), Map.entry("FREE", 512),
            Map.entry("DELUXE", 16), Map.entry("PREMIER", 8), Map.entry("PREMIUM", 128), Map.entry("SELF_EMPLOYED", 64),
            Map.entry("FREE_BME", 12), Map.entry("FREE_PLUS_BME", 6), Map.entry("PREMIUM_BME", 768), Map.entry("TTL_BASIC", 5512),
            Map.entry("TTL_DELUXE", 5016), Map.entry("TTL_PREMIER", 5008), Map.entry("TTL_PREMIUM", 5128), Map.entry("TTL_SELF_EMPLOYED", 5064),
            Map.entry("TTL_ASSISTED", 5256), Map.entry("TTL_ASSISTED_PLUS", 5320), Map.entry("TTL_ADVISOR", 5384), Map.entry("FS_BASIC", 6512),
            Map.entry("FS_DELUXE", 6016), Map.entry("FS_PREMIER", 6008), Map.entry("FS_PREMIUM", 6128), Map.entry("FS_SELF_EMPLOYED", 6064),
            Map.entry("FS_COMPLEX_INCOME", 6108), Map.entry("FS_COMPLEX_SELF_EMPLOYED", 6164), Map.entry("FS_LOCAL_PRO", 6256),
            Map.entry("FS_FORMS_EDITION", 6384), Map.entry("DIY_CK_FREE", 8001), Map.entry("DIY_CK", 8002), Map.entry("TTL_CK_FREE", 8011),
            Map.entry("TTL_CK", 8012), Map.entry("AIDT", 11000));

    /**
     * The MyTT dashboard state of the signed-in user's return: not started until a state was set for the user; the
     * product of the user's entitlement (FFA when it is that product), the prep delegated when the entitlement has
     * delegateprep or an expert is engaged.
     */
    private synchronized StandInServer.Response dashboardState(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("dashboard", returns.getOrDefault(user.id, "NOT_STARTED"));
        String family = commerce.entitledFamily();
        if (PRODUCT_IDS.containsKey(family)) answer.put("productId", String.valueOf(PRODUCT_IDS.get(family)));
        answer.put("isFFA", "FFA".equals(family));
        answer.put("taxPrepDelegated", commerce.entitles("delegateprep") || engagements.containsKey(user.id));
        answer.put("fedReturnState", "");
        return StandInServer.Response.json(200, answer);
    }

    private synchronized String[] route(StandInServer.Request r, Map<String, Object> body) {
        String authId = String.valueOf(body.getOrDefault("authId", body.get("authid")));
        String version = r.query.getOrDefault("version", (String) body.get("version"));
        String swimlane = r.query.getOrDefault("swimlane", (String) body.get("swimlane"));
        String[] kept = routes.computeIfAbsent(authId, id -> new String[] {
                version == null || version.isEmpty() ? "v" + LocalDate.now().getYear() : version,
                swimlane == null || swimlane.isEmpty() ? "east-1" : swimlane});
        return kept;
    }

    private StandInServer.Response preview(StandInServer.Request r) {
        if (identity.userFor(r) == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> body = r.json();
        if (body.get("alias") == null) return StandInServer.Response.json(400, Map.of("error", "alias is required"));
        String[] route = route(r, body);
        Map<String, Object> frontend = location(FRONTEND, "443");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("version", route[0]);
        answer.put("swimlane", route[1]);
        answer.put("taxYear", LocalDate.now().getYear() - 1);
        answer.put("locations", Map.of("frontend", frontend));
        return StandInServer.Response.json(200, answer);
    }

    private StandInServer.Response create(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> body = r.json();
        String[] route = route(r, body);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authId", String.valueOf(body.getOrDefault("authid", user.id)));
        answer.put("resourceOwnerId", user.id);
        answer.put("readOnly", false);
        answer.put("dpEntityKey", "dp-" + user.id);
        answer.put("swimlane", route[1]);
        answer.put("version", route[0]);
        answer.put("pyAmend", false);
        answer.put("taxYear", LocalDate.now().getYear() - 1);
        answer.put("taxSession", Map.of("host", BACKEND, "port", 443));
        Map<String, Object> frontend = location(FRONTEND, 443);
        Map<String, Object> backend = location(BACKEND, 443);
        answer.put("locations", Map.of("frontend", frontend, "backend", backend));
        return StandInServer.Response.json(200, answer);
    }

    private static Map<String, Object> location(String host, Object port) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("protocol", "https");
        location.put("hostname", host);
        location.put("port", port);
        location.put("pathName", "/");
        return location;
    }
}
