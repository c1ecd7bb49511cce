package com.intuit.turbotaxuniversal.convoui.chatFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.convoui.activity.ConvoUIActivity;
import com.intuit.turbotaxuniversal.convoui.chatFlow.interfaces.ChatFlowCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.StateManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * This class is the main flow for mobile ConvoUI.
 * This is a state machine module designed to handle our ConvoUI features.
 * It has the following responsibilities:
 * transition from one state to another.
 * talks to other flows such as SmartLookFlow.
 */
public class ChatFlow {

    // ############################################################################
    // ###################ChatState transition event constants######################
    // ############################################################################
    public static final String TAG = "ChatFlow";
    /**
     * Configuration values and event names are the keys of the transitions registered in
     * initialize; a state must fire the exact string for the transition to apply.
     */
    public static final String CONFIGURATION_PRE_LAUNCH_ON = "PRE_LAUNCH_ON";
    public static final String CONFIGURATION_PRE_LAUNCH_OFF = "PRE_LAUNCH_OFF";
    public static final String EVENT_ON_HARDWARE_BACK_KEY_PRESSED = "EVENT_ON_HARDWARE_BACK_KEY_PRESSED";
    public static final String EVENT_ON_APPBAR_BACK_BUTTON_PRESSED = "EVENT_ON_APPBAR_BACK_BUTTON_PRESSED";
    public static final String EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON = "EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON";
    public static final String EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON = "EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON";
    public static final String EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON_ERROR = "EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON_ERROR";
    public static final String EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON_ERROR = "EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON_ERROR";
    public static final String EVENT_ON_SEARCH_TTLC_PRESSED_FROM_PRE_LAUNCH = "EVENT_ON_SEARCH_TTLC_PRESSED_FROM_PRE_LAUNCH";
    public static final String EVENT_ON_CALL_US_PRESSED_FROM_PRE_LAUNCH = "EVENT_ON_CALL_US_PRESSED_FROM_PRE_LAUNCH";
    public static final String EVENT_BACK_TO_PRE_LAUNCH_STATE = "EVENT_BACK_TO_PRE_LAUNCH_STATE";
    public static final String EVENT_BACK_TO_ERROR_STATE =  "EVENT_BACK_TO_ERROR_STATE";
    public static final String EVENT_ON_LINK_CLICKED_FROM_CHAT_STATE =  "EVENT_ON_LINK_CLICKED_FROM_CHAT_STATE";
    public static final String EVENT_ON_FAILURE_FROM_CHAT_STATE =  "EVENT_ON_FAILURE_FROM_CHAT_STATE";
    public static final String EVENT_ON_FAILURE_FROM_PON_STATE = "EVENT_ON_FAILURE_FROM_PON_STATE";
    public static final String EVENT_NETWORK_ERROR = "EVENT_NETWORK_ERROR";
    public static final String EVENT_FUEGO_PLAYER_ERROR = "EVENT_FUEGO_PLAYER_ERROR";
    public static final String EVENT_ON_CALL_US_PRESSED_FROM_ERROR_STATE = "EVENT_ON_CALL_US_PRESSED_FROM_ERROR_STATE";
    public static final String EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE = "EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE";
    public static final String EVENT_REQUEST_PERMISSION_RESULT = "EVENT_REQUEST_PERMISSION_RESULT";
    public static final String EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER = "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER";

    /**
     * The instance is set to null by onFlowCompleted, and getInstance then creates a new,
     * uninitialized instance.
     */
    private static ChatFlow sInstance = new ChatFlow();
    private AppCompatActivity mActivity;

    private SmartLookFlowCallbackImpl mSmartLookFlowCallback;

    private GlanceFlowCallbackImpl mGlanceFlowCallback;

    private StateManager mStateManager;
    private ChatFlowCallback mChatFlowCallback;

    /**
     * Defaults to "mytt" until initiateChatFlow is given another feature. That value is held on
     * the current instance only and is lost when onFlowCompleted drops the singleton.
     */
    private String appFeature = "mytt";

    // This variable denotes if the chat flow is properly initialized or not.
    private boolean isInitialized;

    private ChatFlow() {
        isInitialized = false;
    }

    /**
     * Synchronized so concurrent first calls after a reset yield a single instance. Other members
     * are not synchronized.
     */
    public static synchronized ChatFlow getInstance() {
        if (sInstance == null) {
            sInstance = new ChatFlow();
        }
        return sInstance;
    }

