package com.intuit.spc.authorization.handshake.internal.transactions.activateclient;

import com.intuit.spc.authorization.handshake.internal.Logger;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the response for an ActivateClientTransaction.
 */
public class ActivateClientResponse {

    private String mClientId;
    private String mClientSecret;

    /**
     * Initializes the response object.
     * @param responseContent The raw response content from the server.
     */
    public ActivateClientResponse(byte[] responseContent) {
        // A parse failure is only logged, so both fields stay null and the caller has to check
        // them.
        try {
            String content = new String(responseContent, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(content);

            // optString returns an empty string when the key is missing, so absent fields show up
            // as empty and not null.
            mClientId = jsonObject.optString("client_id");
            mClientSecret = jsonObject.optString("client_secret");
        } catch (JSONException e) {
            Logger.getInstance().logError(ActivateClientResponse.this.getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());
        }
    }

    /**
     * Gets the value of the client_id field, which uniquely identifies the client within the Identity Management service.
     * @return The value of the client_id field.
     */
    public String getClientId() {
        return mClientId;
    }

    /**
     * Gets the value of the client_secret field.
     * @return The value of the client_secret field.
     */
    public String getClientSecret() {
        return mClientSecret;
    }
}
