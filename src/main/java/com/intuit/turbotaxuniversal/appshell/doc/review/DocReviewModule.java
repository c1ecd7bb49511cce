/*
 * Drives a document photo through capture, preview, OCR and review by swapping fragments into
 * R.id.content_frame. startDocReviewModule shows the camera, and the capture listener hands the
 * photo to displayCameraPreview, which stores it. Accepting the preview calls startDocOCRTask,
 * which sends the image to the OCR service and shows a progress screen. The ServiceBroker
 * callbacks then either build a DocReviewManager from the OCR result and show its fragment, or
 * stop the progress screen and post a message to the player handler. Outcomes reach the caller
 * through DocReviewModuleInterface, which must be set before startDocReviewModule runs.
 */
package com.intuit.turbotaxuniversal.appshell.doc.review;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocImageCaptureListener;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocImagePreviewListener;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocOCRProgressListener;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocReviewListener;
import com.intuit.turbotaxuniversal.appshell.fragments.DocImageCaptureFragment;
import com.intuit.turbotaxuniversal.appshell.fragments.DocImagePreviewFragment;
import com.intuit.turbotaxuniversal.appshell.fragments.DocOCRProgressFragment;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.player.Player;

import java.util.HashMap;
import java.util.Map;

public class DocReviewModule implements ServiceBrokerCallbacks
{

    private static final String TAG = "DocReviewModule";
    public static final String DOC_OCR_SERVICE_REQUEST_TAG = "docOCRServiceRequest";
    private BaseTTUActivity currentActivity;
    private DocTypeEnum docType;
    private Dialog dialog;
    /**
     * Handler that receives Player event codes when the OCR call fails or there is no network
     * connection.
     */
    private Handler mPlayerManagerCallBack;
    /**
     * Set by displayCameraPreview. startDocOCRTask and successResponse read it, so they depend on
     * a preview having been shown first.
     */
    private ImageData imageData;
    private DocReviewManager docReviewManager;
    private LayoutInflater inflater;
    private View currentView;
    /**
     * Set only by startDocOCRTask. The error and no-network callbacks use it, so they assume the
     * OCR request was started through this module.
     */
    private DocOCRProgressFragment docOCRProgressFragment;
    /**
     * Receiver for every outcome of the flow. It stays null until setDocReviewModuleInterface is
     * called.
     */
    private DocReviewModuleInterface docReviewModuleInterface;
    
    /**
     * Callbacks to the owner of the flow. onDocReviewCancel gets null when the user cancels from
     * capture, preview or the progress screen, and gets the library's response when the user
     * cancels during review.
     */
    public interface DocReviewModuleInterface {
    	void onDocOCRFinish(Boxes pFieldBoundingBoxMap);
    	
    	void onCameraViewDisplayed();
    	
    	void onCameraInitialzationFailure(Exception e);
    	
    	void onDocReviewDone(DocReviewResponse response);
    	
    	void onDocReviewCancel(DocReviewResponse response);
    	
    	void onDocReviewError(DocReviewResponse response);

    }
    
    /**
     * The activity's support fragment manager hosts every screen of the flow.
     */
    public DocReviewModule(BaseTTUActivity currentActivity, DocTypeEnum docType, Handler mPlayerManagerCallBack) {
    	this.currentActivity = currentActivity;
    	this.docType = docType;
    	this.mPlayerManagerCallBack = mPlayerManagerCallBack;
    	dialog = new Dialog(currentActivity);
    }
    
