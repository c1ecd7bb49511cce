/*
 * Maps the numeric status codes of adaptive operations to constants, each paired with a string
 * resource for a user-facing message. fromErrorCode goes from a code to a constant, getCode goes
 * back, and getMessage resolves the text through a Context's resources.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

public enum AdaptiveStatus {

	SUCCESS(4000, R.string.nnl_appsdk_adaptive_operation_succeeded),

	//Transaction responses
	INCOMPLETE(4005, R.string.nnl_appsdk_adaptive_operation_incomplete),
	/**
	 * Shares its message resource with SUCCESS, so only the code tells the two apart.
	 */
	PARTIAL_SUCCESS(4006, R.string.nnl_appsdk_adaptive_operation_succeeded),

	//Status results
	OPERATION_EXPIRED(4401, R.string.nnl_appsdk_adaptive_operation_expired),
	SECURITY_EXCEPTION(4402, R.string.nnl_appsdk_adaptive_security_exception),
	RULESET_VERIFICATION_EXCEPTION(4403, R.string.nnl_appsdk_adaptive_policy_verification_failed),
	INTERNAL_SERVER_ERROR(4404, R.string.nnl_appsdk_adaptive_internal_server_error),
	UNACCEPTABLE_CONTENT(4406, R.string.nnl_appsdk_adaptive_unacceptable_content),
	BAD_REQUEST(4407, R.string.nnl_appsdk_adaptive_bad_request),
	REGISTRATION_NOT_FOUND(4430, R.string.nnl_appsdk_adaptive_registration_not_found),
	USER_CANCELED(4450, R.string.nnl_appsdk_adaptive_user_canceled),
	MAX_ATTEMPTS_REACHED(4452, R.string.nnl_appsdk_adaptive_max_attempts_reached),
	METHOD_FAILED(4454, R.string.nnl_appsdk_adaptive_method_failed),
	/**
	 * Fallback for codes that no other constant carries; its own code 0 also matches directly.
	 */
	UNEXPECTED_STATUS(0, R.string.nnl_appsdk_adaptive_unexpected_status);

	private final int code;
	private final int messageResId;
	
	AdaptiveStatus(int code, int messageResId) {
		this.code = code;
		this.messageResId = messageResId;
	}

	public int getCode() {
		return this.code;
	}
	
	public String getMessage(Context context) {
		return context.getResources().getString(messageResId);
	}
	
	/**
	 * Scans values() in order. Codes are unique, so the first match is the only one: 4452 gives
	 * MAX_ATTEMPTS_REACHED, while 4405, which no constant carries, gives UNEXPECTED_STATUS.
	 */
	public static AdaptiveStatus fromErrorCode(int errorCode) {
		for (AdaptiveStatus status : values()) {
			if (status.getCode() == errorCode) {
				return status;
			}
		}
		return UNEXPECTED_STATUS;
	}
}
