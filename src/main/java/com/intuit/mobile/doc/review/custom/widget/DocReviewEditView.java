/*
 * Builds the edit screen for one box of a document. The constructor inflates doc_review_edit, puts
 * a DocBoxEditView for the box into the box area, loads DocReviewManager.imageData for the box
 * into the image view and wires the expand area to onDocImageExpand. onBoxEditSave,
 * onBoxEditCancel and onDocImageExpand all report to the DocReviewTransitionListener without a
 * null check, so it must be set with setDocReviewTransitionListener before any of them runs.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.helper.BoxEditHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.Int1099BoxEditHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.W2BoxEditHelper;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.listeners.DocReviewInternalActionInterface;
import com.intuit.mobile.doc.review.listeners.DocReviewTransitionListener;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;

/**
 * This is the doc review edit view which is responsible for rendering the edit widget 
 * along with doc image
 *
 */
public class DocReviewEditView extends LinearLayout{
	
	private final String TAG 						= "DocReviewEditView";
	private Context context;
	private DocTypeEnum docType;
	private Boxes boxes;
	private Box box;
	/**
	 * Taken from the edit widget rather than built here, so saving validates with the widget's own
	 * helper; it stays null when the layout has no box_Layout.
	 */
	private BoxEditHelper boxEditHelper;	
	private DocBoxEditView boxEditView;
	private DocImageView docImageView;
	/**
	 * Optional listener, told of a saved box before the transition callback and skipped when null.
	 */
	private DocReviewInternalActionInterface docReviewInternalActionInterface;
	private DocReviewTransitionListener docReviewTransitionListener;
	
	public DocReviewEditView(Context context, DocTypeEnum docType, Boxes boxes, Box box) {
		
		super(context);
		
		try {

			this.context 	= context;
			this.docType 	= docType;
			this.boxes 		= boxes;
			this.box 		= box;
			
			// Root layout giving layout params and the main view
	        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(
	        		ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	        
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View docEditView = inflater.inflate(R.layout.doc_review_edit, null);
			this.addView(docEditView, rootLayoutParams);
		    
			LinearLayout boxLayout = (LinearLayout) docEditView.findViewById(R.id.box_Layout);

			if (null != boxLayout){
				boxEditView = new DocBoxEditView(this.context, this.docType, this.boxes, this.box);
				boxEditHelper = boxEditView.getBoxEditHelper();

				boxLayout.addView(boxEditView);
			}
			
			// Found on this view rather than on docEditView, which works because the inflated
			// layout is already a child.
			docImageView = (DocImageView) findViewById(R.id.docImage_IV);
			CommonUtil.initDocImage(this.context, docImageView, this.box, DocReviewManager.imageData, 0f);
			
			LinearLayout expandlayout = (LinearLayout) findViewById(R.id.expand_Layout);
			expandlayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					DocReviewEditView.this.onDocImageExpand();
				}
			});
			
		} catch (Exception ex) {
			// A failure while building is only logged, so the view can be left half built with
			// boxEditView, boxEditHelper or docImageView still null.
			LogUtil.e(TAG, "Error in rendering doc review edit view for id ->"
					+ (box == null ? "" : box.getId()), true);
			LogUtil.e(TAG, ex.getMessage(), ex, true);
		}
	}
		
	//this will be called internally when editing is cancelled from the edit box widget.
	public void onBoxEditCancel() {		
		docReviewTransitionListener.onDocBoxEditCancel();
	}

	//Called when editing is done from the edit box widget.
	public void onBoxEditSave() {				
		// Starts true so that a null box, or a doc type other than W2 and INT_1099, skips
		// validation and is saved straight away.
		boolean validSubmit = true;

		if (null != box) {

			// The cast assumes the helper matches docType; when update returns false, neither
			// listener is called.
			if (DocTypeEnum.W2 == docType) {				
				validSubmit = ((W2BoxEditHelper) boxEditHelper).update(boxes, box);
			} else if (DocTypeEnum.INT_1099 == docType) {				
				validSubmit = ((Int1099BoxEditHelper) boxEditHelper).update(boxes, box);
			}
		}
		if (validSubmit) {
			//notify the internal action listener of the box edit save
			if (null != docReviewInternalActionInterface) {
				docReviewInternalActionInterface.onBoxEditSave(box);
			}			
			//once done we call the box edit done callback
			docReviewTransitionListener.onDocBoxEditDone();
		}
	}
	
	/**
	 * Also runs on a click of the expand area and hands the listener the current box.
	 */
	public void onDocImageExpand() {				
		docReviewTransitionListener.onDocImageExpand(box);
	}
	public DocReviewTransitionListener getDocReviewTransitionListener() {
		return docReviewTransitionListener;
	}

	public void setDocReviewTransitionListener(
			DocReviewTransitionListener docReviewTransitionListener) {
		this.docReviewTransitionListener = docReviewTransitionListener;
	}
	
	@Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != docImageView) {
	        Drawable drawable = docImageView.getDrawable();
	        if (null != drawable) {
	        	// The cast assumes initDocImage set a BitmapDrawable; after recycle the bitmap can
	        	// no longer be drawn, so a reattached view would need its image set again.
	        	BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
	        	bitmapDrawable.getBitmap().recycle();
	        }
        }
    }
}
