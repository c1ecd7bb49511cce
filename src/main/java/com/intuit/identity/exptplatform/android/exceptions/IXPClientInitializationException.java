/*
 * Checked exception for client initialization failures; because it extends IOException, code that
 * declares or catches IOException also passes it along.
 */
package com.intuit.identity.exptplatform.android.exceptions;

import java.io.IOException;

//@formatter:off
public class IXPClientInitializationException extends IOException {

	private static final long serialVersionUID = -1782509492696112753L;

	//@formatter:on

	public IXPClientInitializationException(String message, Throwable cause) {
		super(message, cause);
	}

    public IXPClientInitializationException(String message) {
        super(message);
    }
}
