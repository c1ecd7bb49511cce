package com.intuit.spc.authorization.handshake.internal.transactions.bestaccount;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.TestingConfiguration;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationWithRiskProfilingTransaction;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transaction that checks for a suggested account for a given raw user name.
 */

public class BestAccountLookupTransaction extends BaseAuthorizationWithRiskProfilingTransaction {
    /**
     * These values are fixed for one lookup; a new transaction is built per task.
     */
    private String mAccessToken;
    private String mNamespaceId;
    private String mUserId;
    private BestAccountResponse mResponse;

    /**
     * Creates a new instance of BestAccountLookUpTransaction.
     *
     * @param authzClient
     * @param riskProfilingSessionId
     * @param riskProfilingErrorDetail
     * @param accessToken
     * @param namespaceId
     * @param userId
     */
    public BestAccountLookupTransaction(AuthorizationClient authzClient,
                                        String riskProfilingSessionId, String riskProfilingErrorDetail,
                                        String accessToken, String namespaceId, String userId) {
        super(authzClient, riskProfilingSessionId, riskProfilingErrorDetail);
        this.setAccessToken(accessToken);
        this.setNamespaceId(namespaceId);
        this.setUserId(userId);
        this.setResponse(null);
    }

    @Override
    public void handleResponse(HttpClient.Response response)
            throws NetworkCommunicationException {
        // A transport error stores an empty response first, so getResponse is non-null even when
        // the error handling throws.
        if (response.getError() != null) {
            setResponse(new BestAccountResponse("{}".getBytes()));
            try {
                super.handleResponseError(response);
            } catch (NetworkCommunicationException networkFail) {
                Logger.getInstance().log(networkFail);
                // The exception is logged and then rethrown, so the task records it as its error.
                throw networkFail;
            }
        }

        // This is reached only when there is no transport error, or when the base error handling
        // returned without throwing.
        if (response.getContent() != null) {
            validateResponseContentTypeIsJsonUtf8(response.getHeaders());
            validateResponseContent(response.getHeaders(), response.getContent());

            BestAccountResponse bestAcctResponse = new BestAccountResponse(response.getContent());
            setResponse(bestAcctResponse);
        } else {
            // An empty body is parsed as an empty JSON object, which gives BEST_ACCOUNT_NOT_FOUND.
            setResponse(new BestAccountResponse("{}".getBytes()));
        }
    }

    @Override
    public HttpClient.Request generateRequest(URL authzServerBaseUrl) throws
            MalformedURLException, JSONException, UnsupportedEncodingException {
        // Determine which offering ID to use.
        final String offeringId = determineOfferingId();

        // Create the URL and headers.
        URL url = new URL(authzServerBaseUrl.toString() + "v1/users/me/select_accounts");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + getAccessToken());
        headers.put("Content-Type", "application/json");

        // The offering ID header is only sent when an override is configured.
        if (getAuthorizationClient().getTestingConfiguration().getBestAccountOfferingIdOverride() != null) {
            // The override check is repeated here, so the header and the body both carry the
            // overridden value.
            headers.put("intuit_offeringid", offeringId);
        }

        // Add the risk profiling headers.
        headers.putAll(getRiskProfilingHeaders());

        /*
         * Build our json request string, declaring the username as not encrypted.
         */
        JSONObject requestJson = new JSONObject();
        requestJson.put("flow", "user-sign-in");
        // The username is sent as plain text, and the server is told it is not encrypted.
        requestJson.put("emailEncrypted", false);
        requestJson.put("username", getUserId());
        requestJson.put("offeringId", offeringId);

        /*
         * Build the request.
         */
        byte[] content = requestJson.toString().getBytes();
        HttpClient.Request request = new HttpClient.Request("BestAccountLookup", url, HttpClient.Request.Method.POST, headers, content);

        return request;
    }

    /**
     * This method determines which offering ID to use based on the override state.
     * The override state is set in the testing configuration.  If no override is set,
     * the actual offering ID is returned.
     *
     * @return offering Id to use.
     */
    private String determineOfferingId() {
        // The client's own offering ID is the default whenever no testing override is set.
        String offeringId = getAuthorizationClient().getOfferingId();

        // Check for a test setting.
        TestingConfiguration.BestAccountOffering bestAcctOffering =
                getAuthorizationClient().getTestingConfiguration().getBestAccountOfferingIdOverride();
        if (bestAcctOffering != null) {
            Logger.getInstance().logInfo("Overriding offeringID (" + offeringId + ") with " +
                    "(" + bestAcctOffering + ")");
            // The log message above prints the override object itself, while the ID actually used
            // comes from getOfferingId.
            offeringId = bestAcctOffering.getOfferingId();
        }

        return offeringId;
    }

    /**
     * Gets the namespace ID associated with the current user.
     *
     * @return
     */
    public String getNamespaceId() {
        return mNamespaceId;
    }

    /**
     * Sets the namespace ID associated with the current user.
     */
    public void setNamespaceId(String namespaceId) {
        mNamespaceId = namespaceId;
    }


    /**
     * Gets the access token associated with the current user.
     *
     * @return
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Sets the access token associated with the current user.
     */
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    /**
     * Gets the user id associated with the current user.
     *
     * @return
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Sets the userId associated with the current user.
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Gets the response.
     *
     * @return
     */
    public BestAccountResponse getResponse() {
        return mResponse;
    }

    /**
     * Sets the response.
     */
    public void setResponse(BestAccountResponse response) {
        mResponse = response;
    }
}
