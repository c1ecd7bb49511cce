package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.utils.Outcome;

/**
 * SDK API call Result Types.
 */
public enum ResultType {
    /**
     * Operation was successful.
     */
    SUCCESS(Outcome.SUCCESS, R.string.nnl_result_type_success),
    /**
     * Operation failed .
     */
    FAILURE(Outcome.FAILURE, R.string.nnl_result_type_failure),
    /**
     * Operation was canceled
     */
    CANCELED(Outcome.CANCELED, R.string.nnl_result_type_canceled),
    /**
     * No matching Authenticator found for the current policy.
     */
    NO_MATCH(Outcome.NO_MATCH, R.string.nnl_result_type_no_match),
    /**
     * Authenticator Service is not installed.
     */
    NOT_INSTALLED(Outcome.NOT_INSTALLED, R.string.nnl_result_type_not_installed),
    /**
     * Authenticator is incompatible with the client
     */
    NOT_COMPATIBLE(Outcome.NOT_COMPATIBLE, R.string.nnl_result_type_failure),
    /**
     * Authenticator Service was not found.
     */
    APP_NOT_FOUND(Outcome.APP_NOT_FOUND, R.string.nnl_result_type_failure),
    /**
     * Error in Transaction .
     */
    TRANSACTION_ERROR(Outcome.INVALID_TRANSACTION_CONTENT, R.string.nnl_result_type_failure),
    /**
     * Start-Op has been finished and we are waiting for user action e.g.
     * check email, read and click link
     */
    WAIT_USER_ACTION(Outcome.WAIT_USER_ACTION, R.string.nnl_result_type_failure),
    /**
     * FIDO is using insecure transport
     */
    INSECURE_TRANSPORT(Outcome.INSECURE_TRANSPORT, R.string.nnl_result_type_failure),
    /**
     * FIDO protocol error at server end
     */
    PROTOCOL_ERROR(Outcome.PROTOCOL_ERROR, R.string.nnl_result_type_failure),
    /**
     * This state is entered when the account has been initialized for use with FIDO,
     * but no records exist in FIDO storage for the currently selected authenticator.
     * If the operation that returned this result was registration,
     * then the registration has succeeded and the Facet-Account
     * info has been stored in the server-registration (FIDO-specific) database.
     */
    ALREADY_INITIALIZED(Outcome.ALREADY_INITIALIZED, R.string.nnl_result_type_failure),
    /**
     * FIDO Private Key was removed permanently by system.
     * For example, authentication method was canceled by lock screen,
     * or device was transferred to another user, or device has been restored. Etc.
     */
    KEY_DISAPPEARED_PERMANENTLY(Outcome.KEY_DISAPPEARED_PERMANENTLY, R.string.nnl_result_type_key_disappeared_permanently),
    /**
     * Access to the authenticator was denied
     */
    AUTHENTICATOR_ACCESS_DENIED(Outcome.ACCESS_DENIED, R.string.nnl_result_type_failure),
    /**
     * FAIL to provide correct transaction content
     * could be that content or content-type is not valid or the content     could not be displayed correctly
     */
    INVALID_TRANSACTION_CONTENT(Outcome.INVALID_TRANSACTION_CONTENT, R.string.nnl_result_type_failure),
    /**
     * Device is locked or user is not present at the screen
     */
    USER_NOT_RESPONSIVE(Outcome.USER_NOT_RESPONSIVE, R.string.nnl_result_type_failure),
    /**
     * The authenticator does not have enough resources to perform the requested operation
     */
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(Outcome.INSUFFICIENT_AUTHENTICATOR_RESOURCES, R.string.nnl_result_type_failure),
    /**
     * returned when one cannot authenticate/verify user due to lockout
     */
    USER_LOCKOUT(Outcome.USER_LOCKOUT, R.string.nnl_result_type_user_lockout),
    /**
     * User is not enrolled
     */
    USER_NOT_ENROLLED(Outcome.USER_NOT_ENROLLED, R.string.nnl_result_type_not_enrolled),
    /**
     * An error occurred while trying to use the authenticator.
     */
    AUTHENTICATOR_UNAVAILABLE(Outcome.AUTHENTICATOR_UNAVAILABLE, R.string.nnl_result_type_authenticator_unavailable),

    /**
     * Invalid QR code.
     */
    INVALID_QR(null, R.string.nnl_result_type_invalid_qr),

    /**
     * Server reported an error. Further details should exist in the message
     */
    SERVER_ERROR(null, R.string.nnl_result_type_server_error),

    /**
     * Failed to connect to server
     */
    CONNECTION_ERROR(null, R.string.nnl_result_type_connection_error),

