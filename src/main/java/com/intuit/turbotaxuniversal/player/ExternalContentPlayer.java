/*
 * Shows a landing screen with two choices, hands the "snap" choice to a doc review module for
 * camera capture, OCR and review, then posts the reviewed W2 data as XML to a server and reports
 * each step to the player manager through Handler messages. Control runs startPlayer,
 * displayOCRLandingScreen, startDocReview, the module callbacks,
 * submitOCRDataToOrchestrationService, then successResponse or errorResponse. mCurrentState
 * decides which view getPlayerView returns and how reloadPreviousPage and tryLoadingPageAgain
 * retry, while response and mDocReviewDone let a failed upload be resent without submitting twice.
 * This player never pages; it leaves the current question by sending EVENT_REJECT_CONTENT
 * messages.
 */
package com.intuit.turbotaxuniversal.player;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.VolleyError;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewAnalyticsData;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.doc.review.DocReviewModule;
import com.intuit.turbotaxuniversal.appshell.fragments.DocOCRProgressFragment;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.servicebroker.VolleyRequestQueue;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// handles doc review
public class ExternalContentPlayer extends Player implements ServiceBrokerCallbacks {

    /**
     * Passed to the service broker with the upload, whose result comes back to successResponse or
     * errorResponse on this object.
     */
    private static final String REQUEST_TAG = "ocrResponse";
    public static final String PARAM_FDP_OCR_DATA = "fdpOCRData";
    /**
     * Appended to the configured web server base and followed by uid, "/", app:pt and "/?" plus
     * the query string built in submitOCRDataToOrchestrationService.
     */
    public static final String OCR_PATH = "/services/imports/processOCRData/";

    public static final String ORC_PARAM_ENTITY_KEY = "entityKey";
    public static final String ORC_PARAM_TAX_RETURN_UUID = "taxReturnUUID";
    public static final String ORC_PARAM_DOC_UUID = "docUUID";
    public static final String ORC_PARAM_COPYNUM = "copynum";

    private View mOCRLandingView = null;
    /**
     * -1 means no OCR step is active; it is set back to -1 once review is done, and any value
     * other than the landing state makes getPlayerView ask the doc review module for its view.
     */
    private int mCurrentState = -1;
    private static final int OCR_STATE_LANDING_SCREEN = 101;
    private static final int OCR_STATE_CAMERA_VIEW = 102;
    private static final int OCR_STATE_IMAGE_PREVIEW_READY = 103;
    private static final int OCR_STATE_DOC_REVIEW = 104;
    private static final int OCR_STATE_DOC_REVIEW_EDIT = 105;
    private static final int OCR_STATE_FRAME_MODE = 106;

    /**
     * Created anew on each snap tap in startDocReview, replacing any earlier module.
     */
    private DocReviewModule mDocReviewModule;

    private ProgressDialog progressDialog;

    /**
     * Last reviewed response, kept so tryLoadingPageAgain can resend it; reloadPreviousPage clears
     * it when it reopens the camera.
     */
    private DocReviewResponse response;

    /**
     * Makes onDocReviewDone submit only once; reloadPreviousPage and tryLoadingPageAgain reset it
     * so a new review or retry can submit again.
     */
    private boolean mDocReviewDone = false;

    /**
     * Set after a camera failure has been reported, so repeat failures send no second
     * EVENT_NO_CAMERA and reloadPreviousPage rejects the question instead of reopening the camera;
     * cleared when the camera view appears.
     */
    private boolean cameraInitializationError;

    private DocTypeEnum docType;

    private Context ctx;

    @Override
    public View getPlayerView() {
        // In the landing state the inflated landing view is returned; every other state, including
        // -1 after review, uses the module's current view, so startDocReview must have run first.
        View v;
        if (OCR_STATE_LANDING_SCREEN == mCurrentState) {
            v = mOCRLandingView;
        } else {
            v = mDocReviewModule.getCurrentView();
        }
        return v;
    }

    @Override
    public void onActionItemClick(ActionBarItemParcelable item) {
    }

    public ExternalContentPlayer(Context context, Handler playerManagerCallBack, PlayerManager playerManager) {
        super(context, playerManagerCallBack, playerManager);
        this.ctx = context;
    }

    /**
     * The content string is kept for every later reject message and for reading upload parameters
     * in submitOCRDataToOrchestrationService.
     */
    public void startPlayer(String startContent, Bundle data) {
        mStartContent = startContent;
        mData = data;
        displayOCRLandingScreen();
    }

