package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

/**
 * One value of a single-line box: the value read from the document, kept as the original, and
 * the working value the review may change.
 */
public class BoxValue implements Serializable {

	private final String originalValue;
	private String value;

	public BoxValue(String originalValue) {
		this.originalValue = originalValue;
		this.value = originalValue;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
