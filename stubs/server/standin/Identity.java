package standin;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the identity service that the app signs in with (a plain stand-in, not the service itself): client
 * activation and OAuth2 tokens ({@code oauth*.platform.authhub.example/oauth2/v1/...}), identifier-first evaluation
 * and sign-in with a password ({@code access*.platform.authhub.example/v2/oauth2codes/...}), sign-up and the account
 * availability checks, the contact-info status after sign-in, its answer and the confirmation codes of the account's
 * phone or email ({@code accounts*.platform.authhub.example}), the consents a user gives
 * ({@code consent.platform.authhub.example}; a sign-in may ask for the IRS 7216 consent not given yet; and the privacy
 * choice of {@code consent.api.example/v2/consent}), the sign-in with the access token of the native sign-in GraphQL API
 * ({@code identity*.api.authhub.example/signin/graphql}) that lifts a session's security category. Accounts, clients,
 * authorization codes and tokens (with the security category of their session)
 * are kept here; a wrong password is refused with INVALID_CREDENTIALS and an unknown identifier with USER_NOT_FOUND
 * (HTTP 499), the error bodies the app's identity library reads.
 */
final class Identity {

    private static final String OAUTH = "oauth.platform.authhub.example oauth-tax.platform.authhub.example";
    private static final String ACCESS = "access.platform.authhub.example access-tax.platform.authhub.example";
    private static final String ACCOUNTS = "accounts.platform.authhub.example accounts-tax.platform.authhub.example";
    private static final String ACCOUNTS_WEB = "accounts.authhub.example accounts-tax.authhub.example";
    private static final String CONSENT = "consent.platform.authhub.example";
    /** The consent service that the app posts its privacy (third-party advertising) choice to. */
    private static final String CONSENT_V2 = "consent.api.example";
    private static final String SIGN_IN_GRAPHQL = "identity.api.authhub.example identity-e2e.api.authhub.example";
    private static final long TOKEN_SECONDS = 3600;
    private static final long REFRESH_SECONDS = 8640000;

    static final class User {
        final String id;
        final String username;
        String email;
        String phone;
        final String password;
        /** When this account last gave its password or a texted code (its sign-in counts). */
        long lastAuth;
        /** Whether the account's email and phone have been confirmed with a code sent to them. */
        boolean emailConfirmed = true;
        boolean phoneConfirmed = true;

        User(String id, String username, String email, String phone, String password) {
            this.id = id;
            this.username = username;
            this.email = email;
            this.phone = phone;
            this.password = password;
        }

        boolean known(String identifier) {
            return identifier != null && (identifier.equalsIgnoreCase(username) || identifier.equalsIgnoreCase(email)
                    || identifier.equals(phone) || byPhone(identifier));
        }

        /** The identifier is this account's phone number (its digits, with or without the country code). */
        boolean byPhone(String identifier) {
            String digits = identifier == null ? "" : identifier.replaceAll("[^0-9]", "");
            String own = phone == null ? "" : phone.replaceAll("[^0-9]", "");
            return !own.isEmpty() && digits.length() >= 10 && (own.endsWith(digits) || digits.endsWith(own));
        }
    }

    /** A token or code: whose it is (null user for client credentials) and until when it holds. */
    private static final class Grant {
        final User user;
        final String clientId;
        final long expires;
        /** The assurance level of the session it stands for: 20 (green) after a password, 25 (orange) after a code sent to the account too. */
        int aal = 20;

        Grant(User user, String clientId, long seconds) {
            this.user = user;
            this.clientId = clientId;
            this.expires = Instant.now().toEpochMilli() + seconds * 1000;
        }

