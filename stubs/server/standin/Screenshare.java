package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the expert's side of screen sharing in a video meeting, over the in-session events service
 * ({@code ice-events.api.example}, see {@link Triton}): an expert asks the user of a meeting conversation to share the
 * screen (a {@code SESSION_REQUESTED} event on the user's {@code SMARTLOOK.<client>.GENERAL} subscription), and the
 * events that the app publishes on that topic about the conversation (its consent popup, accepted or declined, the
 * session connecting, created with its session code, ended with it) are kept per conversation, in order.
 */
final class Screenshare {

    private final Meetings meetings;
    private final Triton triton;
    /** conversation id -> the app's screen-share events ("SESSION_CREATED 123456", ...) */
    private final Map<String, List<String>> events = new LinkedHashMap<>();
    /** the user's topic -> the conversation of the expert's last request on it (the app's answer to a request names none) */
    private final Map<String, String> requested = new LinkedHashMap<>();

    Screenshare(Meetings meetings, Triton triton) {
        this.meetings = meetings;
        this.triton = triton;
    }

    /**
     * The expert of this conversation asks its user to share the screen through this provider (GLANCE: the co-browse
     * session, CHIME: the meeting's content share); false when the user's app is not subscribed.
     */
    boolean request(String conversationId, String provider) {
        Map<String, Object> conversation = meetings.conversation(conversationId);
        if (conversation == null) throw new IllegalArgumentException("no conversation " + conversationId);
        String user = (String) conversation.get("owner");
        String topic = triton.topicsOf(user).stream().filter(t -> t.matches("SMARTLOOK\\.[^.]+\\.GENERAL")).findFirst().orElse(null);
        if (topic == null) return false;
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("topic", topic);
        request.put("targetTopic", topic.substring(0, topic.length() - "GENERAL".length()) + "SESSION_REQUESTED");
        request.put("platform", "web");
        request.put("conversationId", conversationId);
        request.put("universalId", conversationId);
        request.put("agentAuthId", conversation.get("agentId"));
        request.put("showConsent", true);
        request.put("videoEnabled", false);
        request.put("subChannels", Map.of("cobrowse", Map.of("provider", provider)));
        synchronized (this) {
            events.computeIfAbsent(conversationId, c -> new ArrayList<>()).add("SESSION_REQUESTED");
            requested.put(topic, conversationId);
        }
        triton.push(topic, user, StandInServer.Json.write(request));
        return true;
    }

    /** An event that the app published on a SMARTLOOK topic: a screen-share event of a conversation is kept. */
    synchronized void published(String topic, String data) {
        if (!topic.matches("SMARTLOOK\\.[^.]+\\.GENERAL")) return;
        Object parsed = StandInServer.Json.parse(data);
        if (!(parsed instanceof Map)) return;
        Map<?, ?> event = (Map<?, ?>) parsed;
        Object conversationId = event.containsKey("conversationId") ? event.get("conversationId") : requested.get(topic);
        List<String> kept = events.get(String.valueOf(conversationId));
        String prefix = topic.substring(0, topic.length() - "GENERAL".length());
        String target = String.valueOf(event.get("targetTopic"));
        // the meeting's own events (SMARTLOOK.<client>.MEETING.<event>) are not the screen share's
        if (kept == null || !target.startsWith(prefix) || target.indexOf('.', prefix.length()) >= 0) return;
        String name = target.substring(prefix.length());
        Object code = event.containsKey("statusCode") ? event.get("statusCode") : event.get("code");
        kept.add(code == null || "".equals(code) ? name : name + " " + code);
    }

    /** The screen-share events of this conversation, oldest first. */
    synchronized List<String> events(String conversationId) {
        return new ArrayList<>(events.getOrDefault(conversationId, List.of()));
    }
}
