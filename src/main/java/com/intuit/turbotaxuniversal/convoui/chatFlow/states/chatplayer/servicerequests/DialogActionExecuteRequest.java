/*
 * Carries out device-side actions the chat player asks for, picked by the request's "actionName",
 * and answers through the player's callback. handleServiceRequest flattens and stores the request,
 * then dispatches. Most branches answer at once. The microphone branch answers later through
 * handleServiceRequestComplete once ChatFlow's callback reports the permission result, and the
 * phone-dial branch answers when the user taps a dialog button. Most replies have the shape
 * {"data":{"result":v}}, where v is copied from the request under "affirmative" or "negative". The
 * context and callback are static and so shared by all instances, while the request map belongs to
 * each instance.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.servicerequests;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.react.bridge.ReadableMap;
import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.utils.PlayerUtil;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.convoui.NetworkTestUtil;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.convoui.chatFlow.interfaces.ChatFlowCallback;

import java.util.HashMap;
import java.util.Map;

public class DialogActionExecuteRequest extends BaseServiceRequest implements ServiceBrokerCallbacks {

    public static final String IDENTIFIER = "executeDialogAction";

    public static final String PUSH_NOTIFICATIONS_IDENTIFIER = "pushNotificationPermissions";

    /**
     * Keys read from or written to the request and reply maps; the action-name constants are
     * matched case-insensitively against the request's "actionName".
     */
    private static final String ACTION_NAME = "actionName";
    private static final String CONFIRM = "confirm";
    private static final String DENY = "deny";
    private static final String SMARTLOOK_STATUS = "sosStatusAction";
    private static final String MICROPHONE_PERMISSIONS = "checkPermissionsMic";
    private static final String CHECK_NETWORK_SPEED = "checkNetworkSpeed";
    private static final String DATA = "data";
    private static final String RESULT = "result";
    private static final String AFFIRMATIVE_RESPONSE = "affirmative";
    private static final String NEGATIVE_RESPONSE = "negative";
    private static final String MINIMIZE_SOS = "minimizeSos";
    private static final String PHONE_DIAL = "phoneDial";
    private static final String SHOW_MAIN_MENU = "showMainMenu";
    private static final String INITIATE_CALL = "initiateCall";

    private static final String PUSH_NOTIFS_PERMISSIONS = "checkPermissionsPushNotifs";
    private static final String TAG = DialogActionExecuteRequest.class.getSimpleName();

    private Map<String, Object> requestMap;
    /**
     * Static, so every instance shares the latest caller and callback, and a later request
     * replaces them before an earlier deferred reply, such as a permission answer or a dialog tap,
     * is sent.
     */
    private static Context mContext;
    private static ExternalRequestCallback mExternalRequestCallback;


    @Override
    public void handleServiceRequest(Context caller, String serviceRequestIdentifier, ReadableMap request, ExternalRequestCallback callback) {
        Map<String, Object> requestMap = PlayerUtil.recursivelyDeconstructReadableMap(request);
        // Kept on the instance because addDataToMap, the dial dialog's buttons and
        // handleServiceRequestComplete read it after this method returns.
        this.requestMap = requestMap;
        mExternalRequestCallback = callback;
        mContext = caller;

        // A missing or unmatched "actionName" is answered with ERROR.
        Object actionNameValue = requestMap.get(ACTION_NAME);
        String actionName = actionNameValue != null ? actionNameValue.toString() : null;
        // A null actionName fails every equalsIgnoreCase check and reaches the ERROR branch.
        if (MICROPHONE_PERMISSIONS.equalsIgnoreCase(actionName)) {
            sendMicrophonePermissions();
        } else if (PUSH_NOTIFS_PERMISSIONS.equalsIgnoreCase(actionName)) {
            sendPushNotificationPermissions();
        } else if (CHECK_NETWORK_SPEED.equalsIgnoreCase(actionName)) {
            // Passes the name as received, so its case in the reply matches the request.
            checkNetworkSpeed(actionName);
        } else if (SMARTLOOK_STATUS.equalsIgnoreCase(actionName)) {
            handleSmartLookAction();
        } else if (MINIMIZE_SOS.equalsIgnoreCase(actionName)) {
            handleMinimizeSOSAction();
        } else if (PHONE_DIAL.equalsIgnoreCase(actionName)) {
            handlePhoneDialAction();
        } else if (SHOW_MAIN_MENU.equalsIgnoreCase(actionName)){
            // The constant is used as a key: the reply carries the request's value stored under
            // "showMainMenu" or "initiateCall".
            handleGlobalNavigationAction(SHOW_MAIN_MENU);
        } else if(INITIATE_CALL.equalsIgnoreCase(actionName)){
            handleGlobalNavigationAction(INITIATE_CALL);
        } else {
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    /**
     * Nothing in this class submits a broker request. Of the three broker callbacks, only
     * errorResponse answers, and it answers with ERROR.
     */
    @Override
    public void noNetworkConnection() {
    }

    @Override
    public void successResponse(String response, String requestId, String tag, Bundle bundle) {
    }

    @Override
    public void errorResponse(Object error, String requestId, String tag) {
        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
    }

    /**
     * The reply is deferred: SUCCESS or ERROR is sent later from handleServiceRequestComplete once
     * the permission result arrives. Without a ChatFlow callback, ERROR is sent at once.
     */
    private void sendMicrophonePermissions() {
        // Start smartlook flow to fire relevant beacons
        ChatFlow.getInstance().startSmartLookFlow();

        ChatFlowCallback chatFlowCallback = ChatFlow.getInstance().getChatFlowCallback();
        if (chatFlowCallback != null) {
            chatFlowCallback.onRequestPermission(mContext, Manifest.permission.RECORD_AUDIO);
        } else {
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    private void sendPushNotificationPermissions() {
        // Start smartlook flow to fire relevant beacons
        ChatFlow.getInstance().startSmartLookFlow();

        // Always answers affirmative, copying the request's "affirmative" value as the result.
        Map<String, Object> resultMap = addDataToMap(AFFIRMATIVE_RESPONSE);
        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
    }

    private void checkNetworkSpeed(String actionName) {
        NetworkTestUtil mNetworkTestUtil = new NetworkTestUtil();

        // The test is started and SUCCESS is sent straight away. The reply echoes the action name
        // with empty confirm and deny values.
        mNetworkTestUtil.execute();
        Map actionMap = new HashMap<String, Object>();
        actionMap.put(ACTION_NAME, actionName);
        actionMap.put(CONFIRM, "");
        actionMap.put(DENY, "");


        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put(DATA, actionMap);

        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
    }

    private void handleSmartLookAction() {
        // Start smartlook flow to fire relevant beacons
        ChatFlow.getInstance().startSmartLookFlow();

        ChatFlowCallback chatFlowCallback = ChatFlow.getInstance().getChatFlowCallback();
        if (chatFlowCallback != null) {
            // Polling is requested, then the affirmative reply is sent right after that call
            // returns.
            chatFlowCallback.onRequestForPolling(null);
            Map<String, Object> resultMap = addDataToMap(AFFIRMATIVE_RESPONSE);
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
        } else {
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    private void handleMinimizeSOSAction() {
        // Start smartlook flow to fire relevant beacons
        ChatFlow.getInstance().startSmartLookFlow();

        ChatFlowCallback chatFlowCallback = ChatFlow.getInstance().getChatFlowCallback();

        if (chatFlowCallback != null) {
            // The affirmative reply is sent as soon as the minimize request returns; without a
            // ChatFlow callback the player gets ERROR.
            chatFlowCallback.onRequestPollingWindowMinimize(null);
            Map<String, Object> resultMap = addDataToMap(AFFIRMATIVE_RESPONSE);
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
        } else {
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    private void handlePhoneDialAction() {
        // Stays true unless the dialog is shown, so each path that finds no number answers ERROR
        // here, while a shown dialog answers later from its buttons.
        boolean isErrorAction = true;
        if (requestMap != null) {
            // "params" is read as text through toString. For a params map printed as
            // "{number=18005551212}", splitting on "=" and taking the second piece gives
            // "18005551212}". With more than one "=", only the text between the first and second
            // is used.
            String phoneNumberString = requestMap.get("params").toString();
            if (phoneNumberString != null && !phoneNumberString.isEmpty()) {
                String[] phoneNumberArray = phoneNumberString.split("=");
                if (phoneNumberArray.length > 1) {
                    phoneNumberString = phoneNumberArray[0];
                    phoneNumberString = phoneNumberArray[1];
                    // Only the trailing character is removed: "555-1212}" gives "555-1212".
                    phoneNumberString = phoneNumberString.substring(0, phoneNumberString.length() - 1);
                    // A second piece of one character trims to empty and stays on the ERROR path.
                    // For example, "{n=}" gives "}" and then "".
                    if (phoneNumberString != null && !phoneNumberString.isEmpty()) {
                        isErrorAction = false;
                        AlertDialog.Builder liveHelpDialog = new AlertDialog.Builder(mContext);
                        final String trimmedPhone = phoneNumberString;
                        liveHelpDialog.setTitle(trimmedPhone)
                                .setPositiveButton(R.string.help_number_call, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        callUs(trimmedPhone);
                                        // Unlike the dispatch, this check is case-sensitive: an
                                        // actionName of "PhoneDial" reaches this dialog but sends
                                        // no confirmation beacon.
                                        if (requestMap.get(ACTION_NAME).equals(PHONE_DIAL)) {
                                            // Tracking is switched on only around this one beacon.
                                            DataCapture.enableTracking();
                                            ContactChannel channel = new ContactChannel("ivr", "0",
                                                    ConvoUIBeaconUtil.getWaitTime(),
                                                    ConvoUIBeaconUtil.getWorkGroup());

                                            new ConvoUIBeaconUtil().sendContactConfirmationBeacon(channel, "Unknown", ConvoUIBeaconUtil.getScreenId());
                                            DataCapture.disableTracking();
                                        }
                                        // SUCCESS carries the request's "affirmative" value once
                                        // the dialer has been asked to open, even when no dialer
                                        // exists and a toast was shown instead.
                                        Map<String, Object> resultMap = addDataToMap(AFFIRMATIVE_RESPONSE);
                                        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
                                    }
                                })
                                .setNegativeButton("Cancel", ((dialog, which) -> {
                                    // Cancel still answers SUCCESS, with the request's "negative"
                                    // value rather than ERROR.
                                    Map<String, Object> resultMap = addDataToMap(NEGATIVE_RESPONSE);
                                    mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
                                }))
                                .setCancelable(false);
                        AlertDialog phoneDialAlert = liveHelpDialog.create();
                        phoneDialAlert.show();
                    }
                }
            }
        }
        if (isErrorAction) {
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    /**
     * Builds {"data":{"result":v}} where v is the request's value under the given key, not the key
     * itself. An absent key gives a null result. Needs requestMap to have been set by
     * handleServiceRequest on this instance.
     */
    private Map addDataToMap(String key) {
        Map actionMap = new HashMap<String, Object>();
        actionMap.put(RESULT, requestMap.get(key));
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put(DATA, actionMap);
        return resultMap;
    }

    /**
     * Opens the dialer with the given number, showing a toast if no dialer is available
     */
    private void callUs(String number){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; trim
        // drops the spaces around the number.
        String uri = "tel:" + number.trim() ;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        try {
            mContext.startActivity(intent);
        }catch (ActivityNotFoundException ex){
            Toast.makeText(mContext, mContext.getString(R.string.liveHelp_failTitle), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Receives the deferred permission result. Status 1 answers affirmative and 2 answers
     * negative. Any other value, a missing key or null args answers ERROR. The reply goes to the
     * static callback, so it reaches the latest request's callback, and the result value comes
     * from this instance's requestMap.
     */
    @Override
    public void handleServiceRequestComplete(Context caller, Bundle args) {
        super.handleServiceRequestComplete(caller, args);
        if (args != null && args.containsKey("BUNDLE_PERMISSION_STATUS_KEY")) {
            int permissionStatus = args.getInt("BUNDLE_PERMISSION_STATUS_KEY");
            switch (permissionStatus) {
                case 1:
                    // DialogAction Status success with data "affirmative" response
                    Map<String, Object> resultMap = addDataToMap(AFFIRMATIVE_RESPONSE);
                    mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
                    break;
                case 2:
                    // DialogAction Status success with data "negative" response
                    resultMap = addDataToMap(NEGATIVE_RESPONSE);
                    mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
                    break;
                default:
                    mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
            }

        } else {
            // DialogAction Status error
            mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.ERROR, null, null);
        }
    }

    /**
     * Sends the navigation action back to the player
     */
    private void handleGlobalNavigationAction(String actionName) {
        Map<String, Object> resultMap = new HashMap<>();
        Map actionMap = new HashMap<String, Object>();
        actionMap.put(ACTION_NAME, requestMap.get(actionName));
        actionMap.put(CONFIRM, "");
        actionMap.put(DENY, "");

        resultMap.put(DATA, actionMap);
        mExternalRequestCallback.invoke(ExternalRequestCallback.CallbackStatus.SUCCESS, null, resultMap);
    }

}
