/*
 * Handles the preview screen's three choices: retake goes back to the camera, accept starts OCR,
 * and cancel ends the flow. Retake and accept each record a click event. The retake counter is
 * static and shared by every instance, so it survives the new listener that each preview creates
 * and counts retakes across one capture session.
 */
package com.intuit.turbotaxuniversal.appshell.doc.review.listeners;

import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.mobilelib.imagecapture.ImagePreviewListener;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.doc.review.DocReviewModule;

import java.util.HashMap;
import java.util.Map;

public class DocImagePreviewListener implements ImagePreviewListener 
{

    private static final String TAG = "DocImagePreviewListener";
    private DocReviewModule docReviewModule;
	/**
	 * Reset to zero on accept, on cancel, and in DocReviewModule.onDocReviewCancel.
	 */
	private static int retakeCount = 0;
	public static int getRetakeCount() { return retakeCount; }
	public static void setRetakeCount(int count) {retakeCount = count;}
    public DocImagePreviewListener(DocReviewModule docReviewModule) {
        this.docReviewModule = docReviewModule;
    }
    
	@Override
	public void onImagePicRetake() {
		retakeCount++;
		docReviewModule.startDocReviewModule();

		Map<String,String> analyticsAttributes = new HashMap<String, String>();
		analyticsAttributes.put("event.properties.ui_element.id", "Retake Button");
		// The count is sent after it is incremented, so the second retake in a row reports "2".
		analyticsAttributes.put("event.properties.retake_count", new Integer(retakeCount).toString());
		analyticsAttributes.put("event.event_category", "dom");
		new AnalyticsUtil().trackEvent("click", "OCR Capture",analyticsAttributes);

	}

	@Override
	public void onImagePreviewDone(ImageData imageData) 
	{
		retakeCount=0;
		docReviewModule.startDocOCRTask();

		Map<String,String> analyticsAttributes = new HashMap<String, String>();
		analyticsAttributes.put("event.properties.ui_element.id", "Use Photo Button");
		analyticsAttributes.put("event.event_category", "dom");
		new AnalyticsUtil().trackEvent("click", "OCR Capture",analyticsAttributes);
	}

	@Override
	public void onImageCaptureCancel() 
	{
		retakeCount=0;
		docReviewModule.onDocReviewCancel(null);
	}
}
