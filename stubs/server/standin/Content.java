package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the content service of the tax articles ({@code contentaccess.api.example/v2/content/}): the search
 * ({@code search}: by the category and tax-year terms of the body, a title keyword or a list of ids) over the articles a
 * test adds, and one article by its id ({@code id/{articleId}}).
 */
final class Content {

    private static final String HOSTS = "contentaccess.api.example contentaccess-e2e.api.example";

    /** article id -> article as the service answers it */
    private final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();

    void routes(StandInServer server) {
        server.route("POST", HOSTS, "/v2/content/search", this::search);
        server.route("GET", HOSTS, "/v2/content/id/([^/]+)", this::article);
    }

    synchronized void addArticle(String id, String title, String category, String taxYear, String html) {
        Map<String, Object> headers = new LinkedHashMap<>();
        headers.put("lastModifiedDate", System.currentTimeMillis() - articles.size() * 86_400_000L);
        headers.put("title", title);
        Map<String, Object> extension = new LinkedHashMap<>();
        extension.put("seoArticlePath", "/tax-tips/" + id);
        extension.put("featuredImage", Map.of("image", "https://digitalasset.example/articles/" + id + ".png"));
        extension.put("relatedArticles", List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("extension", extension);
        data.put("categories", Map.of("category", List.of(category), "taxYear", List.of(taxYear)));
        data.put("content", html);
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("headers", headers);
        article.put("data", data);
        article.put("identifiers", Map.of("externalContentIdentifier", id));
        articles.put(id, article);
    }

    /** The articles that match every filter the body's query names (a category, a tax year, a title word, an id). */
    @SuppressWarnings("unchecked")
    private synchronized StandInServer.Response search(StandInServer.Request r) {
        Map<String, List<String>> terms = new LinkedHashMap<>();
        collect(r.json(), terms);
        List<String> values = terms.getOrDefault("flatData.value_string", List.of());
        List<String> keywords = terms.getOrDefault("query", List.of());
        List<String> ids = terms.getOrDefault("identifiers.externalContentIdentifier", List.of());
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> article : articles.values()) {
            Map<String, Object> data = (Map<String, Object>) article.get("data");
            Map<String, List<String>> categories = (Map<String, List<String>>) data.get("categories");
            String title = String.valueOf(((Map<String, Object>) article.get("headers")).get("title"));
            String id = String.valueOf(((Map<String, Object>) article.get("identifiers")).get("externalContentIdentifier"));
            List<String> years = values.stream().filter(v -> v.matches("\\d{4}")).toList();
            List<String> kinds = values.stream().filter(v -> !v.matches("\\d{4}")).toList();
            if (!years.isEmpty() && years.stream().noneMatch(categories.get("taxYear")::contains)) continue;
            if (!kinds.isEmpty() && kinds.stream().noneMatch(categories.get("category")::contains)) continue;
            if (!keywords.isEmpty() && keywords.stream().noneMatch(k -> title.toLowerCase(Locale.US).contains(k.toLowerCase(Locale.US)))) continue;
            if (terms.containsKey("identifiers.externalContentIdentifier") && !ids.contains(id)) continue;
            results.add(article);
        }
        return StandInServer.Response.json(200, Map.of("results", results));
    }

    private synchronized StandInServer.Response article(StandInServer.Request r) {
        Map<String, Object> article = articles.get(r.group(1));
        if (article == null) return StandInServer.Response.json(404, Map.of("error", "no article " + r.group(1)));
        return StandInServer.Response.json(200, article);
    }

    /** Every scalar (or list of scalars) of the query, by the name it stands under. */
    private static void collect(Object node, Map<String, List<String>> into) {
        if (node instanceof Map) {
            ((Map<?, ?>) node).forEach((key, value) -> {
                if (value instanceof Map || (value instanceof List && ((List<?>) value).stream().anyMatch(v -> v instanceof Map))) {
                    collect(value, into);
                } else if (value instanceof List) {
                    ((List<?>) value).forEach(v -> into.computeIfAbsent(String.valueOf(key), k -> new ArrayList<>()).add(String.valueOf(v)));
                } else if (value != null) {
                    into.computeIfAbsent(String.valueOf(key), k -> new ArrayList<>()).add(String.valueOf(value));
                }
            });
        } else if (node instanceof List) {
            ((List<?>) node).forEach(v -> collect(v, into));
        }
    }
}
