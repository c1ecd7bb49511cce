/*
 * Receives JSON messages that the help web page posts through the JavaScript bridge and turns them
 * into controller updates. postMessage parses the message's "type" and "event.url", then moves to
 * the activity's UI thread. There, updateController maps the type to an event code. For most
 * events it hides images and notifies the callback; for a failed fetch it switches the views to
 * the dialog frame and marks the panel closed. All state lives in the shared controller.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.javascriptinterface;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PonJavaScriptInterface {

    private static final String TAG = "PonJavaScriptInterface";

    /**
     * Shared controller that gives access to the activity, the views, the link model and the
     * callback; every update goes through it.
     */
    private PointOfNeedController mController;


    public PonJavaScriptInterface(PointOfNeedController controller) {
        mController = controller;
    }


    /**
     * Called from JavaScript with a JSON message holding a "type" and an "event" with a "url".
     */
    @JavascriptInterface
    public void postMessage(String message) {

        // Without an activity there is no UI thread to post to, so the message is dropped
        // silently.
        if (message == null || mController.getActivity() == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(message);
            final String messageType = jsonObject.getString("type");

            if (messageType == null) {
                return;
            }
            // A message that lacks "event" or its "url" throws JSONException here and is only
            // logged, so even types that ignore the URL need it present.
            final String event_url = jsonObject.getJSONObject("event").getString("url");
            final String fmessageType = messageType;

            // update controller on UI_THREAD
            mController.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Bridge calls arrive off the UI thread, and updateController changes view
                    // visibility, so the work is posted to the UI thread.
                    updateController(fmessageType, event_url);
                }
            });

        } catch (JSONException e) {
            Logger.d(Logger.Type.SERVER, TAG, "exception while parsing ishPostMessage json response");
        }
    }


    private void updateController(String messageType, String event_url) {
        ExternalLinkModel externalLinkModel = mController.getExternalLinkModel();
        // -1: unknown, 0: link clicked, 1: did mount, 2: fetched, 3: fetch failed
        int eventType = -1;

        // An unrecognised type leaves eventType at -1, which matches no case below, so the message
        // is ignored. For example, "VIEW.FETCHED" gives 2 and "VIEW.DID_MOUNT" gives 1.
        switch (messageType) {
            case "VIEW.LINK_CLICKED":
                eventType = 0;
                break;

            case "VIEW.DID_MOUNT":
                eventType = 1;
                break;

            case "VIEW.FETCHED":
                eventType = 2;
                break;

            case "VIEW.FETCH_FAILED":
                eventType = 3;
                break;
        }

        switch (eventType) {
            case 0:
            case 1:
                mController.hideRelativeImages();
                if (mController.getIPonCallback() != null) {
                    mController.getIPonCallback().onPonLoadFinished(externalLinkModel);
                }
                break;

            // Only this case writes the message URL into the shared model before notifying, so the
            // callback sees the fetched URL. The whole step is skipped when the model is null.
            case 2:
                mController.hideRelativeImages();
                if(mController.getIPonCallback() != null && externalLinkModel != null) {
                    externalLinkModel.setUrl(event_url);
                    mController.getIPonCallback().onPonLoadFetchFinished(externalLinkModel);
                }
                break;

            case 3:
                // On failure the dialog frame is shown and the help area and web view are hidden,
                // with INVISIBLE keeping the web view's layout space. The error is then reported
                // and the panel marked closed.
                mController.getDialogFrame().setVisibility(View.VISIBLE);
                mController.getHelpArea().setVisibility(View.GONE);
                mController.getPonWebView().setVisibility(View.INVISIBLE);

                if (mController.getIPonCallback() != null) {
                    mController.getIPonCallback().onPonLoadError(externalLinkModel);
                }

                mController.setPonClosed(true);
                break;
        }
    }

}
