/*
 * Parses the JSON reply from the grade-answers request into string fields. The constructor reads
 * the object under oauth2CodeResponse, or the top level when that key is absent. It copies error,
 * state, responseCode, code and responseMessage where they are present. When code is missing, it
 * is filled from the numeric code of the error type parsed from responseCode. Parse errors are
 * logged and not thrown.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifyidentityproofinganswers;

import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeOOWAnswersResponse {

    private final String KEY_OAUTH2CODE_RESPONSE = "oauth2CodeResponse";
    private final String KEY_ERROR = "error";
    private final String KEY_CODE = "code";
    private final String KEY_STATE = "state";
    private final String KEY_RESPONSE_CODE = "responseCode";
    private final String KEY_RESPONSE_MESSAGE = "responseMessage";

    /**
     * The transaction compares this case-insensitively against SUCCESS to decide whether
     * verification passed.
     */
    private String error;
    private String code;
    private String state;
    private String errorResponseCode;
    private String errorResponseMessage;

    public GradeOOWAnswersResponse(byte[] httpResponseBody) {
        String httpResponseStr = new String(httpResponseBody, StandardCharsets.UTF_8);

        try {
            JSONObject mfaObj = new JSONObject(httpResponseStr);
            JSONObject jsonObj;
            // Unwrapping here lets both reply shapes feed the same field reads below.
            if(mfaObj.has(KEY_OAUTH2CODE_RESPONSE)) {
                jsonObj = mfaObj.getJSONObject(KEY_OAUTH2CODE_RESPONSE);
            } else {
                jsonObj = mfaObj;
            }

            if (jsonObj.has(KEY_ERROR)) {
                error = jsonObj.getString(KEY_ERROR);
            }

            if (jsonObj.has(KEY_STATE)) {
                state = jsonObj.getString(KEY_STATE);
            }

            // responseCode must be read before code, because the fallback for a missing code
            // parses it; if responseCode is absent as well, parse receives null.
            if (jsonObj.has(KEY_RESPONSE_CODE)) {
                errorResponseCode = jsonObj.getString(KEY_RESPONSE_CODE);
            }

            if (jsonObj.has(KEY_CODE)) {
                code = jsonObj.getString(KEY_CODE);
            } else {
                // if no code then error response in IUS format, so fill code for SDK
                code = Integer.toString(IdentityServerException.IdentityServerErrorType.parse(errorResponseCode).getCode());
            }

            if (jsonObj.has(KEY_RESPONSE_MESSAGE)) {
                errorResponseMessage = jsonObj.getString(KEY_RESPONSE_MESSAGE);
            }
        } catch (JSONException e) {
            // A JSONException stops parsing at the failing read, so fields read before it keep
            // their values and later ones stay null.
            Logger.getInstance().logError(
                    getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e
                            .toString());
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
}
