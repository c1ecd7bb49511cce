// Stand-in for the local FIDO UAF client of the FIDO SDK (UafIntentProcessor, loaded by name by
// UafAppSDKProxy and UafLocalCommClient). The SDK's UAF protocol engine and authenticator kernel
// are not in the tree; this answers the UAF intents (DISCOVER, CHECK_POLICY, UAF_OPERATION with
// Reg, Auth and Dereg) with the UAF 1.0 TLV assertions, keys in the Android key store, the user
// verified through the tree's keyguard or biometric matcher.
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.authui.fps.BiometricMatcher;
import com.dorrotro.android.client.asm.keyguard.KgAuthDescriptor;
import com.dorrotro.android.client.asm.keyguard.KgMatcher;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.asmcore.TLVCommandEncoder.TlvStream;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.fidoalliance.intent.api.UAFIntentType;
import org.fidoalliance.uaf.client.UAFMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers UAF intents in process: registrations live in a private SharedPreferences file keyed by
 * key store alias, and each registration's EC key lives in the Android key store under that same
 * alias. Reg makes a key and stores a registration, Auth signs with a stored key, and Dereg
 * deletes both. Every Reg or Auth first has the user verified by a matcher.
 */
public class UafIntentProcessor {
    private static final String TAG = "UafIntentProcessor";
    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Name of the SharedPreferences file. Each value is a JSON registration with appID, aaid,
     * keyID (base64url), alias, signCounter and optionally username.
     */
    private static final String PREFS = "uaf_local_registrations";
    /** Keystore protected key, the AAID the SDK gives this authenticator (NNL_KS_UAF). */
    static final String DEFAULT_AAID = "4e4e#4020";

    // UAF 1.0 TLV tags and algorithm codes (FIDO UAF Registry of Predefined Values)
    private static final short TAG_UAFV1_REG_ASSERTION = 0x3E01;
    private static final short TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    private static final short TAG_UAFV1_KRD = 0x3E03;
    private static final short TAG_UAFV1_SIGNED_DATA = 0x3E04;
    private static final short TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    private static final short TAG_SIGNATURE = 0x2E06;
    private static final short TAG_KEYID = 0x2E09;
    private static final short TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    private static final short TAG_AAID = 0x2E0B;
    private static final short TAG_PUB_KEY = 0x2E0C;
    private static final short TAG_COUNTERS = 0x2E0D;
    private static final short TAG_ASSERTION_INFO = 0x2E0E;
    private static final short TAG_AUTHENTICATOR_NONCE = 0x2E0F;
    private static final short TAG_TRANSACTION_CONTENT_HASH = 0x2E10;
    /**
     * Written as a 16-bit value in the assertion info, and as the authenticationAlgorithm number
     * in the discovery data.
     */
    private static final short ALG_SIGN_SECP256R1_ECDSA_SHA256_DER = 0x02;
    private static final short ALG_KEY_ECC_X962_DER = 0x0101;
    private static final short AUTHENTICATOR_VERSION = 1;
    /**
     * The single flag byte of the assertion info. Assertions are only built after verifyUser
     * returned SUCCESS.
     */
    private static final byte USER_VERIFIED = 0x01;

    /** A UAF status: the error code and, on success, the response message. */
    private static class Result {
        /**
         * Has a message only for a successful Reg or Auth. Dereg, CHECK_POLICY and every failure
         * carry just the outcome.
         */
        final Outcome outcome;
        final String message;

        Result(Outcome outcome, String message) {
            this.outcome = outcome;
            this.message = message;
        }
    }

