/*
 * Checked exception carrying the error details an authorization server returned. These are the
 * error code as an AuthorizationServerError value and as raw text, plus description, URI, reason,
 * reason detail, HTTP status and state. Each constructor fills a different subset, and any field
 * it does not set stays null. The protected setters let subclasses such as AccountLockoutException
 * copy every field from another instance.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

public class AuthorizationException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless one of the two server-error constructors or setServerError filled it.
     */
    private AuthorizationServerError mServerError;
    /**
     * The raw text is kept so an unrecognized code is still readable when the parsed value is
     * UNKNOWN.
     */
    private String mServerErrorText;
    private String mServerErrorDescription;
    private String mServerErrorUri;
    private String mServerErrorReason;
    private String mServerErrorReasonDetail;
    private Integer mHttpStatusCode;
    private String mState;

    public AuthorizationException(String message) {
        super(message);
    }

    public AuthorizationException(String message, Exception exception) {
        super(message, exception);
    }

    /**
     * Only the HTTP status is recorded alongside the cause. All server fields stay null.
     */
    public AuthorizationException(String message, Exception exception, Integer httpStatusCode) {
        super(message, exception);
        mHttpStatusCode = httpStatusCode;
    }

    /**
     * The caller supplies an already parsed error value, and the URI and state stay null.
     */
    public AuthorizationException(String message, Integer httpStatusCode, String serverErrorText, AuthorizationServerError serverError, String serverErrorDescription, String serverErrorReason, String serverErrorReasonDetail) {
        super(message);
        mHttpStatusCode = httpStatusCode;
        mServerErrorText = serverErrorText;
        mServerError = serverError;
        mServerErrorDescription = serverErrorDescription;
        mServerErrorReason = serverErrorReason;
        mServerErrorReasonDetail = serverErrorReasonDetail;
    }

    /**
     * serverErrorText is parsed here. Null, empty or unrecognized text gives UNKNOWN.
     */
    public AuthorizationException(String message, Integer httpStatusCode, String serverErrorText, String serverErrorDescription, String serverErrorUri, String state) {
        super(message);
        mHttpStatusCode = httpStatusCode;
        mServerErrorText = serverErrorText;
        mServerError = AuthorizationServerErrorParser.parse(serverErrorText);
        mServerErrorDescription = serverErrorDescription;
        mServerErrorUri = serverErrorUri;
        mState = state;
    }

    public Integer getHttpStatusCode() {
        return mHttpStatusCode;
    }

    protected void setHttpStatusCode(Integer httpStatusCode) {
        mHttpStatusCode = httpStatusCode;
    }

    public AuthorizationServerError getServerError() {
        return mServerError;
    }

    protected void setServerError(AuthorizationServerError serverError) {
        mServerError = serverError;
    }

    public String getServerErrorText() {
        return mServerErrorText;
    }

    protected void setServerErrorText(String serverErrorText) {
        mServerErrorText = serverErrorText;
    }

    public String getServerErrorDescription() {
        return mServerErrorDescription;
    }

    protected void setServerErrorDescription(String serverErrorDescription) {
        mServerErrorDescription = serverErrorDescription;
    }

    public String getServerErrorUri() {
        return mServerErrorUri;
    }

    protected void setServerErrorUri(String serverErrorUri) {
        mServerErrorUri = serverErrorUri;
    }

    public String getServerErrorReason() {
        return mServerErrorReason;
    }

    protected void setServerErrorReason(String serverErrorReason) {
        mServerErrorReason = serverErrorReason;
    }

    public String getServerErrorReasonDetail() {
        return mServerErrorReasonDetail;
    }

    protected void setServerErrorReasonDetail(String serverErrorReasonDetail) {
        mServerErrorReasonDetail = serverErrorReasonDetail;
    }

    public String getState() {
        return mState;
    }

    protected void setState(String state) {
        mState = state;
    }
}
