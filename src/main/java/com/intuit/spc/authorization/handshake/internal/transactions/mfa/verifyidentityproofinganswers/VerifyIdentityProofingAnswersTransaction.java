/*
 * Builds the grade-answers POST and interprets its reply for the identity proofing step of
 * sign-in. generateRequest wraps the question set in a GradeOOWAnswersRequest with an attached
 * OAuth2CodeRequest carrying the client id. handleSpecificMFATransactionResponse parses the reply
 * into a GradeOOWAnswersResponse and sets the auth code and the two flags that callers read
 * afterwards. The question set and access token must be set before generateRequest is called.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifyidentityproofinganswers;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The VerifyIdentityProofingAnswers transaction class.
 *
 */
public class VerifyIdentityProofingAnswersTransaction extends BaseMFATransaction {

    /**
     * Both flags start false. They are set true only by a 200 reply whose error field is SUCCESS,
     * and a null reply leaves them false.
     */
    private boolean verificationPassed = false;
    private boolean requiresEvaluation = false;
    /**
     * Taken from the reply's code field on any 200 reply, even when verification did not pass;
     * null until then.
     */
    private String authCode;

    private IdentityProofingQuestionAnswerSet identityProofingQuestionAnswerSet;
    /**
     * Added to the OAuth2CodeRequest only when it is non-null and non-empty.
     */
    private Collection<String> scopes;
    private GradeOOWAnswersResponse answersResponse;

    public VerifyIdentityProofingAnswersTransaction(AuthorizationClient context, String intuitSessionId,
                                                    String intuitErrorContext) {
        super(context, intuitSessionId, intuitErrorContext);
    }

    public boolean requiresEvaluation() {
        return requiresEvaluation;
    }

    public boolean verificationPassed() {
        return verificationPassed;
    }

    public String getAuthCode() {
        return authCode;
    }

    public IdentityProofingQuestionAnswerSet getIdentityProofingQuestionAnswerSet() {
        return identityProofingQuestionAnswerSet;
    }

    public void setIdentityProofingQuestionAnswerSet(
            IdentityProofingQuestionAnswerSet identityProofingQuestionAnswerSet) {
        this.identityProofingQuestionAnswerSet = identityProofingQuestionAnswerSet;
    }

    public GradeOOWAnswersResponse getAnswersResponse() {
        return answersResponse;
    }

    public void setAnswersResponse(GradeOOWAnswersResponse answersResponse) {
        this.answersResponse = answersResponse;
    }

    @Override
    public HttpClient.Request generateRequest(URL baseURL) throws MalformedURLException, UnsupportedEncodingException {
        // Concatenated onto the base URL's text, so the base must end with a slash; the query
        // fixes the flow type to SignIn.
        URL verifyAnswersUrl = new URL(baseURL.toString() + "v2/oauth2codes/grade_oow_challenges?idp_flow_type=SignIn");

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + mAccessToken);
        headers.put("Content-Type", "application/json");

        // Lists the auth challenge types declared as accepted; the value is sent as written.
        headers.put("intuit_accept_authchallenge", "post_auth_challenges consent_7216_ty18 pwd_reset username_reset");

        headers.putAll(getRiskProfilingHeaders());
        // Built from the current question set, so setIdentityProofingQuestionAnswerSet must run
        // first; the GradeOOWAnswersRequest constructor dereferences the set.
        GradeOOWAnswersRequest requestBody = new GradeOOWAnswersRequest(identityProofingQuestionAnswerSet);

        OAuth2CodeRequest oauth2CodeRequest = new OAuth2CodeRequest();
        oauth2CodeRequest.setClientId(getSecureData().getClientId());
        // only set the scopes if not empty
        if ((this.scopes != null) && (this.scopes.size() > 0)) {
            // Scopes {a, b} become a two-element array on the request; an empty collection leaves
            // scopes unset.
            oauth2CodeRequest.setScopes(this.scopes.toArray(new String[this.scopes.size()]));
        }

        requestBody.setOauth2CodeRequest(oauth2CodeRequest);
        byte[] body = requestBody.toData();

        return new HttpClient.Request("VerifyIdentityProofingAnswers", verifyAnswersUrl, HttpClient.Request.Method.POST,
                headers, body);
    }

    @Override
    public void handleSpecificMFATransactionResponse(HttpClient.Response httpResponse) throws UnsupportedEncodingException, JSONException {
        // A null reply is ignored, leaving both flags false and answersResponse unchanged.
        if(httpResponse != null) {
            GradeOOWAnswersResponse answersResponse =
                    new GradeOOWAnswersResponse(httpResponse.getContent());

            if(httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                this.authCode = answersResponse.getCode();
                // The error field carries the outcome: only SUCCESS, in any letter case, counts as
                // a pass.
                if ("SUCCESS".equalsIgnoreCase(answersResponse.getError())) {
                    this.verificationPassed = true;

                    // Evaluation is required only when this header is present and equals true,
                    // ignoring case. The header is checked only for a passing reply.
                    String requires_evaluation = httpResponse.getHeaders().getHeaderValue("intuit_requires_evaluation");
                    if(requires_evaluation!=null && requires_evaluation.equalsIgnoreCase("true")) {
                        this.requiresEvaluation = true;
                    }
                }
            } else {
                this.verificationPassed = false;
            }

            // Stored for both 200 and non-200 replies, so callers can inspect the parsed fields
            // either way.
            this.setAnswersResponse(answersResponse);
        }
    }
}
