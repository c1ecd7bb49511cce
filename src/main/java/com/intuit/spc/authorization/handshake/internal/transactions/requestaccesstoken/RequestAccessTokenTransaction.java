package com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.BasicNameValuePair;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.URLEncodedUtils;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataException;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.ServerErrorResponse;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This transaction class is used to authorize user credentials, or client credentials on app bearing device based transaction.
 */
public class RequestAccessTokenTransaction extends BaseAuthorizationTransaction {
    private String mUserName;
    private String mPassword;
    private Collection<String> mScopes;
    private String mRealmId;
    private String mUserContextRealmId;
    private String mNamespaceId;
    private Long mAccessTokenExpirationOverride;
    private Long mRefreshTokenExpirationOverride;
    private RequestAccessTokenResponse mRequestAccessTokenResponse;
    /**
     * Stored with the access token, recording whether that token was issued in restricted mode.
     */
    private boolean mRestrictedMode = false;
    /**
     * Defaults to true. When false, the response is exposed through getRequestAccessTokenResponse
     * instead of being stored.
     */
    private boolean mPersistAccessTokenResponseData = true;
    private boolean mValidateResponseToken = true;

    /**
     * RequestAccessTokenTransaction constructor.
     *
     * @param authorizationClient authorizationClient object.
     */
    public RequestAccessTokenTransaction(AuthorizationClient authorizationClient) {
        super(authorizationClient);
    }

    /**
     * Gets the endpoint user name.
     *
     * @return the user name.
     */
    public String getUserName() {
        return mUserName;
    }

    /**
     * Sets the endpoint user name.
     *
     * @param userName the user name to set.
     */
    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * Gets the endpoint password.
     *
     * @return the password.
     */
    public String getPassword() {
        return mPassword;
    }

    /**
     * Sets the endpoint password.
     *
     * @param password the password to set.
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * Gets the scopes supported by the app.
     *
     * @return the scopes.
     */
    public Collection<String> getScopes() {
        return mScopes;
    }

    /**
     * Sets the scopes supported by the app.
     *
     * @param scopes the scopes to set.
     */
    public void setScopes(Collection<String> scopes) {
        mScopes = scopes;
    }

    /**
     * Gets the realmId to access.
     *
     * @return the realm id.
     */
    public String getRealmId() {
        return mRealmId;
    }

    /**
     * Sets the realmId to access.
     *
     * @param realmId the realm id to set.
     */
    public void setRealmId(String realmId) {
        mRealmId = realmId;
    }

    /**
     * Gets the realmId that the user is authenticating from. This is essentially the realm id that the user is accessing under.
     *
     * @return the user context realm id.
     */
    public String getUserContextRealmId() {
        return mUserContextRealmId;
    }

    /**
     * Sets the realmId that the user is authenticating from. This is essentially the realm id that the user is accessing under.
     *
     * @param realmId the user context realm id to set.
     */
    public void setUserContextRealmId(String realmId) {
        mUserContextRealmId = realmId;
    }

    /**
     * Gets the namespace Id to access.
     *
     * @return namespace Id.
     */
    public String getNamespaceId() {
        return mNamespaceId;
    }

    /**
     * Sets the namespace Id to access.
     *
     * @param namespaceId namespaceId to access.
     */
    public void setNamespaceId(String namespaceId) {
        mNamespaceId = namespaceId;
    }

    /**
     * Gets the 'expires_in' value override for the returned AccessToken.
     *
     * @return the 'expires_in' value override for the returned AccessToken or null.
     */
    public Long getAccessTokenExpirationOverride() {
        return mAccessTokenExpirationOverride;
    }

    /**
     * Sets the 'expires_in' value override for the returned AccessToken.
     *
     * @param expiration the 'expires_in' value override for the returned AccessToken or null.
     */
    public void setAccessTokenExpirationOverride(Long expiration) {
        mAccessTokenExpirationOverride = expiration;
    }

    /**
     * Gets the 'expires_in' value override for the returned RefreshToken.
     *
     * @return the 'expires_in' value override for the returned RefreshToken or null.
     */
    public Long getRefreshTokenExpirationOverride() {
        return mRefreshTokenExpirationOverride;
    }

    /**
     * Sets the 'expires_in' value override for the returned RefreshToken.
     *
     * @param expiration the 'expires_in' value override for the returned RefreshToken or null.
     */
    public void setRefreshTokenExpirationOverride(Long expiration) {
        mRefreshTokenExpirationOverride = expiration;
    }

    /**
     * Gets a value indicating whether the access token response data (access token, refresh token) should be persisted.
     *
     * @return value indicating whether the access token response data (access token, refresh token) should be persisted.
     */
    public boolean shouldPersistAccessTokenResponseData() {
        return mPersistAccessTokenResponseData;
    }

