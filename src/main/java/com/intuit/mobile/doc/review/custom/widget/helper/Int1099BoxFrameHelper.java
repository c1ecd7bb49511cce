/*
 * Frame helper for INT_1099_SINGLE_LINE_CELL boxes. inflateBox adds the single-line frame layout
 * to the frame view, and prepareBox then fills it with read-only value rows through the base
 * class. A box of another style or type gets no rows from prepareBox.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocBoxFrameView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxStyleEnum;
import com.intuit.mobile.doc.review.dto.Int1099SingleLineBox;

public class Int1099BoxFrameHelper extends BoxFrameHelper {

	private final String TAG = "Int1099BoxFrameHelper";

	public Int1099BoxFrameHelper(Context context, DocBoxFrameView boxFrameView) {
		super(context, boxFrameView);
	}
	
    /**
     * Inflate the box layout for a single line cell
     * 
     * @param box the box to inflate the layout for
     */
     public void inflateBox(Box box) {
		
		// Inflating with a null root drops the layout's own root params, so these match-parent
		// params size the added view.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
            
             View boxFrameValueView = null;
            
             // Get the LayoutInflater service
             LayoutInflater inflater = (LayoutInflater) context
                         .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            
			 if (box.getBoxStyle() == BoxStyleEnum.INT_1099_SINGLE_LINE_CELL) {
				 boxFrameValueView = inflater.inflate(R.layout.int_1099_box_single_line_frame, null);
			 }
				
             boxFrameView.addView(boxFrameValueView, layoutParams);
            
    }
   	
	public void prepareBox(Box box) {
		// Both checks must pass: the style matches the inflated layout and the instanceof check
		// makes the cast possible.
		if (box.getBoxStyle() == BoxStyleEnum.INT_1099_SINGLE_LINE_CELL && box instanceof Int1099SingleLineBox) {
			this.prepareSingleLineBox((Int1099SingleLineBox)box);
		}
	}
}