    /**
     * Each call replaces the activity and state manager and registers all transitions again on the
     * new manager. isInitialized is set last, so it stays false if any step before it throws.
     */
    public void initialize(AppCompatActivity activity, StateManager.StateManagerCallbacks stateManagerCallbacks) {
        Logger.d(Logger.Type.CONSOLE, TAG, ".initialize");
        mActivity = activity;
        mStateManager = new ChatStateManager(mActivity, stateManagerCallbacks);

        // Added all allowed transitions in the chat flow.
        // Add a transition from PreChatState to ConvoUiPreLaunchState when pre-launch is on.
        mStateManager.addTransitions("PreChatState", CONFIGURATION_PRE_LAUNCH_ON,
                "ConvoUiPreLaunchState");
        // Add a transition from PreChatState to EndChatState on press of back hardware key.
        mStateManager.addTransitions("PreChatState", EVENT_ON_HARDWARE_BACK_KEY_PRESSED,
                "EndChatState");
        // Add a transition from PreChatState to ChatState when pre-launch is off.
        mStateManager.addTransitions("PreChatState", CONFIGURATION_PRE_LAUNCH_OFF,
                "ChatState");

        // Add a transition from ConvoUiPreLaunchState to EndChatState on press of back appbar button.
        mStateManager.addTransitions("ConvoUiPreLaunchState", EVENT_ON_APPBAR_BACK_BUTTON_PRESSED,
                "EndChatState");
        // Add a transition from ConvoUiPreLaunchState to EndChatState on press of back hardware key.
        mStateManager.addTransitions("ConvoUiPreLaunchState", EVENT_ON_HARDWARE_BACK_KEY_PRESSED,
                "EndChatState");
        // Add a transition from ConvoUiPreLaunchState to AnswerExchangeState.
        mStateManager.addTransitions("ConvoUiPreLaunchState", EVENT_ON_SEARCH_TTLC_PRESSED_FROM_PRE_LAUNCH,
                "AnswerExchangeState");
        // Add a transition from ConvoUiPreLaunchState to CallUsState.
        mStateManager.addTransitions("ConvoUiPreLaunchState", EVENT_ON_CALL_US_PRESSED_FROM_PRE_LAUNCH,
                "CallUsState");
        // Add a transition from AnswerExchangeState to ConvoUiPreLaunchState.
        mStateManager.addTransitions("AnswerExchangeState", EVENT_BACK_TO_PRE_LAUNCH_STATE,
                "ConvoUiPreLaunchState");
        // Add a transition from AnswerExchangeState to ErrorState.
        mStateManager.addTransitions("AnswerExchangeState", EVENT_BACK_TO_ERROR_STATE,
                "ErrorState");
        // Add a transition from CallUsState to ConvoUiPreLaunchState.
        mStateManager.addTransitions("CallUsState", EVENT_BACK_TO_PRE_LAUNCH_STATE,
                "ConvoUiPreLaunchState");
        // Add a transition from CallUsState to ErrorState.
        mStateManager.addTransitions("CallUsState", EVENT_BACK_TO_ERROR_STATE,
                "ErrorState");
        // Add a transition from ChatState to PonState.
        mStateManager.addTransitions("ChatState", EVENT_ON_LINK_CLICKED_FROM_CHAT_STATE,
                "PonState");
        // Add a transition from ChatState to EndChatState on press of back hardware key.
        mStateManager.addTransitions("ChatState", EVENT_ON_HARDWARE_BACK_KEY_PRESSED,
                "EndChatState");
        // Add a transition from ChatState to EndChatState on press of back appbar key.
        mStateManager.addTransitions("ChatState", EVENT_ON_APPBAR_BACK_BUTTON_PRESSED,
                "EndChatState");
        // Add transitions from ChatState to ErrorState on failure.
        mStateManager.addTransitions("ChatState", EVENT_ON_FAILURE_FROM_CHAT_STATE, "ErrorState");
        // Network and player errors lead to the same ErrorState as a general chat failure.
        mStateManager.addTransitions("ChatState", EVENT_NETWORK_ERROR, "ErrorState");
        mStateManager.addTransitions("ChatState", EVENT_FUEGO_PLAYER_ERROR, "ErrorState");
        // Add a transition from Error State to CallUsState
        mStateManager.addTransitions("ErrorState", EVENT_ON_CALL_US_PRESSED_FROM_ERROR_STATE,
                "CallUsState");
        // Add a transition from Error State to AnswerExchangeState
        mStateManager.addTransitions("ErrorState", EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE,
                "AnswerExchangeState");
        // Add a transition from Error State to EndChatState on back key pressed
        mStateManager.addTransitions("ErrorState", EVENT_ON_HARDWARE_BACK_KEY_PRESSED,
                "EndChatState");
        // Add a transition from Error State to EndChatState on back appbar button pressed
        mStateManager.addTransitions("ErrorState", EVENT_ON_APPBAR_BACK_BUTTON_PRESSED,
                "EndChatState");
        // Add a transition from PonState to PonErrorState on failure.
        mStateManager.addTransitions("PonState", EVENT_ON_FAILURE_FROM_PON_STATE,
                "PonErrorState");
        // Add a transition from PonState on press of appbar back button.
        mStateManager.addTransitions("PonState",
                EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON, "ChatState");
        // Add a transition from PonState on press of hardware back key.
        mStateManager.addTransitions("PonState",
                EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON, "ChatState");
        // Add a transition from PonErrorState on press of appbar back button.
        mStateManager.addTransitions("PonErrorState",
                EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON_ERROR, "ChatState");
        // Add a transition from PonErrorState on press of hardware back key.
        mStateManager.addTransitions("PonErrorState",
                EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON_ERROR, "ChatState");

        ChatFlowCallback chatFlowCallback = new ConvoUiChatFlowCallback();
        setChatFlowCallback(chatFlowCallback);
        // Callbacks are registered only when SmartLookFlow is already running; otherwise
        // startSmartLookFlow registers them after it starts SmartLookFlow.
        if (SmartLookFlow.getInstance().isInitialized()) {
            registerSmartLookFlowCallbacks();
            registerGlanceFlowCallbacks();
        }

        isInitialized = true;
    }