    /**
     * Sets a value indicating whether the access token response data (access token, refresh token) should be persisted.
     *
     * @param value value indicating whether the access token response data (access token, refresh token) should be persisted.
     */
    public void setPersistAccessTokenResponseData(boolean value) {
        mPersistAccessTokenResponseData = value;
    }

    /**
     * Gets the content of the request access token response.
     * <p>
     * This is only set after the transaction executes, and if the {@link #shouldPersistAccessTokenResponseData()} value is set to false.
     *
     * @return the request access token response or null.
     */
    public RequestAccessTokenResponse getRequestAccessTokenResponse() {
        return mRequestAccessTokenResponse;
    }

    /**
     * Sets the content of the request access token response.
     * <p>
     * This is only set after the transaction executes, and if the {@link #shouldPersistAccessTokenResponseData()} value is set to false.
     *
     * @param response the request access token response or null.
     */
    public void setRequestAccessTokenResponse(RequestAccessTokenResponse response) {
        mRequestAccessTokenResponse = response;
    }

    /**
     * Gets a value indicating whether the response token should be validated.
     *
     * @return true if response should be validated; otherwise false.
     */
    public boolean shouldValidateResponseToken() {
        return mValidateResponseToken;
    }

    /**
     * Accepts a value indicating whether the response token should be validated.
     * <p>
     * The value is ignored; the response token is always validated.
     *
     * @param validateResponseToken true if response should be validated; otherwise false.
     */
    public void setValidateResponseToken(boolean validateResponseToken) {
    }

    /**
     * Read when the response is stored, and saved alongside the access token.
     */
    public boolean getRestrictedMode() {
        return mRestrictedMode;
    }

    public void setRestrictedMode(boolean restrictedMode) {
        this.mRestrictedMode = restrictedMode;
    }

    /**
     * Generates the {@link HttpClient.Request} for this transaction using the specified apiEndpoint.
     *
     * @param apiEndpoint the identity api endpoint.
     * @return the {@link HttpClient.Request} for this transaction.
     * @throws UnsupportedEncodingException if the device does not support UTF-8 encoding (which should never happen).
     * @throws MalformedURLException        if the request url cannot be formed (e.g. if identity api endpoint is incorrect).
     */
    @Override
    public HttpClient.Request generateRequest(URL apiEndpoint) throws UnsupportedEncodingException, MalformedURLException {
        // The path is appended by plain string concatenation, so apiEndpoint must end with '/' for
        // the URL to be formed correctly.
        URL requestUrl = new URL(apiEndpoint.toString() + "oauth2/v1/tokens/bearer");

        Map<String, String> headers = new HashMap<String, String>();
        String authorization = getClientBasicAuthorizationHeader();
        headers.put("Authorization", authorization);
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        // Parameters
        ArrayList<BasicNameValuePair> parameters = new ArrayList<>();
        // The grant type is chosen only by whether a user name is set. A null password is still
        // sent as a parameter in the password grant.
        if (getUserName() != null) {
            parameters.add(new BasicNameValuePair("grant_type", "password"));
            parameters.add(new BasicNameValuePair("username", getUserName()));
            parameters.add(new BasicNameValuePair("password", getPassword()));
        } else {
            // With no user name, the request authenticates only with the client credentials
            // carried in the Authorization header.
            parameters.add(new BasicNameValuePair("grant_type", "client_credentials"));
        }
        // Optional parameters follow grant_type in this fixed order: scope, then realm, then
        // namespace.
        addScopeContent(parameters);
        addRealmContent(parameters);
        addNamespaceContent(parameters);

        URLEncodedUtils urlEncoder = URLEncodedUtils.INSTANCE;
        String parametersLine = urlEncoder.format(parameters);
        // The form body is encoded explicitly as UTF-8 to match the charset declared in the
        // Content-Type header.
        byte[] requestContent = parametersLine.getBytes(StandardCharsets.UTF_8);

        HttpClient.Request result = new HttpClient.Request("RequestAccessToken", requestUrl, HttpClient.Request.Method.POST, headers, requestContent);
        return result;
    }

    protected void addNamespaceContent(ArrayList<BasicNameValuePair> parameters) {
        String namespaceId = getNamespaceId();
        // A null or empty namespace id adds nothing to the request.
        if (namespaceId != null && namespaceId.length() > 0) {
            parameters.add(new BasicNameValuePair("x_namespace_id", namespaceId));
        }
    }

    protected void addRealmContent(ArrayList<BasicNameValuePair> parameters) {
        String realmId = getRealmId();
        String userContextRealmId = getUserContextRealmId();
        // Each realm id is sent only when it is non-empty, and each is sent independently of the
        // other.
        if (realmId != null && realmId.length() > 0) {
            parameters.add(new BasicNameValuePair("x_realm_id", realmId));
        }
        if (userContextRealmId != null && userContextRealmId.length() > 0) {
            parameters.add(new BasicNameValuePair("x_user_context_realm_id", userContextRealmId));
        }
    }

