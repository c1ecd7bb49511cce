/*
 * Reads the response body a second time, after the superclass constructor has handled it. It keeps
 * the same action, password-reset flag and challenge options as the first version, plus a
 * riskLevel string and a nested oauth2CodeResponse object. The nested object is parsed into its
 * own OAuth2CodeResponse, separate from whatever the superclass read at the top level. A
 * JSONException is logged, and fields not yet reached keep their defaults.
 */
package com.intuit.spc.authorization.handshake.internal.transactions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OAuth2ClientResponseV2 extends OAuth2CodeResponse {

    private final String KEY_OAUTH2CODE_RESPONSE = "oauth2CodeResponse";
    private final String KEY_ACTION = "action";
    private final String KEY_RISK_LEVEL = "riskLevel";
    private final String KEY_CHALLENGE_OPTIONS = "challenge";
    private final String KEY_UPDATE_PASSWORD_REQUIRED = "passwordResetRequired";
    private String action;
    private String riskLevel;
    /**
     * Null unless the body has an oauth2CodeResponse key holding an object.
     */
    private OAuth2CodeResponse oAuth2CodeResponse;
    private List<ChallengeOption> challengeOptions = new ArrayList<>();
    /**
     * Defaults to false and is set only when the key is present.
     */
    private boolean updatePasswordRequired;

    public OAuth2ClientResponseV2(byte[] content) {
        super(content);
        try {
            String serverResponse = new String(content, StandardCharsets.UTF_8);
            JSONObject rootJSONObject = new JSONObject(serverResponse);
            if (rootJSONObject.has(KEY_ACTION)) {
                this.action = rootJSONObject.getString(KEY_ACTION);
            }
            if (rootJSONObject.has(KEY_UPDATE_PASSWORD_REQUIRED)) {
                // The has-guard leaves false for a missing key. A present value that is not a
                // boolean or the text "true"/"false" also gives false.
                this.updatePasswordRequired = rootJSONObject.optBoolean(KEY_UPDATE_PASSWORD_REQUIRED);
            }
            if (rootJSONObject.has(KEY_RISK_LEVEL)) {
                this.riskLevel = rootJSONObject.getString(KEY_RISK_LEVEL);
            }
            if (rootJSONObject.has(KEY_OAUTH2CODE_RESPONSE)) {
                // getJSONObject throws JSONException when the value is not an object. Fields set
                // above keep their values, while challengeOptions stays empty because it is read
                // afterwards.
                this.oAuth2CodeResponse = new OAuth2CodeResponse(rootJSONObject.getJSONObject(KEY_OAUTH2CODE_RESPONSE));
            }
            JSONArray challengeOptions = rootJSONObject.optJSONArray(KEY_CHALLENGE_OPTIONS);
            if (challengeOptions != null) {
                Gson gson = new GsonBuilder().create();
                for (int i = 0; i < challengeOptions.length(); ++i) {
                    // A JSON null element maps to null and is skipped. Gson parse errors are not
                    // JSONExceptions, so they escape the constructor.
                    ChallengeOption challengeOption = gson.fromJson(challengeOptions.get(i).toString(), ChallengeOption.class);
                    if (challengeOption != null) {
                        this.challengeOptions.add(challengeOption);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.getInstance().logError(
                    this.getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());
        }
    }

    /**
     * May return null, so callers must check before use.
     */
    public OAuth2CodeResponse getoAuth2CodeResponse() {
        return oAuth2CodeResponse;
    }
    public String getAction() {
        return action;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public List<ChallengeOption> getChallengeOptions() {
        // Returns the field itself, so changes made by a caller alter this response.
        return challengeOptions;
    }

    public boolean isUpdatePasswordRequired() {
        return updatePasswordRequired;
    }
}
