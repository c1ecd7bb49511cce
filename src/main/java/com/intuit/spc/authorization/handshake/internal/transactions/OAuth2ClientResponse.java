/*
 * Reads the response body a second time, after the superclass constructor has handled it, to pick
 * out sign-in extras. These are an optional action string, a password-reset flag and a list of
 * challenge options. A JSONException is logged and leaves fields at their defaults: action null,
 * flag false, list empty, or partly filled if the failure comes midway through the array.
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

public class OAuth2ClientResponse extends OAuth2CodeResponse {

    private final String KEY_ACTION = "action";
    private final String KEY_CHALLENGE_OPTIONS = "challenge";
    private final String KEY_UPDATE_PASSWORD_REQUIRED = "passwordResetRequired";
    private String action;
    /**
     * Never null; it starts empty and gains entries only from the challenge array.
     */
    private List<ChallengeOption> challengeOptions = new ArrayList<>();
    private boolean updatePasswordRequired = false;

    public OAuth2ClientResponse(byte[] content) {
        super(content);
        try {
            String serverResponse = new String(content, StandardCharsets.UTF_8);
            JSONObject rootJSONObject = new JSONObject(serverResponse);
            if (rootJSONObject.has(KEY_ACTION)) {
                this.action = rootJSONObject.getString(KEY_ACTION);
            }
            // optBoolean yields false when the key is missing or its value is not a boolean or the
            // text "true"/"false".
            this.updatePasswordRequired = rootJSONObject.optBoolean(KEY_UPDATE_PASSWORD_REQUIRED);
            JSONArray challengeOptions = rootJSONObject.optJSONArray(KEY_CHALLENGE_OPTIONS);
            if (challengeOptions != null) {
                Gson gson = new GsonBuilder().create();
                for(int i = 0 ; i < challengeOptions.length() ; ++i){
                    // Each element is turned back into text and mapped by Gson. A JSON null
                    // element maps to null and is skipped. A Gson parse error is not a
                    // JSONException, so it is not caught here.
                    ChallengeOption challengeOption = gson.fromJson(challengeOptions.get(i).toString(), ChallengeOption.class);
                    if(challengeOption != null) {
                        this.challengeOptions.add(challengeOption);
                    }
                }
            }
        } catch (
                JSONException e) {
            Logger.getInstance().logError(
                    this.getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns the field itself, so changes made by a caller alter this response.
     */
    public List<ChallengeOption> getChallengeOptions() {
        return challengeOptions;
    }

    public boolean isUpdatePasswordRequired() {
        return updatePasswordRequired;
    }
}
