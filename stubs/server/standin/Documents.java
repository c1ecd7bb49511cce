package standin;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the document checklist service ({@code taxchecklist.api.example/v1/checklist/{taxYear}}): the
 * documents that the signed-in user's return calls for (the checklist names a test sets), an item complete with the
 * user's documents of its form that were applied to the return of that year. Also the
 * document service's upload ({@code docstore.service.example/v2/documents}, a multipart of the document's JSON and
 * the file: the user's document is kept and its id is in the Location header) and the import service's apply of an
 * uploaded document to the return ({@code v3/return/documents/{taxYear}} on {@code test.api.example} and
 * {@code prod.api.example}: SUCCESS for a document of the user when the entity key of the user's tax session comes
 * with it; another session's key is refused). The
 * financial document service that SmartDocs reads ({@code financialdocument.platform.example}) answers from the same
 * documents: its search by document ids ({@code v3/search}), a document's file ({@code v2/documents/{id}/sources/1})
 * and the update of a document's attributes ({@code PUT v2/documents/{id}}).
 */
final class Documents {

    private static final String HOSTS = "taxchecklist.api.example taxchecklist-e2e.api.example";

    private final Identity identity;
    /** checklist item names (employmentIncome, bankAccountInterest ...) that every return calls for */
    private final List<String> items = new ArrayList<>();
    /** user id -> the documents the user uploaded: {id, name, documentType, size, contentType, file, userCreateDate, modifyDate, folderId (if into a folder), taxYear (once applied)} */
    private final Map<String, List<Map<String, Object>>> uploads = new LinkedHashMap<>();
    /** user id -> the user's folders: {id, name, relationshipId, relationshipType, category, subcategory, taxYear} */
    private final Map<String, List<Map<String, String>>> folders = new LinkedHashMap<>();
    private static final List<String> FOLDER_ATTRIBUTES = List.of("relationshipId", "relationshipType", "category", "subcategory");
    /** checklist item name -> the document type of its form, as the upload sheet stores it */
    private static final Map<String, String> ITEM_FORMS = Map.ofEntries(Map.entry("employmentIncome", "W2"),
            Map.entry("bankAccountInterest", "1099-INT"), Map.entry("dividendIncome", "1099-DIV"), Map.entry("retirementIncome", "1099-R"),
            Map.entry("educationExpenses", "1098-T"), Map.entry("studentLoanInterest", "1098-E"), Map.entry("stockSales", "1099-B"),
            Map.entry("selfEmploymentIncome", "1099-NEC"), Map.entry("miscIncome", "1099-MISC"), Map.entry("socialSecurityIncome", "SSA-1099"),
            Map.entry("unemploymentIncome", "1099-G"), Map.entry("other", "Other"));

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
        String financial = "financialdocument.platform.example financialdocument-e2e.platform.example financialdocument.platform.intuit.com financialdocument-e2e.platform.intuit.com";
        server.route("POST", financial, "/v3/search", this::search);
        server.route("GET", financial, "/v2/documents/([^/]+)/sources/1", this::file);
        server.route("PUT", financial, "/v2/documents/([^/]+)", this::update);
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
        String fileType = null;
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
                Matcher m = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n;]+)").matcher(part.substring(0, start));
                fileType = m.find() ? m.group(1).trim() : "application/octet-stream";
            }
        }
        Object attributes = document == null ? null : document.get("commonAttributes");
        if (!(attributes instanceof Map) || file == null || file.length == 0) {
            return StandInServer.Response.json(400, Map.of("error", "a document and a non-empty file are required"));
        }
        Map<String, Object> doc = keep(user.id, String.valueOf(((Map<?, ?>) attributes).get("name")),
                String.valueOf(((Map<?, ?>) attributes).get("documentType")), fileType, file);
        if (folder != null) doc.put("folderId", folder);
        return StandInServer.Response.json(201, Map.of("id", doc.get("id")))
                .header("Location", "https://" + r.host + (folder == null ? "/v2/documents/" : "/v2/folders/" + folder + "/documents/") + doc.get("id"));
    }

    private Map<String, Object> keep(String userId, String name, String documentType, String contentType, byte[] file) {
        List<Map<String, Object>> kept = uploads.computeIfAbsent(userId, id -> new ArrayList<>());
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("id", "doc-" + userId + "-" + (kept.size() + 1));
        doc.put("name", name);
        doc.put("documentType", documentType);
        doc.put("size", file.length);
        doc.put("contentType", contentType);
        doc.put("file", file);
        doc.put("userCreateDate", stamp(Instant.now()));
        doc.put("modifyDate", doc.get("userCreateDate"));
        kept.add(doc);
        return doc;
    }

    /** A date as the document service writes it: 2024-01-31T10:15:30+00:00. */
    private static String stamp(Instant at) {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(at.atOffset(ZoneOffset.UTC).toLocalDateTime().withNano(0)) + "+00:00";
    }

    /** A document that the user keeps in the document service (as an upload keeps it); returns its id. */
    synchronized String addDocument(String userId, String name, String documentType, String contentType, byte[] file) {
        return (String) keep(userId, name, documentType, contentType, file).get("id");
    }

    private Map<String, Object> document(Identity.User user, String id) {
        for (Map<String, Object> d : uploads.getOrDefault(user.id, List.of())) {
            if (d.get("id").equals(id)) return d;
        }
        return null;
    }

    /** A kept document as the search answers it: the source of a hit. */
    private static Map<String, Object> source(Map<String, Object> doc) {
        Map<String, Object> common = new LinkedHashMap<>();
        common.put("name", doc.get("name"));
        common.put("documentType", doc.get("documentType"));
        if (doc.get("taxYear") != null) common.put("taxYear", doc.get("taxYear"));
        if (doc.get("description") != null) common.put("description", doc.get("description"));
        Map<String, Object> locator = new LinkedHashMap<>();
        locator.put("contentType", doc.get("contentType"));
        locator.put("index", "1");
        locator.put("size", doc.get("size"));
        Map<String, Object> system = new LinkedHashMap<>();
        system.put("id", doc.get("id"));
        system.put("userCreateDate", doc.get("userCreateDate"));
        system.put("modifyDate", doc.get("modifyDate"));
        system.put("size", doc.get("size"));
        system.put("sourceLocators", List.of(locator));
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("entityType", "DOCUMENT");
        source.put("commonAttributes", common);
        source.put("systemAttributes", system);
        source.put("authorization", Map.of("isPci", false));
        return source;
    }

    /** The search: the user's documents whose ids the query's terms name (all of them when it names none). */
    @SuppressWarnings("unchecked")
    private synchronized StandInServer.Response search(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        List<Object> ids = null;
        Object query = r.json().get("query");
        Object bool = query instanceof Map ? ((Map<String, Object>) query).get("bool") : null;
        Object must = bool instanceof Map ? ((Map<String, Object>) bool).get("must") : null;
        if (must instanceof List) {
            for (Object clause : (List<Object>) must) {
                Object terms = clause instanceof Map ? ((Map<String, Object>) clause).get("terms") : null;
                Object named = terms instanceof Map ? ((Map<String, Object>) terms).get("systemAttributes.id.keyword") : null;
                if (named instanceof List) ids = (List<Object>) named;
            }
        }
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> d : uploads.getOrDefault(user.id, List.of())) {
            if (ids == null || ids.contains(d.get("id"))) hits.add(Map.of("_source", source(d)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("took", 1);
        body.put("timed_out", false);
        body.put("hits", Map.of("hits", hits, "total", Map.of("value", hits.size(), "relation", "eq")));
        return StandInServer.Response.json(200, body);
    }

    /** The file of a document of the user, as it was uploaded. */
    private synchronized StandInServer.Response file(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> doc = document(user, r.group(1));
        if (doc == null) return StandInServer.Response.json(404, Map.of("error", "no such document"));
        return new StandInServer.Response(200, (String) doc.get("contentType"), (byte[]) doc.get("file"));
    }

    /** The update of a document's attributes (name, type, tax year, note) from the request's commonAttributes. */
    private synchronized StandInServer.Response update(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        Map<String, Object> doc = document(user, r.group(1));
        if (doc == null) return StandInServer.Response.json(404, Map.of("error", "no such document"));
        Object attributes = r.json().get("commonAttributes");
        Object name = attributes instanceof Map ? ((Map<?, ?>) attributes).get("name") : null;
        if (!(name instanceof String) || ((String) name).isBlank()) {
            return StandInServer.Response.json(400, Map.of("error", "a document name is required"));
        }
        doc.put("name", name);
        for (String field : List.of("documentType", "taxYear", "description")) {
            Object value = ((Map<?, ?>) attributes).get(field);
            if (value != null) doc.put(field, value);
        }
        Instant now = Instant.now();
        doc.put("modifyDate", stamp(now));
        Map<String, Object> source = source(doc);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("commonAttributes", source.get("commonAttributes"));
        body.put("systemAttributes", source.get("systemAttributes"));
        return StandInServer.Response.json(200, body).header("Last-Modified",
                DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).format(now.atZone(ZoneOffset.UTC)));
    }

    /** Applies an uploaded document of the user to the return of the year, routed by the entity key of the tax
     *  session that the routing created for the user ({@link TaxSessions}: "dp-" and the user's id). */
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
        if (!entityKey.equals("dp-" + user.id)) return StandInServer.Response.json(403, Map.of("status", "FAILURE"));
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
        int completed = 0;
        for (String name : items) {
            List<Object> supporting = new ArrayList<>();
            for (Map<String, Object> d : uploads.getOrDefault(user.id, List.of())) {
                if (d.get("entityKey") == null || !r.group(1).equals(d.get("taxYear")) || !d.get("documentType").equals(ITEM_FORMS.get(name))) continue;
                supporting.add(Map.of("documentType", d.get("documentType"), "documentId", d.get("id"), "documentName", d.get("name"), "createDate", d.get("userCreateDate")));
            }
            if (!supporting.isEmpty()) completed++;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("checkListItemId", name + "-" + r.group(1));
            item.put("name", name);
            item.put("description", "");
            item.put("deleted", false);
            item.put("status", supporting.isEmpty() ? "NOT_STARTED" : "COMPLETED");
            item.put("derived", false);
            item.put("supportingItems", supporting);
            checklist.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("taxYear", r.group(1));
        body.put("numberItems", checklist.size());
        body.put("numberCompleted", completed);
        body.put("checklist", checklist);
        return StandInServer.Response.json(200, body);
    }
}
