package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the document checklist service ({@code taxchecklist.api.example/v1/checklist/{taxYear}}): the
 * documents that the signed-in user's return calls for (the checklist names a test sets); none is complete. Also the
 * document service's upload ({@code docstore.service.example/v2/documents}, a multipart of the document's JSON and
 * the file: the user's document is kept and its id is in the Location header) and the import service's apply of an
 * uploaded document to the return ({@code v3/return/documents/{taxYear}} on {@code test.api.example} and
 * {@code prod.api.example}: SUCCESS for a document of the user when the return's entity key comes with it).
 */
final class Documents {

    private static final String HOSTS = "taxchecklist.api.example taxchecklist-e2e.api.example";

    private final Identity identity;
    /** checklist item names (employmentIncome, bankAccountInterest ...) that every return calls for */
    private final List<String> items = new ArrayList<>();
    /** user id -> the documents the user uploaded: {id, name, documentType, size, folderId (if into a folder), taxYear (once applied)} */
    private final Map<String, List<Map<String, Object>>> uploads = new LinkedHashMap<>();
    /** user id -> the user's folders: {id, name, relationshipId, relationshipType, category, subcategory, taxYear} */
    private final Map<String, List<Map<String, String>>> folders = new LinkedHashMap<>();
    private static final List<String> FOLDER_ATTRIBUTES = List.of("relationshipId", "relationshipType", "category", "subcategory");

    Documents(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("GET", HOSTS, "/v1/checklist/(\\d{4})", this::checklist);
        server.route("POST", "docstore.service.example docstore-e2e.service.example", "/v2/documents", this::upload);
        server.route("GET", "docstore.service.example docstore-e2e.service.example", "/v2/folders", this::folders);
        server.route("POST", "docstore.service.example docstore-e2e.service.example", "/v2/folders", this::createFolder);
        server.route("PUT", "docstore.service.example docstore-e2e.service.example", "/v2/folders/([^/]+)/documents", this::upload);
        server.route("POST", "test.api.example prod.api.example", "/v3/return/documents/(\\d{4})", this::apply);
    }

    /** The documents that the user uploaded, in order. */
    synchronized List<Map<String, Object>> uploads(String userId) {
        return new ArrayList<>(uploads.getOrDefault(userId, List.of()));
    }

    /** The user's folders whose attributes are those of the query (taxYear too when asked). */
    private synchronized StandInServer.Response folders(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        List<Object> found = new ArrayList<>();
        for (Map<String, String> folder : folders.getOrDefault(user.id, List.of())) {
            boolean same = !r.query.containsKey("taxYear") || r.query.get("taxYear").equals(folder.get("taxYear"));
            for (String name : FOLDER_ATTRIBUTES) same &= String.valueOf(r.query.get(name)).equals(folder.get(name));
            if (same) found.add(Map.of("id", folder.get("id"), "name", folder.get("name")));
        }
        return StandInServer.Response.json(200, Map.of("folders", found));
    }

    /** A folder of the user with the body's name, applicationAttributes and taxYear (409 when one has those attributes). */
    private synchronized StandInServer.Response createFolder(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> body = r.json();
        Object attributes = body.get("applicationAttributes");
        if (!(attributes instanceof Map) || body.get("name") == null) {
            return StandInServer.Response.json(400, Map.of("error", "a name and applicationAttributes are required"));
        }
        Map<String, String> folder = new LinkedHashMap<>();
        for (String name : FOLDER_ATTRIBUTES) folder.put(name, String.valueOf(((Map<?, ?>) attributes).get(name)));
        folder.put("taxYear", String.valueOf(body.get("taxYear")));
        List<Map<String, String>> kept = folders.computeIfAbsent(user.id, id -> new ArrayList<>());
        for (Map<String, String> other : kept) {
            Map<String, String> same = new LinkedHashMap<>(other);
            same.remove("id");
            same.remove("name");
            if (same.equals(folder)) return StandInServer.Response.json(409, Map.of("error", "a folder with these attributes exists"));
        }
        folder.put("id", "folder-" + user.id + "-" + (kept.size() + 1));
        folder.put("name", String.valueOf(body.get("name")));
        kept.add(folder);
        return StandInServer.Response.json(201, Map.of("id", folder.get("id")))
                .header("Location", "https://" + r.host + "/v2/folders/" + folder.get("id"));
    }

    /**
     * A multipart upload: the "document" part (its commonAttributes name the file and type) and the "file" part; into a
     * folder of the user when the path names one.
     */
    @SuppressWarnings("unchecked")
    private synchronized StandInServer.Response upload(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String folder = r.match.groupCount() > 0 ? r.group(1) : null;
        if (folder != null && folders.getOrDefault(user.id, List.of()).stream().noneMatch(f -> f.get("id").equals(folder))) {
            return StandInServer.Response.json(404, Map.of("error", "no folder " + folder));
        }
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return StandInServer.Response.json(400, Map.of("error", "multipart body expected"));
        Map<String, Object> document = null;
        byte[] file = null;
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(at + 9).trim())) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0) continue;
            String content = part.substring(start + 4, Math.max(start + 4, part.length() - 2));
            if (part.substring(0, start).contains("name=\"document\"")) {
                Object json = StandInServer.Json.parse(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (json instanceof Map) document = (Map<String, Object>) json;
            } else if (part.substring(0, start).contains("name=\"file\"")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        Object attributes = document == null ? null : document.get("commonAttributes");
        if (!(attributes instanceof Map) || file == null || file.length == 0) {
            return StandInServer.Response.json(400, Map.of("error", "a document and a non-empty file are required"));
        }
        List<Map<String, Object>> kept = uploads.computeIfAbsent(user.id, id -> new ArrayList<>());
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("id", "doc-" + user.id + "-" + (kept.size() + 1));
        doc.put("name", ((Map<?, ?>) attributes).get("name"));
        doc.put("documentType", ((Map<?, ?>) attributes).get("documentType"));
        doc.put("size", file.length);
        if (folder != null) doc.put("folderId", folder);
        kept.add(doc);
        return StandInServer.Response.json(201, Map.of("id", doc.get("id")))
                .header("Location", "https://" + r.host + (folder == null ? "/v2/documents/" : "/v2/folders/" + folder + "/documents/") + doc.get("id"));
    }

    /** Applies an uploaded document of the user to the return of the year, routed by the return's entity key. */
    private synchronized StandInServer.Response apply(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("status", "FAILURE"));
        Map<String, Object> body = r.json();
        Map<String, Object> doc = null;
        for (Map<String, Object> d : uploads.getOrDefault(user.id, List.of())) {
            if (d.get("id").equals(body.get("docId"))) doc = d;
        }
        if (doc == null) return StandInServer.Response.json(404, Map.of("status", "FAILURE"));
        String entityKey = r.header("x-dp-entity-key");
        if (entityKey == null || entityKey.isEmpty()) return StandInServer.Response.json(400, Map.of("status", "FAILURE"));
        doc.put("taxYear", r.group(1));
        doc.put("entityKey", entityKey);
        return StandInServer.Response.json(200, Map.of("status", "SUCCESS"));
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
