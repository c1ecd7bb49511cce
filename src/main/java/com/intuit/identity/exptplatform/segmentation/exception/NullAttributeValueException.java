package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Thrown when the Context Map has the attribute key, however the value null
 *
 */
public class NullAttributeValueException extends RuntimeException {
	/**
	 * Unchecked and distinct from MissingAttributeException, so callers can tell an absent key
	 * from a key with a null value.
	 */
	private static final long serialVersionUID = 9050616647917157165L;

	/**
	 * Creates the exception for the attribute key with a null value
	 *
	 * @param String
	 */
	public NullAttributeValueException(String key) {
		// The message names only the key, so the key should be the attribute name from the rule.
		super("Attribute: " + key + " is null in context map.");
	}
}
