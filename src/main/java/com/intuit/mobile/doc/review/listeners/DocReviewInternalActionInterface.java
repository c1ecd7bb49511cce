package com.intuit.mobile.doc.review.listeners;

import com.intuit.mobile.doc.review.dto.Box;

/**
 * DocReviewInternalActionInterface defines the callback methods of an event.
 *
 */

public interface DocReviewInternalActionInterface {
	/**
	 * <b>This method is called, when user taps an option from the box list.</b>
	 * @param box Box
	 */
	public void onBoxItemClick(Box box);
	
	/**
	 * <b>This method is called, when user has successfully saved the changes made in box edit mode.</b>
	 * @param box Box
	 */
	public void onBoxEditSave(Box box);
}
