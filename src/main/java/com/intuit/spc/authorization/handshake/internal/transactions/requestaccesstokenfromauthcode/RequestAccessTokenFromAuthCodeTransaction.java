package com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode;

import android.net.Uri;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.BasicNameValuePair;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.URLEncodedUtils;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenTransaction;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles the communication with the Authorization service to request an access token in exchange for an authorization code.
 * This can be used for an OAuth-style login.
 */
public class RequestAccessTokenFromAuthCodeTransaction extends RequestAccessTokenTransaction implements AuthorizationClient.BindToRealmCompletionHandler {
    /**
     * Creates a new instance of the {@link RequestAccessTokenFromAuthCodeTransaction} class.
     * @param authorizationClient The {@link AuthorizationClient} to use for the transaction.
     */
    public RequestAccessTokenFromAuthCodeTransaction(AuthorizationClient authorizationClient) {
        super(authorizationClient);
    }

    /**
     * The authorization code that the {@link AuthorizationClient} will be exchanging for an access token when this transaction is used.
     */
    private String mAuthorizationCode;

    /**
     * The redirect uri used for the original authorization request associated with the authorization code.
     */
    private Uri mRedirectUri;

    /**
     * Gets the authorization code that this transaction will use to retrieve an access token.
     * @return The authorization code that this transaction will use to retrieve an access token.
     */
    public String getAuthorizationCode() {
        return mAuthorizationCode;
    }

    /**
     * Sets authorization code that this transaction should use to retrieve an access token.
     * @param authorizationCode authorization code that this transaction should use to retrieve an access token.
     */
    public void setAuthorizationCode(String authorizationCode) {
        this.mAuthorizationCode = authorizationCode;
    }

    /**
     * Gets the redirect uri used for the authorization request.
     * @return The redirect uri used for the authorization request.
     */
    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    /**
     * Sets the redirect uri used for the authorization request.  The default is to use the native redirect uri.
     * @param redirectUri The redirect uri used for the authorization request.  The default is to use the native redirect uri.
     */
    public void setRedirectUri(Uri redirectUri) {
        this.mRedirectUri = redirectUri;
    }

    /**
     * Generates the HTTP Request object that will be used to communicate over HTTP with the Authorization Server.
     * @param authorizationServerBaseUrl The base URL for the Authorization Server.
     * @return The HTTP Request object that can be transmitted to retrieve an access token.
     * @throws MalformedURLException There is an invalid URL format for the provided authorizationServerBaseUrl.
     * @throws UnsupportedEncodingException The data could not be encoded for transmission.
     */
    @Override
    public HttpClient.Request generateRequest(URL authorizationServerBaseUrl) throws MalformedURLException, UnsupportedEncodingException {
        // The base URL is joined by plain string concatenation, so it must already end with a
        // slash or the path runs into the last segment.
        URL url = new URL(authorizationServerBaseUrl.toString() + "oauth2/v1/tokens/bearer");

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", getClientBasicAuthorizationHeader());
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        ArrayList<BasicNameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("grant_type", "authorization_code"));
        pairs.add(new BasicNameValuePair("code", mAuthorizationCode));

        // When no redirect uri was set, the native redirect uri is stored into the field, so later
        // calls to getRedirectUri return it instead of null.
        if(mRedirectUri == null) {
            try {
                mRedirectUri = Uri.parse("https://oauth2.auth.example/nativeredirect/v1");
            } catch (Exception e) {
            }
        }

        // This must match the redirect uri sent with the original authorization request that
        // produced the code.
        pairs.add(new BasicNameValuePair("redirect_uri", mRedirectUri.toString()));

        // The pairs are form-encoded in list order and sent as UTF-8 bytes, which matches the
        // Content-Type charset declared above.
        byte[] requestBody = URLEncodedUtils.INSTANCE.format(pairs).getBytes(StandardCharsets.UTF_8);

        return new HttpClient.Request("RequestAccessTokenFromAuthCode", url, HttpClient.Request.Method.POST, headers, requestBody);
    }

    /**
     * Handles the response from the server when requesting an access token.
     * @param response The HTTP Response object received from the server.
     * @throws IntuitAuthorizationException The response was not a valid response from the server or the response could not be parsed.
     */
    @Override
    public void handleResponse(HttpClient.Response response) throws IntuitAuthorizationException {
        super.handleResponse(response);

        // The application is unlocked only after a response without an error; a failed exchange
        // leaves the lock state unchanged.
        if(response.getError() == null){
            super.getAuthorizationClient().unlockApplicationInternal();
        }
    }

    /**
     * Handles the response from the server without unlocking the application.
     * @param response The HTTP Response object received from the server.
     * @throws IntuitAuthorizationException  The response was not a valid response from the server or the response could not be parsed.
     */
    public void handleResponseForFido(HttpClient.Response response) throws IntuitAuthorizationException {
        super.handleResponse(response);
    }

    /**
     * Performs a rebind of the current realm if a realm id or user context realm id is present.
     */
    public void rebindRealmIfNeeded() {
        try {
            String realmId = getRealmId();
            String namespaceId = getUserContextRealmId();
            // Binding is started when either the realm id or the user context realm id is
            // non-empty; both being null or empty skips it.
            if ((realmId != null && !realmId.isEmpty()) || (namespaceId != null && !namespaceId.isEmpty())) {
                getAuthorizationClient().bindToRealmAsync(realmId, namespaceId, this);
            }
        } catch (Exception exception) {
            Logger.getInstance().log(exception);
        }
    }

    @Override
    public void refreshAccessTokenCompleted(Collection<String> scopes, Exception exception) {
        // Only the scopes are applied; the exception passed to this callback is ignored, so scopes
        // may be set even after a failed bind.
        setScopes(scopes);
    }

}
