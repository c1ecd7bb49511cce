/*
 * Checked exception that extends Exception directly, unlike the IOException-based ones; it wraps a
 * message, optionally with the cause that triggered it.
 */
package com.intuit.identity.exptplatform.android.exceptions;

//@formatter:off
public class IXPPersistentAssignmentException extends Exception {

	private static final long serialVersionUID = -1782509492696112753L;

	//@formatter:on

	public IXPPersistentAssignmentException(String message, Throwable cause) {
		super(message, cause);
	}

    public IXPPersistentAssignmentException(String message) {
        super(message);
    }
}
