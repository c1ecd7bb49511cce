package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

/**
 * A description and amount pair (a W-2 box 14 line). The values given at construction are kept
 * as the originals; the setters change the working values.
 */
public class USItemizedEntry implements Serializable {

	private final String originalDescription;
	private final String originalAmount;
	private String description;
	private String amount;

	public USItemizedEntry(String description, String amount) {
		this.originalDescription = description;
		this.originalAmount = amount;
		this.description = description;
		this.amount = amount;
	}

	public String getOriginalDescription() {
		return originalDescription;
	}

	public String getOriginalAmount() {
		return originalAmount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
