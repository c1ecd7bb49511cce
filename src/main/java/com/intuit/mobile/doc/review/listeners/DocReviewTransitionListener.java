package com.intuit.mobile.doc.review.listeners;

import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;

/**
 * 
 * DocReviewTransitionListener is the listener for different document review transition.
 *
 */

public interface DocReviewTransitionListener {
	/**
	 * <b>This method is called when the user has successfully completed the box review </b>
	 * @param box Box
	 */
	public void onDocBoxFrameDone(Box box);
	
	/**
	 * <b>This method is called when the user has cancelled the box Frame</b>
	 * @param box Box
	 */
	public void onDocBoxFrameCancel(Box box);
	
	/**
	 * <b>This method is called when the user has selected one of the boxes from the list</b>
	 * @param boxes Boxes
	 * @param box Box
	 */
	public void onDocBoxSelected(Boxes boxes, Box box);
	
	/**
	 * <b>This method is called when the image is tapped to expand in box frame</b> 
	 * @param box Box
	 */
	public void onDocImageExpand(Box box);
	
	/**
	 * <b>This method is called when the user has done with the box edit</b>
	 */
	public void onDocBoxEditDone();
	
	/**
	 * <b>This method is called when the user has cancelled the box edit</b>
	 */
	public void onDocBoxEditCancel();
	
	/**
	 * <b> This method is called when the user is done with performing the review </b>
	 * @param docReviewResponse the review response
	 */
	public void onDocReviewDone(DocReviewResponse docReviewResponse);
}
