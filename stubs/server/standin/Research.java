package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the user-research recruiting service ({@code ethn.example}): {@code is_active/<screener>} answers the
 * invite step of a screener that is open ({"id": step}) or an empty object for one that is not, and {@code mob/<screener>}
 * serves the screener's page, whose close link is {@code app://close}. No screener is open until a test opens one.
 */
final class Research {

    /** screener id -> invite step id */
    private final Map<Integer, Integer> open = new LinkedHashMap<>();

    void routes(StandInServer server) {
        server.route("GET", "ethn.example", "/is_active/(\\d+)", this::isActive);
        server.route("GET", "ethn.example", "/mob/(\\d+)", this::page);
    }

    synchronized void open(int screener) {
        open.putIfAbsent(screener, open.size() + 1);
    }

    private synchronized StandInServer.Response isActive(StandInServer.Request r) {
        Integer step = open.get(Integer.parseInt(r.group(1)));
        return StandInServer.Response.json(200, step == null ? Map.of() : Map.of("id", step));
    }

    private synchronized StandInServer.Response page(StandInServer.Request r) {
        int screener = Integer.parseInt(r.group(1));
        if (!open.containsKey(screener)) return StandInServer.Response.json(404, Map.of("error", "screener " + screener + " is closed"));
        String html = "<html><body><h1>Research survey " + screener + "</h1><a href=\"app://close\">Close</a></body></html>";
        return new StandInServer.Response(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