    /**
     * Answers one UAF request intent (extras UAFIntentType, message, channelBindings) with the
     * result intent that UafIntentParser reads (UAFIntentType, errorCode, message, discoveryData).
     */
    public Intent processIntent(Intent request, Context context, ActivityProxy activityProxy, boolean blocking) {
        String type = request.getStringExtra("UAFIntentType");
        Intent response = new Intent();
        // DISCOVER is answered without parsing a message or asking the user, and the result intent
        // carries no message extra.
        if (UAFIntentType.DISCOVER.name().equals(type)) {
            response.putExtra("UAFIntentType", UAFIntentType.DISCOVER_RESULT.name());
            response.putExtra("errorCode", Outcome.SUCCESS.getUafErrorCode());
            response.putExtra("discoveryData", discoveryData(context).toString());
            return response;
        }
        // Any type other than DISCOVER and CHECK_POLICY is handled as a UAF operation, including a
        // missing type.
        boolean checkPolicy = UAFIntentType.CHECK_POLICY.name().equals(type);
        response.putExtra("UAFIntentType", checkPolicy
                ? UAFIntentType.CHECK_POLICY_RESULT.name() : UAFIntentType.UAF_OPERATION_RESULT.name());
        Result result;
        try {
            UAFMessage in = new Gson().fromJson(request.getStringExtra("message"), UAFMessage.class);
            // Only the first request object of the protocol message array is answered.
            JsonObject uafRequest = JsonParser.parseString(in.uafProtocolMessage).getAsJsonArray().get(0).getAsJsonObject();
            // If the channelBindings extra is absent, fcParams gets an empty channelBinding object
            // instead.
            JsonObject channelBinding = request.getStringExtra("channelBindings") == null ? new JsonObject()
                    : JsonParser.parseString(request.getStringExtra("channelBindings")).getAsJsonObject();
            result = process(uafRequest, channelBinding, context, activityProxy, checkPolicy);
        } catch (RuntimeException | GeneralSecurityException | IOException e) {
            Logger.e(TAG, "Failed to process UAF request", e);
            result = new Result(Outcome.PROTOCOL_ERROR, null);
        }
        response.putExtra("errorCode", result.outcome.getUafErrorCode());
        if (result.message != null) {
            UAFMessage out = new UAFMessage();
            out.uafProtocolMessage = result.message;
            response.putExtra("message", new Gson().toJson(out));
        }
        return response;
    }

    private Result process(JsonObject uafRequest, JsonObject channelBinding, Context context,
                           ActivityProxy activityProxy, boolean checkPolicy)
            throws GeneralSecurityException, IOException {
        JsonObject header = uafRequest.getAsJsonObject("header");
        String op = header.get("op").getAsString();
        // The facet ID is the SHA-1 facet ID of this app, from its signing certificate or from the
        // signature set through AppUtils.setSignature.
        String facetId = AppUtils.computeFacetID(context, null, AppUtils.Algorithm.SHA1);
        if (facetId == null) {
            // No signing certificate to hash: the package name names the caller, as in AppUtils.getCallerID.
            facetId = context.getPackageName();
        }
        // A missing or empty appID falls back to the facet ID. Registrations are matched on this
        // value, so an Auth only finds the registrations made under the same appID.
        String appId = header.has("appID") && !header.get("appID").getAsString().isEmpty()
                ? header.get("appID").getAsString() : facetId;
        SharedPreferences registrations = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);

        // Dereg reads no policy and asks for no user verification, and it always reports SUCCESS,
        // even when nothing matched. An entry {"aaid": X} with no keyID removes every registration
        // of the app under X.
        if ("Dereg".equals(op)) {
            JsonArray authenticators = uafRequest.has("authenticators") ? uafRequest.getAsJsonArray("authenticators") : new JsonArray();
            for (JsonElement authenticator : authenticators) {
                JsonObject a = authenticator.getAsJsonObject();
                deregister(registrations, appId, a.has("aaid") ? a.get("aaid").getAsString() : "",
                        a.has("keyID") ? a.get("keyID").getAsString() : "");
            }
            return new Result(Outcome.SUCCESS, null);
        }

