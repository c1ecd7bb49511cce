package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Thrown when Segmentation Rule is invalid. This exception will be primarily
 * thrown during segmentation rule construction time.
 *
 */
public class InvalidSegmentationRuleException extends Exception {
	/**
	 * This is a checked exception, unlike the evaluation-time ones, so rule construction code has
	 * to handle or declare it.
	 */
	private static final long serialVersionUID = 3953642384159657534L;

	/**
	 * Creates the exception with a message and a cause
	 *
	 * @param String
	 * @param Exception
	 */
	public InvalidSegmentationRuleException(String message, Exception e) {
		// The cause is kept so the underlying parse or construction failure stays visible.
		super(message, e);
	}
}
