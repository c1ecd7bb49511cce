package com.intuit.mobile.doc.review.custom.textwatcher;

/**
 * Formats a social security number as it is typed: 123456789 becomes 123-45-6789.
 */
public class SSNTextWatcher extends GroupedDigitsTextWatcher {

	public SSNTextWatcher() {
		super(3, 2, 4);
	}
}