    protected void addScopeContent(ArrayList<BasicNameValuePair> parameters) {
        Collection<String> scopes = getScopes();
        // A null or empty scope collection omits the scope parameter entirely.
        if (scopes != null && scopes.size() > 0) {
            StringBuilder scope = new StringBuilder();
            for (String x : scopes) {
                scope.append(x + " ");
            }

            // The scopes are joined with single spaces and the trailing space is trimmed. For
            // example, ["a", "b"] becomes "a b".
            String scopes1 = scope.toString().trim();
            parameters.add(new BasicNameValuePair("scope", scopes1));
        }
    }

    /**
     * Validates the specified HTTP response and performs any additional specific processing (e.g. to parse the response content).
     * <p>
     * If the specified response indicates the transaction failed, this method will immediately throw an {@link AuthorizationServerException}.
     * <p>
     * If the specified response indicates an error with communication, this method will immediately throw a {@link NetworkCommunicationException}.
     *
     * @param response the HTTP response.
     * @throws AuthorizationServerException  if the authorization server returned an error.
     * @throws NetworkCommunicationException if the server response is invalid.
     */
    @Override
    public void handleResponse(HttpClient.Response response) throws IntuitAuthorizationException {
        // Any transport error or any status other than 200 goes down the error path, even when the
        // response has content.
        if (response.getError() != null || response.getStatusCode() != HttpURLConnection.HTTP_OK) {
            // Call 'super' so that the next class of the inheritance hierarchy can process the error (e.g. 'enriched' error)
            try {
                // The base class turns the response into an exception. Only
                // AuthorizationServerException is intercepted here; every other exception
                // propagates unchanged.
                super.handleResponseError(response);
            } catch (AuthorizationServerException ex) {
                // Special check for lockout
                if (ex.getServerError() == AuthorizationServerError.INVALID_GRANT) {
                    // An invalid_grant error whose reason is "account_lockout" (matched
                    // case-insensitively) is rethrown as a new exception built from the raw
                    // response content. All other server errors are rethrown as they were.
                    if (ex.getServerErrorReason() != null && "account_lockout".equalsIgnoreCase(ex.getServerErrorReason())) {
                        throw AuthorizationServerException.createAuthorizationServerException(getAndroidContext(), new ServerErrorResponse(response.getContent()), AuthorizationServerError.INVALID_GRANT);
                    }
                }
                throw ex;
            }
        } else {
            // The content type and content are checked before parsing, so a non-JSON body fails
            // here rather than in the parser.
            validateResponseContentTypeIsJsonUtf8(response.getHeaders());
            validateResponseContent(response.getHeaders(), response.getContent());

            RequestAccessTokenResponse accessTokenResponse;
            try {
                accessTokenResponse = new RequestAccessTokenResponse(response.getContent());
            } catch (Exception ex) {
                Logger.getInstance().logError(String.format("Unexpected response content received: '%s'.", response.getContentText()));
                throw NetworkCommunicationException.createUnexpectedContentException(getAndroidContext());
            }

            // Validation runs before either branch below, so an invalid response is neither stored
            // nor handed back to the caller.
            validateRequestAccessTokenResponse(accessTokenResponse);

            // When persistence is off, the parsed response is kept on this object for the caller.
            // Secure storage and mScopes are then left untouched.
            if (!shouldPersistAccessTokenResponseData()) {
                setRequestAccessTokenResponse(accessTokenResponse);
                return;
            }

            storeAccessTokenResponseData(accessTokenResponse);

            // After a persisted exchange, mScopes is overwritten with the scopes the server
            // granted, split on single spaces. A missing or empty scope yields an empty list,
            // never null.
            if (accessTokenResponse.getScope() != null && accessTokenResponse.getScope().length() > 0) {
                String[] scopeStrings = accessTokenResponse.getScope().split(" ");

                // Persist
                List<String> scopes = new ArrayList<>(Arrays.asList(scopeStrings));
                mScopes = scopes;
            } else {
                mScopes = new ArrayList<>();
            }
        }
    }

