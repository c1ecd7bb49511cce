package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Thrown when in context map if object is not of "Supported Type" is passed to
 * code.
 */
public class InvalidAttributeTypeException extends RuntimeException {
	/**
	 * Unchecked, so a context value of the wrong type stops evaluation without a throws clause on
	 * every compare method.
	 */
	private static final long serialVersionUID = -3635855237839981669L;

	/**
	 * Creates the exception with a message
	 *
	 * @param String
	 */
	public InvalidAttributeTypeException(String message) {
		// The message is built by the caller and names the attribute, the expected type and the
		// offending value.
		super(message);
	}
}