        List<String> policyAaids = new ArrayList<>();
        List<String> policyKeyIds = new ArrayList<>();
        // The policy is read before the op check, so Reg and Auth both see the same accepted AAIDs
        // and key IDs.
        readPolicy(uafRequest.getAsJsonObject("policy"), policyAaids, policyKeyIds);
        boolean isReg = "Reg".equals(op);
        // Any op other than Reg, Auth or Dereg is rejected here, before a user prompt or key is
        // involved.
        if (!isReg && !"Auth".equals(op)) {
            return new Result(Outcome.PROTOCOL_ERROR, null);
        }
        // Reg uses the first accepted AAID of the policy, or DEFAULT_AAID when the policy names
        // none. For Auth, this value is replaced by the AAID of the chosen registration.
        String aaid = policyAaids.isEmpty() ? DEFAULT_AAID : policyAaids.get(0);
        JsonObject registration = null;
        if (!isReg) {
            registration = findRegistration(registrations, appId, policyAaids, policyKeyIds);
            if (registration == null) {
                return new Result(Outcome.NO_MATCH, null);
            }
            aaid = registration.get("aaid").getAsString();
            // loadKey returns null when the alias has no key, and commit writes the removal
            // synchronously, so a repeated Auth does not find the same registration again.
            if (loadKey(registration.get("alias").getAsString()) == null) {
                // The key store lost the key (e.g. the screen lock was removed): the registration is gone.
                registrations.edit().remove(registration.get("alias").getAsString()).commit();
                return new Result(Outcome.KEY_DISAPPEARED_PERMANENTLY, null);
            }
        }
        // CHECK_POLICY stops here without a prompt. For Reg it succeeds whatever the policy names;
        // for Auth it succeeds only when a registration with a usable key exists.
        if (checkPolicy) {
            return new Result(Outcome.SUCCESS, null);
        }

        // The final challenge is this JSON, Base64url-encoded and then taken as UTF-8 bytes. Those
        // bytes go to the matcher and are hashed into the assertion, and the same string is
        // returned as fcParams, so a receiver can recompute the hash.
        JsonObject fcParams = new JsonObject();
        fcParams.addProperty("appID", appId);
        fcParams.addProperty("challenge", uafRequest.get("challenge").getAsString());
        fcParams.addProperty("facetID", facetId);
        fcParams.add("channelBinding", channelBinding);
        String fcParamsB64 = base64Url(fcParams.toString().getBytes(StandardCharsets.UTF_8));
        byte[] finalChallenge = fcParamsB64.getBytes(StandardCharsets.UTF_8);

        // The user is verified before any key is created or used. Any outcome other than SUCCESS
        // is returned unchanged, with no assertion.
        Outcome verified = verifyUser(context, activityProxy, aaid, finalChallenge, isReg, appId);
        if (verified != Outcome.SUCCESS) {
            return new Result(verified, null);
        }

        String assertion = isReg
                ? register(registrations, appId, aaid, finalChallenge, uafRequest)
                : authenticate(registrations, registration, finalChallenge);

