/*
 * Checked IOException subtype for tracking-service failures, built from a message alone or from a
 * message with its cause, so IOException handlers also catch it.
 */
package com.intuit.identity.exptplatform.android.exceptions;

import java.io.IOException;

//@formatter:off
public class IXPTrackingServiceException extends IOException {

	private static final long serialVersionUID = -1782509492696112753L;

	//@formatter:on

	public IXPTrackingServiceException(String message, Throwable cause) {
		super(message, cause);
	}

    public IXPTrackingServiceException(String message) {
        super(message);
    }
}
