package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Thrown when the Context Map does not have the attribute key used in the
 * segmentation rule
 *
 */
public class MissingAttributeException extends RuntimeException {
	/**
	 * This serialVersionUID has the same value as the one in NullAttributeValueException; the two
	 * are unrelated classes, so this causes no conflict.
	 */
	private static final long serialVersionUID = 9050616647917157165L;

	/**
	 * Creates the exception for the missing attribute key
	 *
	 * @param String
	 */
	public MissingAttributeException(String key) {
		// The message names only the key, so the key should be the attribute name from the rule.
		super("Attribute: " + key + " is missing in context map.");
	}
}
