/*
 * Adapts the review library's listener to DocReviewModule, passing each done, cancel and error
 * response through unchanged. This class has the same simple name as the interface it implements,
 * so that interface is written with its full name.
 */
package com.intuit.turbotaxuniversal.appshell.doc.review.listeners;

import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.turbotaxuniversal.appshell.doc.review.DocReviewModule;

public class DocReviewListener implements
		com.intuit.mobile.doc.review.listeners.DocReviewListener {
	
    private DocReviewModule docReviewModule;

    public DocReviewListener(DocReviewModule docReviewModule) {
        this.docReviewModule = docReviewModule;
    }

	@Override
	public void onDocReviewDone(DocReviewResponse response) {
        docReviewModule.onDocReviewDone(response);
	}

	@Override
	public void onDocReviewCancel(DocReviewResponse response) {
        docReviewModule.onDocReviewCancel(response);
	}

	@Override
	public void onDocReviewError(DocReviewResponse response) {
        docReviewModule.onDocReviewError(response);
	}

}
