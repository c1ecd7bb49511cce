/*
 * Decodes a response body as UTF-8 JSON and keeps its compliant flag, which callers read through
 * isCompliant().
 */
package com.intuit.spc.authorization.handshake.internal.transactions.checkauthcompliance;

import com.intuit.spc.authorization.handshake.internal.Logger;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAuthComplianceResponse {

    private boolean mIsCompliant;

    public CheckAuthComplianceResponse(byte[] responseBody) throws Exception {
        String responseString = new String(responseBody, StandardCharsets.UTF_8);
        try {
            JSONObject rootJsonObject = new JSONObject(responseString);

            // A missing compliant key, or one that cannot be read as a boolean, gives false
            // instead of throwing.
            mIsCompliant = rootJsonObject.optBoolean("compliant", false);
        } catch (JSONException e) {
            Logger.getInstance().logError(getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());

            // The parse error is logged and then rethrown, so no partly built response reaches the
            // caller.
            throw e;
        }
    }

    public boolean isCompliant() {
        return mIsCompliant;
    }
}
