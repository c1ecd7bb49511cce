package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Evaluation failure of a segmentation rule uses this exception
 *
 */
public class SegmentationRuleEvalException extends Exception {

	/**
	 * This is a checked exception, so evaluation callers must handle or declare it.
	 */
	private static final long serialVersionUID = 5279733437379672926L;

	/**
	 * Creates the exception with a message and a cause
	 *
	 * @param String
	 * @param Exception
	 */
	public SegmentationRuleEvalException(String message, Exception e) {
		// The cause keeps the runtime exception that made evaluation fail.
		super(message, e);
	}
}
