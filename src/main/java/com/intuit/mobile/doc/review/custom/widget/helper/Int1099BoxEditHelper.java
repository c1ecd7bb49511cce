/*
 * Edit helper for boxes of style INT_1099_SINGLE_LINE_CELL: it inflates the single-line edit
 * layout, fills it through the base class, and on update validates the fields and records how long
 * the review took. prepareBox ignores any other box. update skips the values of a box that is not
 * an Int1099SingleLineBox but still records its review time.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocBoxEditView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxStyleEnum;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.Int1099SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;

public class Int1099BoxEditHelper extends BoxEditHelper {

	private final String TAG = "Int1099BoxEditHelper";

	public Int1099BoxEditHelper(Context context, DocBoxEditView boxEditView) {
		super(context, boxEditView);
	}
	
    /**
     * Inflate the box layout for a single line cell
     * 
     * @param box the box to inflate the layout for
     */
     public void inflateBox(Box box) {
		// The layout is inflated with no parent, so these match-parent params are what size it
		// inside the edit view.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
            
             View boxEditValueView = null;
            
             // Get the LayoutInflater service
             LayoutInflater inflater = (LayoutInflater) context
                         .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            
			 if (box.getBoxStyle() == BoxStyleEnum.INT_1099_SINGLE_LINE_CELL) {
				 boxEditValueView = inflater.inflate(R.layout.int_1099_box_single_line_edit, null);
			 }
				
             boxEditView.addView(boxEditValueView, layoutParams);
            
    }
   	
	public void prepareBox(Box box) {
		// The style picks the layout and the instanceof check makes the cast possible; a box
		// failing either check gets no fields.
		if (box.getBoxStyle() == BoxStyleEnum.INT_1099_SINGLE_LINE_CELL && box instanceof Int1099SingleLineBox) {
			this.prepareSingleLineBox((Int1099SingleLineBox)box);
		}
	}
	
	public boolean update(Boxes boxes, Box currentBox) {
	
		// Stays true for boxes that are not Int1099SingleLineBox, so they count as valid and still
		// get a review time.
		boolean validSubmit=true;
		
		if (currentBox instanceof Int1099SingleLineBox) {
			validSubmit = this.updateSingleLineBox((Int1099SingleLineBox)currentBox);
		}
		boolean result;
		if (!validSubmit) {
			result = false;
		} else {
			// Review time is recorded only on a successful submit: the difference between now and
			// the edit view's start stamp is divided by 1000 with integer truncation, e.g. 2500
			// becomes 2.
			String endTime = CommonUtil.getCurrentTimeStamp();
			String startTime = boxEditView.getReviewStartTimeStamp();
			
			long totalTimeTaken =  CommonUtil.getDifferenceBetweenTimes(endTime, startTime)/1000;
			currentBox.setTimeTakenInReview(totalTimeTaken);
			result = true;
		}
		return result;
	}
	
	/**
	 * Marks one of two toggle buttons as active: the active button gets the on color and its
	 * label, and the other gets the off color and an empty label.
	 */
	public void setButtonColor(Button btnOff, Button btnOn, boolean isOn) {
		if (isOn) {
			btnOff.setBackgroundResource(R.color.button_off);
			btnOff.setText("");
			btnOn.setText(context.getResources().getString(R.string.switch_on));
			btnOn.setBackgroundResource(R.color.button_on);
		} else {
			btnOn.setBackgroundResource(R.color.button_off);
			btnOn.setText("");
		    btnOff.setText(context.getResources().getString(R.string.swicth_off));
		    btnOff.setBackgroundResource(R.color.button_on);
		}
	}
	
	
}
