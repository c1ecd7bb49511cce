/*
 * Builds the reframing screen for one box. The constructor inflates doc_review_frame, places a
 * DocBoxFrameView for the box in the box area, sizes the image area from the screen height and
 * adds a new DocImageView holding the box's image. A tap on the box area cancels through
 * onBoxFrameCancel, while onBoxFrameDone writes what the image view currently shows into the box's
 * BoxInfo as pixel bounds before reporting. Both report to the DocReviewTransitionListener with no
 * null check, so it must be set beforehand.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxInfo;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.listeners.DocReviewTransitionListener;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;

/**
 * This is the doc review frame view which is responsible for rendering the frame widget 
 * along with doc image and the adjust image view
 *
 */
public class DocReviewFrameView extends LinearLayout{
	
	private final String TAG 						= "DocReviewFrameView";
	private Context context;
	private DocTypeEnum docType;
	private Boxes boxes;
	private Box box;
	private DocBoxFrameView boxFrameView;
	private DocImageView docImageView;
	private DocReviewTransitionListener docReviewTransitionListener;
	
	public DocReviewFrameView(Context context, DocTypeEnum docType, Boxes boxes, Box box) {
		
		super(context);
		
		LinearLayout boxLayout;

		try {			
			this.context 	= context;
			this.docType 	= docType;
			this.boxes 		= boxes;
			this.box 		= box;
			
			// Root layout giving layout params and the main view
	        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(
	        		ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	        
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View docFrameView = inflater.inflate(R.layout.doc_review_frame, null);
			this.addView(docFrameView, rootLayoutParams);
		    
			boxLayout = (LinearLayout) docFrameView.findViewById(R.id.box_Layout);
			boxFrameView = new DocBoxFrameView(this.context, this.docType, this.box);				
			boxLayout.addView(boxFrameView);
			// Any tap reaching the box area cancels the reframe and hands back the box with its
			// bounds untouched.
			boxLayout.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					onBoxFrameCancel();
				}
			});
			
			WindowManager windowManager =  (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();
			int screenWidth = display.getWidth();
			int screenHeight = display.getHeight();

			float scale = context.getResources().getDisplayMetrics().density;
			//Image area height is the screen height minus the fixed padding around it.
		    int bottomPaddingHeightInPx = (int) (191 * scale);

			LinearLayout docImageLayout = (LinearLayout) findViewById(R.id.docImage_Layout);
			ViewGroup.LayoutParams layoutParams = docImageLayout.getLayoutParams();
			// The 191 is in dp and scaled by density. For example, at density 2.0 it is 382 px, so
			// a 1280 px tall display gives an image area 898 px high.
			layoutParams.height = (screenHeight - bottomPaddingHeightInPx);
			
		    LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
		    		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    // Created in code rather than found in the layout, and added with wrap_content inside
		    // the fixed-height image area.
		    docImageView = new DocImageView(context);
		    CommonUtil.initDocImage(context, docImageView, this.box, DocReviewManager.imageData, 0f);
	        
			docImageLayout.addView(docImageView, viewLayoutParams);
		    
		    
		} catch (Exception ex) {
			LogUtil.e(TAG, "Error in rendering doc review frame view for id ->"
					+ (this.box == null ? "" : this.box.getId()), true);
			LogUtil.e(TAG, ex.getMessage(), ex, true);
		}
	}
	
	@Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != docImageView) {
	        Drawable drawable = docImageView.getDrawable();
	        if (null != drawable) {
	        	BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
	        	bitmapDrawable.getBitmap().recycle();
	        }
        }
    }
	
	public void onBoxFrameDone() {
		if (null != docImageView) {
			// box must be non-null whenever the image view exists; a missing BoxInfo is created
			// here and attached by setBoxInfo below.
			BoxInfo boxInfo = box.getBoxInfo();
			if (boxInfo == null) {
				boxInfo = new BoxInfo();
			}
			
			//Effectively gets the bounding box in frame view area mapped to actual RAW image pixels.
			PointF point1 = docImageView.transformCoordTouchToBitmap(0, 0, true);
			// The view's top-left corner (0,0) and bottom-right corner are both mapped, so the
			// visible part of the image becomes the new bounds.
			PointF point2 = docImageView.transformCoordTouchToBitmap(docImageView.getViewWidth(), docImageView.getViewHeight(), true);
			
			// The int casts truncate, so mapped values of 120.8 and 45.3 become left 120 and top
			// 45.
			boxInfo.setLeft((int)point1.x);
			boxInfo.setTop((int)point1.y);
			boxInfo.setRight((int)point2.x);
			boxInfo.setBottom((int)point2.y);
			box.setBoxInfo(boxInfo);
		}
		
		// Also reached when docImageView is null, in which case the box goes back with its BoxInfo
		// unchanged.
		docReviewTransitionListener.onDocBoxFrameDone(box);
	}
	
	public void onBoxFrameCancel() {		
		docReviewTransitionListener.onDocBoxFrameCancel(box);
	}
	public DocReviewTransitionListener getDocReviewTransitionListener() {
		return docReviewTransitionListener;
	}

	public void setDocReviewTransitionListener(
			DocReviewTransitionListener docReviewListener) {
		this.docReviewTransitionListener = docReviewListener;
	}
	public Box getBox() {
		return box;
	}

	/**
	 * Replacing the box does not rebuild the frame widget or the image, which were made from the
	 * first box; only later done and cancel calls use the new one.
	 */
	public void setBox(Box box) {
		this.box = box;
	}

}
