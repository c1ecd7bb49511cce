/*
 * Builds the sign-in request that trades a username and password, authorised by a bearer access
 * token, for an OAuth2 authorization code, and interprets the reply. The caller sets the token,
 * credentials and options through setters, calls generateRequest and sends the request.
 * handleSpecificMFATransactionResponse then fills the captcha flag, restricted mode, challenge
 * options, primary flag, password-update flag and authorization code that the caller reads back. A
 * 200 reply is parsed as an OAuth2 client response; any other status becomes an
 * IdentityServerException.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess;

import com.google.gson.Gson;
import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.AuthChallenge;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.OAuth2ClientResponseV2;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.migration.MigrationContext;
import com.intuit.spc.authorization.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInViaAccessTransaction extends BaseMFATransaction {

    /**
     * Sent as the Bearer credential in the Authorization header, not in the body.
     */
    private String mAccessToken;
    private String mUserName;
    private String mPassword;
    private Collection<String> mScopes;
    private String mRealmId;
    private String mNamespaceId;
    private Map<String, String> mOfferingInfo;
    /**
     * Null until a reply with action pass or challenge, or with the evaluation header, is handled;
     * the captcha path leaves it null.
     */
    private String mAuthorizationCode;
    // True if the response requires evaluation or a challenge
    private boolean mRestrictedMode = false;
    /**
     * Stays null for a pass reply and on the captcha path; set to one built option when evaluation
     * is required, or to the server's list for a challenge.
     */
    private List<ChallengeOption> challengeOptions = null;
    private String captchaToken;
    /**
     * Set only when a CHALLENGE reply offers a CAPTCHA option.
     */
    private boolean mCaptchaRequired = false;
    private MigrationContext migrationContext;
    private boolean mUpdatePasswordRequired =false;
    /**
     * Public and also exposed through isPrimary(); true when evaluation is required or any server
     * challenge option is primary.
     */
    public boolean isPrimary = false;
    // The target AAL requested for this sign in
    private Integer targetAAL;

    /**
     * The session id override and error context go straight to BaseMFATransaction.
     */
    public SignInViaAccessTransaction(AuthorizationClient authorizationClient, String sessionIdOverride, String errorContext) {
        super(authorizationClient, sessionIdOverride, errorContext);
    }

    public MigrationContext getMigrationContext() {
        return migrationContext;
    }

    public void setMigrationContext(MigrationContext migrationContext) {
        this.migrationContext = migrationContext;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public boolean isCaptchaRequired() {
        return mCaptchaRequired;
    }

    public boolean isUpdatePasswordRequired(){
        return this.mUpdatePasswordRequired;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    @Override
    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public Collection<String> getScopes() {
        return mScopes;
    }

    public void setScopes(Collection<String> scopes) {
        mScopes = scopes;
    }

    public String getRealmId() {
        return mRealmId;
    }

    public void setRealmId(String realmId) {
        mRealmId = realmId;
    }

    public String getNamespaceId() {
        return mNamespaceId;
    }

    public void setNamespaceId(String namespaceId) {
        this.mNamespaceId = namespaceId;
    }

    public String getAuthorizationCode() {
        return mAuthorizationCode;
    }

    public Map<String, String> getOfferingInfo() {
        return mOfferingInfo;
    }

    public void setTargetAAL(Integer targetAAL) {
        this.targetAAL = targetAAL;
    }

    public Integer getTargetAAL() {
        return this.targetAAL;
    }

    public void setOfferingInfo(Map<String, String> offeringInfo) {
        this.mOfferingInfo = offeringInfo;
    }


    public void setAuthorizationCode(String authorizationCode) {
        mAuthorizationCode = authorizationCode;
    }

    public boolean getRestrictedMode() {
        return mRestrictedMode;
    }

    public List<ChallengeOption> getChallengeOptions() {
        return challengeOptions;
    }

    @Override
    public HttpClient.Request generateRequest(URL authorizationServerBaseUrl) throws MalformedURLException, UnsupportedEncodingException {
        // With a migration context the path takes acquisition id and namespace as segments, e.g.
        // id A1 and namespace N1 give v2/oauth2codes/migrated_user/sign_in/A1/N1; values are
        // inserted without URL encoding, and String.replace throws NullPointerException if either
        // is null.
        String path = "v2/oauth2codes/sign_in";
        if(this.migrationContext != null) {
            path = "v2/oauth2codes/migrated_user/sign_in/{acquisitionId}/{acquisitionNamespace}";
            path = path.replace("{acquisitionId}", this.migrationContext.getAcquisitionId());
            path = path.replace("{acquisitionNamespace}", this.migrationContext.getAcquisitionNamespace());
        }
        // Plain concatenation, so the base URL must end with a slash for the path to form its own
        // segment.
        URL url = new URL(authorizationServerBaseUrl.toString() + path);

        String authorization = "Bearer " + mAccessToken;

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", authorization);
        headers.put("Content-Type", "application/json");
        if (mOfferingInfo != null) {
            // The offering map travels as a JSON object string in a header, e.g. {"k":"v"}.
            String strOfferingInfo = new Gson().toJson(mOfferingInfo);
            headers.put("intuit_offering_info", strOfferingInfo);
        }
        // Later puts win on duplicate keys, so risk-profiling headers override the Authorization,
        // Content-Type and offering headers above if names collide, and are themselves overridden
        // by the captcha and accept headers below.
        headers.putAll(getRiskProfilingHeaders());

        if (this.captchaToken != null) {
            headers.put("intuit_captcha_response", this.captchaToken);
        }
        // Space-separated list of challenge types the client declares it can handle.
        headers.put("intuit_accept_authchallenge", "sms_otp voice_otp email_otp idp totp sms_oow pwd_reset username_reset post_auth_challenges consent_7216_ty18 captcha care");


        byte[] requestData = null;

        OAuth2ClientSignInRequest clientSignInRequest = new OAuth2ClientSignInRequest();

        OAuth2CodeRequest oAuth2CodeRequest = new OAuth2CodeRequest();
        oAuth2CodeRequest.setClientId(this.getSecureData().getClientId());

        // Scopes are left unset when null or empty rather than sent as an empty array.
        if (mScopes != null && mScopes.size() > 0) {
            oAuth2CodeRequest.setScopes(mScopes.toArray(new String[mScopes.size()]));
        }

        clientSignInRequest.setOauth2CodeRequest(oAuth2CodeRequest);
        clientSignInRequest.setUsername(mUserName);
        clientSignInRequest.setPassword(mPassword);
        clientSignInRequest.setRealmId(mRealmId);
        clientSignInRequest.setNamespaceId(mNamespaceId);
        // Target AAL is sent as its decimal string, e.g. 2 becomes "2", and omitted when null.
        if (this.targetAAL != null) {
            clientSignInRequest.setTargetAAL(this.targetAAL.toString());
        }

        requestData = clientSignInRequest.toData();

        return new HttpClient.Request("SignInViaAccess", url, HttpClient.Request.Method.POST, headers, requestData);
    }


    @Override
    public void handleSpecificMFATransactionResponse(HttpClient.Response response) throws   NetworkCommunicationException {
        // Only HTTP 200 is read as an OAuth2 client reply; every other status goes to the
        // identity-server error path.
        if (response != null && response.getStatusCode() == HttpURLConnection.HTTP_OK) {
            OAuth2ClientResponseV2 oAuth2ClientResponse = new OAuth2ClientResponseV2(response.getContent());

            // The user id pseudonym is stored before any error check, so a 200 reply that later
            // fails still records it.
            if (oAuth2ClientResponse.getoAuth2CodeResponse() != null
                    && oAuth2ClientResponse.getoAuth2CodeResponse().getUserIdPseudonym() != null) {
                UserIdPseudonym.setUserIdPseudonym(this.getAuthorizationClient(), oAuth2ClientResponse.getoAuth2CodeResponse().getUserIdPseudonym());
            }

            // A CHALLENGE reply offering captcha ends handling at once: no error check, no
            // authorization code, and restricted mode keeps its default false, so the async task
            // skips the code exchange and reports a captcha.
            if(oAuth2ClientResponse.getAction() != null && oAuth2ClientResponse.getAction().equalsIgnoreCase("CHALLENGE")
                    && oAuth2ClientResponse.getChallengeOptions() != null) {
                for (ChallengeOption challengeOption : oAuth2ClientResponse.getChallengeOptions()) {
                    if (challengeOption.getType() == AuthChallenge.CAPTCHA) {
                        this.mCaptchaRequired = true;
                        Logger.getInstance().logInfo("CAPTCHA required!");
                        return;
                    }
                }
            }

            // A 200 reply counts as success only when its error field is success, compared
            // ignoring case; otherwise it becomes an AuthorizationServerException carrying the
            // status, error and description.
            if (!"success".equalsIgnoreCase(oAuth2ClientResponse.getError())) {
                throw AuthorizationServerException.createAuthorizationServerException(
                        response.getStatusCode(),
                        this.getAndroidContext(),
                        oAuth2ClientResponse.getError(),
                        oAuth2ClientResponse.getErrorDescription());
            }

            this.mUpdatePasswordRequired = oAuth2ClientResponse.isUpdatePasswordRequired();

            // The evaluation header takes precedence over the action field: when it is true,
            // ignoring case, the server's options are replaced by one primary POST_AUTH_CHALLENGES
            // option.
            String header = response.getHeaders().getHeaderValue("intuit_requires_evaluation");

            if (header != null && header.equalsIgnoreCase("true")) {
                this.mRestrictedMode = true;
                ChallengeOption cpo = new ChallengeOption(AuthChallenge.POST_AUTH_CHALLENGES, true, null, null, null, 0L, null);
                this.challengeOptions = new ArrayList<>();
                this.challengeOptions.add(cpo);
                this.isPrimary = true;
            } else if ("pass".equalsIgnoreCase(oAuth2ClientResponse.getAction())) {
                this.mRestrictedMode = false;
            } else if ("challenge".equalsIgnoreCase(oAuth2ClientResponse.getAction())) {
                this.mRestrictedMode = true;
                this.challengeOptions = oAuth2ClientResponse.getChallengeOptions();
                if(this.challengeOptions != null) {
                    for (ChallengeOption challengeOption : this.challengeOptions) {
                        if (challengeOption.getPrimary()) {
                            this.isPrimary = true;
                            break;
                        }
                    }
                }
            } else {
                // Any other or missing action is rejected, and no code is stored.
                throw NetworkCommunicationException.createUnexpectedContentException(this.getAndroidContext());
            }
            // Reached only after one of the three accepted branches, so a stored code always comes
            // with restricted mode already decided.
            this.mAuthorizationCode = oAuth2ClientResponse.getCode();
        } else {
            // A non-empty risk-profiling error context is passed to IUSResponse with the body and
            // the SignIn operation context, and the exception is built from the status and that
            // parsed body.
            boolean isRiskProfilingErrorContext = CommonUtil.notNullOrEmpty(this.getRiskProfilingErrorContext());
            // Handle Error States
            IUSResponse iusResponse = new IUSResponse(response.getContent(), IdentityServerException.IdentityServerErrorOperationContext.SignIn, isRiskProfilingErrorContext);
            throw IdentityServerException.createIdentityServerException(response.getStatusCode(), this.getAndroidContext(), iusResponse);
        }
    }

}
