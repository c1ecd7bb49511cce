package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the document checklist service ({@code taxchecklist.api.example/v1/checklist/{taxYear}}): the
 * documents that the signed-in user's return calls for (the checklist names a test sets); no document is kept yet, so
 * none is complete.
 */
final class Documents {

    private static final String HOSTS = "taxchecklist.api.example taxchecklist-e2e.api.example";

    private final Identity identity;
    /** checklist item names (employmentIncome, bankAccountInterest ...) that every return calls for */
    private final List<String> items = new ArrayList<>();

    Documents(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("GET", HOSTS, "/v1/checklist/(\\d{4})", this::checklist);
    }

    synchronized void addChecklistItem(String name) {
        if (!items.contains(name)) items.add(name);
    }

    private synchronized StandInServer.Response checklist(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        List<Object> checklist = new ArrayList<>();
        for (String name : items) {
            List<Object> supporting = new ArrayList<>();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("checkListItemId", name + "-" + r.group(1));
            item.put("name", name);
            item.put("description", "");
            item.put("deleted", false);
            item.put("status", "NOT_STARTED");
            item.put("derived", false);
            item.put("supportingItems", supporting);
            checklist.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("taxYear", r.group(1));
        body.put("numberItems", checklist.size());
        body.put("numberCompleted", 0);
        body.put("checklist", checklist);
        return StandInServer.Response.json(200, body);
    }
}
