package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Transaction for verifying the confirmation id value sent to the user.
 *
 */
public class VerifySignInChallengeCodeTransaction extends BaseMFATransaction {

    /**
     * Authorization Code returned by the transaction (if any)
     */
    private String authCode;

    /**
     * Confirmation ID to verify
     */
    private String confirmationId;

    /**
     * Scopes.
     */
    private Collection<String> scopes;

    /**
     * ResponseItem indicating whether verification passed.
     */
    private boolean verificationPassed = false;

    /**
     * ResponseItem indicating whether evaluation needs to be performed.
     */
    private boolean requiresEvaluation = false;

    /**
     * Response Challenge Options.
     */
    private List<ChallengeOption> challengeOptions = null;

    /**
     * only used for MultiChallenge auth, cleared for non-MultiChallenge auth
     */
    private String authContextId = null;

    /**
     * Creates an instance of {@link VerifySignInChallengeCodeTransaction}.
     *
     * @param authorizationClient valid {@link AuthorizationClient} instance.
     */
    public VerifySignInChallengeCodeTransaction(AuthorizationClient authorizationClient, String intuitSessionId, String intuitErrorContext) {
        super(authorizationClient, intuitSessionId, intuitErrorContext);
    }

    /**
     * Gets authorization code returned by the transaction.
     *
     * @return authorization code.
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the authorization code returned by the server.
     *
     * @param authCode Authorization code
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Gets requested scopes.
     *
     * @return requested scopes.
     */
    public Collection<String> getScopes() {
        return scopes;
    }

    /**
     * Sets the requested scopes.
     *
     * @param scopes Requested scopes.
     */
    public void setScopes(Collection<String> scopes) {
        this.scopes = scopes;
    }

    /**
     * Gets the confirmation id.
     *
     * @return confirmation id.
     */
    public String getConfirmationId() {
        return confirmationId;
    }

    /**
     * Sets the confirmation id.
     *
     * @param confirmationId confirmation id to verify.
     */
    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    /**
     * Indicates whether the transaction requires additional identity challenger evaluation.
     *
     * @return Boolean flag indicating whether additional evaluation is required.
     */
    public boolean requiresEvaluation() {
        return requiresEvaluation;
    }

    /**
     * Indicates whether the transaction was able to verify.
     *
     * @return Boolean indicating whether verification passed.
     */
    public boolean verificationPassed() {
        return verificationPassed;
    }

    public void setChallengeOptions(List<ChallengeOption> challengeOptions) {
        this.challengeOptions = challengeOptions;
    }

    public List<ChallengeOption> getChallengeOptions() {
        return challengeOptions;
    }

    public String getAuthContextId() {
        return authContextId;
    }

    public void setAuthContextId(String authContextId) {
        this.authContextId = authContextId;
    }

    @Override
    public HttpClient.Request generateRequest(URL baseUrl) throws MalformedURLException, UnsupportedEncodingException {
        // baseUrl must end with "/", because the path is appended by plain string concatenation.
        URL accessTokenRequestUrl = new URL(baseUrl.toString()+ "v2/oauth2codes/verify_sign_in_confirmation");

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + mAccessToken);
        headers.put("Content-Type", "application/json");
        headers.put("intuit_accept_authchallenge", "post_auth_challenges consent_7216_ty18 pwd_reset username_reset");
        // authContextId may be null, which puts a null value in the headers map.
        headers.put("intuit_auth_context_id", authContextId);
        headers.putAll(getRiskProfilingHeaders());

        VerifyChallengeCodeRequest oAuth2CodeRequest = new VerifyChallengeCodeRequest();
        List<ChallengeToken> challengeTokens = new ArrayList<>();
        // Exactly one token is sent: the channel derived from the challenge type, paired with the
        // user's confirmation id.
        challengeTokens.add(new ChallengeToken(getChannelForChallengeVerification(this.mChallengeType), confirmationId));
        oAuth2CodeRequest.setChallengeToken(challengeTokens);

        OAuth2CodeRequest transactionRequest = new OAuth2CodeRequest();
        transactionRequest.setClientId(getSecureData().getClientId());
        // Scopes are sent only when non-empty. Otherwise the request carries no scopes.
        if (scopes != null && scopes.size() > 0) {
            transactionRequest.setScopes(scopes.toArray(new String[scopes.size()]));
        }

        oAuth2CodeRequest.setOAuth2CodeRequest(transactionRequest);

        byte[] body = oAuth2CodeRequest.toData();
        return new HttpClient.Request("VerifyChallengeCode", accessTokenRequestUrl, HttpClient.Request.Method.POST, headers, body);
    }

    @Override
    public void handleSpecificMFATransactionResponse(HttpClient.Response response) throws UnsupportedEncodingException, JSONException {
        // A missing response or a non-JSON-UTF-8 body leaves verificationPassed false, so the
        // caller treats it as a failure.
        if (response == null || !isContentTypeJsonUtf8(response.getHeaders().getHeaderValue("Content-Type"))) {
            // no response or invalid content type
            return;
        }

        VerifyChallengeCodeResponse signInViaOAuth2Response = new VerifyChallengeCodeResponse(response.getContent());
        // Only HTTP 200 can pass. Other statuses keep the defaults and are handled by the caller
        // as errors.
        if (response.getStatusCode() == 200) {
            // Both values are taken from any 200 response, even one that goes on to fail the pass
            // check.
            this.authCode = signInViaOAuth2Response.getCode();
            this.authContextId = signInViaOAuth2Response.getAuthContextId();
            // There are two ways to pass: an auth context id (multi-challenge continues) or an
            // error field equal to "SUCCESS", case-insensitive. A 200 with neither counts as not
            // passed.
            if (this.authContextId != null || "SUCCESS".equalsIgnoreCase(signInViaOAuth2Response.getError())) {
                this.verificationPassed = true;
                String value = response.getHeaders().getHeaderValue("intuit_requires_evaluation");
                // The header is compared case-insensitively to "true". A missing header or any
                // other value leaves requiresEvaluation false.
                if (value != null && value.equalsIgnoreCase("true")) {
                    this.requiresEvaluation = true;
                }
            }
        }
    }


}
