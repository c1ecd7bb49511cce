/*
 * A serializable holder for one USItemizedEntry, with a plain getter and setter.
 */
package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

public class OtherDeductsBenefit implements Serializable {
	
	USItemizedEntry entry;

	public USItemizedEntry getEntry() {
		return entry;
	}

	public void setEntry(USItemizedEntry entry) {
		this.entry = entry;
	}
}