    /**
     * This method displays the Landing screen for Doc Review
     */
    private void displayOCRLandingScreen() {
        // The state is set before the view-ready message goes out so getPlayerView returns the
        // landing view when the manager asks.
        mCurrentState = OCR_STATE_LANDING_SCREEN;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the manager attaches it after fetching it through
        // getPlayerView.
        mOCRLandingView = inflater.inflate(R.layout.ocr_landingscreen, null);

        View snapItView = mOCRLandingView.findViewById(R.id.snap_item);
        //Camera button event listener
        if (snapItView != null) {
            snapItView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startDocReview();
                    beaconOCRAttempt();
                }
            });
        }
        //Type button event listener
        View typeItView = mOCRLandingView.findViewById(R.id.type_it_item);
        if (typeItView != null) {
            typeItView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Typing path: rejects the question with OCR_CAMERA_TYPE_OWN_FLOW_REF true and
                    // the camera error flag false, so the manager can tell a user choosing to type
                    // from a camera failure, then asks it to redraw.
                    Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_REJECT_CONTENT);
                    Intent rejectData = new Intent();
                    rejectData.putExtra("REJECT_DIALOG_TYPE", 0);
                    rejectData.putExtra("REJECT_CONTENT", mStartContent);
                    rejectData.putExtra("OCR_CAMERA_TYPE_OWN_FLOW_REF", true);
                    rejectData.putExtra("OCR_CAMERA_ERROR_REF", false);
                    msg.setData(rejectData.getExtras());
                    mPlayerManagerCallBack.sendMessage(msg);
                    msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_VIEW);
                    mPlayerManagerCallBack.sendMessage(msg);
                    msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_VIEW_READY);
                    mPlayerManagerCallBack.sendMessage(msg);

                    // Logged as a click on "Start By Typing"; the snap button logs its own click
                    // through beaconOCRAttempt.
                    Map<String, String> properties = new HashMap<String, String>();
                    properties.put("event.properties.ui_element.id", "Start By Typing");
                    properties.put("event.event_category", "dom");
                    new AnalyticsUtil().trackEvent("click", "OCR Capture", properties);

                }
            });
        }

        // Invalidate followed by view-ready is the pair sent after each view change here,
        // prompting the manager to fetch getPlayerView again.
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_VIEW);
        mPlayerManagerCallBack.sendMessage(msg);
        msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_VIEW_READY);
        mPlayerManagerCallBack.sendMessage(msg);
    }

    /**
     * starts doc review module
     */
    private void startDocReview() {
        LogUtil.i("OCR", "mStartContent is" + (TextUtils.isEmpty(mStartContent) ? "null" : "non null"));

        // doc type is fixed to W2
        docType = DocTypeEnum.W2;
        // The module is bound to whatever activity is current at tap time and gets the same
        // Handler, so it can send messages to the manager directly.
        BaseTTUActivity context = mPlayerManager.getCurrentActivity();
        mDocReviewModule = new DocReviewModule(context, docType, mPlayerManagerCallBack);
        DocReviewModule.DocReviewModuleInterface moduleInterface = new DocReviewModule.DocReviewModuleInterface() {
            /**
             * This is a call back method by the Doc Review module when the camera view pops up for image capture
             */
            @Override
            public void onCameraViewDisplayed() {
                LogUtil.i("OCR", "onCameraViewDisplayed");
                // Clearing the flag on a successful camera start lets a later failure be reported
                // again.
                cameraInitializationError = false;
                Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_VIEW);
                mPlayerManagerCallBack.sendMessage(msg);

                msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_VIEW_READY);
                mPlayerManagerCallBack.sendMessage(msg);
                mCurrentState = OCR_STATE_CAMERA_VIEW;
            }

            /**
             * This is a call back method by the Doc Review module at the end of process OCR task
             */
            @Override
            public void onDocOCRFinish(Boxes boxes) {
                LogUtil.i("OCR", "onDocOCRFinish");
                Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_VIEW);
                mPlayerManagerCallBack.sendMessage(msg);

                msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_VIEW_READY);
                mPlayerManagerCallBack.sendMessage(msg);
                mCurrentState = OCR_STATE_DOC_REVIEW;
            }

            /**
             * This is a call back method by the Doc Review module when doc review is done
             */
            @Override
            public void onDocReviewDone(DocReviewResponse response) {
                LogUtil.i("OCR", "onDocReviewDone");
                // With the state at -1, getPlayerView keeps returning the module's view until a
                // reject or reload moves on.
                mCurrentState = -1;
                // Analytics go out on every done callback, but the upload only on the first one
                // until the flag is reset.
                sendDataForAnalytics(response);

                if (!mDocReviewDone) {
                    submitOCRDataToOrchestrationService(response);
                    mDocReviewDone = true;
                }
                // No marketing scan event: the app's marketing trackers are set up only for the
                // screens of the Hilt app.
            }

            /**
             * This is a call back method by the Doc Review module when the doc review is canceled by the user
             */
            @Override
            public void onDocReviewCancel(DocReviewResponse response) {
                // Cancel path: clears the review view, then rejects the question with
                // DOC_REVIEW_REF true so the manager knows the reject came from a cancelled
                // review.
                Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_DOC_REVIEW_VIEW);
                mPlayerManagerCallBack.sendMessage(msg);
                //On cancellation of docreview, reject the question topic
                msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_REJECT_CONTENT);
                Intent rejectData = new Intent();
                rejectData.putExtra("REJECT_DIALOG_TYPE", 0);
                rejectData.putExtra("REJECT_CONTENT", mStartContent);
                rejectData.putExtra("DOC_REVIEW_REF", true);
                msg.setData(rejectData.getExtras());
                mPlayerManagerCallBack.sendMessage(msg);
                BaseTTUActivity context = mPlayerManager.getCurrentActivity();
                context.getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
            }

            /**
             * This is a call back method by the Doc Review module when there is an error during Doc Review
             */
            @Override
            public void onDocReviewError(DocReviewResponse response) {

            }

            /***
             * This is a call back from Doc Review module when the camera cannot be initialized for capturing the image
             * @param e an Exception object
             */
            @Override
            public void onCameraInitialzationFailure(Exception e) {
                // Only the first failure since the last successful camera start is reported; later
                // ones in the same run do nothing.
                if (!cameraInitializationError) {
                    Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_NO_CAMERA);
                    mPlayerManagerCallBack.sendMessage(msg);
                    cameraInitializationError = true;
                    BaseTTUActivity context = mPlayerManager.getCurrentActivity();
                    context.getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
                }
            }
        };
        // The callbacks must be attached before startDocReviewModule, or the module's first events
        // would have no listener.
        mDocReviewModule.setDocReviewModuleInterface(moduleInterface);

        mDocReviewModule.startDocReviewModule();
    }

    /**
     * Sends the device id as tid; the summary is added only when both the response and its
     * analytics data are non-null, and the page view is tracked either way.
     */
    private void sendDataForAnalytics(DocReviewResponse docRewiewResponse) {
        String deviceId = AppDataModel.getInstance().getDeviceId();

        Map<String, String> properties = new HashMap<String, String>();
        // add tid
        properties.put("event.properties.import_data.tid", deviceId);

        if (docRewiewResponse != null) {
            // add doc review analytics data as string
            DocReviewAnalyticsData docReviewAnalyticsData = docRewiewResponse.getDocReviewAnalyticsData();
            if (docReviewAnalyticsData != null) {
                properties.put("event.properties.import_data.summary", docReviewAnalyticsData.toString());
            }
        }
        properties.put("event.event_category", "page");
        new AnalyticsUtil().trackEvent("PageView", "Document Review", properties);
    }

    /**
     * This method integrates with the orchestration service to send the OCR data to DES.
     */
    private void submitOCRDataToOrchestrationService(DocReviewResponse response) {
        // Saved before the request is built so tryLoadingPageAgain can resend the same reviewed
        // data after a failure.
        this.response = response;

        LogUtil.i("OCRPlayer", "submitOCRDataToOrchestrationService called");

        // Names to read from the start content; formSetUuid and formUuid are sent under the server
        // names taxReturnUUID and docUUID.
        List<String> paramsList = new ArrayList<String>();
        paramsList.add(ORC_PARAM_ENTITY_KEY);
        paramsList.add("formSetUuid");
        paramsList.add("formUuid");
        paramsList.add(ORC_PARAM_COPYNUM);

        Bundle nameValueParams = mPlayerManager.getParamsFromContent(mStartContent, paramsList);
        // For entityKey E1, formSetUuid S1 and formUuid F1 this gives
        // "formType=w2&entityKey=E1&taxReturnUUID=S1&docUUID=F1".
        String nameValueParamStr = "formType=" + "w2" + "&" +
                ORC_PARAM_ENTITY_KEY + "=" + nameValueParams.getString(ORC_PARAM_ENTITY_KEY) + "&" +
                ORC_PARAM_TAX_RETURN_UUID + "=" + nameValueParams.getString("formSetUuid") + "&" +
                ORC_PARAM_DOC_UUID + "=" + nameValueParams.getString("formUuid");

        String strOCRData = null;
        //Convert OCRData object into XML String
        String ocrXMLData = response.getReviewedDataAsXml();
        LogUtil.println("DOC_REVIEW_RESPONSE getXMLFromObject");
        try {
            // The XML is URL-encoded once and joined to the query as the fdpOCRData parameter.
            strOCRData = "&" + PARAM_FDP_OCR_DATA + "=" + URLEncoder.encode(ocrXMLData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("ExternalContentPlayer", e.getMessage(), e);
        }

        // Account values from AuthUtil.authmodel form the path, so that model must be filled
        // before an upload.
        String url = Configuration.getTTUWebServer(mContext) + OCR_PATH + AuthUtil.authmodel.getUid() + "/" + AuthUtil.authmodel.getApp() + ":" + AuthUtil.authmodel.getPt() + "/?" + nameValueParamStr + strOCRData;

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("intuit_appid", Configuration.getAppId());
        headers.put("intuit_country", Configuration.getCountry());
        headers.put("intuit_locale", Configuration.getLangLocale());
        headers.put("intuit_offeringid", Configuration.getOfferingId());
        // The device id doubles as request id, transaction id and device id header.
        headers.put("intuit_requestid", AppDataModel.getInstance().getDeviceId());
        headers.put("intuit_tid", AppDataModel.getInstance().getDeviceId());
        headers.put("intuit_deviceid", AppDataModel.getInstance().getDeviceId());
        headers.put("intuit_offeringversion", "1.0");

        try {
            // The body "fdpOCRData=<xml>" is URL-encoded twice, so "a=<" becomes "a%3D%3C" and
            // then "a%253D%253C".
            String strData = PARAM_FDP_OCR_DATA + "=" + ocrXMLData;
            strData = URLEncoder.encode(strData, "UTF-8");
            strData = URLEncoder.encode(strData, "UTF-8");

            ((TurboTaxUniversalApp) mContext).getServiceBroker().callOrchestrationService(
                    mContext,
                    url,
                    headers,
                    strData,
                    this,
                    REQUEST_TAG,
                    "application/x-www-form-urlencoded");

            // A dialog is only opened when none is showing, so a resend during an open dialog does
            // not stack a second one; every response and retry path dismisses it.
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                // Indeterminate and not cancelable, so the user waits for successResponse or
                // errorResponse to dismiss it.
                progressDialog = ProgressDialog.show(mPlayerManager.getCurrentActivity(), null, null, true, false);
                progressDialog.setContentView(R.layout.progress_bar_layout);
                progressDialog.show();
            }

            Map<String, String> properties = new HashMap<String, String>();
            properties.put("event.event_category", "app");
            new AnalyticsUtil().trackEvent("OCR send to DES", properties);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("OCR", "UnsupportedEncodingException", e);
        } catch (Exception ex) {
            LogUtil.e("OCR", ex.getMessage(), ex);
        }
    }

    /**
     * Paging is not supported; this player leaves the question only through reject-content
     * messages.
     */
    public boolean hasNextPage() {

        return false;
    }

    public boolean hasPreviousPage() {

        return false;
    }

    public void navigateForward() {

    }

    public void navigateBack() {

    }

    public void destroyPlayer() {

    }

    public ProcessBar getTopicList() {
        return null;
    }

    public RefundInfo getRefundInfo() {
        return null;
    }

    @Override
    public String getCurrentControlData() {
        return null;
    }

    @Override
    public void noNetworkConnection() {
        // Forwards the broker's no-network notice to the manager as a message.
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_NO_NETWORK_CONNECTION);
        mPlayerManagerCallBack.sendMessage(msg);
    }

    @Override
    public void successResponse(String result, String request_id, String request_tag, Bundle requestBundle) {
        // Success dismisses the dialog, restores the app title and rejects the question so
        // navigation moves past it.
        LogUtil.i("OCRPlayer", "Success response");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        BaseTTUActivity context = mPlayerManager.getCurrentActivity();
        context.getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
        moveNextFromPlayer();
    }

    @Override
    public void errorResponse(Object error, String request_id, String request_tag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        String errorResp = "";
        // The error body is read from the VolleyError's network response when present, using the
        // platform default charset; otherwise only an empty string is logged.
        if (error != null && ((VolleyError) error).networkResponse != null && ((VolleyError) error).networkResponse.data != null) {
            errorResp = new String(((VolleyError) error).networkResponse.data);
        }
        LogUtil.e("OCRPlayer", "Error response: " + errorResp);
        BaseTTUActivity context = mPlayerManager.getCurrentActivity();
        context.getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);

        // The manager is told of the failure; the saved response stays so tryLoadingPageAgain can
        // resend it.
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_RESPONSE);
        mPlayerManagerCallBack.sendMessage(msg);

        Map<String, String> properties = new HashMap<String, String>();
        properties.put("event.event_category", "Error");
        properties.put(AnalyticsUtil.PROPERTY_SCREEN_ID, "Doc Review");
        new AnalyticsUtil().trackError("Upload OCR Error", properties);
    }

    /**
     * After successful OCR data is sent to DES then reject the question so that navigation to next question happens
     */
    private void moveNextFromPlayer() {
        // Both flags are false here, marking a normal completion rather than a typing choice or a
        // camera error.
        Intent rejectData = new Intent();
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_REJECT_CONTENT);
        rejectData.putExtra("REJECT_DIALOG_TYPE", 0);
        rejectData.putExtra("REJECT_CONTENT", mStartContent);
        rejectData.putExtra("OCR_CAMERA_TYPE_OWN_FLOW_REF", false);
        rejectData.putExtra("OCR_CAMERA_ERROR_REF", false);
        msg.setData(rejectData.getExtras());
        mPlayerManagerCallBack.sendMessage(msg);
        // Cleared after the message is built, so any later reject message from this player carries
        // null content.
        mStartContent = null;
    }

    @Override
    public boolean performValidation() {
        return false;
    }

    @Override
    public boolean isValidContent() {

        return false;
    }

    @Override
    public void reloadPreviousPage() {
        // After a camera failure the question is rejected with OCR_CAMERA_ERROR_REF true;
        // otherwise, at the camera view the saved response is dropped and the camera reopened, and
        // the done flag is reset so the next review uploads.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        //Move from OCR player to question topic
        if (cameraInitializationError) {
            Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_DOC_REVIEW_VIEW);
            mPlayerManagerCallBack.sendMessage(msg);
            //On cancellation of docreview, reject the question topic
            msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_REJECT_CONTENT);
            Intent rejectData = new Intent();
            rejectData.putExtra("REJECT_DIALOG_TYPE", 0);
            rejectData.putExtra("REJECT_CONTENT", mStartContent);
            //Boolean to indicate to the popup is due to OCR camera initialization error
            rejectData.putExtra("OCR_CAMERA_ERROR_REF", true);
            rejectData.putExtra("OCR_CAMERA_TYPE_OWN_FLOW_REF", false);
            msg.setData(rejectData.getExtras());
            mPlayerManagerCallBack.sendMessage(msg);
        } else {
            if (mCurrentState == OCR_STATE_CAMERA_VIEW) {
                response = null;
                //open the camera view
                mDocReviewModule.startDocReviewModule();
            }
            mDocReviewDone = false;
        }
    }

    @Override
    public void tryLoadingPageAgain() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // At the camera view the OCR task is rerun on the module; otherwise a saved response is
        // resent, and with none saved it falls back to reloadPreviousPage.
        if (mCurrentState == OCR_STATE_CAMERA_VIEW) {
            mDocReviewModule.startDocOCRTask();
        } else {
            mDocReviewDone = false;
            if (response != null) {
                submitOCRDataToOrchestrationService(response);
                // Set again right after the resend so a late onDocReviewDone does not upload the
                // same data a second time.
                mDocReviewDone = true;
            } else {
                reloadPreviousPage();
            }
        }
    }

    public void ttServiceError(int msgID) {
        Bundle b = new Bundle();
        b.putInt("error_message_id", msgID);
        // Sends what code 1008 with the message id in the bundle under "error_message_id".
        Message msg = Message.obtain(
                mPlayerManagerCallBack, 1008);
        msg.setData(b);
        mPlayerManagerCallBack.sendMessage(msg);
    }

    public String getNextState() {
        return null;
    }


    /**
     * This method beacons OCR attempt
     */
    private void beaconOCRAttempt() {
        // Logged as a click on "Snap W2 Photo", sent right after startDocReview begins the module.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("event.properties.ui_element.id", "Snap W2 Photo");
        properties.put("event.event_category", "dom");
        new AnalyticsUtil().trackEvent(
                "click", "OCR Capture", properties);
    }

    @Override
    public void stopPlayer() {
        BaseTTUActivity context = mPlayerManager.getCurrentActivity();
        // Only requests tagged "docOCRServiceRequest" are cancelled, and only while an in-progress
        // DocOCRProgressFragment sits in content_frame; the upload tagged REQUEST_TAG is not
        // touched here.
        Fragment existingFragment = context.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (existingFragment != null && existingFragment instanceof DocOCRProgressFragment && ((DocOCRProgressFragment) existingFragment).isInProgress()) {
            VolleyRequestQueue.getInstance().cancelPendingRequests("docOCRServiceRequest");
        }

    }


}