    /**
     * Specified user not found.
     */
    SERVER_USER_NOT_FOUND(null, R.string.nnl_result_type_server_user_not_found),

    /**
     * Specified registration not found.
     */
    SERVER_REG_NOT_FOUND(null, R.string.nnl_result_type_server_reg_not_found),

    /**
     * Specified UVI didn't match.
     */
    SERVER_UVI_NOT_MATCH(null, R.string.nnl_result_type_server_uvi_not_match),

    /**
     * Fallback to native UI
     */
    FALLBACK(Outcome.FALLBACK, R.string.nnl_result_type_fallback),

    /**
     * Server query returned an error. Session is no longer valid
     */
    BAD_SESSION(null, R.string.nnl_result_type_bad_session),

    /**
     * Operation was canceled by the system. Can be no user available, user is moved to another user,
     * power button was clicked, etc.
     */
    SYSTEM_CANCELED(Outcome.SYSTEM_CANCELED, R.string.nnl_result_type_system_canceled),

    /**
     * The attestation key is not private.
     */
    ATTESTATION_NOT_PRIVATE(null, R.string.nnl_result_type_attestation_not_private),

    /**
     * An error occurred while trying to access a constraint
     */
    CONSTRAINT_ERROR(null, R.string.nnl_result_type_constraint_err),

    /**
     * AppSdk not in valid state to process the API call
     */
    INVALID_STATE(null, R.string.nnl_result_type_invalid_state),

    /**
     * Encoding your data failed .  Something did not conform to the encoder.
     */
    ENCODING_ERROR(null, R.string.nnl_result_type_encoding_error),

    /**
     * Invalid Response from Server encountered.
     */
    INVALID_SERVER_RESPONSE(null, R.string.nnl_result_type_invalid_server_response),

    /**
     * Server Verification Error.
     */
    SERVER_VERIFICATION_ERROR(null, R.string.nnl_result_type_policy_verification_failed);

    private final Outcome mOutcome;
    private final int mMessageResourceId;

    ResultType(Outcome outcome, int messageResourceId) {
        mOutcome = outcome;
        mMessageResourceId = messageResourceId;
    }

    /**
     * Get ResultType that corresponds to the outcome provided.
     *
     * @param outcome Outcome
     * @return ResultType
     */
    public static ResultType fromOutcome(Outcome outcome) {
        for (ResultType resultType : values()) {
            if (resultType != TRANSACTION_ERROR && resultType.getOutcome() == outcome) {
                return resultType;
            }
        }
        return ResultType.FAILURE;
    }


    public String getAuthErrorMessage(android.content.Context context) {
        switch (this) {
            case NO_MATCH:
            case SERVER_REG_NOT_FOUND:
                return context.getResources().getString(R.string.nnl_result_methods_are_not_registered);
            case SERVER_USER_NOT_FOUND:
                return context.getResources().getString(R.string.bad_credentials);
            case KEY_DISAPPEARED_PERMANENTLY:
                return context.getResources().getString(R.string.nnl_result_system_removed_the_authentication_method);
            default:
                return getErrorMessage(context);
        }

    }

    public String getErrorMessage(android.content.Context context) {
        switch (this) {
            case BAD_SESSION:
                return context.getResources().getString(R.string.nnl_result_login_session_is_expired);
            case USER_LOCKOUT:
                return context.getResources().getString(R.string.nnl_result_wrong_attempts);
            case USER_NOT_ENROLLED:
                return context.getResources().getString(R.string.nnl_result_authenticator_is_not_set_up);
            case AUTHENTICATOR_UNAVAILABLE:
                return context.getResources().getString(R.string.nnl_result_authenticator_unavailable);
            case CANCELED:
            case SYSTEM_CANCELED:
            case SUCCESS:
            case FALLBACK:
                return null;
            case CONNECTION_ERROR:
                return context.getResources().getString(R.string.nnl_result_network_is_unavailable);
            case SERVER_VERIFICATION_ERROR:
                return context.getResources().getString(R.string.nnl_result_type_policy_verification_failed);

            default:
                break;
        }
        return context.getResources().getString(R.string.nnl_result_something_went_wrong);
    }

    public String getMessage(android.content.Context context) {
        return context.getResources().getString(mMessageResourceId);
    }

    public Outcome getOutcome() {
        return mOutcome;
    }

    public String getRegErrorMessage(android.content.Context context) {
        switch (this) {
            case NO_MATCH:
                return context.getResources().getString(R.string.nnl_result_no_method_available);
            default:
                return getErrorMessage(context);
        }
    }
}
