package com.intuit.mobile.doc.review.custom.textwatcher;

/**
 * Formats an employer identification number as it is typed: 123456789 becomes 12-3456789.
 */
public class EINTextWatcher extends GroupedDigitsTextWatcher {

	public EINTextWatcher() {
		super(2, 7);
	}
}
