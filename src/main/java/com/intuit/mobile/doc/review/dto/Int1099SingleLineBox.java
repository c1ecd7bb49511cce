/*
 * A SingleLineBox fixed to the Int1099 single-line style; all value and info parsing comes from
 * SingleLineBox.
 */
package com.intuit.mobile.doc.review.dto;

public class Int1099SingleLineBox extends SingleLineBox {

	private static final String TAG = "1099IntSingleLineBox";
	
	public Int1099SingleLineBox(String id, String headerID, String headerTitle, String footerID, String footerTitle) {
	
		super(id, BoxStyleEnum.INT_1099_SINGLE_LINE_CELL, headerID, headerTitle, footerID, footerTitle);
		
	}
}
