/*
 * Shows a review box's values as read-only TextViews in a DocBoxPreviewView, while subclasses
 * inflate the layout for each box style. It follows the frame helper's layout of rows, except that
 * text size comes from CommonUtil.determineTextSize using the box's tablet flag.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.custom.widget.DocBoxPreviewView;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;

import java.util.List;

public abstract class BoxPreviewHelper {
	
	/**
	 * Host view whose inflated layout supplies fieldValues_Layout.
	 */
	protected DocBoxPreviewView boxPreviewView;
	
	protected Context context;
	
	private final String TAG = "BoxPreviewHelper";

	public BoxPreviewHelper(Context context, DocBoxPreviewView boxView) {
		this.boxPreviewView = boxView;
		this.context = context;
	}

	/** Adds the preview layout of the box's style to the preview view. */
	public abstract void inflateBox(Box box);

	/** Fills the inflated preview layout with the box's values. */
	public abstract void prepareBox(Box box);
	
	/**
	 * Adds one TextView per stored value in list order, or a single blank one when the list is
	 * null or empty. Null entries give blank rows, so row positions still follow the list. Rows
	 * are appended without clearing, so repeated calls duplicate them.
	 */
	protected void prepareSingleLineBox(SingleLineBox singleLineBox) {
		
		LinearLayout fieldValuesLayout = (LinearLayout) boxPreviewView.findViewById(R.id.fieldValues_Layout);
		List<BoxValue> boxValueList = singleLineBox.getValues();
		if (boxValueList != null && boxValueList.size() > 0) {
			int size = boxValueList.size();
			for (int index = 0; index < size; index++) {
				String value = null;
				BoxValue boxValue = boxValueList.get(index);
				if (boxValueList.size() > index) {
					boxValue = boxValueList.get(index);
				}
				if (boxValue != null) {
				    value = boxValue.getValue();
				}
				// The size is looked up for each row but depends only on the box, so all rows of a
				// box share one size.
				int textSize = CommonUtil.determineTextSize(singleLineBox.isTablet());
				TextView tv = CommonUtil.constructTextView(context, 0, value, textSize ,Color.parseColor("#6F879A"), "AvenirLTStd-Medium.otf");
				fieldValuesLayout.addView(tv);   
			}
			
		} else {
			int textSize = CommonUtil.determineTextSize(singleLineBox.isTablet());
		    TextView tv = CommonUtil.constructTextView(context, 0, null, textSize,Color.parseColor("#6F879A"), "AvenirLTStd-Medium.otf");
			fieldValuesLayout.addView(tv);		
		}
	}
}
