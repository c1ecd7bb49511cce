package com.intuit.spc.authorization.handshake.internal.transactions.activateclient;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext;
import com.intuit.spc.authorization.handshake.internal.BasicNameValuePair;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.URLEncodedUtils;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataException;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationTransaction;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A transaction that activates the AuthorizationClient within the context of the Identity Management service, exchanging the app token for client id and client secret.
 */
public class ActivateClientTransaction extends BaseAuthorizationTransaction {

    /**
     * Initializes the transaction.
     * @param authorizationClient The authorization client on which fields the transaction will operate.
     */
    public ActivateClientTransaction(AuthorizationClient authorizationClient) {
        super(authorizationClient);
    }

    /**
     * Generates an HttpClient.Request that can be submitted to obtain a client id and secret for the authorization client.
     *
     * @param authorizationServerBaseUrl The Base URL at which to reach the Oauth 2 Authorization Server.
     * @return An HttpClient.Request that can be submitted to obtain a client id and secret for the authorization client.
     * @throws MalformedURLException        Thrown if a valid URL cannot be generated from the base URL.
     * @throws UnsupportedEncodingException Thrown if the UTF-8 charsets can't be found.
     */
    @Override
    public HttpClient.Request generateRequest(URL authorizationServerBaseUrl) throws MalformedURLException, UnsupportedEncodingException {
        URL requestUrl = new URL(authorizationServerBaseUrl.toString() + "oauth2/v1/clients");

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        // Set up the request parameters.
        ArrayList<BasicNameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("x_app_token", getAuthorizationClient().getAppToken()));

        // The client context is created and stored on first use, and later activations reuse it.
        AuthorizationClientContext.GenerateAndSaveResponse clientContextResponse =
                AuthorizationClientContext.generateAndSaveIfNeeded(getAndroidContext());
        parameters.add(new BasicNameValuePair("x_client_context", clientContextResponse.clientContextText));

        // Generate the request data.
        byte[] content = URLEncodedUtils.INSTANCE.format(parameters).getBytes(StandardCharsets.UTF_8);

        // Generate the request.
        return new HttpClient.Request("ActivateClient", requestUrl, HttpClient.Request.Method.POST, headers, content);
    }

    /**
     * Handles the response returned from the web service.
     *
     * @param response The HTTP response.
     * @throws NetworkCommunicationException Thrown if there is an error communicating with the service.
     * @throws SecureDataException           Thrown if there is an error handling the secure data keychain stuff.
     */
    @Override
    public void handleResponse(HttpClient.Response response) throws NetworkCommunicationException, SecureDataException {
        // Only a 200 with no transport error counts as success; every other status goes to the
        // shared error handling.
        if ((response.getError() == null) && (response.getStatusCode() == 200)) {
            validateResponseContentTypeIsJsonUtf8(response.getHeaders());
            validateResponseContent(response.getHeaders(), response.getContent());

            final ActivateClientResponse activateClientResponse = new ActivateClientResponse(response.getContent());

            //if both values are invalid
            if (!validString(activateClientResponse.getClientId()) && !validString(activateClientResponse.getClientSecret())) {
                Logger.getInstance().logError(String.format("Unexpected response content received: '%s'.", response.getContentText()));
                throw NetworkCommunicationException.createUnexpectedContentException(getAndroidContext());
            }

            //check client on an individual level
            if (!validString(activateClientResponse.getClientId())) {
                // From here on, exactly one value is missing, so the error names that field.
                throw NetworkCommunicationException.createMissingResponseValueException("client_id");
            }

            if (!validString(activateClientResponse.getClientSecret())) {
                throw NetworkCommunicationException.createMissingResponseValueException("client_secret");
            }

            // The id and secret are saved together in one secure-data transaction. The save is
            // asynchronous, so it may not be finished when this method returns.
            getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
                @Override
                public Unit invoke(SecureDataTransaction transaction) {
                    transaction.setClientId(activateClientResponse.getClientId());
                    transaction.setClientSecret(activateClientResponse.getClientSecret());
                    return Unit.INSTANCE;
                }
            });

        } else {
            super.handleResponseError(response);
        }
    }

    private boolean validString(String value) {
        // Null and empty both count as invalid; whitespace does not.
        return (value != null) && (value.length() > 0);
    }
}
