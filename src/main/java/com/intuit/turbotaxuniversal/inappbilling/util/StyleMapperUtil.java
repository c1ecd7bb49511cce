/*
 * Maps style class names to CSSStyleFieldClass triples of integer codes, with a fallback for names
 * it does not know. getInstance creates the single instance on first use and fills the static map
 * once through fillCSSStyle; getMappedStyle then answers lookups from that map. Each block in
 * fillCSSStyle builds one triple, assigns it to mCSStyleFieldClass and puts it under every
 * following key until the next assignment, so many names share one object. CustomStyles gives
 * constant names for some of the keys.
 */
package com.intuit.turbotaxuniversal.inappbilling.util;

import java.util.HashMap;

public class StyleMapperUtil {

	/**
	 * Static and shared by every caller; keys must match exactly and case counts, so "Title" would
	 * not find "title".
	 */
	private static HashMap<String, CSSStyleFieldClass> mStyleHashMap = new HashMap<String, CSSStyleFieldClass>();
	/**
	 * Null until the first getInstance call, which is the only place the map gets filled.
	 */
	private static StyleMapperUtil mStyleMapperUtil = null;
	/**
	 * Scratch slot for fillCSSStyle: each new triple overwrites it while the map keeps the earlier
	 * objects, so after filling it holds only the last triple built.
	 */
	private static CSSStyleFieldClass mCSStyleFieldClass = null;

	public interface CustomStyles {
		String LANDING_TABLE_HEADER_TITLE_TEXT = "landing_table_title_text";
		String LANDING_TABLE_HEADER_TITLE_SUB_TEXT = "landing_table_title_sub_text";
		String LANDING_TABLE_HEADER_CURRENT_YEAR = "landing_table_header_current_year";
		String LANDING_TABLE_HEADER_PREVIOUS_YEAR = "landing_table_header_previous_year";
		String LANDING_TABLE_ITEM_TITLE_TEXT = "landing_table_item_title_text";
		String LANDING_TABLE_ITEM_TITLE_SUB_TEXT = "landing_table_item_title_sub_text";
		String LANDING_TABLE_ITEM_CURRENT_YEAR_VALUE = "landing_table_item_current_year_value";
		String LANDING_TABLE_ITEM_PREVIOUS_YEAR_VALUE = "landing_table_item_previous_year_value";
		String LANDING_TABLE_ITEM_CURRENT_YEAR_VALUE_SUMMARY = "landing_table_item_current_year_value_summary";
		String LEARN_MORE_LINK = "learn_more_link";
		String DIALOG_TITLE_STYLE = "dialog_title_style";
		String DARK_BOLD_TEXT = "dark_bold_text";
		String MCUI_HEADER_TEXT = "MCUI_HEADER_TEXT";
	}
	
	/**
	 * Private, so getInstance is the only way to get an object and the map is filled before any
	 * lookup.
	 */
	private StyleMapperUtil() {
		
	}

	/**
	 * The first caller pays for filling the map; later calls return the same object without
	 * filling it again.
	 */
	public static StyleMapperUtil getInstance() {
		if (mStyleMapperUtil == null) {
			mStyleMapperUtil = new StyleMapperUtil();
			// Filling has to happen here because the map is static and the constructor does
			// nothing; without this call every lookup would get the fallback.
			mStyleMapperUtil.fillCSSStyle();
			return mStyleMapperUtil;
		}
		return mStyleMapperUtil;
	}

