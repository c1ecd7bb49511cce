package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Thrown when invalid operation is used with type. i.e. You can only do
 * equality and != for string, boolean, and you can do >, <, =>, <= with
 * Integers, Doubles, and Longs. Anything else throws this exception.
 *
 */
public class InvalidOperationException extends RuntimeException {
	/**
	 * Unchecked, so a rule that applies an operator to a type that does not support it fails at
	 * evaluation time without a throws clause.
	 */
	private static final long serialVersionUID = -1534683585130468712L;

	/**
	 * Creates the exception with a message
	 *
	 * @param String
	 */
	public InvalidOperationException(String message) {
		// Callers put the operator's symbolic name from the parser vocabulary into the message.
		super(message);
	}
}
