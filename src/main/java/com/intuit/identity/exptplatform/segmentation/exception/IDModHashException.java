package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * ID hashing uses this exception
 *
 */
public class IDModHashException extends RuntimeException {

	/**
	 * The class is serializable through RuntimeException, so changing its fields calls for a new
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with a message and a cause
	 *
	 * @param String
	 * @param Exception
	 */
	public IDModHashException(String message, Exception e) {
		// The cause is kept so the underlying digest failure stays in the stack trace.
		super(message, e);
	}
}
