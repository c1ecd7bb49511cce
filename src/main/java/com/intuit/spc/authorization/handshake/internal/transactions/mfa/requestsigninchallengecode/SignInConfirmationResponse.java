package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestsigninchallengecode;

import com.intuit.spc.authorization.handshake.internal.Logger;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SignInConfirmation Response class.
 *
 */
public class SignInConfirmationResponse {

    /**
     * Name of the JSON field holding the length of the code that was sent.
     */
    private final String KEY_CODE_SIZE = "codeSize";

    private int codeLength = 0;


    /**
     * Constructs the SignInConfirmationResponse from a JSON response.
     *
     * @param json The JSON response
     */
    public SignInConfirmationResponse(byte[] json) {
        // A null body throws here, before the JSONException handler can catch anything.
        String jsonStr = new String(json, StandardCharsets.UTF_8);

        try {
            // Parse errors are logged and swallowed, so codeLength stays 0; getInt also throws
            // when codeSize is not numeric.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has(KEY_CODE_SIZE)) {
                codeLength = jsonObj.getInt(KEY_CODE_SIZE);
            }
        } catch (JSONException e) {
            Logger.getInstance().logError(
                    getClass().getSimpleName() + ": Failed to parse server response! Exception:"
                    + e.toString());
        }
    }

    /**
     * Gets the code Length.
     *
     * @return the codeLength
     */
    public int getCodeLength() {
        return codeLength;
    }

    /**
     * Sets the Code length.
     *
     * @param codeLength the codeLength to set
     */
    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
    }

}
