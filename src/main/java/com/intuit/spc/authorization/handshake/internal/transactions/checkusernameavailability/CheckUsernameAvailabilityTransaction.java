/*
 * Builds the HTTP GET that asks the accounts server about one username and turns the reply into an
 * availability answer. The constructor's access token, namespace and username, plus an optional
 * captcha token, shape the request, and the base class adds risk-profiling headers. handleResponse
 * records whether the server demanded a captcha. It maps a 499 with USER_NOT_FOUND to available
 * and a 200 without a captcha demand to taken. It throws for replies that give no answer unless a
 * captcha was demanded. Callers then read isUsernameAvailable and isCaptchaRequired.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationWithRiskProfilingTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class CheckUsernameAvailabilityTransaction extends BaseAuthorizationWithRiskProfilingTransaction {

    private String mAccessToken;
    /**
     * Null until handleResponse finds a definite answer. Null afterwards means the reply settled
     * nothing.
     */
    private Boolean mUsernameAvailable;
    private String mUserId;
    private String mNamespaceId;
    private String mCaptchaToken;
    private IdentityServerException.IdentityServerErrorOperationContext errorOperationContext;

    public void setErrorOperationContext(IdentityServerException.IdentityServerErrorOperationContext errorOperationContext) {
        this.errorOperationContext = errorOperationContext;
    }

    private boolean mCaptchaRequired = false;

    public CheckUsernameAvailabilityTransaction(AuthorizationClient authorizationClient,
                                                String riskProfilingSessionId,
                                                String riskProfilingErrorContext,
                                                String accessToken, String namespaceId, String userId) {
        super(authorizationClient, riskProfilingSessionId, riskProfilingErrorContext);

        setAccessToken(accessToken);
        setNamespaceId(namespaceId);
        setUserId(userId);
    }

    public void setCaptchaToken(String captchaToken) {
        mCaptchaToken = captchaToken;
    }

    public Boolean isUsernameAvailable() {
        return mUsernameAvailable;
    }

    public boolean isCaptchaRequired() {
        return mCaptchaRequired;
    }

    @Override
    public HttpClient.Request generateRequest(URL accountsServerBaseUrl) throws MalformedURLException, JSONException, UnsupportedEncodingException {
        String       encodedUserId = URLEncoder.encode(mUserId, "utf-8");
        // The base URL is joined by plain concatenation, so it must already end with a slash for
        // the v1 path to come out right.
        URL          url           = new URL(accountsServerBaseUrl.toString() + "v1/users/me?username=" + encodedUserId + "&fields=none");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + mAccessToken);
        headers.put("Content-Type", "application/json");
        // This header is always sent with the value captcha, whether or not a captcha token is
        // present.
        headers.put("intuit_accept_authchallenge", "captcha");
        // The namespace and captcha headers are added only when their values are non-null and
        // non-empty.
        if (CommonUtil.notNullOrEmpty(mNamespaceId)) {
            headers.put("namespace_id", mNamespaceId);
        }
        if (CommonUtil.notNullOrEmpty(mCaptchaToken)) {
            headers.put("intuit_captcha_response", mCaptchaToken);
        }

        // Risk-profiling headers are added last, so any header with the same name replaces one set
        // above.
        headers.putAll(getRiskProfilingHeaders());

        return new HttpClient.Request("CheckUsernameAvailability", url, HttpClient.Request.Method.GET, headers);
    }

    @Override
    public void handleResponse(HttpClient.Response response) throws NetworkCommunicationException {
        // The captcha flag is set first because both the availability answer and the decision to
        // throw depend on it.
        mCaptchaRequired = isCaptchaRequired(response);

        IUSResponse      iusResponse = new IUSResponse(response.getContent(), errorOperationContext, false);
        IdentityServerException.IdentityServerErrorType exceptionType = IdentityServerException.IdentityServerErrorType.parse(iusResponse.getResponseCode());

        // Throws only when no answer was found and no captcha was demanded. A known identity
        // server error type becomes an IdentityServerException. Otherwise, if the base class error
        // handling throws, that exception is rewrapped as a NetworkCommunicationException carrying
        // the status code.
        if (((mUsernameAvailable = userAvailable(response, exceptionType)) == null) && !mCaptchaRequired) {
            if (isKnownIdentityServerErrorType(exceptionType)) {
                throw IdentityServerException.createIdentityServerException(response.getStatusCode(), getAndroidContext(), iusResponse);
            }

            try {
                super.handleResponseError(response);
            } catch (Exception e) {
                throw NetworkCommunicationException.createHttpException(response.getStatusCode(), e.getLocalizedMessage(), e, getAndroidContext());
            }
        }
    }

    /**
     * A missing header map or header counts as not required, and the value is compared
     * case-insensitively, so TRUE also counts.
     */
    private boolean isCaptchaRequired(HttpClient.Response response) {
        String intuitCaptchaRequiredHeaderValue = response.getHeaders() != null ? response.getHeaders().getHeaderValue("intuit_captcha_required") : null;
        return "true".equalsIgnoreCase(intuitCaptchaRequiredHeaderValue);
    }

    private Boolean userAvailable(HttpClient.Response response, IdentityServerException.IdentityServerErrorType exceptionType) {
        Boolean userAvailable = null;

        // Example: status 499 with a USER_NOT_FOUND code gives true, and status 200 without the
        // captcha header gives false. A 200 with the captcha header, or any other status, gives
        // null.
        if ((response.getStatusCode() == 499) && IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND.equals(exceptionType)) {
            userAvailable = true;
            Logger.getInstance().logDebug("username available");
        } else if ((response.getStatusCode() == 200) && !isCaptchaRequired(response)) {
            userAvailable = false;
            Logger.getInstance().logDebug("username not available!");
        }

        return userAvailable;
    }

    /**
     * Any parsed type other than UNKNOWN counts as known and leads to an IdentityServerException.
     */
    private boolean isKnownIdentityServerErrorType(IdentityServerException.IdentityServerErrorType exceptionType) {
        return !IdentityServerException.IdentityServerErrorType.UNKNOWN.equals(exceptionType);
    }

    public void setNamespaceId(String namespaceId) {mNamespaceId = namespaceId;}

    public void setAccessToken(String accessToken) {mAccessToken = accessToken;}

    public void setUserId(String userId) {mUserId = userId;}
}
