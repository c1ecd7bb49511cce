/*
 * Builds and checks one HTTP PUT that sends a client context value to the authorization server's
 * clients endpoint. A caller gets an instance from newInstance, sets the context, calls
 * generateRequest with the server base URL, and then passes the resulting response to
 * handleResponse. The context field is the only state held between these calls. The request
 * authenticates with the client's basic authorization header from the base class. Only a response
 * with no error and status 204 counts as success.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.updateclientcontext;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.BasicNameValuePair;
import com.intuit.spc.authorization.handshake.internal.URLEncodedUtils;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationTransaction;
import com.intuit.spc.authorization.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpdateClientContextTransaction extends BaseAuthorizationTransaction {
    private String mClientContext;

    private static final String UPDATE_CLIENT_CONTEXT_PATH = "oauth2/v1/clients";

    private UpdateClientContextTransaction(AuthorizationClient authorizationClient) {
        super(authorizationClient);
    }

    public static UpdateClientContextTransaction newInstance(AuthorizationClientInternal authorizationClient) {
        // The type check runs first because the next line casts the interface to
        // AuthorizationClient, and that cast throws ClassCastException for any other
        // implementation.
        CommonUtil.validateAuthorizationClientType(authorizationClient, UpdateClientContextTransaction.class.getSimpleName());
        return new UpdateClientContextTransaction((AuthorizationClient) authorizationClient);
    }

    public String getClientContext() {
        return mClientContext;
    }

    public void setClientContext(String clientContext) {
        mClientContext = clientContext;
    }

    /**
     * Generate update client context request based on specified client context
     *
     * @param authServerBaseUrl URL of the authorization server
     */
    @Override
    public HttpClient.Request generateRequest(URL authServerBaseUrl)
            throws MalformedURLException, UnsupportedEncodingException {
        URL clientsUrl = new URL(authServerBaseUrl.toString() + UPDATE_CLIENT_CONTEXT_PATH);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", getClientBasicAuthorizationHeader());
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        // Form-encoded body carrying the client context
        ArrayList<BasicNameValuePair> formData = new ArrayList<>();
        formData.add(new BasicNameValuePair("x_client_context", getClientContext()));
        String bodyString = URLEncodedUtils.INSTANCE.format(formData);
        // Encoded as UTF-8 to match the charset declared in the Content-Type header.
        byte[] body = bodyString.getBytes(StandardCharsets.UTF_8);

        return new HttpClient.Request("UpdateClientContext", clientsUrl, HttpClient.Request.Method.PUT, headers, body);
    }

    /**
     * Handle update client context response
     */
    @Override
    public void handleResponse(HttpClient.Response response) throws NetworkCommunicationException {

        // Any status other than 204 is treated as a failure, including 200.
        if (response.getError() != null || response.getStatusCode() != 204) {

            handleResponseError(response);
        }
    }
}
