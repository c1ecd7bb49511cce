package standin;

import io.netty.handler.ssl.SslContextBuilder;
import io.netty.channel.ChannelFactory;
import io.netty.channel.EventLoop;
import io.netty.channel.socket.DatagramChannel;
import io.netty.resolver.AddressResolver;
import io.netty.resolver.AddressResolverGroup;
import io.netty.resolver.InetNameResolver;
import io.netty.resolver.InetSocketAddressResolver;
import io.netty.resolver.dns.DnsAddressResolverGroup;
import io.netty.resolver.dns.DnsNameResolverBuilder;
import io.netty.resolver.dns.DnsServerAddressStreamProvider;
import io.netty.util.concurrent.Promise;
import io.rsocket.Payload;
import io.rsocket.RSocket;
import io.rsocket.core.RSocketServer;
import io.rsocket.transport.netty.server.CloseableChannel;
import io.rsocket.transport.netty.server.WebsocketServerTransport;
import io.rsocket.util.DefaultPayload;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.KeyManagerFactory;
import reactor.core.publisher.Mono;
import reactor.netty.http.HttpResources;
import reactor.netty.http.server.HttpServer;
import reactor.netty.tcp.TcpResources;
import reactor.netty.transport.ClientTransportConfig;

/**
 * Stands in for the chat service Triton ({@code triton.api.example}: {@code v1/conversations} opens the user's channel of
 * an experience, {@code v1/channels/{id}/events} lists its events, {@code v1/piis/{experience}/pii-items} the kinds of
 * sensitive data sent securely in it, {@code v1/pii/{id}} takes such data) and for the in-session events service that carries
 * the chat's events ({@code wss://ice-events.api.example/rsocket}, RSocket over WebSocket: addConnection,
 * addSubscription, publishEvent, deleteSubscription). It keeps each channel's events; an event the app publishes on a
 * channel's client topic is kept and comes back on its service topic (the echo that marks it delivered), with the
 * assistant's answer to it: a welcome for a welcome request, and for a message one that quotes it; a message that asks
 * for an expert (or a person) hands the channel to an expert, who joins and answers from then on. The events
 * service listens on 127.0.N.2:443 (the HTTPS stand-in has 127.0.N.1:443); the events client resolves names with its
 * own DNS, so the device's name service is given to it here, with the events host on that address.
 */
final class Triton {

    private static final String HOSTS = "triton.api.example triton-e2e.api.example triton-api.example";
    static final String EVENTS_HOST = "ice-events.api.example";
    private static final byte[] EVENTS_ADDRESS = {127, 0, (byte) StandInServer.NET, 2};

    private final Identity identity;
    /** channel id -> channel (id, name, experience, owner) */
    private final Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
    /** channel id -> its events, oldest first */
    private final Map<String, List<Map<String, Object>>> events = new LinkedHashMap<>();
    /** subscribed topic -> its subscriptions: target and the client socket of the connection */
    private final Map<String, List<Object[]>> subscribers = new LinkedHashMap<>();
    /** channel id -> the expert who took the channel over from the assistant */
    private final Map<String, Map<String, Object>> experts = new LinkedHashMap<>();
    private static final Map<String, Object> ASSISTANT = Map.of("id", "assistant", "type", "bot", "firstName", "Assistant");
    private CloseableChannel server;
    private int nextId = 1;
    /** The expert's side of screen sharing, told of the events published on the meetings' topics. */
    Screenshare screenshare;

    Triton(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("POST", HOSTS, "/v1/conversations", r -> {
            Identity.User user = identity.userFor(r);
            if (user == null) return StandInServer.Response.json(401, Map.of("code", "unauthorized"));
            Object experience = r.json().get("experienceId");
            if (!(experience instanceof String) || ((String) experience).isEmpty()) {
                return StandInServer.Response.json(400, Map.of("code", "context.id.not.found", "message", "no experienceId"));
            }
            return StandInServer.Response.json(200, channel(user.id, (String) experience, String.valueOf(r.json().get("name"))));
        });
        server.route("GET", HOSTS, "/v1/channels/([^/]+)/events", r -> {
            Identity.User user = identity.userFor(r);
            synchronized (this) {
                Map<String, Object> channel = channels.get(r.group(1));
                if (user == null) return StandInServer.Response.json(401, Map.of("code", "unauthorized"));
                if (channel == null || !user.id.equals(channel.get("creatorUserId"))) return StandInServer.Response.json(404, Map.of("code", "channel.not.found"));
                return StandInServer.Response.json(200, new ArrayList<>(events.get(r.group(1))));
            }
        });
        server.route("GET", HOSTS, "/v1/piis/([^/]+)/pii-items", r -> {
            Identity.User user = identity.userFor(r);
            synchronized (this) {
                Map<String, Object> channel = channels.get(r.query.get("channelId"));
                if (user == null) return StandInServer.Response.json(401, Map.of("code", "unauthorized"));
                if (channel == null || !user.id.equals(channel.get("creatorUserId"))) return StandInServer.Response.json(404, Map.of("code", "channel.not.found"));
                return StandInServer.Response.json(200, PII_ITEMS);
            }
        });
        server.route("POST", HOSTS, "/v1/pii/([^/]+)", r -> pii(identity.userFor(r), r.group(1), r.json()));
    }

