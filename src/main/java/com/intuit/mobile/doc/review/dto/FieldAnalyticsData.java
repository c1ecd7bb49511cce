package com.intuit.mobile.doc.review.dto;

/**
 * Review analytics of one field: its name (the field's XPath), whether its box was reviewed, the
 * value read from the document, the value after the review and the review times of its box.
 */
public class FieldAnalyticsData {

	private final String name;
	private final boolean reviewed;
	private final String originalValue;
	private final String newValue;
	private final String timeTakenInReview;

	public FieldAnalyticsData(String name, boolean reviewed, String originalValue, String newValue,
			String timeTakenInReview) {
		this.name = name;
		this.reviewed = reviewed;
		this.originalValue = originalValue;
		this.newValue = newValue;
		this.timeTakenInReview = timeTakenInReview;
	}

	public String getName() {
		return name;
	}

	public boolean isReviewed() {
		return reviewed;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getTimeTakenInReview() {
		return timeTakenInReview;
	}
}
