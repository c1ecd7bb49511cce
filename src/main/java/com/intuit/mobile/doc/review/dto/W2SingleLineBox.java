/*
 * A single-line box whose only addition to SingleLineBox is fixing the style to
 * W2_SINGLE_LINE_CELL at construction.
 */
package com.intuit.mobile.doc.review.dto;

public class W2SingleLineBox extends SingleLineBox {

	private static final String TAG = "W2SingleLineBox";
	
	public W2SingleLineBox(String boxId, String headerId, String headerTitle, String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_SINGLE_LINE_CELL, headerId, headerTitle, footerId, footerTitle);
	}
}
