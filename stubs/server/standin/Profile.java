package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the identity GraphQL API ({@code identity.api.example/graphql}): the getUser query, answered with
 * the account of the signed-in user that the request's access token names.
 */
final class Profile {

    private final Identity identity;

    Profile(Identity identity) {
        this.identity = identity;
    }

    void routes(StandInServer server) {
        server.route("POST", "identity.api.example", "/graphql", this::graphql);
    }

    private StandInServer.Response graphql(StandInServer.Request r) {
        Object operation = r.json().get("operationName");
        if (!"getUser".equals(operation)) {
            return StandInServer.Response.json(404, Map.of("errors", List.of(Map.of("message", "no stand-in for operation " + operation))));
        }
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("errors", List.of(Map.of("message", "sign-in required"))));
        Map<String, Object> name = new LinkedHashMap<>();
        name.put("__typename", "Name");
        name.put("givenName", user.username);
        name.put("familyName", "");
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("__typename", "ContactInfo");
        contact.put("emails", user.email == null ? List.of() : List.of(Map.of("__typename", "Email", "email", user.email)));
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("__typename", "PersonInfo");
        person.put("name", name);
        person.put("contactInfo", contact);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("__typename", "AccountProfile");
        profile.put("pseudonymId", "p-" + user.id);
        profile.put("personInfo", person);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("__typename", "Account");
        account.put("id", user.id);
        account.put("accountProfile", profile);
        return StandInServer.Response.json(200, Map.of("data", Map.of("myAccount", account)));
    }
}
