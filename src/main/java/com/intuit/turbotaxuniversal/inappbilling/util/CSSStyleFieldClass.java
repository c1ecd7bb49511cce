package com.intuit.turbotaxuniversal.inappbilling.util;

public class CSSStyleFieldClass {
	private int text_color;
	private int text_typeface;
	private int text_size;
	
	public CSSStyleFieldClass(int mTextColor, int mTextTypeface, int mTextSize) {
		text_color = mTextColor;
		text_typeface = mTextTypeface;
		text_size = mTextSize;
	}

	/**
	 * 
	 * @return returns the text_color
	 */
	public int getTextColor() {
		return text_color;
	}

	/**
	 * 
	 * @return returns the text_typeface
	 */
	public int getTextTypeFace() {
		return text_typeface;
	}

	/**
	 * 
	 * @return returns the text_size
	 */
	public int getTextSize() {
		return text_size;
	}

}
