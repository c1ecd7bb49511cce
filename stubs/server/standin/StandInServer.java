package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's own servers, the {@code *.example} hosts that the code names: one HTTPS server on
 * 127.0.N.1:443 and one HTTP server on 127.0.N.1:80 (N the system property standin.net, 0 by default) that serve every host (routes keyed by the Host header and the
 * path). The app reaches it through the build's host mapping and trust store (see pom.xml). The state lives in this
 * instance (remote configuration, experiments, users and tokens, prices, entitlements, received events); every answer
 * is computed from the request and that state. Unknown routes answer 404; every request is logged in one line on
 * stderr.
 */
public final class StandInServer implements AutoCloseable {

    /** Name of the thread that keeps the server; interrupting it stops the server (so another class loader of the JVM can). */
    private static final String HOLDER = "standin-server";
    /** The loopback network of this run (system property standin.net, then standin.fork: a whole run's test JVM): the servers listen on its address 1. */
    static final int NET = Integer.parseInt(System.getProperty("standin.net", "0") + System.getProperty("standin.fork", ""));
    private static final String ADDRESS = "127.0." + NET + ".1";
    static final char[] KEY_PASSWORD = "standin".toCharArray();

    private static StandInServer instance;

    final Config config = new Config();
    final Experiments experiments = new Experiments();
    final Identity identity = new Identity();
    final Commerce commerce = new Commerce(identity);
    final Analytics analytics = new Analytics();
    final Push push = new Push();
    final Research research = new Research();
    final Profile profile = new Profile(identity);
    final TaxSessions taxSessions = new TaxSessions(identity, commerce);
    final Documents documents = new Documents(identity);
    final Tray tray = new Tray(identity);
    final Content content = new Content();
    final Contact contact = new Contact(identity);
    final Referral referral = new Referral();
    final Interview interview = new Interview(identity);
    final Triton triton = new Triton(identity);
    final Meetings meetings = new Meetings(identity, triton);
    final Screenshare screenshare = new Screenshare(meetings, triton);
    /** Telemetry the app posted (analytics, logs, experiment tracking): "host/path bytes". */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;
    private Thread holder;

    private StandInServer() {
        config.routes(this);
        experiments.routes(this);
        identity.routes(this);
        commerce.routes(this);
        analytics.routes(this);
        push.routes(this);
        research.routes(this);
        profile.routes(this);
        taxSessions.routes(this);
        documents.routes(this);
        tray.routes(this);
        content.routes(this);
        contact.routes(this);
        meetings.routes(this);
        referral.routes(this);
        interview.routes(this);
        triton.routes(this);
        triton.screenshare = screenshare;
        route("POST", "logging.api.example logging.api.authhub.example ixp.eventbus.example ixp.eventbus-e2e.example "
                + "monitoring-sdk.experimentation.example segment-proxy.api.example rum.telemetry.example", "/.*", r -> {
            events.add(r.host + r.path + " " + r.body.length);
            return Response.json(200, new LinkedHashMap<>());
        });
    }

