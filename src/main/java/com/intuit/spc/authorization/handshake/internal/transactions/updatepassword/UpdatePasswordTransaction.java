/*
 * Builds the reset-password POST to the accounts server and turns its response into an
 * authorization code. Before generateRequest is called, the caller sets the access token,
 * password, flow, the challenge type and value, and optionally scopes. generateRequest assembles a
 * JSON body from these fields and adds bearer, content and risk-profiling headers. The response is
 * checked in handleSpecificMFATransactionResponse. On success it stores the returned code and sets
 * the password-updated flag, and the caller reads both through the getters.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.updatepassword;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeResponse;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Update password transaction class to make network request and parse the response
 */
public class UpdatePasswordTransaction extends BaseMFATransaction {
    /**
     * Compared, ignoring case, against the error field of the parsed response; a match marks the
     * update as successful.
     */
    protected static final String SUCCESS = "success";
    /**
     * This header name and value are sent only when the flow is "sign-in".
     */
    protected static final String INTUIT_ACCEPT_MFA_CHALLENGE = "intuit_accept_authchallenge";
    protected static final String POST_AUTH_CHALLENGES = "post_auth_challenges";

    private String mAccessToken;

    private String mPassword;

    private String mAuthCode ;
    /**
     * Stays false unless a response whose error field is "success" has been handled.
     */
    private boolean mPasswordUpdated;
    private String mFlow;
    private String mChallengeValue;
    /**
     * Null unless setScopes is called; only a non-empty collection is copied into the OAuth2 code
     * request.
     */
    private java.util.Collection<String> scopes;
    /**
     * Constructor
     *
     * @param authorizationClient       Authorization client of the task
     * @param riskProfilingSessionId    Risk profiling session id
     * @param riskProfilingErrorContext Error context specific to risk profiling failures
     */
    public UpdatePasswordTransaction(AuthorizationClient authorizationClient, String riskProfilingSessionId, String riskProfilingErrorContext) {
        super(authorizationClient, riskProfilingSessionId, riskProfilingErrorContext);
        this.mPasswordUpdated = false;
    }

    /**
     * Getter
     */
    public String getAuthCode() {
        return mAuthCode;
    }

    /**
     * Getter
     */
    public boolean isPasswordUpdated() {
        return mPasswordUpdated;
    }



    /**
     * Setter
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * Setter
     */
    public void setFlow(String flow) {
        mFlow = flow;
    }


    public java.util.Collection<String> getScopes() {
        return scopes;
    }

    public void setScopes(java.util.Collection<String> scopes) {
        this.scopes = scopes;
    }


    /**
     * Getter
     */
    @Override
    public String getAccessToken()
    {
        return mAccessToken;
    }

    /**
     * Setter
     */
    @Override
    public void setAccessToken(String accessToken)
    {
        this.mAccessToken = accessToken;
    }

    /**
     * Generate update password request based on the new password and flow
     *
     */
    @Override
    public HttpClient.Request generateRequest(URL accountsServerBaseUrl) throws MalformedURLException, IntuitAuthorizationException, UnsupportedEncodingException, JSONException {


        // Generate request data
        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
        OAuth2CodeRequest oauth2CodeRequest = new OAuth2CodeRequest();
        oauth2CodeRequest.setClientId(getSecureData().getClientId());
        // When scopes is null or empty, no scopes are set on the code request.
        if(scopes != null && scopes.size() > 0) {
            oauth2CodeRequest.setScopes(scopes.toArray(new String[scopes.size()]));
        }

        updatePasswordRequest.setOauth2CodeRequest(oauth2CodeRequest);

        updatePasswordRequest.setPassword(mPassword);



        // A null flow keeps the body's default of "sign-in", but the header check further down
        // then does not add the challenge header, because that check needs mFlow itself.
        if (mFlow != null) {
            updatePasswordRequest.setFlow(mFlow);
        }

        // The challenge token is attached only when both the inherited challenge type and the
        // value are set; if either is missing, the token stays unset.
        if ( (mChallengeType != null) && (mChallengeValue != null) ) {
            ChallengeToken challengeToken = new ChallengeToken(getChannelForChallengeVerification(mChallengeType), mChallengeValue);
            updatePasswordRequest.setChallengeToken(challengeToken);

        }

        // Prepare HTTP request
        URL updatePasswordUrl = new URL(accountsServerBaseUrl.toString() + "v2/oauth2codes/reset_password");

        // Add headers
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + mAccessToken);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");

        // equalsIgnoreCase lets "SIGN-IN" or "Sign-In" match as well.
        if (mFlow != null && mFlow.equalsIgnoreCase("sign-in")) {
            headers.put(INTUIT_ACCEPT_MFA_CHALLENGE, POST_AUTH_CHALLENGES);
        }

        // Added last, so any risk-profiling header with the same name as one above replaces it.
        headers.putAll(getRiskProfilingHeaders());

        // Serialize to byte[]
        byte[] body = updatePasswordRequest.toData();
        // The body is the Gson JSON form of UpdatePasswordRequest, holding the password, flow,
        // code request and challenge token.
        HttpClient.Request request = new HttpClient.Request("UpdatePassword", updatePasswordUrl, HttpClient.Request.Method.POST, headers, body);

        return request;
    }

    /**
     * Any transport error or any status other than 200 becomes an IdentityServerException tagged
     * ForcedUpdatePassword. A 200 response yields a code only when its error field equals
     * "success" ignoring case. If no code was stored, or the stored code is empty, the same kind
     * of exception is thrown, so callers can treat a normal return as holding a usable code.
     */
    @Override
    protected void handleSpecificMFATransactionResponse(HttpClient.Response response) throws IdentityServerException
    {

        if (response.getError() != null || response.getStatusCode() != 200) {
            IUSResponse iusResponse = new IUSResponse(response.getContent(), IdentityServerException.IdentityServerErrorOperationContext.ForcedUpdatePassword, false);
            throw IdentityServerException.createIdentityServerException(response.getStatusCode(), getAndroidContext(), iusResponse);
        }

        OAuth2CodeResponse oAuth2CodeResponse = new OAuth2CodeResponse(response.getContent());
        if (SUCCESS.equalsIgnoreCase(oAuth2CodeResponse.getError())) {
            mAuthCode = oAuth2CodeResponse.getCode();
            mPasswordUpdated = true;
        }
        if (mAuthCode == null || mAuthCode.isEmpty()) {

            IUSResponse iusResponse = new IUSResponse(response.getContent(), IdentityServerException.IdentityServerErrorOperationContext.ForcedUpdatePassword, false);
            throw IdentityServerException.createIdentityServerException(response.getStatusCode(), getAndroidContext(), iusResponse);
        }
    }

    public void setChallengeValue(String challengeValue) {
        mChallengeValue = challengeValue;
    }

}