    /**
     * A form of sensitive data sent securely in a channel ({@code v1/pii/{channelId}}): kept with the channel's events and
     * answered with the event as stored; it comes back on the channel's service topic, with the expert's receipt
     * (which names its kind, never its value) when an expert has the channel.
     */
    @SuppressWarnings("unchecked")
    private StandInServer.Response pii(Identity.User user, String channelId, Map<String, Object> event) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> channel = channels.get(channelId);
            if (user == null) return StandInServer.Response.json(401, Map.of("code", "unauthorized"));
            if (channel == null || !user.id.equals(channel.get("creatorUserId"))) return StandInServer.Response.json(404, Map.of("code", "channel.not.found"));
            Map<String, Object> content = (Map<String, Object>) event.get("content");
            List<Map<String, Object>> components = content == null ? null : (List<Map<String, Object>>) content.get("components");
            if (!"pii_submitted".equals(event.get("type")) || components == null
                    || components.stream().noneMatch(c -> "pii".equals(c.get("type")) && c.get("data") instanceof String)) {
                return StandInServer.Response.json(400, Map.of("code", "pii.data.missing"));
            }
            List<Map<String, Object>> kept = events.get(channelId);
            if (!event.containsKey("id")) event.put("id", String.valueOf(event.get("deliveryId")));
            event.put("createDate", System.currentTimeMillis());
            kept.add(event);
            out.add(event);
            Map<String, Object> expert = experts.get(channelId);
            if (expert != null) out.add(event(kept, channelId, "message_add", expert, "Thanks, I've received your " + content.get("text") + " securely."));
        }
        List<Object[]> to = new ArrayList<>();
        synchronized (this) {
            subscribers.forEach((topic, list) -> { if (topic.contains(".main.service.") && topic.endsWith("." + channelId)) for (Object[] s : list) to.add(new Object[] {topic, s[0]}); });
        }
        for (Object[] t : to) for (Map<String, Object> e : out) push((String) t[0], (String) t[1], StandInServer.Json.write(e));
        return StandInServer.Response.json(200, event);
    }

    /** The kinds of sensitive data that a customer sends securely in the chats of US experiences. */
    private static final List<Map<String, Object>> PII_ITEMS = List.of(
            Map.of("id", "pii-1", "name", "Social Security Number(SSN)", "shortName", "ssn"),
            Map.of("id", "pii-2", "name", "Employer Identification Number(EIN)", "shortName", "ein"),
            Map.of("id", "pii-3", "name", "Bank Account", "shortName", "bank_account"),
            Map.of("id", "pii-4", "name", "Credit Card", "shortName", "credit_card"));

    /** The user's channel of this experience (opened on the first request). */
    private synchronized Map<String, Object> channel(String userId, String experience, String name) {
        for (Map<String, Object> channel : channels.values()) {
            if (userId.equals(channel.get("creatorUserId")) && experience.equals(((Map<?, ?>) channel.get("experience")).get("shortName"))) return channel;
        }
        Map<String, Object> channel = new LinkedHashMap<>();
        String id = "ch" + nextId++;
        channel.put("id", id);
        channel.put("name", name + "#" + userId);
        channel.put("creatorUserId", userId);
        channel.put("ephemeral", false);
        channel.put("experience", Map.of("shortName", experience, "attributes", List.of()));
        channel.put("attributes", List.of(Map.of("name", "contextType", "value", "conversation")));
        channels.put(id, channel);
        events.put(id, new ArrayList<>());
        return channel;
    }

    // ---- the events service ----

    void start(KeyManagerFactory keys) throws Exception {
        HttpServer http = HttpServer.create().host(InetAddress.getByAddress(EVENTS_ADDRESS).getHostAddress()).port(443)
                .secure(spec -> {
                    try {
                        spec.sslContext(SslContextBuilder.forServer(keys).build());
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
        server = RSocketServer.create((setup, client) -> Mono.just(new RSocket() {
            @Override
            public Mono<Payload> requestResponse(Payload request) {
                return operation(client, request);
            }
        })).bindNow(WebsocketServerTransport.create(http));
        deviceNameService();
    }

    void stop() {
        if (server != null) server.dispose();
        server = null;
    }

    /** One operation of a connection: its name is in the metadata, its payload (topic, target, data) in the data. */
    @SuppressWarnings("unchecked")
    private Mono<Payload> operation(RSocket client, Payload request) {
        Map<String, Object> metadata = (Map<String, Object>) StandInServer.Json.parse(request.getMetadataUtf8());
        Object parsed = StandInServer.Json.parse(request.getDataUtf8());
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : Map.of();
        String operation = String.valueOf(metadata.get("operation"));
        String topic = String.valueOf(body.get("topic"));
        String target = String.valueOf(body.get("target"));
        System.err.println("[standin] rsocket " + operation + " " + EVENTS_HOST + " " + (body.containsKey("topic") ? topic : ""));
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (operation) {
            case "addConnection":
                answer.put("connectionId", UUID.randomUUID().toString());
                answer.put("intuit_tid", metadata.get("intuit_tid"));
                break;
            case "addSubscription":
                synchronized (this) {
                    subscribers.computeIfAbsent(topic, t -> new ArrayList<>()).add(new Object[] {target, client});
                }
                answer.put("subscribedTopics", List.of(topic));
                answer.put("invalidTopics", List.of());
                break;
            case "deleteSubscription":
                synchronized (this) {
                    List<Object[]> list = subscribers.get(topic);
                    if (list != null) list.removeIf(s -> target.equals(s[0]));
                }
                answer.put("unsubscribedTopics", List.of(topic));
                answer.put("invalidTopics", List.of());
                break;
            case "publishEvent":
                publish(topic, target, String.valueOf(body.get("data")));
                answer.put("published", true);
                break;
            default:
                return Mono.error(new IllegalArgumentException("unknown operation " + operation));
        }
        return Mono.just(DefaultPayload.create(StandInServer.Json.write(answer)));
    }

    /**
     * An event the app published on a channel's client topic: kept, echoed and answered on the service topic; one on
     * another topic goes to the expert's side of screen sharing.
     */
    @SuppressWarnings("unchecked")
    private void publish(String topic, String target, String data) {
        int client = topic.indexOf(".main.client.");
        if (client < 0) {
            screenshare.published(topic, data);
            return;
        }
        String serviceTopic = topic.substring(0, client) + ".main.service." + topic.substring(client + ".main.client.".length());
        String channelId = topic.substring(topic.lastIndexOf('.') + 1);
        Map<String, Object> event = (Map<String, Object>) StandInServer.Json.parse(data);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            List<Map<String, Object>> kept = events.get(channelId);
            if (kept == null) return;
            if (!event.containsKey("id")) event.put("id", String.valueOf(event.get("deliveryId")));
            event.put("createDate", System.currentTimeMillis());
            kept.add(event);
            out.add(event);
            String type = String.valueOf(event.get("type"));
            Map<String, Object> content = (Map<String, Object>) event.get("content");
            String text = content == null ? null : (String) content.get("text");
            String question = text == null ? null : text.replaceAll("<[^>]*>", "").trim();
            Map<String, Object> expert = experts.get(channelId);
            if (type.equals("welcome")) {
                out.add(event(kept, channelId, "welcome", ASSISTANT, "Hi, I'm your assistant. Ask me about your taxes."));
            } else if (type.equals("message_add") && question != null && expert != null) {
                out.add(event(kept, channelId, "message_add", expert, "Thanks, I'm looking into \"" + question + "\" for you now."));
            } else if (type.equals("message_add") && question != null && question.toLowerCase().matches(".*\\b(expert|person|human)\\b.*")) {
                // hand-off: an expert joins the channel and takes the question
                expert = Map.of("id", "expert-" + channelId, "role", "expert", "type", "expert", "firstName", "Dana", "lastName", "Lee");
                experts.put(channelId, expert);
                out.add(event(kept, channelId, "member_joined", expert, "Dana L. joined the chat"));
                out.add(event(kept, channelId, "message_add", expert, "Hi, I'm Dana, a tax expert. I've read \"" + question + "\" and I'm here to help."));
            } else if (type.equals("message_add") && question != null) {
                out.add(event(kept, channelId, "message_add", ASSISTANT, question.isEmpty()
                        ? "I didn't get a question there. What would you like to know?"
                        : "You asked: \"" + question + "\". Here is what I found about it."));
            }
        }
        for (Map<String, Object> e : out) push(serviceTopic, target, StandInServer.Json.write(e));
    }

    /** An event of the channel from this user (kept with its events). */
    private Map<String, Object> event(List<Map<String, Object>> kept, String channelId, String type, Map<String, Object> user, String text) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", "e" + nextId++);
        event.put("content", Map.of("text", text));
        event.put("createDate", System.currentTimeMillis() + kept.size());
        event.put("type", type);
        event.put("user", user);
        event.put("channelId", channelId);
        kept.add(event);
        return event;
    }

    /** The topics that this target (a user's auth id) subscribed to. */
    synchronized List<String> topicsOf(String target) {
        List<String> topics = new ArrayList<>();
        subscribers.forEach((topic, list) -> { for (Object[] s : list) if (target.equals(s[0])) { topics.add(topic); break; } });
        return topics;
    }

    void push(String topic, String target, String data) {
        List<RSocket> to = new ArrayList<>();
        synchronized (this) {
            for (Object[] s : subscribers.getOrDefault(topic, List.of())) if (target.equals(s[0])) to.add((RSocket) s[1]);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("topic", topic);
        payload.put("target", target);
        payload.put("data", data);
        for (RSocket socket : to) socket.fireAndForget(DefaultPayload.create(StandInServer.Json.write(payload))).subscribe(v -> { }, e -> { });
    }

    /**
     * The name service of the device for the events client: reactor-netty resolves with its own DNS, which knows
     * neither the JVM's host mapping nor this machine's names; its clients take their resolver from a cache of its
     * transport configuration (keyed by its default name resolver provider, the loop resources and whether they are
     * native), where the JVM's name service is put here, with the events host on its address.
     */
    @SuppressWarnings("unchecked")
    private static void deviceNameService() throws Exception {
        DnsAddressResolverGroup group = new DnsAddressResolverGroup(new DnsNameResolverBuilder()) {
            @Override
            protected AddressResolver<InetSocketAddress> newResolver(EventLoop loop, ChannelFactory<? extends DatagramChannel> channels,
                                                                     DnsServerAddressStreamProvider servers) {
                return new InetSocketAddressResolver(loop, new InetNameResolver(loop) {
                    @Override
                    protected void doResolve(String host, Promise<InetAddress> promise) {
                        try {
                            promise.setSuccess(lookup(host));
                        } catch (UnknownHostException e) {
                            promise.setFailure(e);
                        }
                    }

                    @Override
                    protected void doResolveAll(String host, Promise<List<InetAddress>> promise) {
                        try {
                            promise.setSuccess(List.of(lookup(host)));
                        } catch (UnknownHostException e) {
                            promise.setFailure(e);
                        }
                    }
                });
            }
        };
        Field cache = ClientTransportConfig.class.getDeclaredField("RESOLVERS_CACHE");
        Field provider = ClientTransportConfig.class.getDeclaredField("DEFAULT_NAME_RESOLVER_PROVIDER");
        Field resolver = TcpResources.class.getDeclaredField("defaultResolver");
        cache.setAccessible(true);
        provider.setAccessible(true);
        resolver.setAccessible(true);
        for (TcpResources loops : new TcpResources[] {TcpResources.get(), HttpResources.get()}) {
            ((AtomicReference<AddressResolverGroup<?>>) resolver.get(loops)).set(group);
            for (boolean preferNative : new boolean[] {true, false}) {
                ((Map<Object, Object>) cache.get(null)).put(Objects.hash(provider.get(null), loops, preferNative), group);
            }
        }
    }

    private static InetAddress lookup(String host) throws UnknownHostException {
        return host.equals(EVENTS_HOST) ? InetAddress.getByAddress(host, EVENTS_ADDRESS) : InetAddress.getByName(host);
    }
}
