/*
 * Sends a user's chat turn from the player to the conversation service and returns the service's
 * reply through the player's callback. handleServiceRequest flattens the request, fires analytics
 * beacons, serializes the map to JSON and submits it through ServiceBroker, which calls back into
 * successResponse, errorResponse or noNetworkConnection on this object. A success wraps the
 * re-decoded reply for the player. A failure goes to handleError, which offers one retry dialog
 * and, on a later failure, raises a network-error event on ChatFlow. The stored body, context,
 * callback and retry count are instance state shared by these steps, so handleServiceRequest must
 * run before any retry.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.servicerequests;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.facebook.react.bridge.ReadableMap;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.utils.PlayerUtil;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Conversation chat Message Request
 */
public class ConversationChatMessageRequest extends BaseServiceRequest implements ServiceBrokerCallbacks {

    /**
     * JSON body built once per handleServiceRequest; every retry resends it unchanged.
     */
    private String mRequestContent;
    private Context mContext;
    private ExternalRequestCallback mExternalRequestCallback;
    /**
     * Counts failed attempts for this instance and is never reset, so only the first failure
     * offers a retry.
     */
    private int mRetryCount;

    public static final String IDENTIFIER = "sendConversationChatMessage";


    public static final String EXTERNAL_ACTION_SUCCESS_RESPONSE_KEY = "responses";
    public static final String CHAT_SERVICE_REQUEST_INPUT_KEY = "input";
    public static final String REQUEST_MAP_MESSAGE_KEY = "message";

    @Override
    public void handleServiceRequest(Context caller, String serviceRequestIdentifier, ReadableMap request, ExternalRequestCallback callback) {
        mExternalRequestCallback = callback;
        this.mContext = caller;

        Map<String, Object> requestMap = PlayerUtil.recursivelyDeconstructReadableMap(request);

        // The cast needs the flattened map to be a HashMap. The beacons are sent before the
        // network call, so they fire even when the call later fails.
        sendUserResponseData((HashMap<String, Object>) requestMap);

        mRequestContent = new JSONObject(requestMap).toString();
        doNetworkRequest();
    }

    private void doNetworkRequest() {
        // The same "response" suffix is used when endpoint errors are logged to the server.
        String url = Configuration.getConvoUi().getEndpointUrl()+"response";

        // Records the start event that the no-network, success and error records name as their
        // paired start.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, null);

        // This object receives the broker's callbacks; the last argument is 60 * 1000 = 60000.
        ServiceBroker.getInstance().submitConvoJobService(url, mRequestContent, ConversationChatMessageRequest.this, "convoUIJobService",mContext,60*1000);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void noNetworkConnection() {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK,
                StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
        // Passing null means the HTTP 500 recovery branch of handleError can't be taken after the
        // retry is spent.
        handleError(null);
    }

    @Override
    public void successResponse(String response, String requestId, String tag, Bundle bundle) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE,
                StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);

        String responseString = response;
        try {
            // Re-reads the ISO-8859-1 bytes as UTF-8, so text whose UTF-8 bytes arrived as Latin-1
            // is repaired, for example "Ã©" becomes "é". If the decode throws, responseString
            // keeps the raw reply.
            responseString = new String(response.getBytes("ISO-8859-1"), "UTF-8");
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE,
                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
        } catch (UnsupportedEncodingException e) {
            String errorMessage = "UnsupportedEncodingException=" + e.getMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_UNSUPPORTED_ENCODING_EXCEPTION,
                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);
        }

        Map<String, Object> actionMap = new HashMap<>();
        actionMap.put(EXTERNAL_ACTION_SUCCESS_RESPONSE_KEY, responseString);

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("data", actionMap);

        // The player receives {"data":{"responses":<reply text>}} with SUCCESS status.
        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
    }

    @Override
    public void errorResponse(Object error, String requestId, String tag) {

        String errorMessage = "Error=" + error.toString();
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE,
                StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);

        VolleyError volleyErr = null;
         String errorMsg ="";
        // For a non-Volley error the logged message stays empty and handleError gets null.
        if (error instanceof VolleyError) {
            volleyErr = (VolleyError) error;

            errorMsg = volleyErr.getMessage();
            // A null or empty message falls back to the error's toString, so the server log
            // carries some text.
            if (errorMsg == null || errorMsg.isEmpty()) {
                errorMsg = volleyErr.toString();
            }

        }

        ConvoUIUtil.logConvoUiEndpointErrorToServer("response", errorMsg);
        handleError(volleyErr);
    }

    public String getRequestContent() {
        return mRequestContent;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    private void handleError(VolleyError error) {
        // Counts up before the check: the first failure (count 1) offers a retry, and the second
        // (count 2) skips the dialog and goes to ChatFlow.
        mRetryCount++;
        // If retry count < 2
        if (mRetryCount < 2) {
            // With a finishing activity no dialog is shown and no event is sent, but the attempt
            // is still counted.
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            if (mContext != null) {
                // The dialog can't be cancelled, so the user can only press OK, which resends the
                // stored body through doNetworkRequest.
                new AlertDialog.Builder(mContext).
                        setMessage(R.string.convoui_conversation_chat_error_message).
                        setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doNetworkRequest();
                            }
                        }).
                        setCancelable(false)
                        .create().show();
            }
            return;
        }

        // If 500 error from server
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 500) {
            Bundle launchArgs = new Bundle();
            launchArgs.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", "{\"actionName\":\"deadEndRecovery\",\"confirm\":\"\",\"deny\":\"\"}");
            ChatFlow.getInstance().handleExternalEvent("EVENT_NETWORK_ERROR", launchArgs);
        } else {
            ChatFlow.getInstance().handleExternalEvent("EVENT_NETWORK_ERROR", null);

        }
    }

    private void sendUserResponseData(HashMap<String, Object> requestMap) {

        // input and data are read with unchecked casts; whether data is present decides if the
        // beacon records text entry or a click.
        String input = (String) requestMap.get(CHAT_SERVICE_REQUEST_INPUT_KEY);
        HashMap<String, String> data = (HashMap<String, String>) requestMap.get("data");

        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        // No data map means the user typed the message: the beacon gets an empty flow and the
        // input is kept as search text.
        if (data == null) {

            convoUIBeaconUtil.sendBotCategoryBeacon("userResponse", "text entry", "", input, ConvoUIBeaconUtil.getScreenId());

            ConvoUIBeaconUtil.setUserSearchText(input);

        } else {
            convoUIBeaconUtil.sendBotCategoryBeacon("userResponse", "click", data.get("flow"), input, ConvoUIBeaconUtil.getScreenId());

            // This is an exact, case-sensitive match, and only this input also sends the contact
            // visit beacon.
            if ("Get live help".equals(input)) {
                convoUIBeaconUtil.sendContactVisitBeacon(ConvoUIBeaconUtil.getScreenId());
            }
        }

    }
}
