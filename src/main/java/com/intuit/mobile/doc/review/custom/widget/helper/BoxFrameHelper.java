/*
 * Shows a review box's values as read-only TextViews in a DocBoxFrameView, one row per stored
 * value, while subclasses choose and inflate the layout for each box style. Text size here is a
 * fixed value, unlike the preview helper, which sizes text from the box's tablet flag.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.custom.widget.DocBoxFrameView;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;

import java.util.List;

public abstract class  BoxFrameHelper {
	
	/**
	 * Host view whose inflated layout supplies fieldValues_Layout.
	 */
	protected DocBoxFrameView boxFrameView;
	
	protected Context context;
	
	private final String TAG = "BoxFrameHelper";
	
	public BoxFrameHelper(Context context, DocBoxFrameView boxView) {
		this.boxFrameView = boxView;
		this.context = context;
	}

	/** Adds the frame layout of the box's style to the frame view. */
	public abstract void inflateBox(Box box);

	/** Fills the inflated frame layout with the box's values. */
	public abstract void prepareBox(Box box);
	
	/**
	 * Appends one TextView per value in list order. A null entry gives a row with null text, and a
	 * null or empty list gives one such blank row, so an empty box still shows a line. Rows are
	 * only ever added, never cleared, so calling this twice shows each row twice.
	 */
	protected void prepareSingleLineBox(SingleLineBox singleLineBox) {
	
		LinearLayout fieldValuesLayout = (LinearLayout) boxFrameView.findViewById(R.id.fieldValues_Layout);
		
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

				TextView tv = CommonUtil.constructTextView(context, 0, value, 19 ,Color.parseColor("#6F879A"), "AvenirLTStd-Medium.otf");
				fieldValuesLayout.addView(tv);   
			}
			
		} else {
		    TextView tv = CommonUtil.constructTextView(context, 0, null, 19,Color.parseColor("#6F879A"), "AvenirLTStd-Medium.otf");
			fieldValuesLayout.addView(tv);		
		}
	}
}
