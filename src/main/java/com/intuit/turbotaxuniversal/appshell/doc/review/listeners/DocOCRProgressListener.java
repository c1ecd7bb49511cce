/*
 * Gives the OCR progress screen a way to cancel the flow, which ends in
 * DocReviewModule.onDocReviewCancel with a null response. It also carries the photo being
 * processed, which startDocOCRTask sets.
 */
package com.intuit.turbotaxuniversal.appshell.doc.review.listeners;

import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.turbotaxuniversal.appshell.doc.review.DocReviewModule;

public class DocOCRProgressListener 
{

    private static final String TAG = "DocOCRProgressListener";
    private ImageData imageData;
    private DocReviewModule docReviewModule;

    public DocOCRProgressListener(DocReviewModule docReviewModule) {
        this.docReviewModule = docReviewModule;
    }
    
	public void onDocOCRProgressCancel() {
		docReviewModule.onDocReviewCancel(null);
	}

	public ImageData getImageData() {
		return imageData;
	}

	public void setImageData(ImageData imageData) {
		this.imageData = imageData;
	}
}
