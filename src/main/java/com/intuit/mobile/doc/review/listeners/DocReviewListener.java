package com.intuit.mobile.doc.review.listeners;

import com.intuit.mobile.doc.review.dto.DocReviewResponse;

/**
 * DocReviewListener is the listener for different document review events.
 * 
 */
public interface DocReviewListener {

	/**
	 * <b> This method is called when the user is done with performing the review </b>
	 * @param docReviewResponse the review response
	 */
	public void onDocReviewDone(DocReviewResponse docReviewResponse);
	
	/**
	 * <b>This method is called, when any error occurs</b>
	 * @param response the FAILURE response 
	 */
	public void onDocReviewError(DocReviewResponse response);
	
	/**
	 * <b>This method is called, when the review is cancelled</b>
	 * @param response the Cancellation response 
	 */
	public void onDocReviewCancel(DocReviewResponse response);
}
