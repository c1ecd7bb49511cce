/*
 * Checked exception for authenticator failures that carries a StatusCode; every constructor except
 * the StatusCode one leaves it at FAILURE.
 */
package com.dorrotro.android.client.asm.sdk;

@SuppressWarnings("serial")
public class AuthenticatorException extends Exception {
	public AuthenticatorException() {
		super();
	}
	
	public AuthenticatorException(String detailString) {
		super(detailString);
	}

	public AuthenticatorException(Throwable throwable) {
		super(throwable);
	}

	public AuthenticatorException(String detailString, Throwable throwable) {
		super(detailString, throwable);
	}
	
	private StatusCode statusCode = StatusCode.FAILURE; // default

	public enum StatusCode  {
		FAILURE,
		AUTHENTICATOR_UNAVAILABLE,
	}
	
	public StatusCode getStatusCode() {
		return statusCode;
	}

	/**
	 * Uses the constant's name as the message, so for example AUTHENTICATOR_UNAVAILABLE yields the
	 * message "AUTHENTICATOR_UNAVAILABLE".
	 */
	public AuthenticatorException(StatusCode status) {
		super(status.toString());
		statusCode = status;
	}
}
