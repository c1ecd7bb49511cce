/*
 * Builds and interprets the HTTP exchange that asks the identity server to send a sign-in
 * confirmation code. Callers set the challenge token, access token and auth context id, then call
 * generateRequest to get a POST whose JSON body comes from SignInConfirmationRequest. The reply
 * goes to handleSpecificMFATransactionResponse, which either throws or stores the code length
 * found in the reply. getCodeLength returns 0 until a 200 reply has been parsed.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestsigninchallengecode;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The RequestSignInChallengeCodeTransaction transaction class.
 *
 */
public class RequestSignInChallengeCodeTransaction extends BaseMFATransaction {

    /**
     * Serialized into the request body together with the client's SMS app hash.
     */
    private ChallengeToken mChallengeToken;

    /**
     * Copied from the reply's codeSize. It stays 0 until a 200 reply is parsed, and also when that
     * key is missing or the body fails to parse.
     */
    private int mCodeLength = 0;

    /**
     * Sent as the intuit_auth_context_id header; a null value is still put into the header map.
     */
    private String authContextId=null;

    public RequestSignInChallengeCodeTransaction(AuthorizationClient authorizationClient,
                                                 String riskProfilingSessionId, String riskProfilingErrorContext) {
        super(authorizationClient, riskProfilingSessionId, riskProfilingErrorContext);
    }

    /**
     * returns the Challenge token
     *
     * @return Challenge token.
     */
    public ChallengeToken getChallengeToken() {
        return mChallengeToken;
    }

    /**
     * sets the Challenge token input for this transaction.
     *
     * @param challengeToken The challenge token.
     */
    public void setChallengeToken(ChallengeToken challengeToken) {
        mChallengeToken = challengeToken;
    }

    /**
     * Returns the Code length which was sent to user for verification.
     *
     * @return The code length.
     */
    public int getCodeLength() {
        return mCodeLength;
    }

    /**
     * Return the authcontextid
     *
     * @return The auth context id.
     */
    public String getAuthContextId() {
        return authContextId;
    }

    /**
     * sets the authcontextid for this transaction
     *
     * @param authContextId The auth context id.
     */
    public void setAuthContextId(String authContextId) {
        this.authContextId = authContextId;
    }

    /**
     * @see BaseMFATransaction#generateRequest(URL baseUrl)
     */
    @Override
    public HttpClient.Request generateRequest(URL baseUrl)
            throws MalformedURLException, UnsupportedEncodingException {
        // Plain string concatenation, so the base URL needs a trailing slash: a base path ending
        // in /api/ becomes /api/v2/oauth2codes/send_sign_in_confirmation, while one ending in /api
        // becomes /apiv2/oauth2codes/send_sign_in_confirmation.
        URL url = new URL(baseUrl.toString() + "v2/oauth2codes/send_sign_in_confirmation");

        Map<String, String> headers = new HashMap<>();
        // mAccessToken is inherited from the base class and is filled by the caller through
        // setAccessToken.
        headers.put("Authorization", "Bearer " + mAccessToken);
        headers.put("Content-Type", "application/json");
        headers.put("intuit_auth_context_id", authContextId);
        // Risk profiling headers are added last, so any that share a name with a header above
        // replace it.
        headers.putAll(getRiskProfilingHeaders());

        byte[] body = new SignInConfirmationRequest(mChallengeToken,
                getAuthorizationClient().getSmsAppHash()).toData();

        return new HttpClient.Request("RequestChallengeCode", url, HttpClient.Request.Method.POST,
                headers, body);
    }

    /**
     * @see BaseMFATransaction#handleSpecificMFATransactionResponse(HttpClient.Response httpResponse)
     */
    @Override
    public void handleSpecificMFATransactionResponse(HttpClient.Response httpResponse)
            throws IdentityServerException, UnsupportedEncodingException, JSONException {
        // A null response counts as a failure and is reported as an internal server error.
        if ((httpResponse == null) || (httpResponse.getStatusCode() != HttpURLConnection.HTTP_OK)) {
            // The failure body, which may be null, is wrapped with the RequestChallengeCode
            // operation context so the exception built below can describe the failure. mCodeLength
            // is left unchanged on this path.
            IUSResponse iusResponse = new IUSResponse(httpResponse == null ? null : httpResponse.getContent(),
                    IdentityServerException.IdentityServerErrorOperationContext.RequestChallengeCode, false);
            throw IdentityServerException
                    .createIdentityServerException(httpResponse == null
                                    ? HttpURLConnection.HTTP_INTERNAL_ERROR : httpResponse.getStatusCode(),
                            getAndroidContext(), iusResponse);
        }
        // Reached only for a 200 reply. SignInConfirmationResponse logs and swallows JSON errors,
        // so a malformed body yields a code length of 0 rather than an exception.
        SignInConfirmationResponse responseObj
                = new SignInConfirmationResponse(httpResponse.getContent());
        mCodeLength = responseObj.getCodeLength();
    }
}
