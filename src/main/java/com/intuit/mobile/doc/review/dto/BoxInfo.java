package com.intuit.mobile.doc.review.dto;

import java.io.Serializable;

/**
 * Place of a box on the document image, in image pixels, and the OCR confidence of its values
 * (0 to 1; boxes at or below {@link DocReviewConstants#CONFIDENCE_LIMIT} need review).
 */
public class BoxInfo implements Serializable {

	private int left;
	private int top;
	private int right;
	private int bottom;
	private float confidence;

	public BoxInfo() {
	}

	public BoxInfo(int left, int top, int right, int bottom, float confidence) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.confidence = confidence;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public int getRight() {
		return right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}

	public float getConfidence() {
		return confidence;
	}

	public void setConfidence(float confidence) {
		this.confidence = confidence;
	}

	@Override
	public String toString() {
		return "BoxInfo{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom
				+ ", confidence=" + confidence + "}";
	}
}