        boolean valid() {
            return Instant.now().toEpochMilli() < expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> clients = new LinkedHashMap<>();
    private final Map<String, Grant> codes = new LinkedHashMap<>();
    private final Map<String, Grant> accessTokens = new LinkedHashMap<>();
    private final Map<String, Grant> refreshTokens = new LinkedHashMap<>();
    /** The account that an identifier-first evaluation named, by the authContextId it answered with. */
    private final Map<String, User> authContexts = new LinkedHashMap<>();
    /** The device-profiling data ("adapter&session id", with "&SERVICE_UNAVAILABLE" when profiling failed) of each account's last sign-in (password or password challenge). */
    private final Map<String, String> riskProfiles = new LinkedHashMap<>();
    /** The one-time code sent for an auth context, and the text messages sent to each phone (the last one last). */
    private final Map<String, String> sentCodes = new LinkedHashMap<>();
    private final Map<String, List<String>> texts = new LinkedHashMap<>();
    /** The mails sent to each address (the last one last). */
    private final Map<String, List<String>> mails = new LinkedHashMap<>();
    /** How long a password or code counts as a recent authentication, for the step-up policies. */
    private long recentAuthMillis = 15 * 60 * 1000;
    /** The web session tickets that hydration set as cookies, by the user they stand for. */
    private final Map<String, User> webTickets = new LinkedHashMap<>();
    /** The assurance level that the accounts pages need of a session (0: any). */
    private int accountPagesAal;
    /** The consents that each user gave or declined (consentType, region, consented, consentTermRef), by consent type. */
    private final Map<User, Map<String, Map<String, Object>>> consents = new LinkedHashMap<>();
    /** The consents that each user gave or declined through the consent service's v2/consent, by consent type. */
    private final Map<User, Map<String, Map<String, Object>>> ownerConsents = new LinkedHashMap<>();
    /** Whether a sign-in asks an account for the IRS 7216 consent (IntuitBranding) when the consent service keeps none given. */
    private boolean signInConsent;

    /** A FIDO UAF key that a user registered on a device: its authenticator, key id, public key and handle. */
    static final class UafKey {
        final String aaid;
        final String keyId;
        final PublicKey publicKey;
        final String handle;
        int counter;

        UafKey(String aaid, String keyId, PublicKey publicKey, String handle) {
            this.aaid = aaid;
            this.keyId = keyId;
            this.publicKey = publicKey;
            this.handle = handle;
        }
    }

    /** A UAF registration or authentication under way: whose, its challenge, the accepted AAID and the app's facet. */
    private static final class UafChallenge {
        final User user;
        final String challenge;
        final String aaid;
        final String appId;

        UafChallenge(User user, String challenge, String aaid, String appId) {
            this.user = user;
            this.challenge = challenge;
            this.aaid = aaid;
            this.appId = appId;
        }
    }

    /** The authenticator (AAID) that each UAF policy the app names accepts: the SDK's key store authenticator behind the screen lock, or a biometric one. */
    private static final Map<String, String> UAF_POLICIES = Map.of("AndroidLockScreen", "4e4e#4020", "AndroidFingerprint", "4e4e#4005");
    private static final int TAG_UAFV1_REG_ASSERTION = 0x3E01;
    private static final int TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    private static final int TAG_UAFV1_KRD = 0x3E03;
    private static final int TAG_UAFV1_SIGNED_DATA = 0x3E04;
    private static final int TAG_COUNTERS = 0x2E0D;
    private static final int TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    private static final int TAG_SIGNATURE = 0x2E06;
    private static final int TAG_KEYID = 0x2E09;
    private static final int TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    private static final int TAG_AAID = 0x2E0B;
    private static final int TAG_PUB_KEY = 0x2E0C;
    /** The UAF challenges given out, by the server data that the client hands back; and each user's registered keys. */
    private final Map<String, UafChallenge> uafChallenges = new LinkedHashMap<>();
    private final Map<User, List<UafKey>> uafKeys = new LinkedHashMap<>();

    void routes(StandInServer server) {
        // the identity client's remote configuration names the API that this stand-in serves: the REST one (V1)
        server.config.putFile(Config.IDENTITY_CLIENT_FILE, "identityServiceAPI", Map.of("version", "forceV1", "percentageIn20Group", 0.0));
        server.route("POST", OAUTH, "/oauth2/v1/clients", this::activateClient);
        server.route("POST", OAUTH, "/oauth2/v1/tokens/bearer", this::token);
        server.route("POST", OAUTH, "/oauth2/v1/tokens/revoke", this::revoke);
        server.route("POST", OAUTH, "/oauth2/v1/tokens/sso/auth_code", this::ssoAuthCode);
        server.route("POST", ACCESS, "/v2/oauth2codes/evaluate_auth", this::evaluateAuth);
        server.route("POST", ACCESS, "/v2/oauth2codes/sign_in", this::signIn);
        server.route("POST", ACCESS, "/v2/oauth2codes/send_sign_in_confirmation", this::sendChallengeCode);
        server.route("POST", ACCESS, "/v2/oauth2codes/verify_sign_in_confirmation", this::verifyChallenge);
        server.route("POST", ACCESS, "/v1/policies/verify_auth", this::verifyAuth);
        server.route("POST", SIGN_IN_GRAPHQL, "/signin/graphql", this::signInGraphql);
        server.route("POST", ACCOUNTS_WEB, "/v2/hydration_ticket", this::hydrationTicket);
        server.route("POST", ACCOUNTS_WEB, "/graphql", this::hydrationGraphql);
        server.route("POST", ACCOUNTS_WEB, "/app/sign-in", this::webSignIn);
        server.route("GET", ACCOUNTS_WEB, "/app/sign-in", this::webSignInPage);
        server.route("POST", ACCOUNTS, "/v2/oauth2codes/sign_up", this::signUp);
        server.route("GET", ACCOUNTS, "/v1/users(/me)?", this::availability);
        server.route("PUT", ACCOUNTS, "/v1/users/me", this::updateUser);
        server.route("POST", ACCOUNTS, "/v1/validation/emails/validate", this::validateEmail);
        server.route("POST", ACCOUNTS, "/v1/users/me/check_contact_info_status", this::contactInfoStatus);
        server.route("POST", ACCOUNTS, "/v1/users/me/record_contact_info_status", this::recordContactInfoStatus);
        server.route("POST", ACCOUNTS, "/v2/users/confirmations", this::sendConfirmation);
        server.route("PUT", ACCOUNTS, "/v2/users/confirmations", this::verifyConfirmation);
        server.route("POST", ACCOUNTS, "/v1/uaf/reg", this::uafReg);
        server.route("POST", ACCOUNTS, "/v1/uaf/dereg", this::uafDereg);
        server.route("POST", ACCESS, "/v2/oauth2codes/uaf_auth", this::uafAuth);
        server.route("POST", CONSENT, "/v1/users/consent", this::collectConsent);
        server.route("POST", CONSENT_V2, "/v2/consent", this::updateConsents);
    }

    synchronized User addUser(String username, String email, String phone, String password) {
        // a number, as the identity service's user ids are (the app reads the id as its numeric auth id)
        User user = new User((users.size() + 1) + String.format("%08d", random.nextInt(100_000_000)), username, email, phone, password);
        users.add(user);
        return user;
    }

    synchronized User find(String identifier) {
        for (User user : users) {
            if (user.known(identifier)) return user;
        }
        return null;
    }

    /** Sets the security category that the accounts pages need of a session ("GREEN", "ORANGE"; null: any). */
    synchronized void accountPagesNeed(String category) {
        accountPagesAal = category == null ? 0 : "ORANGE".equalsIgnoreCase(category) ? 25 : 20;
    }

    /** Sets whether a sign-in asks an account that has not given the IRS 7216 consent (CONSENT_7216_TY18) for it. */
    synchronized void signInNeedsConsent(boolean needed) {
        signInConsent = needed;
    }

    /** The assurance level of the session whose access token the request carries (0 without a valid one). */
    private synchronized int sessionAal(StandInServer.Request r) {
        Grant grant = accessTokens.get(r.token());
        return grant != null && grant.valid() ? grant.aal : 0;
    }

    /** The auth context of a request: its intuit_auth_context_id when one is open, or else the sign-in flow (intuit_flowid) that it goes on with. */
    private synchronized String authContext(StandInServer.Request r) {
        String context = r.header("intuit_auth_context_id");
        return context != null && authContexts.containsKey(context) ? context : "flow:" + r.header("intuit_flowid");
    }

    /** Sets how long a sign-in or a step-up counts as recent (0: a step-up policy always asks again). */
    synchronized void recentAuth(long millis) {
        recentAuthMillis = millis;
    }

    private synchronized boolean recent(User user) {
        return Instant.now().toEpochMilli() - user.lastAuth < recentAuthMillis;
    }

    /** Whether the account meets the step-up policies: its email and phone (those it has) confirmed, its last password or code recent. */
    private synchronized boolean compliant(User user) {
        return (user.email == null || user.emailConfirmed) && (user.phone == null || user.phoneConfirmed) && recent(user);
    }

    /** Marks the account's email and phone as not yet confirmed. */
    synchronized void unconfirmContacts(User user) {
        user.emailConfirmed = false;
        user.phoneConfirmed = false;
    }

    /** The mails sent to an address, oldest first. */
    synchronized List<String> mails(String address) {
        return new ArrayList<>(mails.getOrDefault(address, List.of()));
    }

    /** The user of a valid access token that the request carries, or null. */
    synchronized User userFor(StandInServer.Request r) {
        Grant grant = accessTokens.get(r.token());
        return grant != null && grant.valid() ? grant.user : null;
    }

    private synchronized boolean validToken(StandInServer.Request r) {
        Grant grant = accessTokens.get(r.token());
        return grant != null && grant.valid();
    }

    private String newId(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    // ---- OAuth2 ----

    private synchronized StandInServer.Response activateClient(StandInServer.Request r) {
        String appToken = r.form().get("x_app_token");
        if (appToken == null || appToken.isEmpty()) {
            return oauthError(400, "invalid_request", "x_app_token is missing");
        }
        String clientId = "client-" + (clients.size() + 1) + "-" + newId(6);
        String secret = newId(24);
        clients.put(clientId, secret);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("client_id", clientId);
        body.put("client_secret", secret);
        return StandInServer.Response.json(200, body);
    }

    /** The client id of a valid "Authorization: Basic" header, or null. */
    private String client(StandInServer.Request r) {
        String header = r.header("Authorization");
        if (header == null || !header.startsWith("Basic ")) return null;
        String encoded = header.substring(6).trim().replace('+', '-').replace('/', '_');
        String pair;
        try {
            pair = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String clientId = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(clients.get(clientId)) ? clientId : null;
    }

    private synchronized StandInServer.Response token(StandInServer.Request r) {
        String clientId = client(r);
        if (clientId == null) {
            return oauthError(401, "invalid_client", "Client authentication failed");
        }
        Map<String, String> form = r.form();
        String grantType = String.valueOf(form.get("grant_type"));
        switch (grantType) {
            case "client_credentials": {
                String token = newId(24);
                accessTokens.put(token, new Grant(null, clientId, TOKEN_SECONDS));
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("access_token", token);
                body.put("token_type", "bearer");
                body.put("expires_in", TOKEN_SECONDS);
                return StandInServer.Response.json(200, body);
            }
            case "authorization_code": {
                Grant code = codes.remove(form.get("code"));
                if (code == null || !code.valid() || !code.clientId.equals(clientId)) {
                    return oauthError(400, "invalid_grant", "The authorization code is invalid or expired");
                }
                String refresh = newId(24);
                Grant session = new Grant(code.user, clientId, REFRESH_SECONDS);
                session.aal = code.aal;
                refreshTokens.put(refresh, session);
                return userTokens(code.user, clientId, refresh);
            }
            case "refresh_token": {
                Grant refresh = refreshTokens.get(form.get("refresh_token"));
                if (refresh == null || !refresh.valid() || !refresh.clientId.equals(clientId)) {
                    return oauthError(400, "invalid_grant", "The refresh token is invalid or expired");
                }
                return userTokens(refresh.user, clientId, form.get("refresh_token"));
            }
            default:
                return oauthError(400, "unsupported_grant_type", "grant_type " + grantType + " is not supported");
        }
    }

    private StandInServer.Response userTokens(User user, String clientId, String refresh) {
        String token = newId(24);
        Grant access = new Grant(user, clientId, TOKEN_SECONDS);
        access.aal = refreshTokens.get(refresh).aal;
        accessTokens.put(token, access);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token);
        body.put("token_type", "bearer");
        body.put("expires_in", TOKEN_SECONDS);
        body.put("refresh_token", refresh);
        body.put("x_refresh_token_expires_in", (refreshTokens.get(refresh).expires - Instant.now().toEpochMilli()) / 1000);
        return StandInServer.Response.json(200, body);
    }

    private synchronized StandInServer.Response revoke(StandInServer.Request r) {
        String clientId = client(r);
        if (clientId == null) {
            return oauthError(401, "invalid_client", "Client authentication failed");
        }
        String token = r.form().get("token");
        Grant refresh = refreshTokens.get(token);
        if (refresh != null && refresh.clientId.equals(clientId)) {
            refreshTokens.remove(token);
            accessTokens.values().removeIf(grant -> grant.user == refresh.user && grant.clientId.equals(clientId));
        }
        Grant access = accessTokens.get(token);
        if (access != null && access.clientId.equals(clientId)) {
            accessTokens.remove(token);
        }
        return StandInServer.Response.json(200, new LinkedHashMap<>());
    }

    /** An authorization code for another client (a sibling app) of the user whose refresh token this client holds. */
    private synchronized StandInServer.Response ssoAuthCode(StandInServer.Request r) {
        String clientId = client(r);
        if (clientId == null) {
            return oauthError(401, "invalid_client", "Client authentication failed");
        }
        Map<String, String> form = r.form();
        Grant refresh = refreshTokens.get(form.get("refresh_token"));
        if (refresh == null || !refresh.valid() || !refresh.clientId.equals(clientId) || form.get("client_id") == null) {
            return oauthError(400, "invalid_grant", "The refresh token is invalid or expired");
        }
        String code = newId(18);
        codes.put(code, new Grant(refresh.user, form.get("client_id"), 600));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        return StandInServer.Response.json(200, body);
    }

    private static StandInServer.Response oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return StandInServer.Response.json(status, body);
    }

    // ---- sign-in, sign-up ----

    private static StandInServer.Response serviceError(int status, String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("responseCode", code);
        body.put("responseMessage", message);
        return StandInServer.Response.json(status, body);
    }

    private static StandInServer.Response invalidToken() {
        return StandInServer.Response.json(401, new LinkedHashMap<>())
                .header("WWW-Authenticate", "Bearer realm=\"standin\", error=\"invalid_token\", error_description=\"Token invalid\"");
    }

    /** An authorization code for the user and the client that the request's oauth2CodeRequest names. */
    private synchronized Map<String, Object> codeResponse(User user, Map<String, Object> body) {
        return codeResponse(user, body, 20);
    }

    /** An authorization code as {@link #codeResponse(User, Map)}, for a session of the given assurance level. */
    private synchronized Map<String, Object> codeResponse(User user, Map<String, Object> body, int aal) {
        Object codeRequest = body.get("oauth2CodeRequest");
        Object clientId = codeRequest instanceof Map ? ((Map<?, ?>) codeRequest).get("clientId") : null;
        String code = newId(18);
        Grant grant = new Grant(user, String.valueOf(clientId), 600);
        grant.aal = aal;
        codes.put(code, grant);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("error", "SUCCESS");
        response.put("code", code);
        response.put("userIdPseudonym", user.id);
        return response;
    }

    private static List<Object> attributes(User user) {
        List<Object> attributes = new ArrayList<>();
        attributes.add(Map.of("key", "username", "value", user.username));
        attributes.add(Map.of("key", "userIdPseudonym", "value", user.id));
        attributes.add(Map.of("key", "usernameAutogenerated", "value", "false"));
        return attributes;
    }

    /**
     * Identifier-first: the IDENTIFIER_FIRST policy names the account; a known account is asked for its password,
     * an unknown one gets USER_NOT_FOUND. Without that policy, or when it names the account whose token the request
     * carries (after its challenge passed), that user's token passes with a new code.
     */
    private StandInServer.Response evaluateAuth(StandInServer.Request r) {
        Map<String, Object> body = r.json();
        String identifier = null;
        Object policies = body.get("policies");
        if (policies instanceof List) {
            for (Object policy : (List<?>) policies) {
                if (!(policy instanceof Map) || !"IDENTIFIER_FIRST".equals(((Map<?, ?>) policy).get("name"))) continue;
                Object attributes = ((Map<?, ?>) policy).get("attributes");
                if (!(attributes instanceof List)) continue;
                for (Object attribute : (List<?>) attributes) {
                    if (attribute instanceof Map && "identifier".equals(((Map<?, ?>) attribute).get("key"))) {
                        identifier = String.valueOf(((Map<?, ?>) attribute).get("value"));
                    }
                }
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("authContextId", newId(12));
        User signedIn = userFor(r);
        if (identifier == null || (signedIn != null && signedIn.known(identifier))) {
            User user = signedIn;
            if (user == null) return invalidToken();
            if (identifier == null && policies instanceof List && !((List<?>) policies).isEmpty() && !compliant(user)) {
                // a step-up policy for an account whose email or phone is not confirmed: it is asked to confirm it
                // (the email first); for one whose last password is not recent: it is asked for again
                synchronized (this) {
                    authContexts.put((String) response.get("authContextId"), user);
                }
                response.put("action", "CHALLENGE");
                response.put("challenge", List.of(Map.of("type", user.email != null && !user.emailConfirmed ? "COLLECT_CONFIRM_RECOVERY_EMAIL"
                        : user.phone != null && !user.phoneConfirmed ? "COLLECT_CONFIRM_RECOVERY_PHONE" : "PASSWORD", "primary", true)));
                response.put("attributes", attributes(user));
                return StandInServer.Response.json(200, response);
            }
            if (identifier != null && signInConsent && !Boolean.TRUE.equals(consents(user).get("IntuitBranding"))
                    && String.valueOf(r.header("intuit_accept_authchallenge")).contains("consent_7216_ty18")) {
                // the sign-in of an account that has not given the IRS 7216 consent (the consent service's
                // IntuitBranding) asks for it; it passes once the consent is kept
                response.put("action", "CHALLENGE");
                response.put("challenge", List.of(Map.of("type", "CONSENT_7216_TY18", "primary", true)));
                response.put("attributes", attributes(user));
                return StandInServer.Response.json(200, response);
            }
            response.put("action", "PASS");
            response.put("oauth2CodeResponse", codeResponse(user, body, sessionAal(r)));
            response.put("attributes", attributes(user));
            return StandInServer.Response.json(200, response);
        }
        User user = find(identifier);
        if (user == null) {
            return serviceError(499, "USER_NOT_FOUND", "No account matches " + identifier);
        }
        synchronized (this) {
            authContexts.put((String) response.get("authContextId"), user);
        }
        response.put("action", "CHALLENGE");
        // an account with no password (a phone-only one), or a phone number as the identifier, is asked for a code sent
        // by text message (the password the other way, for an account that has one), any other for the password
        response.put("challenge", user.password == null || user.byPhone(identifier)
                ? List.of(Map.of("type", "SMS_OTP", "primary", true, "value", "(***) ***-" + user.phone.substring(user.phone.length() - 4)),
                        Map.of("type", "PASSWORD", "primary", false)).subList(0, user.password == null ? 1 : 2)
                : List.of(Map.of("type", "PASSWORD", "primary", true)));
        response.put("attributes", attributes(user));
        return StandInServer.Response.json(200, response);
    }

    private StandInServer.Response signIn(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        Map<String, Object> body = r.json();
        User user = find((String) body.get("username"));
        if (user == null || !user.password.equals(body.get("password"))) {
            return serviceError(401, "INVALID_CREDENTIALS", "The username or password is incorrect");
        }
        synchronized (this) {
            riskProfiles.put(user.username, r.header("intuit_risk_profiling_data"));
            user.lastAuth = Instant.now().toEpochMilli();
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("oauth2CodeResponse", codeResponse(user, body));
        response.put("action", "PASS");
        response.put("riskLevel", "LOW");
        response.put("passwordResetRequired", false);
        return StandInServer.Response.json(200, response);
    }

    /**
     * Sends a six-digit code to the phone (SMS_OTP; the message goes to {@link #texts}) or the email (EMAIL_OTP; to
     * {@link #mails}) of the request's auth context.
     */
    private StandInServer.Response sendChallengeCode(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        String context = authContext(r);
        Object tokens = r.json().get("challengeToken");
        boolean sms = tokens instanceof List && ((List<?>) tokens).stream()
                .anyMatch(token -> token instanceof Map && "SMS_OTP".equals(((Map<?, ?>) token).get("type")));
        boolean email = tokens instanceof List && ((List<?>) tokens).stream()
                .anyMatch(token -> token instanceof Map && "EMAIL_OTP".equals(((Map<?, ?>) token).get("type")));
        synchronized (this) {
            User user = authContexts.get(context);
            String address = user == null ? null : sms ? user.phone : email ? user.email : null;
            if (address == null) {
                return serviceError(400, "INVALID_ARGUMENT", "No phone or email to send a code to in this auth context");
            }
            sendCode(context, sms, address);
        }
        return StandInServer.Response.json(200, Map.of("codeSize", 6));
    }

    /** A six-digit code kept under {@code key} until it comes back, texted to a phone ({@code sms}) or mailed to an email {@code address}. */
    private synchronized void sendCode(String key, boolean sms, String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(key, code);
        (sms ? texts : mails).computeIfAbsent(address, a -> new ArrayList<>()).add("Your verification code is " + code + ".");
    }

    /** The text messages sent to a phone number, oldest first. */
    synchronized List<String> texts(String phone) {
        return new ArrayList<>(texts.getOrDefault(phone, List.of()));
    }

    /** The challenge of an evaluation: the account of the request's auth context, its password or its texted code as the token. */
    private StandInServer.Response verifyChallenge(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        Map<String, Object> body = r.json();
        String context = authContext(r);
        User user;
        synchronized (this) {
            user = authContexts.get(context);
        }
        if (user == null) {
            return serviceError(400, "INVALID_ARGUMENT", "The auth context is unknown or expired");
        }
        Object tokens = body.get("challengeToken");
        boolean passed = false;
        String confirmed = null;
        if (tokens instanceof List) {
            for (Object token : (List<?>) tokens) {
                passed |= token instanceof Map && "PASSWORD".equals(((Map<?, ?>) token).get("type"))
                        && user.password.equals(((Map<?, ?>) token).get("value"));
                synchronized (this) {
                    Object type = token instanceof Map ? ((Map<?, ?>) token).get("type") : null;
                    if (("SMS_OTP".equals(type) || "EMAIL_OTP".equals(type)) && ((Map<?, ?>) token).get("value") != null
                            && ((Map<?, ?>) token).get("value").equals(sentCodes.get(context))) {
                        passed = true;
                        confirmed = (String) type;
                    }
                }
            }
        }
        if (!passed) {
            return serviceError(401, String.valueOf(tokens).contains("_OTP") ? "INVALID_CONFIRMATION_ID" : "INVALID_CREDENTIALS", "The password or code is incorrect");
        }
        synchronized (this) {
            // a code sent to the email or phone confirms it
            if ("EMAIL_OTP".equals(confirmed)) user.emailConfirmed = true;
            if ("SMS_OTP".equals(confirmed)) user.phoneConfirmed = true;
            authContexts.remove(context);
            riskProfiles.put(user.username, r.header("intuit_risk_profiling_data"));
            sentCodes.remove(context);
            user.lastAuth = Instant.now().toEpochMilli();
        }
        // a code sent to the account, given in a session that its password opened, lifts the session to orange
        int aal = userFor(r) == user ? Math.max(sessionAal(r), confirmed != null ? 25 : 20) : 20;
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("oauth2CodeResponse", codeResponse(user, body, aal));
        return StandInServer.Response.json(200, response);
    }

    /** The device-profiling data that the account's last password sign-in carried, or null. */
    synchronized String riskProfile(String username) {
        return riskProfiles.get(username);
    }

    /** Whether the signed-in account meets the step-up policies asked about: its email and phone confirmed, its last password or code recent. */
    private StandInServer.Response verifyAuth(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        return StandInServer.Response.json(200, Map.of("compliant", compliant(user)));
    }

    /** A web session for the signed-in account on the accounts pages: its ticket as a cookie. */
    private StandInServer.Response hydrationTicket(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        String ticket = newId(18);
        synchronized (this) {
            webTickets.put(ticket, user);
        }
        return StandInServer.Response.json(200, new LinkedHashMap<>())
                .header("Set-Cookie", "ius_session=" + ticket + "; Path=/; Secure; HttpOnly");
    }

    /**
     * The GraphQL hydration of the accounts pages: identityNativeCreateHydrationCookies sets the web session ticket as
     * a cookie (as {@link #hydrationTicket}), identityNativeCreateHydrationUrl answers the target URL with the ticket.
     */
    private StandInServer.Response hydrationGraphql(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        if (sessionAal(r) < accountPagesAal) {
            // the session's security category is below what the accounts pages need: the answer names the remediation
            String remediation = "irn:intuit::identity:remediation/session-can-access-" + (accountPagesAal > 20 ? "orange" : "green");
            return StandInServer.Response.json(403, Map.of("errors", List.of(Map.of("message", "The session's security category is too low"))))
                    .header("intuit_remediations", Base64.getUrlEncoder().withoutPadding()
                            .encodeToString(StandInServer.Json.write(List.of(remediation)).getBytes(StandardCharsets.UTF_8)));
        }
        String query = String.valueOf(r.json().get("query"));
        Object variables = r.json().get("variables");
        Object input = variables instanceof Map ? ((Map<?, ?>) variables).get("input") : null;
        Object target = input instanceof Map ? ((Map<?, ?>) input).get("targetUrl") : null;
        if (target == null) {
            return StandInServer.Response.json(200, Map.of("errors", List.of(Map.of("message", "input.targetUrl is required"))));
        }
        String ticket = newId(18);
        synchronized (this) {
            webTickets.put(ticket, user);
        }
        if (query.contains("identityNativeCreateHydrationCookies")) {
            return StandInServer.Response.json(200, Map.of("data", Map.of("identityNativeCreateHydrationCookies", new LinkedHashMap<>())))
                    .header("Set-Cookie", "ius_session=" + ticket + "; Path=/; Secure; HttpOnly");
        }
        if (query.contains("identityNativeCreateHydrationUrl")) {
            String url = target + (String.valueOf(target).contains("?") ? "&" : "?") + "ius_session=" + ticket;
            return StandInServer.Response.json(200, Map.of("data", Map.of("identityNativeCreateHydrationUrl", Map.of("url", url))));
        }
        return StandInServer.Response.json(200, Map.of("errors", List.of(Map.of("message", "no stand-in for this operation"))));
    }

    /**
     * The native sign-in GraphQL API (identity.api.authhub.example/signin/graphql), its sign-in with the access token
     * (identityNativeSignInWithAccessToken): a session that already holds the intent's security category passes (a
     * password opened it: GREEN); a lower one is asked for a code texted to the account's phone (mailed to an account
     * without one) that lifts it to ORANGE, in an auth context of the request's sign-in flow (intuit_flowid).
     */
    private StandInServer.Response signInGraphql(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Map<String, Object> body = r.json();
        Object variables = body.get("variables");
        Object input = variables instanceof Map ? ((Map<?, ?>) variables).get("input") : null;
        Object intent = input instanceof Map ? ((Map<?, ?>) input).get("intent") : null;
        Object category = intent instanceof Map ? ((Map<?, ?>) intent).get("securityCategory") : null;
        if (!String.valueOf(body.get("query")).contains("identityNativeSignInWithAccessToken") || category == null) {
            return StandInServer.Response.json(200, Map.of("errors", List.of(Map.of("message", "no stand-in for this operation, or no intent.securityCategory"))));
        }
        int needed = "ORANGE".equals(category) ? 25 : 20;
        Map<String, Object> result = new LinkedHashMap<>();
        if (sessionAal(r) >= needed) {
            result.put("__typename", "Identity_NativeSignInWithAccessTokenNothingElseRequired");
            result.put("successCode", "NOTHING_ELSE_REQUIRED");
            result.put("oauth2Session", null);
        } else {
            Map<String, Object> option = new LinkedHashMap<>();
            if (user.phone != null) {
                option.put("__typename", "Identity_NativeSignInTextMessageOneTimePasswordOption");
                option.put("optionType", "TEXT_MESSAGE_ONE_TIME_PASSWORD");
                option.put("displayPhoneNumber", "(***) ***-" + user.phone.substring(user.phone.length() - 4));
            } else {
                option.put("__typename", "Identity_NativeSignInEmailOneTimePasswordOption");
                option.put("optionType", "EMAIL_ONE_TIME_PASSWORD");
                option.put("displayEmailAddress", user.email.replaceAll("(?<=.).(?=[^@]*@)", "*"));
            }
            option.put("id", newId(9));
            option.put("otpFormat", Map.of("type", "NUMERIC", "length", 6));
            synchronized (this) {
                authContexts.put(authContext(r), user);
            }
            result.put("__typename", "Identity_NativeSignInWithAccessTokenSomethingElseRequired");
            result.put("successCode", "SOMETHING_ELSE_REQUIRED");
            result.put("options", List.of(option));
            result.put("automaticOptionSelection", 0);
            result.put("intermediateOAuth2Session", null);
        }
        return StandInServer.Response.json(200, Map.of("data", Map.of("identityNativeSignInWithAccessToken", result)));
    }

    /** Sign-in on the accounts web pages (form username, password): a web session ticket as a cookie. */
    private StandInServer.Response webSignIn(StandInServer.Request r) {
        Map<String, String> form = r.form();
        User user = find(form.get("username"));
        if (user == null || !user.password.equals(form.get("password"))) {
            return serviceError(401, "INVALID_CREDENTIALS", "The username or password is wrong");
        }
        String ticket = newId(18);
        synchronized (this) {
            user.lastAuth = Instant.now().toEpochMilli();
            webTickets.put(ticket, user);
        }
        return StandInServer.Response.json(200, Map.of("userIdPseudonym", user.id))
                .header("Set-Cookie", "ius_session=" + ticket + "; Path=/; Secure; HttpOnly");
    }

    /**
     * The web sign-in page that an app opens in the browser (its redirect_uri, client_id and state): with the web
     * session of its ius_session cookie it redirects to redirect_uri with an authorization code of that user for the
     * client (and the state); without one, when redirect_no_session_found is true, with error=login_required.
     */
    private StandInServer.Response webSignInPage(StandInServer.Request r) {
        String redirect = r.query.get("redirect_uri");
        if (redirect == null || redirect.isEmpty()) {
            return oauthError(400, "invalid_request", "redirect_uri is required");
        }
        String cookie = r.header("Cookie");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("ius_session=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
        User user;
        synchronized (this) {
            user = m.find() ? webTickets.get(m.group(1)) : null;
        }
        String state = r.query.get("state") == null ? "" : "&state=" + java.net.URLEncoder.encode(r.query.get("state"), StandardCharsets.UTF_8);
        String separator = redirect.contains("?") ? "&" : "?";
        if (user == null) {
            if (!"true".equals(r.query.get("redirect_no_session_found"))) {
                return StandInServer.Response.json(200, Map.of("page", "sign-in"));
            }
            return StandInServer.Response.json(302, new LinkedHashMap<>()).header("Location", redirect + separator + "error=login_required" + state);
        }
        String code = newId(18);
        synchronized (this) {
            codes.put(code, new Grant(user, String.valueOf(r.query.get("client_id")), 600));
        }
        return StandInServer.Response.json(302, new LinkedHashMap<>()).header("Location", redirect + separator + "code=" + code + state);
    }

    /** The user that a web session ticket of the accounts pages stands for, or null. */
    synchronized String webSessionUser(String ticket) {
        User user = webTickets.get(ticket);
        return user == null ? null : user.username;
    }

    /**
     * What the signed-in account must still give after sign-in: an email when it has none, the confirmation of an
     * email that it has not confirmed; a phone that it has not confirmed is asked about again (whether it is still
     * the account's) and confirmed with a code texted to it. With the account's username, email and recovery phone.
     */
    private StandInServer.Response contactInfoStatus(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        boolean phoneUnconfirmed = user.phone != null && !user.phoneConfirmed;
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("emailUpdateRequired", user.email == null);
        response.put("emailConfirmationRequired", user.email != null && !user.emailConfirmed);
        response.put("emailResponseRequired", false);
        response.put("phoneUpdateRequired", phoneUnconfirmed);
        response.put("phoneConfirmationRequired", phoneUnconfirmed);
        response.put("fullNameUpdateRequired", false);
        response.put("securityContentRequired", false);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("username", user.username);
        if (user.email != null) account.put("email", Map.of("address", user.email, "primary", true));
        if (user.phone != null) account.put("phone", List.of(Map.of("phoneNumber", user.phone, "type", "RECOVERY", "primary", true)));
        response.put("user", account);
        return StandInServer.Response.json(200, response);
    }

    /**
     * The user's answer to the contact-info prompt after sign-in (action continue or skip): on continue, the email or
     * phone that it gives replaces the account's, as {@link #updateUser} does.
     */
    private StandInServer.Response recordContactInfoStatus(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Map<String, Object> body = r.json();
        if (!"continue".equals(body.get("action")) && !"skip".equals(body.get("action"))) {
            return serviceError(400, "INVALID_ARGUMENT", "action must be continue or skip");
        }
        StandInServer.Response refused = "continue".equals(body.get("action")) ? updateContacts(user, body.get("user")) : null;
        return refused != null ? refused : StandInServer.Response.json(200, new LinkedHashMap<>());
    }

    /**
     * A six-digit code for the signed-in account, texted to its phone (channelType SMS) or mailed to its email
     * (EMAIL), kept until it comes back to {@link #verifyConfirmation}.
     */
    private StandInServer.Response sendConfirmation(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Object channel = r.json().get("channelType");
        synchronized (this) {
            String address = "SMS".equals(channel) ? user.phone : "EMAIL".equals(channel) ? user.email : null;
            if (address == null) return serviceError(400, "INVALID_ARGUMENT", "No " + channel + " address to send a code to");
            sendCode(channel + ":" + user.id, "SMS".equals(channel), address);
        }
        return StandInServer.Response.json(200, Map.of("tokenFormat", Map.of("type", "NUMERIC", "minLength", 6, "maxLength", 6)));
    }

    /** The code sent for the channel (confirmationId) confirms the account's phone or email; any other is refused. */
    private StandInServer.Response verifyConfirmation(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Map<String, Object> body = r.json();
        synchronized (this) {
            String key = body.get("channelType") + ":" + user.id;
            if (!sentCodes.containsKey(key) || !sentCodes.get(key).equals(body.get("confirmationId"))) {
                return serviceError(400, "INVALID_CONFIRMATION_ID", "The code is incorrect");
            }
            sentCodes.remove(key);
            if ("SMS".equals(body.get("channelType"))) user.phoneConfirmed = true;
            else user.emailConfirmed = true;
        }
        return StandInServer.Response.json(200, new LinkedHashMap<>());
    }

    private StandInServer.Response signUp(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        Map<String, Object> body = r.json();
        Object userValue = body.get("user");
        Map<?, ?> requested = userValue instanceof Map ? (Map<?, ?>) userValue : Map.of();
        String username = (String) requested.get("username");
        String password = (String) requested.get("password");
        Object emailValue = requested.get("email");
        String email = emailValue instanceof Map ? (String) ((Map<?, ?>) emailValue).get("address") : null;
        Object phones = requested.get("phones");
        String phone = phones instanceof List && !((List<?>) phones).isEmpty() && ((List<?>) phones).get(0) instanceof Map
                ? (String) ((Map<?, ?>) ((List<?>) phones).get(0)).get("phoneNumber") : null;
        boolean phoneOnly = (username == null || username.isEmpty()) && password == null && phone != null;
        if (!phoneOnly && (username == null || username.isEmpty() || password == null || password.isEmpty())) {
            return serviceError(400, "INVALID_ARGUMENT", "A username and a password, or a phone alone, are required");
        }
        User user;
        synchronized (this) {
            if (find(username) != null || (email != null && find(email) != null) || (phone != null && find(phone) != null)) {
                return serviceError(400, "DUPLICATE_USER", "An account with this identifier exists");
            }
            // a phone-only account gets a username that the service makes up
            user = addUser(phoneOnly ? "user" + String.format("%08d", random.nextInt(100_000_000)) : username, email, phone, password);
            user.lastAuth = Instant.now().toEpochMilli();
        }
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("username", user.username);
        if (emailValue != null) created.put("email", emailValue);
        if (phones != null) created.put("phones", phones);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("user", created);
        response.put("oauth2CodeResponse", codeResponse(user, body));
        return StandInServer.Response.json(200, response);
    }

    /**
     * The signed-in account's recovery info (operation recovery-info): a new email or phone replaces the one it has
     * and is not confirmed until a code sent to it comes back.
     */
    private StandInServer.Response updateUser(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Object value = r.json().get("user");
        Map<?, ?> requested = value instanceof Map ? (Map<?, ?>) value : Map.of();
        if (!"recovery-info".equals(r.query.get("operation")) || (requested.get("email") == null && requested.get("phone") == null)) {
            return serviceError(400, "INVALID_ARGUMENT", "operation recovery-info with an email or a phone is required");
        }
        StandInServer.Response refused = updateContacts(user, value);
        return refused != null ? refused : StandInServer.Response.json(200, new LinkedHashMap<>());
    }

    /** The email and first phone of a user body replace the account's (not confirmed); an error when another account has one. */
    private synchronized StandInServer.Response updateContacts(User user, Object value) {
        Map<?, ?> requested = value instanceof Map ? (Map<?, ?>) value : Map.of();
        Object email = requested.get("email") instanceof Map ? ((Map<?, ?>) requested.get("email")).get("address") : null;
        Object phones = requested.get("phone");
        Object phone = phones instanceof List && !((List<?>) phones).isEmpty() && ((List<?>) phones).get(0) instanceof Map
                ? ((Map<?, ?>) ((List<?>) phones).get(0)).get("phoneNumber") : null;
        User other = email == null && phone == null ? null : find(String.valueOf(email != null ? email : phone));
        if (other != null && other != user) {
            return serviceError(400, "DUPLICATE_USER", "Another account has this email or phone");
        }
        if (email != null && !((String) email).equalsIgnoreCase(user.email)) {
            user.email = (String) email;
            user.emailConfirmed = false;
        }
        if (phone != null && !user.byPhone((String) phone)) {
            user.phone = (String) phone;
            user.phoneConfirmed = false;
        }
        return null;
    }

    /** The email address's check: valid when it has a name, an @ and a domain with a dot, an error otherwise. */
    private StandInServer.Response validateEmail(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        String address = String.valueOf(r.json().get("address"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("statusType", address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "valid" : "error");
        result.put("suggested", null);
        return StandInServer.Response.json(200, Map.of("validationResponse", List.of(result)));
    }

    /** 200 when an account holds the email, phone or username asked about, 499 USER_NOT_FOUND when none does. */
    private StandInServer.Response availability(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        String identifier = r.query.getOrDefault("email", r.query.getOrDefault("phone", r.query.get("username")));
        return find(identifier) != null ? StandInServer.Response.json(200, new LinkedHashMap<>())
                : serviceError(499, "USER_NOT_FOUND", "No account matches " + identifier);
    }

    /**
     * The signed-in user's consents: each entry of "consent" names its consentType and region and whether the user
     * consented; the last answer for a type is kept. Answers with all the consents the user has given.
     */
    private StandInServer.Response collectConsent(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Object list = r.json().get("consent");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            return serviceError(400, "INVALID_ARGUMENT", "consent must list at least one consent");
        }
        for (Object entry : (List<?>) list) {
            Map<?, ?> consent = entry instanceof Map ? (Map<?, ?>) entry : Map.of();
            if (!(consent.get("consentType") instanceof String) || ((String) consent.get("consentType")).isEmpty()
                    || !(consent.get("region") instanceof String) || !(consent.get("consented") instanceof Boolean)) {
                return serviceError(400, "INVALID_ARGUMENT", "A consent needs its consentType, region and consented");
            }
        }
        synchronized (this) {
            Map<String, Map<String, Object>> kept = consents.computeIfAbsent(user, u -> new LinkedHashMap<>());
            for (Object entry : (List<?>) list) {
                Map<String, Object> consent = new LinkedHashMap<>();
                ((Map<?, ?>) entry).forEach((key, value) -> consent.put(String.valueOf(key), value));
                kept.put((String) consent.get("consentType"), consent);
            }
            return StandInServer.Response.json(200, Map.of("consent", new ArrayList<>(kept.values())));
        }
    }

    /**
     * The signed-in user's consents of the consent service's v2/consent: each entry of "consents" is kept (by its
     * consentType, the last one winning) when it names the token's user as its owner, a consentType, consented and
     * epoch start and end dates; one that does not is answered in the failed list with its errorMessage.
     */
    private StandInServer.Response updateConsents(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Object list = r.json().get("consents");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            return serviceError(400, "INVALID_ARGUMENT", "consents must list at least one consent");
        }
        List<Map<String, Object>> success = new ArrayList<>();
        List<Map<String, Object>> failed = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object entry : (List<?>) list) {
            Map<String, Object> consent = new LinkedHashMap<>();
            if (entry instanceof Map) ((Map<?, ?>) entry).forEach((key, value) -> consent.put(String.valueOf(key), value));
            String error = !user.id.equals(consent.get("ownerId")) ? "ownerId is not the signed-in user"
                    : !(consent.get("consentType") instanceof String) || ((String) consent.get("consentType")).isEmpty() ? "consentType is missing"
                    : !(consent.get("consented") instanceof Boolean) ? "consented is missing"
                    : !String.valueOf(consent.get("startDate")).matches("\\d+") || !String.valueOf(consent.get("endDate")).matches("\\d+")
                    ? "startDate and endDate must be epoch times" : null;
            for (String field : new String[] {"ownerId", "ownerType", "consentType", "applicationId", "purpose", "resource"}) {
                consent.put(field, String.valueOf(consent.getOrDefault(field, "")));
            }
            consent.put("originatingApplicationId", consent.get("applicationId"));
            consent.put("consented", Boolean.TRUE.equals(consent.get("consented")));
            consent.put("consentId", newId(12));
            for (String date : new String[] {"startDate", "endDate"}) {
                consent.put(date, String.valueOf(consent.get(date)).matches("\\d+") ? Long.valueOf(String.valueOf(consent.get(date))) : 0L);
            }
            consent.put("modifiedDate", now);
            consent.put("lastModifiedBy", user.id);
            consent.put("errorMessage", error);
            if (error != null) {
                failed.add(consent);
            } else {
                success.add(consent);
                synchronized (this) {
                    ownerConsents.computeIfAbsent(user, u -> new LinkedHashMap<>()).put((String) consent.get("consentType"), consent);
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("failed", failed);
        body.put("responseCode", failed.isEmpty() ? "SUCCESS" : success.isEmpty() ? "FAILURE" : "PARTIAL_SUCCESS");
        body.put("success", success);
        return StandInServer.Response.json(200, body);
    }

    /** Whether the user consented, by consent type, as the consent services keep it. */
    synchronized Map<String, Boolean> consents(User user) {
        Map<String, Boolean> given = new LinkedHashMap<>();
        consents.getOrDefault(user, Map.of()).forEach((type, consent) -> given.put(type, (Boolean) consent.get("consented")));
        ownerConsents.getOrDefault(user, Map.of()).forEach((type, consent) -> given.put(type, (Boolean) consent.get("consented")));
        return given;
    }

    // ---- FIDO UAF ----

    /** The UAF keys that the user has registered. */
    synchronized List<UafKey> uafKeys(User user) {
        return new ArrayList<>(uafKeys.getOrDefault(user, List.of()));
    }

    /** POST /v1/uaf/reg?operation=init_reg|finish_reg: the message is the FIDO SDK's base64 JSON message. */
    private synchronized StandInServer.Response uafReg(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Map<String, Object> body = r.json();
        Map<?, ?> message = uafMessage(body.get("message"));
        if (message == null) return serviceError(400, "INVALID_ARGUMENT", "The message is not a UAF client message");
        String operation = r.query.get("operation");
        if ("init_reg".equals(operation)) {
            String aaid = UAF_POLICIES.get(String.valueOf(body.get("policy")));
            Object app = message.get("app");
            // the app's facet; an app without a signing certificate is named by its package, as the client names it
            Map<?, ?> facet = app instanceof Map ? (Map<?, ?>) app : Map.of();
            String facetId = (String) (facet.get("facetID") != null ? facet.get("facetID") : facet.get("id"));
            if (aaid == null || facetId == null) {
                return serviceError(400, "INVALID_ARGUMENT", "Unknown policy " + body.get("policy") + " or no app facet");
            }
            UafChallenge pending = new UafChallenge(user, newId(32), aaid, facetId);
            String serverData = newId(24);
            uafChallenges.put(serverData, pending);
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("upv", Map.of("major", 1, "minor", 0));
            header.put("op", "Reg");
            header.put("appID", facetId);
            header.put("serverData", serverData);
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("header", header);
            request.put("challenge", pending.challenge);
            request.put("username", user.username);
            request.put("policy", Map.of("accepted", List.of(List.of(Map.of("aaid", List.of(aaid))))));
            return uafAnswer(body, "INIT_REG", StandInServer.Json.write(List.of(request)), serverData, null);
        }
        if (!"finish_reg".equals(operation)) return serviceError(400, "INVALID_ARGUMENT", "Unknown operation " + operation);
        try {
            Map<?, ?> response = (Map<?, ?>) ((List<?>) StandInServer.Json.parse((String) message.get("protocolMessage"))).get(0);
            UafChallenge pending = uafChallenges.remove(String.valueOf(((Map<?, ?>) response.get("header")).get("serverData")));
            String fcParams = (String) response.get("fcParams");
            Map<?, ?> finalChallenge = (Map<?, ?>) StandInServer.Json.parse(new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8));
            if (pending == null || pending.user != user || !pending.challenge.equals(finalChallenge.get("challenge"))
                    || !pending.appId.equals(finalChallenge.get("appID"))) {
                return serviceError(400, "INVALID_ARGUMENT", "The registration answers no challenge of this user");
            }
            Map<?, ?> assertion = (Map<?, ?>) ((List<?>) response.get("assertions")).get(0);
            Map<Integer, byte[]> reg = tlv(Base64.getUrlDecoder().decode((String) assertion.get("assertion")), TAG_UAFV1_REG_ASSERTION);
            byte[] krdTlv = reg.get(-TAG_UAFV1_KRD);
            Map<Integer, byte[]> krd = tlv(reg.get(TAG_UAFV1_KRD), 0);
            byte[] signature = tlv(reg.get(TAG_ATTESTATION_BASIC_SURROGATE), 0).get(TAG_SIGNATURE);
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(krd.get(TAG_PUB_KEY)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(krdTlv);
            if (!pending.aaid.equals(new String(krd.get(TAG_AAID), StandardCharsets.UTF_8))
                    || !Arrays.equals(krd.get(TAG_FINAL_CHALLENGE_HASH), MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes(StandardCharsets.UTF_8)))
                    || !verifier.verify(signature)) {
                return serviceError(400, "INVALID_ARGUMENT", "The registration assertion is not signed for this challenge");
            }
            UafKey registered = new UafKey(pending.aaid, Base64.getUrlEncoder().withoutPadding().encodeToString(krd.get(TAG_KEYID)), key, newId(16));
            uafKeys.computeIfAbsent(user, u -> new ArrayList<>()).add(registered);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("username", user.id);
            answer.put("authenticatorDetail", registered.handle);
            return uafAnswer(body, "FINISH_REG", null, null, answer);
        } catch (RuntimeException | GeneralSecurityException e) {
            return serviceError(400, "INVALID_ARGUMENT", "Not a UAF registration response: " + e);
        }
    }

    /**
     * POST /v1/uaf/dereg: the user's key of the registration handle (authenticatorDetail) is dropped; the answer
     * asks the device's SDK to drop its key too (a UAF Dereg of that authenticator and key id for the app's facet).
     */
    private synchronized StandInServer.Response uafDereg(StandInServer.Request r) {
        User user = userFor(r);
        if (user == null) return invalidToken();
        Map<String, Object> body = r.json();
        Map<?, ?> message = uafMessage(body.get("message"));
        Object app = message == null ? null : message.get("app");
        Map<?, ?> facet = app instanceof Map ? (Map<?, ?>) app : Map.of();
        String facetId = (String) (facet.get("facetID") != null ? facet.get("facetID") : facet.get("id"));
        UafKey key = null;
        for (UafKey candidate : uafKeys.getOrDefault(user, List.of())) {
            if (candidate.handle.equals(body.get("authenticatorDetail"))) key = candidate;
        }
        if (facetId == null) return serviceError(400, "INVALID_ARGUMENT", "The message is not a UAF client message of an app");
        if (key == null) return serviceError(404, "REGISTRATION_NOT_FOUND", "No registration " + body.get("authenticatorDetail") + " of this user");
        uafKeys.get(user).remove(key);
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("upv", Map.of("major", 1, "minor", 0));
        header.put("op", "Dereg");
        header.put("appID", facetId);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("header", header);
        request.put("authenticators", List.of(Map.of("aaid", key.aaid, "keyID", key.keyId)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("version", "1.0");
        out.put("operation", "DELETE_REG");
        out.put("protocol", "uaf");
        out.put("protocolMessages", List.of(Map.of("protocol", "uaf_1.0", "protocolMessage", StandInServer.Json.write(List.of(request)))));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("version", body.get("version"));
        response.put("message", Base64.getUrlEncoder().encodeToString(StandInServer.Json.write(out).getBytes(StandardCharsets.UTF_8)));
        return StandInServer.Response.json(200, response);
    }

    /**
     * POST /v2/oauth2codes/uaf_auth?operation=init_auth|finish_auth (client credentials): the user that the request
     * names by its pseudonym signs the challenge with a key registered for the policy's authenticator; then an
     * authorization code for the client.
     */
    private synchronized StandInServer.Response uafAuth(StandInServer.Request r) {
        if (!validToken(r)) return invalidToken();
        Map<String, Object> body = r.json();
        Map<?, ?> message = uafMessage(body.get("message"));
        User user = null;
        for (User candidate : users) {
            if (candidate.id.equals(body.get("username"))) user = candidate;
        }
        String aaid = UAF_POLICIES.get(String.valueOf(body.get("policy")));
        List<String> keyIds = new ArrayList<>();
        for (UafKey key : user == null ? List.<UafKey>of() : uafKeys.getOrDefault(user, List.of())) {
            if (key.aaid.equals(aaid)) keyIds.add(key.keyId);
        }
        if (message == null || keyIds.isEmpty()) {
            return serviceError(400, "INVALID_ARGUMENT", "No UAF message, or no key of this user for policy " + body.get("policy"));
        }
        String operation = r.query.get("operation");
        if ("init_auth".equals(operation)) {
            Object app = message.get("app");
            Map<?, ?> facet = app instanceof Map ? (Map<?, ?>) app : Map.of();
            String facetId = (String) (facet.get("facetID") != null ? facet.get("facetID") : facet.get("id"));
            UafChallenge pending = new UafChallenge(user, newId(32), aaid, String.valueOf(facetId));
            String serverData = newId(24);
            uafChallenges.put(serverData, pending);
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("upv", Map.of("major", 1, "minor", 0));
            header.put("op", "Auth");
            header.put("appID", pending.appId);
            header.put("serverData", serverData);
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("header", header);
            request.put("challenge", pending.challenge);
            request.put("policy", Map.of("accepted", List.of(List.of(Map.of("aaid", List.of(aaid), "keyIDs", keyIds)))));
            return uafAnswer(body, "INIT_AUTH", StandInServer.Json.write(List.of(request)), serverData, null);
        }
        if (!"finish_auth".equals(operation)) return serviceError(400, "INVALID_ARGUMENT", "Unknown operation " + operation);
        try {
            Map<?, ?> response = (Map<?, ?>) ((List<?>) StandInServer.Json.parse((String) message.get("protocolMessage"))).get(0);
            UafChallenge pending = uafChallenges.remove(String.valueOf(((Map<?, ?>) response.get("header")).get("serverData")));
            String fcParams = (String) response.get("fcParams");
            Map<?, ?> finalChallenge = (Map<?, ?>) StandInServer.Json.parse(new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8));
            if (pending == null || pending.user != user || !pending.challenge.equals(finalChallenge.get("challenge"))
                    || !pending.appId.equals(finalChallenge.get("appID"))) {
                return serviceError(400, "INVALID_ARGUMENT", "The authentication answers no challenge of this user");
            }
            Map<?, ?> assertion = (Map<?, ?>) ((List<?>) response.get("assertions")).get(0);
            Map<Integer, byte[]> auth = tlv(Base64.getUrlDecoder().decode((String) assertion.get("assertion")), TAG_UAFV1_AUTH_ASSERTION);
            Map<Integer, byte[]> signed = tlv(auth.get(TAG_UAFV1_SIGNED_DATA), 0);
            String keyId = Base64.getUrlEncoder().withoutPadding().encodeToString(signed.get(TAG_KEYID));
            UafKey key = null;
            for (UafKey candidate : uafKeys.get(user)) {
                if (candidate.keyId.equals(keyId) && candidate.aaid.equals(new String(signed.get(TAG_AAID), StandardCharsets.UTF_8))) key = candidate;
            }
            int counter = ByteBuffer.wrap(signed.get(TAG_COUNTERS)).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (key == null || counter <= key.counter
                    || !Arrays.equals(signed.get(TAG_FINAL_CHALLENGE_HASH), MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes(StandardCharsets.UTF_8)))) {
                return serviceError(400, "INVALID_ARGUMENT", "The assertion is of no registered key, replayed or for another challenge");
            }
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key.publicKey);
            verifier.update(auth.get(-TAG_UAFV1_SIGNED_DATA));
            if (!verifier.verify(auth.get(TAG_SIGNATURE))) {
                return serviceError(400, "INVALID_ARGUMENT", "The assertion is not signed by the registered key");
            }
            key.counter = counter;
            user.lastAuth = Instant.now().toEpochMilli();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("oauth2CodeResponse", codeResponse(user, body));
            answer.put("action", "PASS");
            answer.put("user", Map.of("username", user.username, "usernameAutogenerated", false));
            return uafAnswer(body, "FINISH_AUTH", null, null, answer);
        } catch (RuntimeException | GeneralSecurityException e) {
            return serviceError(400, "INVALID_ARGUMENT", "Not a UAF authentication response: " + e);
        }
    }

    /** The SDK's message (URL-safe base64 of JSON) as a map, or null. */
    private static Map<?, ?> uafMessage(Object message) {
        try {
            Object value = StandInServer.Json.parse(new String(Base64.getUrlDecoder().decode(String.valueOf(message).trim()), StandardCharsets.UTF_8));
            return value instanceof Map ? (Map<?, ?>) value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The answer to a UAF step: the request's version and the SDK message for the operation (UAF request and server data, if any). */
    private static StandInServer.Response uafAnswer(Map<String, Object> body, String operation, String protocolMessage,
                                                    String serverData, Map<String, Object> answer) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("version", "1.0");
        message.put("operation", operation);
        message.put("protocol", "uaf");
        if (protocolMessage != null) message.put("protocolMessage", protocolMessage);
        if (serverData != null) message.put("server", Map.of("nnlData", serverData));
        Map<String, Object> response = answer == null ? new LinkedHashMap<>() : answer;
        response.put("version", body.get("version"));
        response.put("message", Base64.getUrlEncoder().encodeToString(StandInServer.Json.write(message).getBytes(StandardCharsets.UTF_8)));
        return StandInServer.Response.json(200, response);
    }

    /**
     * The UAF TLV entries (tag and length little-endian shorts) inside the value of the given outer tag (0: the
     * bytes are the entries): values by tag, and each whole entry (tag, length and value) under the negative tag.
     */
    private static Map<Integer, byte[]> tlv(byte[] data, int outer) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (outer != 0) {
            if ((buffer.getShort() & 0xFFFF) != outer) throw new IllegalArgumentException("Not a TLV of tag " + outer);
            buffer.limit(4 + (buffer.getShort() & 0xFFFF));
        }
        Map<Integer, byte[]> entries = new LinkedHashMap<>();
        while (buffer.remaining() >= 4) {
            int start = buffer.position();
            int tag = buffer.getShort() & 0xFFFF;
            byte[] value = new byte[buffer.getShort() & 0xFFFF];
            buffer.get(value);
            entries.put(tag, value);
            entries.put(-tag, Arrays.copyOfRange(data, start, buffer.position()));
        }
        return entries;
    }
}
