/*
 * Handles every outcome that has no dedicated handler by posting a JSON description of the device,
 * app and signed-in user to the ConvoUI endpoint, then passing the returned flow to the player.
 * handleOutcome stores the job service and context, resets the retry count and sends the request.
 * The service broker then calls back one of noNetworkConnection, successResponse or errorResponse
 * on this object. A failure leads to handleError, which resends once and then moves the chat state
 * machine on with its failure event. Each callback does nothing while the job service or its
 * listener is missing.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.outcomes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.intuit.player.jobs.JobProviderListener;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService.ConvoUIJobService;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class handles every outcome without a dedicated handler by requesting the ConvoUI start JSON
 */

public class DefaultOutcomeHandler extends BaseOutcomeHandler implements ServiceBrokerCallbacks {
    private static final String TAG = DefaultOutcomeHandler.class.getSimpleName();

    private ConvoUIJobService mConvoUIJobService;
    private Context mContext;
    /**
     * Counts failed attempts since the last reset; handleError compares it against 2 to choose
     * between a retry and giving up.
     */
    private int mRetryCount;

    public static final String IDENTIFIER = null;
    /**
     * These are request body keys: the first six hold device and app data from getRequestBody, and
     * the rest hold user data from getUserData.
     */
    private static final String KEY_SKU = "sku";
    private static final String KEY_DEVICE = "device";
    private static final String KEY_CALL = "canCall";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_APP_FEATURE = "appFeature";
    private static final String KEY_SCREEN_ID = "screenId";
    private static final String KEY_USER_EMAIL = "userEmail";
    private static final String KEY_USER_PHONE = "userPhoneNumber";
    private static final String KEY_OS_NAME = "osName";
    private static final String KEY_OS_VERSION = "osVersion";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_APP_VERSION = "appVersion";

    @Override
    public void handleOutcome(ConvoUIJobService convoUIJobService, Context context, String data, String outcome) {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".handleOutcome  data=" + data);

        this.mConvoUIJobService = convoUIJobService;
        // Both must be set before the request is sent, since getRequestBody reads the context and
        // getUserData reads the job service's session manager.
        mContext = context;

