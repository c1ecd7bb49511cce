package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the video-meeting conversations service ({@code conversations.api.example}) that the meeting SDK
 * asks when the user joins an expert's video meeting: {@code v1/conversations/{id}/join} (the conversation's meeting,
 * made at the first join, and the joining user's attendee with its join token), {@code v1/conversations/{id}} (the
 * conversation: its expert, the user, its channels) and {@code v1/conversations/{id}/updateState} (the customer's
 * state, kept in order). When the expert ends a meeting, its END event goes to the user's critical meeting topic of
 * the events service (BACKGROUND.SMARTLOOK.<client>.CRITICAL, target topic SMARTLOOK/<client>/END). It keeps each
 * conversation (a test adds one as an expert opens it for a user); a request without a signed-in user gets 401,
 * another user's conversation 403, an unknown id 400 with the code of a conversation that does not exist.
 */
final class Meetings {

    private static final String HOSTS = "conversations.api.example conversations-e2e.api.example";
    /** The error code of a join of a conversation that does not exist. */
    private static final String NO_CONVERSATION = "ICS101-40025";

    private static final Pattern CRITICAL_TOPIC = Pattern.compile("BACKGROUND\\.SMARTLOOK\\.([^.]+)\\.CRITICAL");

    private final Identity identity;
    private final Triton events;
    /** conversation id -> conversation (conversationId, owner, agentId, meeting, attendees by user, states) */
    private final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();
    private int nextId = 1;

    Meetings(Identity identity, Triton events) {
        this.identity = identity;
        this.events = events;
    }

    void routes(StandInServer server) {
        server.route("GET", HOSTS, "/v1/conversations/([^/]+)/join", r -> withConversation(r, (user, conversation) -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> meeting = (Map<String, Object>) conversation.computeIfAbsent("meeting", k -> newMeeting(r.host, (String) conversation.get("conversationId")));
            @SuppressWarnings("unchecked")
            Map<String, Map<String, Object>> attendees = (Map<String, Map<String, Object>>) conversation.get("attendees");
            Map<String, Object> attendee = attendees.computeIfAbsent(user.id, id -> {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("externalUserId", id);
                a.put("attendeeId", UUID.randomUUID().toString());
                a.put("joinToken", UUID.randomUUID().toString().replace("-", ""));
                return a;
            });
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("meeting", meeting);
            body.put("attendee", attendee);
            return StandInServer.Response.json(200, body);
        }));
        server.route("POST", HOSTS, "/v1/conversations/([^/]+)/updateState", r -> withConversation(r, (user, conversation) -> {
            Object state = r.json() == null ? null : r.json().get("customerState");
            if (!(state instanceof String) || ((String) state).isEmpty()) return error("InvalidInput", "customerState is required");
            @SuppressWarnings("unchecked")
            List<String> states = (List<String>) conversation.get("states");
            states.add((String) state);
            return StandInServer.Response.json(200, new LinkedHashMap<>());
        }));
        server.route("GET", HOSTS, "/v1/conversations/([^/]+)", r -> withConversation(r, (user, conversation) -> {
            Map<String, Object> participant = new LinkedHashMap<>();
            participant.put("email", user.email);
            participant.put("fName", user.username);
            Map<String, Object> channels = new LinkedHashMap<>();
            channels.put("audio", Map.of("provider", "CHIME"));
            channels.put("video", Map.of("provider", "CHIME"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("conversationId", conversation.get("conversationId"));
            body.put("agentId", conversation.get("agentId"));
            body.put("channelType", "VIDEO");
            body.put("modality", "VIDEO");
            body.put("participant", participant);
            body.put("subChannels", channels);
            return StandInServer.Response.json(200, body);
        }));
    }

    private interface Handler {
        StandInServer.Response handle(Identity.User user, Map<String, Object> conversation);
    }

    private StandInServer.Response withConversation(StandInServer.Request r, Handler handler) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        synchronized (this) {
            Map<String, Object> conversation = conversations.get(r.group(1));
            if (conversation == null) return error(NO_CONVERSATION, "no conversation " + r.group(1));
            if (!user.id.equals(conversation.get("owner"))) return StandInServer.Response.json(403, Map.of("error", "not the user's conversation"));
            return handler.handle(user, conversation);
        }
    }

    private static StandInServer.Response error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("type", "INVALID_REQUEST");
        return StandInServer.Response.json(400, body);
    }

    /** The meeting of a conversation: its ids, region and the media endpoints on this service's host. */
    private static Map<String, Object> newMeeting(String host, String conversationId) {
        Map<String, Object> placement = new LinkedHashMap<>();
        placement.put("audioHostUrl", host + ":3478");
        placement.put("audioFallbackUrl", "wss://" + host + "/audio");
        placement.put("signalingUrl", "wss://" + host + "/signaling");
        placement.put("turnControlUrl", "https://" + host + "/turn");
        placement.put("eventIngestionUrl", "https://" + host + "/events");
        Map<String, Object> meeting = new LinkedHashMap<>();
        meeting.put("externalMeetingId", conversationId);
        meeting.put("mediaPlacement", placement);
        meeting.put("mediaRegion", "us-east-1");
        meeting.put("meetingId", UUID.randomUUID().toString());
        return meeting;
    }

    /** The conversation with this id (conversationId, owner, agentId, ...), or null. */
    synchronized Map<String, Object> conversation(String conversationId) {
        return conversations.get(conversationId);
    }

    /** Adds a video conversation that the expert with this id opens for the user with this username; returns its id. */
    synchronized String addConversation(String username, String agentId) {
        Identity.User user = identity.find(username);
        if (user == null) throw new IllegalArgumentException("no user " + username);
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("conversationId", "vc" + nextId++);
        conversation.put("owner", user.id);
        conversation.put("agentId", agentId);
        conversation.put("attendees", new LinkedHashMap<String, Map<String, Object>>());
        conversation.put("states", new ArrayList<String>());
        conversations.put((String) conversation.get("conversationId"), conversation);
        return (String) conversation.get("conversationId");
    }

    /** The expert ends the conversation's meeting: it is dropped and its end is pushed to the user's meeting events. */
    void end(String conversationId) {
        String owner;
        synchronized (this) {
            Map<String, Object> conversation = conversations.get(conversationId);
            if (conversation == null || conversation.remove("meeting") == null) throw new IllegalStateException("no meeting in " + conversationId);
            owner = (String) conversation.get("owner");
        }
        for (String topic : events.topicsOf(owner)) {
            Matcher critical = CRITICAL_TOPIC.matcher(topic);
            if (!critical.matches()) continue;
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("topic", topic);
            event.put("targetTopic", "SMARTLOOK/" + critical.group(1) + "/END");
            event.put("conversationId", conversationId);
            events.push(topic, owner, StandInServer.Json.write(event));
        }
    }

    /** The customer states that the app recorded on this conversation, oldest first. */
    synchronized List<String> states(String conversationId) {
        @SuppressWarnings("unchecked")
        List<String> states = (List<String>) conversations.get(conversationId).get("states");
        return new ArrayList<>(states);
    }
}
