/*
 * Bridges camera events from the image capture library to DocReviewModule. A captured photo moves
 * the flow to preview, and a cancel ends it through onDocReviewCancel with a null response. A
 * camera start-up failure goes straight to the owner's interface.
 */
package com.intuit.turbotaxuniversal.appshell.doc.review.listeners;

import com.intuit.mobilelib.imagecapture.ImageCaptureListener;
import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.turbotaxuniversal.appshell.doc.review.DocReviewModule;

public class DocImageCaptureListener implements ImageCaptureListener 
{

    private static final String TAG = "DocImageCaptureListener";
    private DocReviewModule docReviewModule;
    
    public DocImageCaptureListener(DocReviewModule docReviewModule) {
        this.docReviewModule = docReviewModule;
    }
    
	@Override
	public void onImageCaptureDone(ImageData imageData) {
		docReviewModule.displayCameraPreview(imageData);
	}

	public void onImageCaptureCancel() 
	{
		docReviewModule.onDocReviewCancel(null);
	}

	@Override
	public void onImageCaptureInitializationFailure(Exception cameraIntializationException)
	{
		// This path skips the module's own methods, so the module's interface must already be set.
		docReviewModule.getDocReviewModuleInterface().onCameraInitialzationFailure(cameraIntializationException);
	}
}