        mRetryCount = 0;
        retrieveConvoUIStartJson();
    }

    @Override
    public void noNetworkConnection() {
        TurboTaxUniversalApp.getInstance()
                .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK,
                        StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);

        Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".noNetworkConnection");

        // A lost network counts as a failed attempt, so it uses the same retry budget as an error
        // response.
        if (mConvoUIJobService != null && mConvoUIJobService.getJobProviderListener() != null) {
            handleError();
        } else {
            Logger.d(Logger.Type.ALL, "ChatFlow", TAG + ".noNetworkConnection ignore...");
        }
    }

    @Override
    public void successResponse(String data, String requestUrl, String methodName, Bundle requestTag) {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".successResponse");

        if (mConvoUIJobService != null && mConvoUIJobService.getJobProviderListener() != null) {
            // Only the first 80 characters go to the log, which keeps large flow payloads out of
            // it.
            if (data != null && data.length() > 80) {
                Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".successResponse data=" + data.substring(0, 80));
            } else {
                Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".successResponse data=" + data);
            }

            try {
                // Each character is turned back into one ISO-8859-1 byte and those bytes are
                // decoded as UTF-8, so text whose UTF-8 bytes arrived as single Latin-1 characters
                // is restored; for example, the two characters Ã and © (bytes C3 A9) become é. If
                // the encoding is rejected, the event is recorded and data is passed on unchanged.
                data = new String(data.getBytes("ISO-8859-1"), "UTF-8");
            } catch (UnsupportedEncodingException unsupportedEncodingException) {

                String errorMessage = "UnsupportedEncodingException=" + unsupportedEncodingException.getMessage();

                TurboTaxUniversalApp.getInstance()
                        .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_UNSUPPORTED_ENCODING_EXCEPTION,
                                StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);

                Logger.e(Logger.Type.ALL, "ChatFlow", IDENTIFIER + ".getMessageForPlayer successResponse UnsupportedEncodingException");
            }

            // A success clears the count, just as handleOutcome does before the first attempt.
            mRetryCount = 0;

            JobProviderListener sentToPlayerListener = mConvoUIJobService.getJobProviderListener();
            if ((sentToPlayerListener != null)) {
                // An exception thrown by the player while loading is recorded and moves the state
                // machine on with the failure event; it does not reach the service broker.
                try {
                    // Hands the decoded flow to the player; the success record is written only if
                    // this call returns normally.
                    sentToPlayerListener.flowLoadCompleted(data);

                    TurboTaxUniversalApp.getInstance()
                            .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE,
                                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
                } catch (Exception e) {
                    String errorMessage = "Exception=" + e.getMessage();

                    TurboTaxUniversalApp.getInstance()
                            .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_EXCEPTION,
                                    StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);
                    e.printStackTrace();
                    ChatFlow.getInstance().getStateManager().goToNextStateOnEvent("EVENT_ON_FAILURE_FROM_CHAT_STATE",
                            null);
                }
            }
        } else {
            Logger.d(Logger.Type.ALL, "ChatFlow", TAG + ".successResponse ignore...");
        }

    }

    @Override
    public void errorResponse(Object error, String requestUrl, String methodName) {
        // error.toString() is called before the guard, so error must be non-null. This text goes
        // into the event record, while the body built below goes to the server log.
        String errorMessage = "Error=" + error.toString();
        String errorMessageBody = "";

        if (mConvoUIJobService != null && mConvoUIJobService.getJobProviderListener() != null) {

            // Only a VolleyError supplies a body for the server log: its message, or its
            // toString() when the message is null or empty. Other error types send an empty body.
            if (error instanceof VolleyError) {
                VolleyError volleyError = (VolleyError) error;
                errorMessageBody = volleyError.getMessage();

                if (errorMessageBody == null || errorMessageBody.isEmpty()) {
                    errorMessageBody = volleyError.toString();
                }
                Logger.e(Logger.Type.CONSOLE, TAG, "errorResponse VolleyError :: " + volleyError);
            }

            TurboTaxUniversalApp.getInstance()
                    .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE,
                            StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);

            ConvoUIUtil.logConvoUiEndpointErrorToServer("", errorMessageBody);
            handleError();
        } else {
            Logger.d(Logger.Type.ALL, "ChatFlow", TAG + ".errorResponse ignore..");
        }
    }

    private void handleError() {

        mRetryCount++;
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".handleError mRetryCount" + mRetryCount);

        // With the limit of 2, the first failure raises the count to 1 and resends. The second
        // raises it to 2 and sends EVENT_ON_FAILURE_FROM_CHAT_STATE, so a run of failures ends
        // after the second attempt.
        if (mRetryCount < 2) {
            retrieveConvoUIStartJson();
        } else {
            ChatFlow.getInstance().getStateManager().goToNextStateOnEvent("EVENT_ON_FAILURE_FROM_CHAT_STATE",
                    null);
        }
    }

    private void retrieveConvoUIStartJson() {
        String requestBody = getRequestBody();

        // The START event is written before every attempt, retries included, so each attempt's
        // result record can pair with it.
        TurboTaxUniversalApp.getInstance()
                .addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START,
                        null);

        // Passes this handler as the callbacks object with a ten-second timeout. The reply arrives
        // later through one of the three callback methods, not as a return value.
        ServiceBroker.getInstance().submitConvoJobService(Configuration.getConvoUi().getEndpointUrl(),
                requestBody, this, "convoUIJobService", mContext, ConvoUIJobService.TIME_OUT_10_SECONDS);
    }

    private String getRequestBody() {
        PackageManager packageManager = mContext.getPackageManager();

        // canCall defaults to true when no PackageManager is available; otherwise it reports
        // whether the device has telephony.
        boolean canCall = true;
        if (packageManager != null) {
            canCall = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        }

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put(KEY_SKU, AppDataModel.getInstance().getSkuInfo().getSkuId());
        jsonMap.put(KEY_DEVICE, ConvoUIUtil.getDeviceName());
        jsonMap.put(KEY_PLATFORM, "Android");
        jsonMap.put(KEY_CALL, canCall);
        jsonMap.put(KEY_APP_FEATURE, ChatFlow.getInstance().getAppFeature());
        jsonMap.put(KEY_SCREEN_ID, "ConvoUI");

        Map<String, Object> userMap = getUserData();
        // The user keys differ from the ones above, so putAll only adds entries. With no session
        // manager or no auth model, nothing is added.
        jsonMap.putAll(userMap);

        JSONObject jsonObject = new JSONObject(jsonMap);
        return jsonObject.toString();
    }

    private Map<String, Object> getUserData() {
        Map<String, Object> map;
        // getSessionManager returns the shared session manager; without one, the request goes out
        // with device and app data only.
        if (mConvoUIJobService.getSessionManager() != null) {
            map = getUserData(mConvoUIJobService.getSessionManager());
        } else {
            map = new HashMap<>();
        }
        return map;
    }

    private Map<String, Object> getUserData(SessionManager sessionManager) {
        Map<String, Object> map = new HashMap<>();

        AuthModel authModel = sessionManager.getAuthModel();

        // With no auth model, the map stays empty and only an error is logged.
        if (authModel != null) {
            String emailAddress = authModel.getEmailAddress();
            // The session's auth model of this version carries no phone number.
            String phoneNumber = null;

            // osName is the name of the public field of Build.VERSION_CODES whose value equals
            // SDK_INT, found by reflection.
            Class<android.os.Build.VERSION_CODES> versionCodes = android.os.Build.VERSION_CODES.class;
            Field[] fields = versionCodes.getFields();
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            String osName = null;
            // The loop stops at the first field whose int value equals SDK_INT, in the order
            // getFields returns them. Fields that cannot be read as an int are logged and skipped,
            // and if none matches, osName stays null.
            for (Field sdkField : fields) {
                try {
                    if (sdkField.getInt(null) == sdkInt) {
                        osName = sdkField.getName();
                        break;
                    }
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Logger.d(Logger.Type.CONSOLE, "ChatFlow", TAG + ".getUserData skip field " + sdkField.getName());
                }
            }

            map.put(KEY_USER_EMAIL, emailAddress);
            map.put(KEY_USER_PHONE, phoneNumber);
            map.put(KEY_OS_NAME, osName);
            // osVersion is the numeric API level, sent beside the constant name found above.
            map.put(KEY_OS_VERSION, Build.VERSION.SDK_INT);
            map.put(KEY_APP_ID, Configuration.getApp().getOfferingId());
            map.put(KEY_APP_VERSION, "7.1.1");

            String userFirstName = authModel.getFirstName();
            String userLastName = authModel.getLastName();
            map.put("userFirstName", userFirstName);
            map.put("userLastName", userLastName);
        } else {
            Logger.e(Logger.Type.ALL, "ChatFlow", TAG + ".getUserData()  sessionManager.authModel is null");
        }
        return map;
    }
}
