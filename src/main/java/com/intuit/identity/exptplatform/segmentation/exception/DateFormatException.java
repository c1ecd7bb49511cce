package com.intuit.identity.exptplatform.segmentation.exception;

/**
 * Date format failure uses this exception
 *
 */
public class DateFormatException extends RuntimeException {

	/**
	 * The class is serializable through RuntimeException, so changing its fields calls for a new
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception from the offending date and the expected format
	 *
	 */
	public DateFormatException(String inputDate, String inputFormat) {
		// The message carries both the rejected input and a sample of the accepted format, so a
		// caller can show it without further formatting.
		super("Date not in the right format. Sample expected format: " + inputFormat
				+ ". Date specified was: " + inputDate);
	}
}