    public StateManager getStateManager() {
        return mStateManager;
    }

    private void registerSmartLookFlowCallbacks() {
        mSmartLookFlowCallback = new SmartLookFlowCallbackImpl();
        SmartLookFlow.getInstance().setPollingCallback(mSmartLookFlowCallback);
        SmartLookFlow.getInstance().setUserActionCallback(mSmartLookFlowCallback);
    }

    private void registerGlanceFlowCallbacks() {
        mGlanceFlowCallback = new GlanceFlowCallbackImpl();
        SmartLookFlow.getInstance().setGlanceSessionCallback(mGlanceFlowCallback);
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Starts the activity, which then initializes the flow in its onCreate; this call does not
     * initialize it.
     */
    public void initiateChatFlow(Context context, String appFeature) {
        Logger.d(Logger.Type.CONSOLE, TAG, ".initiateChatFlow");
        this.appFeature = appFeature;
        Intent intent = new Intent(context, ConvoUIActivity.class);
        context.startActivity(intent);
    }

    /**
     * Throws if called when the flow is not initialized, because mStateManager is null then.
     */
    public boolean onBackPressed() {
        return mStateManager.onBackPressed();
    }

    /**
     * This method starts the {@link SmartLookFlow} if it is not initialized yet, and then
     * registers the Polling, User Action and Glance callbacks.
     */
    public void startSmartLookFlow() {
        Logger.d(Logger.Type.CONSOLE, TAG, ".startSmartLookFlow");
        if (!SmartLookFlow.getInstance().isInitialized()) {
            Logger.d(Logger.Type.CONSOLE, TAG, ".startSmartLookFlow initialize SmartLookFlow");
            // Needs mActivity, so it is only meaningful after initialize has run.
            SmartLookFlow.getInstance().initialize(mActivity, null);
            registerSmartLookFlowCallbacks();
            registerGlanceFlowCallbacks();
        }
    }

    /**
     * With true, the hosting activity is also finished. With false, only the state, callbacks and
     * singleton are cleared, and the activity is left running.
     */
    public void onFlowCompleted(boolean endFlowFlag) {
        Logger.d(Logger.Type.CONSOLE, TAG, ".onFlowCompleted finishActivity :: " + endFlowFlag);
        if (mStateManager != null) {
            mStateManager.cleanUp();
        }
        mChatFlowCallback = null;
        mSmartLookFlowCallback = null;
        mGlanceFlowCallback = null;
        mStateManager = null;
        isInitialized = false;
        // After this line, later getInstance calls return a new instance. This method goes on to
        // clear SmartLookFlow callbacks through fields of the dropped instance.
        sInstance = null;

        // The callbacks are cleared on SmartLookFlow whether or not they were ever registered.
        SmartLookFlow.getInstance().setPollingCallback(null);
        SmartLookFlow.getInstance().setUserActionCallback(null);
        SmartLookFlow.getInstance().setGlanceSessionCallback(null);
        if (endFlowFlag && (mActivity != null)) {
            // Flow has completed. Let's finish the activity.
            mActivity.finish();
            // Plays the slide-left animation, the reverse of the slide-right used when the
            // activity opens.
            mActivity.overridePendingTransition(R.animator.slide_left_in, R.animator.slide_left_out);
            mActivity = null;
        }
    }

    public void setChatFlowCallback(ChatFlowCallback chatFlowCallback) {
        mChatFlowCallback = chatFlowCallback;
    }

    public ChatFlowCallback getChatFlowCallback() {
        return mChatFlowCallback;
    }

    /**
     * The class implements the ChatFlowCallback interface.
     */
    private class ConvoUiChatFlowCallback implements ChatFlowCallback {

        /**
         * Requests the given permission when {@link SmartLookFlow} is initialized.
         * @param activity An activity.
         * @param permission A permission.
         */
        @Override
        public void onRequestPermission(Context activity, final String permission) {
            // The permission request is ignored unless SmartLookFlow is initialized.
            if (SmartLookFlow.getInstance().isInitialized()) {
                requestPermission(activity, permission);
            }
        }

        private void requestPermission(Context activity, final String permission) {

            Dexter.withContext(activity).withPermission(permission)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // Tracking is switched on only around this beacon and switched off
                            // right after.
                            DataCapture.enableTracking();
                            new ConvoUIBeaconUtil().sendBotCategoryBeacon("botResponse",
                                    "alert", "Mic Permissions", "",
                                    ConvoUIBeaconUtil.getScreenId());
                            DataCapture.disableTracking();
                            // 1 = permission granted
                            handlePermissionResult(1);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // The snackbar is shown on every denial, not only when the user chose
                            // never to ask again, and the denial is then reported with status 2.
                            handleNeverAskAgainPermissionFlowForSOS(R.string.sos_permission_rationale,
                                    R.string.sos_permission_instruction, true);
                            // 2 = permission denied
                            handlePermissionResult(2);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                       PermissionToken token) {
                            // Always continues the request, so no rationale is shown.
                            if (token != null) {
                                token.continuePermissionRequest();
                            }
                        }
                    }).check();
        }

        private void handleNeverAskAgainPermissionFlowForSOS(final int permissionRationale,
                                                             final int instructionRationale,
                                                             final boolean startSettings) {
            // The snackbar is shown only when the flow is hosted by ConvoUIActivity.
            if (mActivity instanceof ConvoUIActivity) {
                ((BaseTTUActivity) mActivity).showPermissionSnackBar(permissionRationale,
                        instructionRationale, startSettings, BaseTTUActivity.PERMISSION_SNACKBAR_DURATION_MILLIS);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onRequestForPolling(final Bundle data) {
            if (SmartLookFlow.getInstance().isInitialized()) {
                SmartLookFlow.getInstance().handleExternalEvent("EVENT_REQUEST_POLLING", data);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onRequestPollingWindowMinimize(final Bundle data) {
            if (SmartLookFlow.getInstance().isInitialized()) {
                SmartLookFlow.getInstance().handleExternalEvent("EVENT_REQUEST_MINIMIZE_POLLING_WINDOW",
                        data);
            }
        }

        @Override
        public void onRequestForGlanceAuthentication(Bundle bundle) {
            if (SmartLookFlow.getInstance().isInitialized()) {
                SmartLookFlow.getInstance().handleExternalEvent("EVENT_GLANCE_REQUEST_AUTHENTICATION",
                        bundle);
            }
        }
    }

    /**
     * Sent through getInstance so the result reaches the current flow, or is only logged if the
     * flow has already been completed.
     */
    private void handlePermissionResult(final int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_PERMISSION_STATUS_KEY", status);
        ChatFlow.getInstance().handleExternalEvent(EVENT_REQUEST_PERMISSION_RESULT, bundle);
    }

    public void handleExternalEvent(final String event, final Bundle data) {
        Logger.d(Logger.Type.CONSOLE, TAG, "ChatFlow.handleExternalEvent eventName :: " + event);
        // Events that arrive after the flow is completed are logged and dropped.
        if (getStateManager() != null) {
            getStateManager().handleExternalEvent(event, data);
        } else {
            Logger.i(Logger.Type.ALL, TAG, "ChatFlow.handleExternalEvent stateManager is null...");
        }
    }

    public String getAppFeature () {
        return appFeature;
    }
}