    /** Starts the server once (a server that another class loader of this JVM started is stopped first) and returns it. */
    public static synchronized StandInServer ensureStarted() {
        if (instance != null) {
            return instance;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals(HOLDER)) {
                thread.interrupt();
                try {
                    thread.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        StandInServer server = new StandInServer();
        try {
            server.start();
        } catch (Exception e) {
            server.close();
            throw new IllegalStateException("stand-in server: " + e, e);
        }
        instance = server;
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.err.println("[standin] serving https://" + ADDRESS + ":443 and http://" + ADDRESS + ":80");
        new CountDownLatch(1).await();
    }

    // ---- setters for tests ----

    /** Sets a value of the remote configuration (base profile) that the configuration service serves. */
    public void putRemoteConfig(String key, Object value) {
        config.put(Config.BASE_PROFILE, key, value);
    }

    /** Sets a value of a plain configuration file, named "host/path" (for the identity client: its "config" object). */
    public void putConfigFileValue(String file, String key, Object value) {
        config.putFile(file, key, value);
    }

    /** Makes the experiment with this key, at this label, hand every entity the given treatment and payload. */
    public void assignExperiment(String label, String experimentKey, String treatmentKey, String payloadJson) {
        experiments.assign(label, experimentKey, treatmentKey, payloadJson);
    }

    /** Sets the product family (FREE, DELUXE, PREMIER, TTL_BASIC ...) that every user is entitled to. */
    public void setEntitlement(String productFamily) {
        commerce.setEntitlement(productFamily);
    }

    /** Sets the state of this user's return that the MyTT dashboard state reports (IN_PROGRESS, POST_FILING ...). */
    public void setReturnState(String username, String state) {
        taxSessions.setReturnState(identity.find(username).id, state);
    }

    /** Gives this user a full-service engagement with this id, to which the expert of this first name is assigned (a null id: the user's engagement ends). */
    public void assignExpert(String username, String engagementId, String expertName) {
        taxSessions.assignExpert(identity.find(username).id, engagementId, expertName);
    }

    /** Whether the full-service experience orchestrator refuses this user's activities (a 500, as when it is down) or serves them again. */
    public void refuseExperience(String username, boolean refuse) {
        taxSessions.refuseActivity(identity.find(username).id, refuse);
    }

    /** How many of this user's tax sessions the app ended. */
    public int endedSessions(String username) {
        return taxSessions.endedSessions(identity.find(username).id);
    }

    /** The user-experience document (its JSON text) of a scope that the app stored last for this user (of any year), or null. */
    public String userExperience(String username, String scopeId) {
        Map<String, Object> stored = taxSessions.userExperience(identity.find(username).id, scopeId);
        return stored == null ? null : (String) stored.get("document");
    }

    /** Sets the progress of a section of this user's return (personalInfo, wagesAndIncome ...: CURRENT, COMPLETED ...). */
    public void setSectionProgress(String username, String section, String progress) {
        taxSessions.setSectionProgress(identity.find(username).id, section, progress);
    }

    /** Adds a feature (its code: finalreview ...) to the entitlement of every user. */
    public void entitleFeature(String featureCode) {
        commerce.addFeature(featureCode);
    }

    /** Sets the price of a product family in the price table. */
    public void setPrice(String productFamily, int price) {
        commerce.setPrice(productFamily, price);
    }

    /** Puts a discount code (as a start link's discount parameter carries it) in the discount table. */
    public void addDiscountCode(String code, String displayName) {
        commerce.addDiscountCode(code, displayName);
    }

    /** Puts a discount code in the discount table that takes this percentage off the price cart. */
    public void addDiscountCode(String code, String displayName, int percentOff) {
        commerce.addDiscountCode(code, displayName);
        commerce.setPercentOff(code, percentOff);
    }

    /** Puts a priority code (as a start link's priorityCode parameter carries it) in the priority-code table: the offers asked for with it are this percentage off. */
    public void addPriorityCode(String code, int percentOff) {
        commerce.addPriorityCode(code, percentOff);
    }

    /** Puts a voucher in the voucher table: added to a user's cart, it takes this many dollars off. */
    public void addVoucher(String code, int dollarsOff) {
        commerce.addVoucher(code, dollarsOff);
    }

    /** The discount codes applied to a user (by the user's name). */
    public List<String> appliedDiscounts(String username) {
        Identity.User user = identity.find(username);
        return user == null ? List.of() : commerce.appliedDiscounts(user.id);
    }

    /** The partner-app channels that the user's post-file experience update set (null before any). */
    public Object mintChannels(String username) {
        Identity.User user = identity.find(username);
        return user == null ? null : commerce.mintChannels(user.id);
    }

    /** Adds a document (an item name of the checklist service: employmentIncome, bankAccountInterest ...) that every return calls for. */
    public void addChecklistItem(String name) {
        documents.addChecklistItem(name);
    }

    /** The documents that this user uploaded, in order (id, name, documentType, size; taxYear once applied to the return). */
    public List<Map<String, Object>> uploadedDocuments(String username) {
        Identity.User user = identity.find(username);
        return user == null ? List.of() : documents.uploads(user.id);
    }

    /** Keeps a document of this user (by the user's name) in the document service, as an upload of the file keeps it; returns its id. */
    public String addDocument(String username, String name, String documentType, String contentType, byte[] file) {
        return documents.addDocument(identity.find(username).id, name, documentType, contentType, file);
    }

    /** Makes the notification tray of this name active (its configuration reports it so). */
    public void openTray(String trayName) {
        tray.open(trayName);
    }

    /** Adds an unread message to the notification tray of this user; returns the message id. */
    public String addTrayMessage(String username, String title, String text) {
        return tray.addMessage(username, title, text);
    }

    /** Adds a tax article (its category as the content service names it, e.g. "Tax Refund") to the article search. */
    public void addArticle(String id, String title, String category, String taxYear, String html) {
        content.addArticle(id, title, category, taxYear, html);
    }

    /** Adds a chat conversation with an expert (its experience, channel, state and expert) to this user's contact conversations. */
    public String addConversation(String username, String experienceId, String channelId, String state, String agentId) {
        return contact.addConversation(username, experienceId, channelId, state, agentId);
    }

    /** Adds a video conversation that this expert opens for this user (the meeting made at the first join); returns its id. */
    public String addMeetingConversation(String username, String agentId) {
        return meetings.addConversation(username, agentId);
    }

    /** The expert of this meeting conversation asks its user to share the screen; false when the user's app is not listening. */
    public boolean requestScreenShare(String conversationId) {
        return screenshare.request(conversationId, "GLANCE");
    }

    /** As {@link #requestScreenShare(String)}, through this provider (CHIME: the meeting's content share). */
    public boolean requestScreenShare(String conversationId, String provider) {
        return screenshare.request(conversationId, provider);
    }

    /** The screen-share events of this meeting conversation, oldest first: the request, then the app's ("SESSION_CREATED 123456", ...). */
    public List<String> screenShareEvents(String conversationId) {
        return screenshare.events(conversationId);
    }

    /** The expert ends this video conversation's meeting (its end is pushed to the user's meeting events). */
    public void endMeeting(String conversationId) {
        meetings.end(conversationId);
    }

    /** The customer states that the app recorded on this video conversation, oldest first. */
    public List<String> meetingStates(String conversationId) {
        return meetings.states(conversationId);
    }

    /** The first name that this user's get-to-know-me interview kept (null before any). */
    public String interviewName(String username) {
        Identity.User user = identity.find(username);
        return user == null ? null : interview.name(user.id);
    }

    /** The get-to-know-me data that this user's tax triage profile update sent (null before any). */
    public Map<String, Object> triageProfile(String username) {
        Identity.User user = identity.find(username);
        return user == null ? null : interview.triageProfile(user.id);
    }

    /** The cash donation that this user's charitable donations topic saved (null before any). */
    public String savedDonation(String username) {
        Identity.User user = identity.find(username);
        return user == null ? null : interview.savedDonation(user.id);
    }

    /** Creates an account that can sign in with this password. */
    public void addUser(String username, String email, String password) {
        identity.addUser(username, email, null, password);
    }

    /** The authenticators (AAIDs) of the FIDO UAF keys that this user registered, in order. */
    public List<String> uafAuthenticators(String username) {
        Identity.User user = identity.find(username);
        List<String> aaids = new ArrayList<>();
        if (user != null) identity.uafKeys(user).forEach(key -> aaids.add(key.aaid));
        return aaids;
    }

    /** The device-profiling data of the account's last sign-in ("adapter&session id"), or null. */
    public String signInRiskProfile(String username) {
        return identity.riskProfile(username);
    }

    /** An account with a phone number too (it can sign in with a code sent by text message). */
    public void addUser(String username, String email, String phone, String password) {
        identity.addUser(username, email, phone, password);
    }

    /** How long a password or code counts as recent for the identity stand-in's step-up policies (0: never). */
    public void recentAuth(long millis) {
        identity.recentAuth(millis);
    }

    /** The security category ("GREEN", "ORANGE"; null: any) that the accounts pages need of a session: a lower one is asked to remediate it. */
    public void accountPagesNeed(String category) {
        identity.accountPagesNeed(category);
    }

    /** Whether a sign-in asks an account for the IRS 7216 consent when the consent stand-in keeps none given. */
    public void signInNeedsConsent(boolean needed) {
        identity.signInNeedsConsent(needed);
    }

    /** The user whose web session of the accounts pages a ticket (the ius_session cookie) stands for, or null. */
    public String webSessionUser(String ticket) {
        return identity.webSessionUser(ticket);
    }

    /** Whether the user (by username, email or phone) consented, by consent type, as the consent stand-in keeps it. */
    public Map<String, Boolean> consents(String identifier) {
        Identity.User user = identity.find(identifier);
        return user == null ? Map.of() : identity.consents(user);
    }

    /** Marks the account's email and phone as not yet confirmed: a step-up policy asks to confirm them. */
    public void unconfirmContacts(String username) {
        identity.unconfirmContacts(identity.find(username));
    }

    /** The mails that the identity stand-in sent to an address, oldest first. */
    public List<String> mails(String address) {
        return identity.mails(address);
    }

    /** The text messages that the identity stand-in sent to a phone number, oldest first. */
    public List<String> texts(String phone) {
        return identity.texts(phone);
    }

    /** The properties of each analytics event of this name that the app posted, oldest first. */
    public List<Map<String, Object>> analyticsEvents(String event) {
        return analytics.properties(event);
    }

    /** The device tokens registered with the push gateway, each with the user (or device) it was registered for. */
    public Map<String, String> pushDevices() {
        return push.devices();
    }

    /** The device tokens registered with the push adapter's registration service, each with its user (or device). */
    public Map<String, String> pushAdapterDevices() {
        return push.adapterDevices();
    }

    /** The notification status reports of the push client ("status pushID"), oldest first. */
    public List<String> pushStatuses() {
        return push.statuses();
    }

    /** Opens the research screener with this id: the recruiting service reports it active and serves its page. */
    public void openResearchScreener(int screener) {
        research.open(screener);
    }

    /** The telemetry posts received so far, one "host/path bytes" line each. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    // ---- server ----

    private void start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/keystore.p12"))) {
            keyStore.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEY_PASSWORD);
        // the first TLS provider of the JVM: the JDK's, or Conscrypt when the app's test runner installed it
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // the JDK's TLS sets up its named groups once, from the first EC provider of that moment: done now, before a
        // provider installed later (Conscrypt, which lacks some of those curves) comes first
        tls.createSSLEngine();
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin");
            thread.setDaemon(true);
            return thread;
        });
        https = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0);
        for (HttpServer server : new HttpServer[] {https, http}) {
            server.createContext("/", this::serve);
            server.setExecutor(executor);
            server.start();
        }
        triton.start(keys);
        holder = new Thread(() -> {
            try {
                new CountDownLatch(1).await();
            } catch (InterruptedException e) {
                close();
            }
        }, HOLDER);
        holder.setDaemon(true);
        holder.start();
    }

    @Override
    public void close() {
        synchronized (StandInServer.class) {
            if (instance == this) instance = null;
        }
        synchronized (this) {
            stop();
        }
    }

    private void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        triton.stop();
        if (executor != null) executor.shutdownNow();
        if (holder != null && holder != Thread.currentThread()) holder.interrupt();
        https = null;
        http = null;
        executor = null;
        holder = null;
    }

    /** Adds a route: method ("*" for any), space-separated hosts, and a regular expression of the whole path. */
    void route(String method, String hosts, String pathRegex, Handler handler) {
        routes.add(new Route(method, Set.of(hosts.split(" ")), Pattern.compile(pathRegex), handler));
    }

    /** When the last request was answered (System.currentTimeMillis), for a driver that waits until the app is quiet. */
    private volatile long lastAnswered;

    /** Whether a request came in the last {@code millis}. */
    public boolean answeredWithin(long millis) {
        return System.currentTimeMillis() - lastAnswered < millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastAnswered = System.currentTimeMillis();
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        Response response = null;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            for (Route route : routes) {
                Matcher match = route.path.matcher(path);
                if ((route.method.equals("*") || route.method.equals(method)) && route.hosts.contains(host) && match.matches()) {
                    response = route.handler.handle(new Request(method, host, path, exchange, body, match));
                    break;
                }
            }
            if (response == null) {
                response = Response.json(404, Map.of("error", "no route for " + method + " " + host + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.json(500, Map.of("error", String.valueOf(e)));
        }
        System.err.println("[standin] " + response.status + " " + method + " " + host + path);
        response.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        if (response.type != null) exchange.getResponseHeaders().add("Content-Type", response.type);
        boolean empty = response.body.length == 0 || method.equals("HEAD") || response.status == 304;
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
        lastAnswered = System.currentTimeMillis();
    }

    // ---- plumbing shared by the routes ----

    interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Set<String> hosts;
        final Pattern path;
        final Handler handler;

        Route(String method, Set<String> hosts, Pattern path, Handler handler) {
            this.method = method;
            this.hosts = hosts;
            this.path = path;
            this.handler = handler;
        }
    }

    static final class Request {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final Matcher match;
        private final HttpExchange exchange;

        Request(String method, String host, String path, HttpExchange exchange, byte[] body, Matcher match) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.exchange = exchange;
            this.body = body;
            this.match = match;
            this.query = form(exchange.getRequestURI().getRawQuery());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Path group n of the route's expression, URL-decoded. */
        String group(int n) {
            String value = match.group(n);
            return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON: a Map for an object (empty when there is no body). */
        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            Object value = body.length == 0 ? null : Json.parse(text());
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
        }

        /** The body as form fields. */
        Map<String, String> form() {
            return form(text());
        }

        /** The token of an "Authorization: Bearer x" or "...intuit_token=x" header, or null. */
        String token() {
            String value = header("Authorization");
            if (value == null) return null;
            Matcher m = Pattern.compile("(?:^Bearer\\s+|intuit_token=)([^,\\s]+)", Pattern.CASE_INSENSITIVE).matcher(value);
            return m.find() ? m.group(1) : null;
        }

        static Map<String, String> form(String text) {
            Map<String, String> fields = new LinkedHashMap<>();
            if (text == null || text.isEmpty()) return fields;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return fields;
        }
    }

    static final class Response {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static String sha256Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Minimal JSON: objects are LinkedHashMaps, arrays Lists, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw new IllegalArgumentException("trailing JSON at " + json.i);
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad JSON object at " + i);
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad JSON array at " + i);
                return list;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("bad JSON at " + start);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: out.append(c);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof Iterable) {
                out.append('[');
                boolean first = true;
                for (Object item : (Iterable<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            }
        }
    }
}
