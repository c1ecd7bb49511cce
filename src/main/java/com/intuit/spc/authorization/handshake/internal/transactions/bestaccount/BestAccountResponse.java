package com.intuit.spc.authorization.handshake.internal.transactions.bestaccount;

import com.intuit.spc.authorization.handshake.internal.Logger;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the response for a BestAccount Service.
 */
public class BestAccountResponse {
    /**
     * BEST_ACCOUNT_NOT_FOUND
     * BEST_ACCOUNT_FOUND
     */
    public enum BestAccountStatusCode {
        BEST_ACCOUNT_NOT_FOUND,
        BEST_ACCOUNT_FOUND
    }

    /**
     * These defaults hold whenever parsing fails, because the constructor only logs errors.
     */
    private BestAccountStatusCode statusCode = BestAccountStatusCode.BEST_ACCOUNT_NOT_FOUND;
    private String suggestedEmail = null;

    /**
     * Initializes the response object.
     * @param responseContent The raw response content from the server.
     */
    public BestAccountResponse(byte[] responseContent) {
        // Every exception is caught here, so a malformed body produces a NOT_FOUND response
        // instead of failing.
        try {
            String content = new String(responseContent, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(content);

            parseResponse(jsonObject);
        } catch (JSONException e) {
            Logger.getInstance().logError(BestAccountResponse.this.getClass().getSimpleName() + ": Failed to parse server response! JSON Exception:" + e.toString());
        } catch (Exception e) {
            Logger.getInstance().logError(BestAccountResponse.this.getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());
        }
    }

    /**
     * Returns true if there is a non-null suggested email address present.
     *
     * @return true if there is a non-null suggested email address present, false otherwise.
     */
    public boolean hasSuggestedEmail() {
        // An empty string counts as no suggestion, even though getSuggestedEmail would return it.
        return ((suggestedEmail != null) && (suggestedEmail.length() > 0));
    }

    /**
     * Gets the value of the suggestedEmail field.
     * @return The value of the suggestedEmail field.  This will be null if there is no proposed accountname.
     */
    public String getSuggestedEmail() {
        return suggestedEmail;
    }

    /**
     * Get the obfuscated version of the passed in email address.  Keep the 1st character before
     * the @, replace the rest of the local part with "*****", and return the result.  ie a@domain
     * becomes a*****@domain and abcdef@domain becomes a*****@domain.
     *
     * @param email Input email address.
     * @return obfuscated email address.  If an error occurred, null is returned.
     */
    public static String getObfuscatedEmail(String email) {
        // Validate.
        if ((email != null) && (email.length() > 0)) {
            Integer atOffset = email.indexOf('@');  // Break down in the 2 parts.
            // Returns null when there is no '@', and also when '@' is the first character with
            // nothing before it.
            if (atOffset > 0) {
                String domain = email.substring(atOffset);  // Grab everything from the at onwards.

                // Get everything before the atOffset, grab the first char and obfuscate the rest.
                String head = email.substring(0, atOffset);
                String firstChar = head.substring(0, 1);

                return firstChar + "*****" + domain;
            }
        }

        return null;
    }

    /**
     * Indicates if a best account was found or not.
     * @return True if a best account (status code = BestAccountFound) and false otherwise.
     */
    public boolean bestAccountFound() {
        return (getStatusCode() == BestAccountStatusCode.BEST_ACCOUNT_FOUND);
    }

    public BestAccountStatusCode getStatusCode() {
        return statusCode;
    }

    private void parseResponse(JSONObject responseObject) throws JSONException {
        // The fields are reset first so a partial parse cannot leave stale values.
        suggestedEmail = null;
        statusCode = BestAccountStatusCode.BEST_ACCOUNT_NOT_FOUND;

        if (responseObject != null) {
            // Check the reason code from the server:
            // BEST_ACCT_FOUND - There exists a best account for the supplied username.

            String reasonCode = responseObject.optString("reasonCode");
            if ((reasonCode != null) && (reasonCode.equals("BEST_ACCT_FOUND"))) {
                // The status is set before the nested fields are read, so a missing userExtInfo,
                // user or email still leaves FOUND with a null email.
                statusCode = BestAccountStatusCode.BEST_ACCOUNT_FOUND;

                // Pull the suggested email account string from the response.

                JSONArray extInfoArray = responseObject.getJSONArray("userExtInfo");
                // Only the first entry is used; an empty array throws JSONException.
                JSONObject extInfo = extInfoArray.getJSONObject(0);
                JSONObject user = extInfo.getJSONObject("user");
                JSONObject email = user.getJSONObject("email");
                suggestedEmail = email.getString("address");
                suggestedEmail = suggestedEmail.trim();
            }
        }
    }
}