        JsonObject assertionEntry = new JsonObject();
        assertionEntry.addProperty("assertionScheme", "UAFV1TLV");
        assertionEntry.addProperty("assertion", assertion);
        JsonArray assertions = new JsonArray();
        assertions.add(assertionEntry);
        // The request header is copied so that removing exts from the response leaves the parsed
        // request unchanged.
        JsonObject responseHeader = header.deepCopy();
        responseHeader.remove("exts");
        JsonObject uafResponse = new JsonObject();
        uafResponse.add("header", responseHeader);
        uafResponse.addProperty("fcParams", fcParamsB64);
        uafResponse.add("assertions", assertions);
        JsonArray responses = new JsonArray();
        responses.add(uafResponse);
        return new Result(Outcome.SUCCESS, responses.toString());
    }

    /** Reads the AAIDs and key IDs of the accepted policy entries (in order), none if no policy. */
    private void readPolicy(JsonObject policy, List<String> aaids, List<String> keyIds) {
        // If the policy is absent or has no accepted list, both lists stay empty, and for Auth
        // that means any registration of the app qualifies.
        if (policy == null || !policy.has("accepted")) {
            return;
        }
        // accepted is an array of arrays of match criteria. Their AAIDs and key IDs are flattened
        // into single lists in reading order, so the first AAID listed decides the AAID of a Reg.
        for (JsonElement combination : policy.getAsJsonArray("accepted")) {
            for (JsonElement criteria : combination.getAsJsonArray()) {
                JsonObject c = criteria.getAsJsonObject();
                if (c.has("aaid")) {
                    for (JsonElement aaid : c.getAsJsonArray("aaid")) {
                        aaids.add(aaid.getAsString());
                    }
                }
                if (c.has("keyIDs")) {
                    for (JsonElement keyId : c.getAsJsonArray("keyIDs")) {
                        keyIds.add(keyId.getAsString());
                    }
                }
            }
        }
    }

    /** The first registration of the app that the policy accepts (any, when it names none). */
    private JsonObject findRegistration(SharedPreferences registrations, String appId,
                                        List<String> aaids, List<String> keyIds) {
        // The map from getAll has no defined iteration order, so when several registrations
        // qualify, which one is returned is not fixed.
        for (Object value : registrations.getAll().values()) {
            JsonObject registration = JsonParser.parseString((String) value).getAsJsonObject();
            if (!appId.equals(registration.get("appID").getAsString())) {
                continue;
            }
            // An empty list places no restriction, while a non-empty one must contain the
            // registration's value.
            if (!aaids.isEmpty() && !aaids.contains(registration.get("aaid").getAsString())) {
                continue;
            }
            if (!keyIds.isEmpty() && !keyIds.contains(registration.get("keyID").getAsString())) {
                continue;
            }
            return registration;
        }
        return null;
    }

    /**
     * Keyguard AAIDs are verified with the screen lock (KgMatcher), the others with a biometric
     * prompt; the caller must give an activity for the prompt.
     */
    private Outcome verifyUser(Context context, ActivityProxy activityProxy, String aaid,
                               byte[] finalChallenge, boolean isReg, String appId) {
        boolean keyguard = false;
        // The prompt type is keyguard when the AAID equals the AAID of any keyguard descriptor;
        // otherwise it is biometric.
        for (KgAuthDescriptor.AAIDInfo info : new KgAuthDescriptor(context).getAAIDInfo().values()) {
            keyguard |= info.aaid.equals(aaid);
        }
        IMatcher matcher = keyguard ? new KgMatcher(context, ProtocolType.UAF)
                : new BiometricMatcher.WeakMatcher(context, ProtocolType.UAF);
        // A user who is not enrolled gets USER_NOT_ENROLLED without any prompt being shown.
        if (matcher.isUserEnrolled() != IMatcher.EnrollState.ENROLLED) {
            return Outcome.USER_NOT_ENROLLED;
        }
        IMatcher.MatcherInParams in = new IMatcher.MatcherInParams(null, null, finalChallenge, null,
                aaid, !isReg, activityProxy).setAppId(appId);
        IMatcher.MatcherOutParams out = isReg ? matcher.register(in) : matcher.authenticate(in);
        // The matcher's match result becomes the Outcome that process returns on failure.
        return IMatcher.RESULT.fromResult(out.getMatchResult());
    }

    /** Makes the key of a new registration and returns its UAFV1 registration assertion. */
    private String register(SharedPreferences registrations, String appId, String aaid,
                            byte[] finalChallenge, JsonObject uafRequest) throws GeneralSecurityException, IOException {
        // The 32 random bytes become a 43-character Base64url key ID, and the alias "uaf_" plus
        // that ID is 47 characters long. The alias names both the preference entry and the key
        // store entry.
        byte[] keyIdBytes = new byte[32];
        new SecureRandom().nextBytes(keyIdBytes);
        String keyId = base64Url(keyIdBytes);
        String alias = "uaf_" + keyId;
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
        // No key size is set, so the key store's default EC size applies. The key can only sign,
        // with SHA-256.
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build());
        KeyPair keyPair = generator.generateKeyPair();

        // The KRD holds the AAID as UTF-8 bytes and a 7-byte assertion info (version 2 bytes, flag
        // 1, signature algorithm 2, public key algorithm 2). It then holds the 32-byte SHA-256 of
        // the final challenge, the 32 raw key ID bytes, 8 counter bytes (two zero ints) and the
        // encoded public key.
        byte[] krd = new TlvStream(TAG_UAFV1_KRD)
                .writeTlv(new TlvStream(TAG_AAID).writeTlvBytes(aaid.getBytes(StandardCharsets.UTF_8)))
                .writeTlv(new TlvStream(TAG_ASSERTION_INFO).writeShort(AUTHENTICATOR_VERSION)
                        .writeTlvBytes(new byte[]{USER_VERIFIED})
                        .writeShort(ALG_SIGN_SECP256R1_ECDSA_SHA256_DER).writeShort(ALG_KEY_ECC_X962_DER))
                .writeTlv(new TlvStream(TAG_FINAL_CHALLENGE_HASH).writeTlvBytes(sha256(finalChallenge)))
                .writeTlv(new TlvStream(TAG_KEYID).writeTlvBytes(keyIdBytes))
                .writeTlv(new TlvStream(TAG_COUNTERS).writeInt(0).writeInt(0))
                .writeTlv(new TlvStream(TAG_PUB_KEY).writeTlvBytes(keyPair.getPublic().getEncoded()))
                .toByteArray();
        // The KRD is already a complete TLV entry, so it is appended as raw bytes. The surrogate
        // attestation holds only a signature over the KRD, made with the new key itself.
        byte[] assertion = new TlvStream(TAG_UAFV1_REG_ASSERTION)
                .writeTlvBytes(krd)
                .writeTlv(new TlvStream(TAG_ATTESTATION_BASIC_SURROGATE)
                        .writeTlv(new TlvStream(TAG_SIGNATURE).writeTlvBytes(sign(keyPair.getPrivate(), krd))))
                .toByteArray();

        JsonObject registration = new JsonObject();
        registration.addProperty("appID", appId);
        registration.addProperty("aaid", aaid);
        registration.addProperty("keyID", keyId);
        registration.addProperty("alias", alias);
        // The counter starts at 0, the same value that the KRD reports.
        registration.addProperty("signCounter", 0);
        if (uafRequest.has("username")) {
            registration.add("username", uafRequest.get("username"));
        }
        // A new registration of the app on this authenticator takes the place of the earlier one.
        deregister(registrations, appId, aaid, "");
        // deregister runs before this put, so the new alias is not yet stored and survives.
        // Running it after the put would delete the new registration and its key as well.
        registrations.edit().putString(alias, registration.toString()).commit();
        return base64Url(assertion);
    }

    private static PrivateKey loadKey(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        // getKey returns null for an alias with no key, and process relies on that to detect a
        // lost key.
        return (PrivateKey) keyStore.getKey(alias, null);
    }

    /** Signs the final challenge with the registered key; returns the UAFV1 authentication assertion. */
    private String authenticate(SharedPreferences registrations, JsonObject registration, byte[] finalChallenge)
            throws GeneralSecurityException, IOException {
        String alias = registration.get("alias").getAsString();
        PrivateKey key = loadKey(alias);
        // Each authentication raises the counter by one: a stored 4 is signed as 5, and 5 is
        // stored.
        int signCounter = registration.get("signCounter").getAsInt() + 1;
        byte[] nonce = new byte[8];
        new SecureRandom().nextBytes(nonce);
        // The assertion info here is 5 bytes, with no public key algorithm. It is followed by an
        // 8-byte random nonce and a transaction content hash entry with an empty value (4 bytes,
        // length 0). Next come the key ID decoded back to its 32 raw bytes and a single counter
        // int.
        byte[] signedData = new TlvStream(TAG_UAFV1_SIGNED_DATA)
                .writeTlv(new TlvStream(TAG_AAID).writeTlvBytes(registration.get("aaid").getAsString().getBytes(StandardCharsets.UTF_8)))
                .writeTlv(new TlvStream(TAG_ASSERTION_INFO).writeShort(AUTHENTICATOR_VERSION)
                        .writeTlvBytes(new byte[]{USER_VERIFIED}).writeShort(ALG_SIGN_SECP256R1_ECDSA_SHA256_DER))
                .writeTlv(new TlvStream(TAG_AUTHENTICATOR_NONCE).writeTlvBytes(nonce))
                .writeTlv(new TlvStream(TAG_FINAL_CHALLENGE_HASH).writeTlvBytes(sha256(finalChallenge)))
                .writeTlv(new TlvStream(TAG_TRANSACTION_CONTENT_HASH))
                .writeTlv(new TlvStream(TAG_KEYID).writeTlvBytes(Base64.decode(registration.get("keyID").getAsString(), Base64.URL_SAFE)))
                .writeTlv(new TlvStream(TAG_COUNTERS).writeInt(signCounter))
                .toByteArray();
        // The signature covers the whole signed-data entry, including its own tag and length.
        byte[] assertion = new TlvStream(TAG_UAFV1_AUTH_ASSERTION)
                .writeTlvBytes(signedData)
                .writeTlv(new TlvStream(TAG_SIGNATURE).writeTlvBytes(sign(key, signedData)))
                .toByteArray();
        registration.addProperty("signCounter", signCounter);
        // The new counter is saved only after signing succeeded, so a failed signature leaves the
        // stored counter unchanged.
        registrations.edit().putString(alias, registration.toString()).commit();
        return base64Url(assertion);
    }

    /** Deletes the app's registrations of the AAID and key ID; an empty AAID or key ID matches all. */
    private void deregister(SharedPreferences registrations, String appId, String aaid, String keyId) {
        // All removals go into one editor that is committed once after the loop, while key store
        // entries are deleted right away, one per match.
        SharedPreferences.Editor editor = registrations.edit();
        for (java.util.Map.Entry<String, ?> entry : registrations.getAll().entrySet()) {
            JsonObject registration = JsonParser.parseString((String) entry.getValue()).getAsJsonObject();
            // A registration is kept when it belongs to another app, or when a non-empty AAID or
            // key ID differs from its own.
            if (!appId.equals(registration.get("appID").getAsString())
                    || (!aaid.isEmpty() && !aaid.equals(registration.get("aaid").getAsString()))
                    || (!keyId.isEmpty() && !keyId.equals(registration.get("keyID").getAsString()))) {
                continue;
            }
            editor.remove(entry.getKey());
            try {
                KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
                keyStore.load(null);
                // The preference key is the key store alias, so the same string deletes the key.
                keyStore.deleteEntry(entry.getKey());
            } catch (GeneralSecurityException | IOException e) {
                // A failed key deletion is only logged, and the registration is removed anyway.
                Logger.w(TAG, "Key of a removed registration could not be deleted", e);
            }
        }
        editor.commit();
    }

    /** What DISCOVER answers: the UAF version and the authenticator of this client. */
    private JsonObject discoveryData(Context context) {
        JsonObject version = new JsonObject();
        version.addProperty("major", 1);
        version.addProperty("minor", 0);
        JsonArray versions = new JsonArray();
        versions.add(version);
        JsonObject authenticator = new JsonObject();
        authenticator.addProperty("aaid", DEFAULT_AAID);
        authenticator.addProperty("assertionScheme", "UAFV1TLV");
        authenticator.addProperty("authenticationAlgorithm", ALG_SIGN_SECP256R1_ECDSA_SHA256_DER);
        // A copy is added, so the same JsonArray is not attached at two places in the tree.
        authenticator.add("supportedUAFVersions", versions.deepCopy());
        JsonArray authenticators = new JsonArray();
        authenticators.add(authenticator);
        JsonObject data = new JsonObject();
        data.add("supportedUAFVersions", versions);
        data.addProperty("clientVendor", context.getPackageName());
        data.add("clientVersion", version.deepCopy());
        data.add("availableAuthenticators", authenticators);
        return data;
    }

    private static byte[] sign(PrivateKey key, byte[] data) throws GeneralSecurityException {
        // SHA256withECDSA hashes the data with SHA-256 and returns a DER-encoded ECDSA signature.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    private static byte[] sha256(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    /**
     * The output is URL-safe, unpadded and on one line; for example, 32 bytes become 43
     * characters.
     */
    private static String base64Url(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
