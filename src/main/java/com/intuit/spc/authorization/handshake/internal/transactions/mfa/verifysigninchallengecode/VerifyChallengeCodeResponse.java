/*
 * Parses the server's JSON reply to a challenge-code verification into plain string fields. The
 * constructor decodes the bytes as UTF-8 and steps into a nested oauth2CodeResponse object when
 * one is present. It then copies each known key that exists, and any absent key leaves its field
 * null. A reply that is not valid JSON is logged rather than thrown, so the caller gets an object
 * whose code and authContextId are null.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode;

import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyChallengeCodeResponse {

    private final String KEY_ERROR = "error";
    private final String KEY_CODE = "code";
    private final String KEY_STATE = "state";
    private final String KEY_RESPONSE_CODE = "responseCode";
    private final String KEY_RESPONSE_MESSAGE = "responseMessage";
    private final String KEY_AUTH_CONTEXT_ID = "authContextId";

    private String error;
    private String code;
    private String state;
    private String errorResponseCode;
    private String errorResponseMessage;
    private String authContextId;

    /**
     * Starts as an empty list, and the constructor reads no challenge options from the JSON.
     */
    private List<ChallengeOption> challengeOptions = new ArrayList<>();

    public VerifyChallengeCodeResponse(byte[] content) {
        String responseJson = new String(content, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            // If oauth2CodeResponse is missing or is not an object, the JSONException is swallowed
            // and the top-level object is read instead. Wrapped and flat replies therefore parse
            // the same way.
            try {
                jsonObject = jsonObject.getJSONObject("oauth2CodeResponse");
            }catch (JSONException e){}

            if (jsonObject.has(KEY_ERROR)){
                // If any key's value can't be read as a string, control jumps to the outer catch.
                // Fields read before that point keep their values and later keys are skipped.
                this.error = jsonObject.getString(KEY_ERROR);
            }
            if (jsonObject.has(KEY_CODE)){
                this.code = jsonObject.getString(KEY_CODE);
            }
            if (jsonObject.has(KEY_STATE)){
                this.state = jsonObject.getString(KEY_STATE);
            }

            if (jsonObject.has(KEY_RESPONSE_CODE)){
                // The server's responseCode and responseMessage are stored as the error code and
                // error message.
                this.errorResponseCode = jsonObject.getString(KEY_RESPONSE_CODE);
            }
            if (jsonObject.has(KEY_RESPONSE_MESSAGE)){
                this.errorResponseMessage = jsonObject.getString(KEY_RESPONSE_MESSAGE);
            }
            if (jsonObject.has(KEY_AUTH_CONTEXT_ID)){
                this.authContextId = jsonObject.getString(KEY_AUTH_CONTEXT_ID);
            }

        } catch (JSONException e) {
            // The failure is only logged. The object is still constructed, so callers must treat
            // null fields as possibly meaning unparseable content.
            Logger.getInstance().logError(getClass().getSimpleName()+": Failed to parse server response! Exception:"+e.toString());
        }
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrorResponseCode() {
        return errorResponseCode;
    }

    public void setErrorResponseCode(String errorResponseCode) {
        this.errorResponseCode = errorResponseCode;
    }

    public String getErrorResponseMessage() {
        return errorResponseMessage;
    }

    public void setErrorResponseMessage(String errorResponseMessage) {
        this.errorResponseMessage = errorResponseMessage;
    }

    public String getAuthContextId() {
        return authContextId;
    }

    public void setAuthContextId(String authContextId) {
        this.authContextId = authContextId;
    }

    public List<ChallengeOption> getChallengeOptions() {
        return challengeOptions;
    }

    public void setChallengeOptions(List<ChallengeOption> challengeOptions) {

    }
}
