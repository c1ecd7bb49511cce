/*
 * Checked exception that extends Exception directly, so it is not an IOException; it carries a
 * message and optionally the underlying cause.
 */
package com.intuit.identity.exptplatform.android.exceptions;

//@formatter:off
public class IXPConvertProtobufException extends Exception {

	private static final long serialVersionUID = -1782509492696112753L;

	//@formatter:on

	public IXPConvertProtobufException(String message, Throwable cause) {
		super(message, cause);
	}

    public IXPConvertProtobufException(String message) {
        super(message);
    }
}
