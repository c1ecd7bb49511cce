package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the contact conversations service ({@code contactconversations.api.example}) that the help button
 * asks for the signed-in user's conversations with an expert: {@code v1/conversations} (all of the user's) and
 * {@code v1/conversations/search?authId=&prodInfo=} (the conversations of that user and experience). It keeps each
 * user's conversations (a test adds them as an expert opens one); a request without a signed-in user gets 401, a
 * search for another user's conversations 403.
 */
final class Contact {

    private static final String HOSTS = "contactconversations.api.example contactconversations-e2e.api.example";

    private final Identity identity;
    /** user id -> their conversations (conversationId, channelType, conversationState, customAttributes, agentId, lastModifiedOn) */
    private final Map<String, List<Map<String, Object>>> conversations = new LinkedHashMap<>();
    private int nextId = 1;

    Contact(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("GET", HOSTS, "/v1/conversations/?", r -> withUser(r, (user, list) -> StandInServer.Response.json(200, list)));
        server.route("GET", HOSTS, "/v1/conversations/search", r -> withUser(r, (user, list) -> {
            if (!user.id.equals(r.query.get("authId"))) return StandInServer.Response.json(403, Map.of("error", "authId is not the signed-in user"));
            String experience = r.query.get("prodInfo");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> conversation : list) {
                Object attributes = conversation.get("customAttributes");
                if (experience == null || experience.isEmpty()
                        || experience.equals(((Map<?, ?>) attributes).get("tritonExperienceId"))) found.add(conversation);
            }
            return StandInServer.Response.json(200, found);
        }));
    }

    private interface UserConversations {
        StandInServer.Response handle(Identity.User user, List<Map<String, Object>> conversations);
    }

    private StandInServer.Response withUser(StandInServer.Request r, UserConversations handler) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        synchronized (this) {
            return handler.handle(user, new ArrayList<>(conversations.computeIfAbsent(user.id, id -> new ArrayList<>())));
        }
    }

    /** Adds a chat conversation of this experience and channel to the user with this username; returns its id. */
    synchronized String addConversation(String username, String experienceId, String channelId, String state, String agentId) {
        Identity.User user = identity.find(username);
        if (user == null) throw new IllegalArgumentException("no user " + username);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("tritonExperienceId", experienceId);
        attributes.put("tritonChannelId", channelId);
        attributes.put("tritonChannelName", channelId + "#" + user.id);
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("conversationId", "c" + nextId++);
        conversation.put("channelType", "CHAT");
        conversation.put("conversationState", state);
        conversation.put("customAttributes", attributes);
        conversation.put("agentId", agentId);
        conversation.put("lastModifiedOn", Instant.now().toString().replaceFirst("(\\.\\d{3})?\\d*Z$", ".000Z"));
        conversations.computeIfAbsent(user.id, id -> new ArrayList<>()).add(conversation);
        return (String) conversation.get("conversationId");
    }
}