	/**
	 * Each call builds a fresh capture fragment and listener. A retake from the preview comes back
	 * here and replaces the preview with the camera again.
	 */
	public void startDocReviewModule() 
	{
        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DocImageCaptureFragment docImageCaptureFragment = new DocImageCaptureFragment();

		DocImageCaptureListener imageCaptureListener = new DocImageCaptureListener(this);

		docImageCaptureFragment.setDocType(docType);
		docImageCaptureFragment.setImageCaptureListener(imageCaptureListener);

		fragmentTransaction.replace(R.id.content_frame, docImageCaptureFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.commit();

		// The interface is called right after commit, so it must already be set before this method
		// runs.
		docReviewModuleInterface.onCameraViewDisplayed();
    }

    /**
     * The photo is stored before it is shown because startDocOCRTask later sends this stored copy,
     * not the image the preview listener receives.
     */
    public void displayCameraPreview(ImageData imageData) 
    {
    	this.imageData = imageData;
        DocImagePreviewListener imagePreviewListener = new DocImagePreviewListener(this);
    	
        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DocImagePreviewFragment docImagePreviewFragment = new DocImagePreviewFragment();
        
        docImagePreviewFragment.setDocType(docType);
        docImagePreviewFragment.setImageData(imageData);
        docImagePreviewFragment.setDocImagePreviewListener(imagePreviewListener);
        
		fragmentTransaction.replace(R.id.content_frame, docImagePreviewFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.commit();
	}

    /**
     * The request is sent before the progress fragment is created. successResponse acts only when
     * the reply's requestID equals this tag, ignoring case.
     */
    public void startDocOCRTask() 
    {
        ServiceBroker serviceBroker = ServiceBroker.getInstance();

        serviceBroker.callDocOcrService(docType, imageData.getImageData(), this, DOC_OCR_SERVICE_REQUEST_TAG, currentActivity);

        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        docOCRProgressFragment = new DocOCRProgressFragment();
        docOCRProgressFragment.setInProgress(true);
        // The progress listener lets the user cancel while OCR runs, and that cancel ends in
        // onDocReviewCancel(null).
        DocOCRProgressListener docOCRProgressListener = new DocOCRProgressListener(this);

		docOCRProgressListener.setImageData(imageData);

		docOCRProgressFragment.setDocOCRProgressListener(docOCRProgressListener);

		fragmentTransaction.replace(R.id.content_frame, docOCRProgressFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.commit();

    }
    
    public void onDocReviewDone (DocReviewResponse resp) {
    	docReviewModuleInterface.onDocReviewDone(resp);
    }
    
    /**
     * Every cancel path ends here. The shared retake counter is reset so that the next capture
     * session counts from zero, and then a click event is recorded before the owner is told.
     */
    public void onDocReviewCancel(DocReviewResponse resp) 
    {
    	DocImagePreviewListener.setRetakeCount(0);

    	Map<String,String> analyticsAttributes = new HashMap<String, String>();
        analyticsAttributes.put("event.properties.ui_element.id", "Cancel Image Capture");
        analyticsAttributes.put("event.event_category", "dom");
        new AnalyticsUtil().trackEvent("click", "OCR Capture",analyticsAttributes);

        docReviewModuleInterface.onDocReviewCancel(resp);
    }
    
    public void onDocReviewError (DocReviewResponse resp) {
    	docReviewModuleInterface.onDocReviewError(resp);
    }
    
    public View getCurrentView() {
		return currentView;
	}

	public DocReviewModuleInterface getDocReviewModuleInterface() {
		return docReviewModuleInterface;
	}

	public void setDocReviewModuleInterface(DocReviewModuleInterface docReviewModuleInterface) {
		this.docReviewModuleInterface = docReviewModuleInterface;
	}

	@Override
	public void noNetworkConnection() {

		docOCRProgressFragment.stopOcrProgress();

		LogUtil.e(TAG, currentActivity.getResources().getString(R.string.no_internet));

		// Message.obtain sets the handler as the message's target, so the Player event is
		// delivered on that handler's thread.
		Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_NO_NETWORK_CONNECTION);
        mPlayerManagerCallBack.sendMessage(msg);
	}

	@Override
	public void successResponse(String data, String requestID, String requestTag, Bundle requestBundle) 
	{
		// A reply whose requestID is null, or does not equal DOC_OCR_SERVICE_REQUEST_TAG (case
		// ignored), is ignored.
		if(requestID != null) 
		{
			if(DOC_OCR_SERVICE_REQUEST_TAG.equalsIgnoreCase(requestID)) 
			{
				try 
				{
					docOCRProgressFragment.setInProgress(false);
					DocReviewListener docReviewListener = new DocReviewListener(this);
					// The review manager is built from the stored photo, its scale factor and the
					// raw OCR response string. The review listener routes its done, cancel and
					// error results back to this module.
					docReviewManager = new DocReviewManager(currentActivity,imageData.getImageData(), imageData.getImageScaleFactor(), data, this.docType, docReviewListener);
					if(docReviewManager != null)
					{
						FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
						FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
						Fragment fragment=docReviewManager.getFragment();

						// Skip if the review fragment is already showing
						Fragment frag = currentActivity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
						// The early return also skips setting currentView and the success
						// analytics event, so a repeat reply for a screen already showing sends no
						// second event.
						if (frag != null && frag.getClass().equals(fragment.getClass())) {
							return;
						}

						fragmentTransaction.replace(R.id.content_frame, fragment);
						fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
						fragmentTransaction.commit();
					}
					// getCurrentView returns the value stored here.
					currentView = docReviewManager.getFragment().getView();

					Map<String,String> analyticsAttributes = new HashMap<String, String>();
					analyticsAttributes.put("event.event_category", "app");
					new AnalyticsUtil().trackEvent("data_extraction_success", "OCR Capture",analyticsAttributes);
				}
				catch(Exception exception) {
					LogUtil.e(TAG, exception.getMessage(), exception);
				}
			}
		}
	}

	@Override
	public void errorResponse(Object error, String tag, String appContext) {
		
		// A null error is logged and reported as an empty string.
		LogUtil.e(TAG+tag, ((error != null)?error.toString():""));
		docOCRProgressFragment.stopOcrProgress();

		Map<String,String> analyticsAttributes = new HashMap<String, String>();
		analyticsAttributes.put("event.event_category", "Error");
		analyticsAttributes.put("event.properties.error.detail", ((error != null) ? error.toString() : ""));
		new AnalyticsUtil().trackEvent("data_extraction_failure", "OCR Capture",analyticsAttributes);

		// Unlike noNetworkConnection, this path records a data_extraction_failure event before
		// notifying the player.
		Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_RESPONSE);
        mPlayerManagerCallBack.sendMessage(msg);
	}

}