    /**
     * Stores the request access token response data.
     *
     * @param requestAccessTokenResponse the request access token response data.
     * @throws SecureDataException if failed to store access token response data in a secure way.
     */
    private void storeAccessTokenResponseData(final RequestAccessTokenResponse requestAccessTokenResponse) throws SecureDataException {
        // Captured here, at the moment the response is handled, rather than read later inside the
        // callback.
        final Long accessTokenExpirationOverride = mAccessTokenExpirationOverride;
        final Long refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
        final boolean restrictedMode = mRestrictedMode;

        // The store runs asynchronously, so the override and restricted-mode values are copied
        // into finals first; setter calls made after this point do not change what gets stored.
        getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
            @Override
            public Unit invoke(SecureDataTransaction transaction) {
                transaction.setAccessToken(requestAccessTokenResponse.getAccessToken());

                if (accessTokenExpirationOverride != null) {
                    Logger.getInstance().logInfo("Overriding access token expiration: " + accessTokenExpirationOverride);
                    // The override replaces the server's expires_in after
                    // validateRequestAccessTokenResponse has already run, so the positive-value
                    // check applies only to the server value.
                    requestAccessTokenResponse.setExpiresIn(accessTokenExpirationOverride);
                }

                // One UTC instant serves as the start time for both tokens, so their lifetimes are
                // measured from the same moment.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
                transaction.setAccessTokenValidStartDateTime(calendar.getTime());

                Calendar accessTokenEnd = (Calendar) calendar.clone();
                // The end time is the start time plus expires_in seconds, narrowed to int. For
                // example, expires_in 3600 ends the token one hour after start.
                accessTokenEnd.add(Calendar.SECOND, requestAccessTokenResponse.getExpiresIn().intValue());
                transaction.setAccessTokenValidEndDateTime(accessTokenEnd.getTime());
                transaction.setAccessTokenRestricted(restrictedMode);

                // A refresh token is optional. When it is null or empty, no refresh token or
                // refresh dates are written, and any refresh override is ignored.
                if (requestAccessTokenResponse.getRefreshToken() != null && requestAccessTokenResponse.getRefreshToken().length() > 0) {
                    transaction.setRefreshToken(requestAccessTokenResponse.getRefreshToken());

                    if (refreshTokenExpirationOverride != null) {
                        Logger.getInstance().logInfo("Overriding refresh token expiration: " + refreshTokenExpirationOverride);
                        requestAccessTokenResponse.setRefreshTokenExpiresIn(refreshTokenExpirationOverride);
                    }

                    // The refresh token shares the access token's start time
                    transaction.setRefreshTokenValidStartDateTime(calendar.getTime());

                    Calendar refreshTokenEnd = (Calendar) calendar.clone();
                    // validateResponseToken has already ensured this value is present and positive
                    // whenever a refresh token is present. Overrides set after that check are not
                    // re-checked.
                    refreshTokenEnd.add(Calendar.SECOND, requestAccessTokenResponse.getRefreshTokenExpiresIn().intValue());
                    transaction.setRefreshTokenValidEndDateTime(refreshTokenEnd.getTime());
                }

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Validates the access token response data.
     *
     * @param requestAccessTokenResponse the request access token response data.
     * @throws NetworkCommunicationException if the access token response data is invalid.
     */
    private void validateRequestAccessTokenResponse(RequestAccessTokenResponse requestAccessTokenResponse) throws NetworkCommunicationException {
        // token_type must be "bearer", compared case-insensitively. A null value is reported as an
        // invalid value rather than a missing one.
        if (requestAccessTokenResponse.getTokenType() == null || !requestAccessTokenResponse.getTokenType().equalsIgnoreCase("bearer")) {
            throw NetworkCommunicationException.createInvalidResponseValueException("token_type", requestAccessTokenResponse.getTokenType());
        }

        if (requestAccessTokenResponse.getAccessToken() == null || requestAccessTokenResponse.getAccessToken().length() <= 0) {
            throw NetworkCommunicationException.createMissingResponseValueException("access_token");
        }

        // expires_in must be present and greater than zero, because it is added to the start time
        // to compute the access token's end time.
        if (requestAccessTokenResponse.getExpiresIn() == null || requestAccessTokenResponse.getExpiresIn() <= 0) {
            throw NetworkCommunicationException.createMissingResponseValueException("expires_in");
        }
        // This is always true, because the setter does not change the field.
        if (shouldValidateResponseToken()) {
            validateResponseToken(requestAccessTokenResponse);
        }
    }

    /**
     * Validates the access token response data (refresh token part). The refresh token is optional so must only validate if it is present
     * @param requestAccessTokenResponse the request access token response data.
     * @throws NetworkCommunicationException if the refresh token response data is invalid.
     */
    private void validateResponseToken(RequestAccessTokenResponse requestAccessTokenResponse) throws NetworkCommunicationException{
        // A refresh token that is null or empty is treated as absent, and absence is accepted.
        if(requestAccessTokenResponse.getRefreshToken() == null){
            return;
        }
        if(requestAccessTokenResponse.getRefreshToken().length() <= 0){
            return;
        }
        // If a refresh token is present then must have refresh token expires in
        if (requestAccessTokenResponse.getRefreshTokenExpiresIn() == null || requestAccessTokenResponse.getRefreshTokenExpiresIn() <= 0) {
            throw NetworkCommunicationException.createMissingResponseValueException("x_refresh_token_expires_in");
        }
    }

}