	private void fillCSSStyle() {
	
		// Each style: text color code, typeface code, text size code
		mCSStyleFieldClass = new CSSStyleFieldClass(1,
				10002, 1005);
		// "title" and "title24" get the same object, so giving one of them its own codes needs a
		// new CSSStyleFieldClass built before its put.
		mStyleHashMap.put("title", mCSStyleFieldClass);
		mStyleHashMap.put("titleitalic", mCSStyleFieldClass);
		mStyleHashMap.put("anchor", mCSStyleFieldClass);
		mStyleHashMap.put("title24", mCSStyleFieldClass);

		
		mCSStyleFieldClass = new CSSStyleFieldClass(1,
				10002, 1004);
		mStyleHashMap.put("subtitle", mCSStyleFieldClass);
		mStyleHashMap.put("title20", mCSStyleFieldClass);

		// No new triple is built above this line, so these keys reuse the subtitle block's object;
		// for example "title18" gets codes 1, 10002, 1004, just like "title20".
		mStyleHashMap.put("title18", mCSStyleFieldClass);
		mStyleHashMap.put("subtitle18", mCSStyleFieldClass);
		mStyleHashMap.put("subtotal", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblheaddesc", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblsubheadtitle", mCSStyleFieldClass);

	
		mCSStyleFieldClass = new CSSStyleFieldClass(1,
				10001, 1002);
		
		mStyleHashMap.put("question1", mCSStyleFieldClass);
		mStyleHashMap.put("bold", mCSStyleFieldClass);
		mStyleHashMap.put("bolditalic", mCSStyleFieldClass);
		mStyleHashMap.put("mainbolditalic", mCSStyleFieldClass);
		mStyleHashMap.put("mainbold", mCSStyleFieldClass);
		mStyleHashMap.put("username", mCSStyleFieldClass);
		mStyleHashMap.put("goodthing", mCSStyleFieldClass);
		mStyleHashMap.put("subtitle16", mCSStyleFieldClass);
		mStyleHashMap.put("subtitle14", mCSStyleFieldClass);
		mStyleHashMap.put("question", mCSStyleFieldClass);
		mStyleHashMap.put("key", mCSStyleFieldClass);
		mStyleHashMap.put("colh", mCSStyleFieldClass);
		mStyleHashMap.put("hthcolh", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblheadtitle", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblnote", mCSStyleFieldClass);
		mStyleHashMap.put("tablndingtextbold", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblcolhead", mCSStyleFieldClass);
		mStyleHashMap.put("yourreturn", mCSStyleFieldClass);
		mStyleHashMap.put("lightGreyStrong", mCSStyleFieldClass);
		
		
		mCSStyleFieldClass = new CSSStyleFieldClass(6,
				10001, 1002);
		mStyleHashMap.put("important", mCSStyleFieldClass);
		
		mCSStyleFieldClass = new CSSStyleFieldClass(4,
				10001, 1002);
		mStyleHashMap.put("gridTitle", mCSStyleFieldClass);
		mStyleHashMap.put("tableh", mCSStyleFieldClass);
		
		mCSStyleFieldClass = new CSSStyleFieldClass(1,
				10002, 1002);
		
		// These keys share codes 1, 10002, 1002 with each other but not with "title", whose triple
		// was built with size code 1005.
		mStyleHashMap.put("title18Black", mCSStyleFieldClass);
		mStyleHashMap.put("title20Gray", mCSStyleFieldClass);
		mStyleHashMap.put("title20Black", mCSStyleFieldClass);
		mStyleHashMap.put("smallTitle", mCSStyleFieldClass);
		
		
		mCSStyleFieldClass = new CSSStyleFieldClass(1,
				10004, 1002);
		
		// This block's codes, 1, 10004, 1002, equal the fallback in getMappedStyle, so listing a
		// name here gives the same codes as leaving it out, only through a shared instance instead
		// of a new one.
		mStyleHashMap.put("none", mCSStyleFieldClass);
		mStyleHashMap.put("italic", mCSStyleFieldClass);
		mStyleHashMap.put("main", mCSStyleFieldClass);
		mStyleHashMap.put("mainitalic", mCSStyleFieldClass);
		mStyleHashMap.put("survey1", mCSStyleFieldClass);
		mStyleHashMap.put("survey2", mCSStyleFieldClass);
		mStyleHashMap.put("example", mCSStyleFieldClass);
		mStyleHashMap.put("subtitle16Blue", mCSStyleFieldClass);
		mStyleHashMap.put("body", mCSStyleFieldClass);
		mStyleHashMap.put("body16", mCSStyleFieldClass);
		mStyleHashMap.put("body14", mCSStyleFieldClass);
		mStyleHashMap.put("body13", mCSStyleFieldClass);
		mStyleHashMap.put("guideMe", mCSStyleFieldClass);
		mStyleHashMap.put("alert", mCSStyleFieldClass);
		mStyleHashMap.put("alertText", mCSStyleFieldClass);
		mStyleHashMap.put("mainorange", mCSStyleFieldClass);
		mStyleHashMap.put("smallkey", mCSStyleFieldClass);
		mStyleHashMap.put("formname", mCSStyleFieldClass);
		mStyleHashMap.put("status", mCSStyleFieldClass);
		mStyleHashMap.put("refund", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblsubheaddesc", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblmissinginfo", mCSStyleFieldClass);
		
		// Still the same triple as "none" and "body"; the blank lines here start no new style.
		mStyleHashMap.put("bigmoneygreen", mCSStyleFieldClass);
		mStyleHashMap.put("bodygreenstrong", mCSStyleFieldClass);
		
		mStyleHashMap.put("bigmoneygray", mCSStyleFieldClass);
		mStyleHashMap.put("bodygreen", mCSStyleFieldClass);
		
		mStyleHashMap.put("lndtbltabs", mCSStyleFieldClass);
		mStyleHashMap.put("tablndingtext", mCSStyleFieldClass);
		mStyleHashMap.put("credential", mCSStyleFieldClass);
		mStyleHashMap.put("statuspending", mCSStyleFieldClass);
		mStyleHashMap.put("statusaccepted", mCSStyleFieldClass);
		mStyleHashMap.put("statusrejected", mCSStyleFieldClass);
		mStyleHashMap.put("statusvisited", mCSStyleFieldClass);
		mStyleHashMap.put("guidemebtnsmall", mCSStyleFieldClass);
		mStyleHashMap.put("guidemebtnlarge", mCSStyleFieldClass);
		mStyleHashMap.put("tablndingsubhead", mCSStyleFieldClass);
		mStyleHashMap.put("tablndinghead", mCSStyleFieldClass);
		mStyleHashMap.put("TRMMacHead", mCSStyleFieldClass);
		mStyleHashMap.put("TRMMacSubsection", mCSStyleFieldClass);
		mStyleHashMap.put("TRMMacSub", mCSStyleFieldClass);
		mStyleHashMap.put("_leftnavbkgd", mCSStyleFieldClass);
		mStyleHashMap.put("_buttonctrl", mCSStyleFieldClass);
		mStyleHashMap.put("_smallbuttonctrl", mCSStyleFieldClass);
		mStyleHashMap.put("_refundmonitor", mCSStyleFieldClass);
		mStyleHashMap.put("lndtblcolstatus", mCSStyleFieldClass);
		
		
	
		mCSStyleFieldClass = new CSSStyleFieldClass(2,
				10004, 1002);
		
		mStyleHashMap.put("tablndinglink", mCSStyleFieldClass);
		mStyleHashMap.put("_hypertext", mCSStyleFieldClass);
		
		mCSStyleFieldClass = new CSSStyleFieldClass(6,
				10004, 1002);
		
		mStyleHashMap.put("caution", mCSStyleFieldClass);
		mStyleHashMap.put("bigmoneyred", mCSStyleFieldClass);

				// Indentation aside, order decides: "note" is put after this assignment, so it
				// gets codes 3, 10001, 1001.
				mCSStyleFieldClass = new CSSStyleFieldClass(3,
					10001, 1001);
					
					mStyleHashMap.put("note", mCSStyleFieldClass);
					
					mCSStyleFieldClass = new CSSStyleFieldClass(3,
					10004, 1000);
					
					mStyleHashMap.put("fineprint", mCSStyleFieldClass);
					
		mCSStyleFieldClass = new CSSStyleFieldClass(3,
				10004, 1001);
		
		mStyleHashMap.put("body11", mCSStyleFieldClass);
		mStyleHashMap.put("body11gray", mCSStyleFieldClass);
		mStyleHashMap.put("prioryear", mCSStyleFieldClass);
		mStyleHashMap.put("notetext", mCSStyleFieldClass);
		
		
		
		
		mCSStyleFieldClass = new CSSStyleFieldClass(4,
				10004, 1002);
		
		mStyleHashMap.put("bigmoneyblack", mCSStyleFieldClass);
		
				mCSStyleFieldClass = new CSSStyleFieldClass(2,
					10001, 1002);
					mStyleHashMap.put("boldmaindarkblue", mCSStyleFieldClass);
		// Custom Styles
					
	  //For Landing table top column widgets
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10004, 1001);

	// From here on the keys come from CustomStyles constants instead of literal names, but they go
	// into the same map and follow the same lookup.
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_HEADER_TITLE_TEXT, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(3,
			10004, 1001);
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_HEADER_TITLE_SUB_TEXT, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10002, 1002);
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_ITEM_TITLE_TEXT, mCSStyleFieldClass);
	
	// A separate object with the same codes as the item title triple; equal codes do not make the
	// two keys share one instance.
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10002, 1002);
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_ITEM_PREVIOUS_YEAR_VALUE, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10001, 1002);
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_ITEM_CURRENT_YEAR_VALUE, mCSStyleFieldClass);
	
	
	mCSStyleFieldClass = new CSSStyleFieldClass(2,
			10001, 1002);
	mStyleHashMap.put(CustomStyles.LANDING_TABLE_ITEM_CURRENT_YEAR_VALUE_SUMMARY, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(2,
			10002, 1002);
	mStyleHashMap.put(CustomStyles.LEARN_MORE_LINK, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(1,
			10002, 1005);
	mStyleHashMap.put(CustomStyles.DIALOG_TITLE_STYLE, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10001, 1004);
	mStyleHashMap.put(CustomStyles.DARK_BOLD_TEXT, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(5,
			10001, 1004);
	mStyleHashMap.put(CustomStyles.DARK_BOLD_TEXT, mCSStyleFieldClass);
	
	mCSStyleFieldClass = new CSSStyleFieldClass(7,
			10002, 1002);
	mStyleHashMap.put(CustomStyles.MCUI_HEADER_TEXT, mCSStyleFieldClass);

	}

	/**
	 * Returns the mapped triple, or a new one with codes 1, 10004, 1002 when the name is absent or
	 * styleName is null, so it never returns null. Since the only instance comes from getInstance,
	 * the map is already filled whenever this runs.
	 */
	public CSSStyleFieldClass getMappedStyle(String styleName) {
		CSSStyleFieldClass csssfc = mStyleHashMap.get(styleName);
		if (csssfc == null) {
			// Each miss builds a new object, so two misses for the same name give equal codes but
			// different instances.
			csssfc = new CSSStyleFieldClass(1,
					10004, 1002);
		}
		return csssfc;
	}

}
