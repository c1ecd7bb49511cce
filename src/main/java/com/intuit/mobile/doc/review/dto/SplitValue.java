package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

/**
 * Pair of editable values, each remembering the value it started with.
 */
public class SplitValue implements Serializable {
	
	private String originalValue1;
	private String value1;
	
	private String originalValue2;
	private String value2;
	
	public SplitValue(String originalValue1, String originalValue2) {
		
		this.originalValue1 = originalValue1;
		// Current values start equal to the originals, so a mismatch later shows a user edit.
		this.value1 = originalValue1;
		
		this.originalValue2 = originalValue2;
		this.value2 = originalValue2;
	}

	/**
	 * Gets the original value1.
	 *
	 * @return the original value1
	 */
	
	public String getOriginalValue1() {
		return originalValue1;
	}

	/**
	 * Sets the original value1.
	 *
	 * @param originalValue1 the new original value1
	 */
	public void setOriginalValue1(String originalValue1) {
		// Changing an original does not touch the current value; the two are set independently.
		this.originalValue1 = originalValue1;
	}

	/**
	 * Gets the value1.
	 *
	 * @return the value1
	 */
	public String getValue1() {
		return value1;
	}

	/**
	 * Sets the value1.
	 *
	 * @param value1 the new value1
	 */
	public void setValue1(String value1) {
		this.value1 = value1;
	}

	/**
	 * Gets the original value2.
	 *
	 * @return the original value2
	 */
	public String getOriginalValue2() {
		return originalValue2;
	}

	/**
	 * Sets the original value2.
	 *
	 * @param originalValue2 the new original value2
	 */
	public void setOriginalValue2(String originalValue2) {
		this.originalValue2 = originalValue2;
	}

	/**
	 * Gets the value2.
	 *
	 * @return the value2
	 */
	public String getValue2() {
		return value2;
	}

	/**
	 * Sets the value2.
	 *
	 * @param value2 the new value2
	 */
	public void setValue2(String value2) {
		this.value2 = value2;
	}
}
