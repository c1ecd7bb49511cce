/*
 * Handles a player service request by turning the React Native map into a JSON body, posting it to
 * the convo UI "action/response/" endpoint through ServiceBroker, and answering through the stored
 * ExternalRequestCallback. The object passes itself as the ServiceBrokerCallbacks, so the broker's
 * success, error and no-network results come back here. handleServiceRequest must run first,
 * because getResponse and the callbacks read the body, context, callback and retry count it leaves
 * in fields. A failure shows one retry dialog; a second failure raises EVENT_NETWORK_ERROR in
 * ChatFlow.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.servicerequests;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.JsonObject;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.utils.PlayerUtil;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class takes the user's response values received in the body and forwards the values to the ConvoUI.
 */
public class DialogActionResponseRequest extends BaseServiceRequest implements ServiceBrokerCallbacks {
    private static final String TAG = DialogActionResponseRequest.class.getSimpleName();
    public static final String IDENTIFIER = "sendDialogActionResponse";
    /**
     * Key under "data" that holds the response text in the success map.
     */
    public static final String EXTERNAL_ACTION_SUCCESS_RESPONSE_KEY = "responses";

    /**
     * Set once per request and reused unchanged by every retry.
     */
    private String mBody;
    private Context mContext;
    private ExternalRequestCallback mExternalRequestCallback;
    /**
     * Counts failures for this instance; it is never reset, so it decides between the dialog and
     * the network-error event.
     */
    private int mRetryCount;

    @Override
    public void handleServiceRequest(Context context, String serviceName, ReadableMap readableMap, ExternalRequestCallback externalRequestCallback) {
        mExternalRequestCallback = externalRequestCallback;
        mContext = context;

        HashMap<String, Object> map = PlayerUtil.recursivelyDeconstructReadableMap(readableMap);
        Logger.d(Logger.Type.CONSOLE, "ConvoUI" + TAG, "serviceName : " + serviceName + " map : " + map + " externalCallback " + externalRequestCallback);

        JsonObject jsonObject = new JsonObject();
        for(Map.Entry<String, Object> item : map.entrySet()){
            // Each value is stored as its toString text, so a nested map or a number is sent as a
            // JSON string, not as a JSON object or number.
            jsonObject.addProperty(item.getKey(), item.getValue().toString());
        }

        mBody = jsonObject.toString();
        getResponse();
    }

    private void getResponse() {

        Logger.d(Logger.Type.CONSOLE, "ConvoUI" + TAG, "getResponse body : " + mBody);

        String requestUrl = Configuration.getConvoUi().getEndpointUrl() + "action/response/";
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, null, requestUrl);

        // Passing this object as the callback sends the broker's result to successResponse,
        // errorResponse or noNetworkConnection below.
        ServiceBroker.getInstance().submitConvoJobService(requestUrl, mBody, this, "convoUIJobService", mContext, 60000);

    }

    @Override
    public void noNetworkConnection() {
        Logger.d(Logger.Type.CONSOLE, "ConvoUI" + TAG, "noNetworkConnection");
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);

        // No error object exists here, so null goes through the same retry path as a server error.
        handleError(null);
    }


    @Override
    public void successResponse(String responses, String s, String s1, Bundle bundle) {

        try {
            // Reads the text's ISO-8859-1 bytes back as UTF-8. For example, "é" sent as UTF-8
            // bytes C3 A9 but read as Latin-1 arrives as "Ã©" and becomes "é" again. If this
            // throws, the text is passed on unchanged.
            responses = new String(responses.getBytes("ISO-8859-1"), "UTF-8");
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE,
                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);

        } catch (UnsupportedEncodingException e) {

            String errorMsg  = "UnsupportedEncodingException=" + e.getMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_UNSUPPORTED_ENCODING_EXCEPTION,
                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMsg);
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(EXTERNAL_ACTION_SUCCESS_RESPONSE_KEY, responses);
        Map<String, Object> successMap = new HashMap<>();
        successMap.put("data", dataMap);

        // The player receives {data: {responses: text}}.
        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, successMap);
    }

    @Override
    public void errorResponse(Object errorMsg, String s, String s1) {
        // Stays empty for non-Volley errors; for a VolleyError with no message, its toString text
        // is used instead.
        String errPlayerException = "";
        VolleyError err = null;
        if (errorMsg instanceof VolleyError) {
            err = (VolleyError) errorMsg;
            errPlayerException = err.getMessage();
            if (errPlayerException == null || errPlayerException.isEmpty()) {
                errPlayerException = err.toString();
            }
        }

        String errorMessage = "errorMsg=" + errorMsg.toString() + " ^ err=" + errPlayerException;
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE,
                StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);

        // Error log the exception
        ConvoUIUtil.logConvoUiEndpointErrorToServer("action/response/", errPlayerException);

        handleError(err);
    }

    private void handleError(VolleyError err) {
        // Trace: the first failure sets the count to 1, which is below 2, so a dialog is shown;
        // the second failure sets it to 2 and raises the event.
        mRetryCount = mRetryCount + 1;
        if (mRetryCount < 2) {
            if (mContext instanceof Activity) {
                // No dialog for a finishing activity
                boolean isFinishing = ((Activity) mContext).isFinishing();
                if (isFinishing) {
                    // Returns with no dialog and no event, but the failure has already been
                    // counted.
                    return;
                }
            }

            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setMessage(R.string.convoui_conversation_chat_error_message)

                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // OK posts the same stored body again; the dialog cannot be cancelled,
                            // so this is its only way out.
                            getResponse();
                        }
                    })
                    .setCancelable(false)
                    .create();
            dialog.show();
        } else {
            ChatFlow.getInstance().handleExternalEvent("EVENT_NETWORK_ERROR", null);
        }
    }
}
