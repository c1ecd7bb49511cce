package com.intuit.turbotaxuniversal.convoui.smartLookFlow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.intuit.player.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.activity.ConvoUIActivity;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.GlanceSessionCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.SmartLookAgentPollingCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.SmartLookUserActionCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos.SosState;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLookFlow {
    public static final String TAG = "SmartLookFlow";
    public static final String GLANCE_TEST_TAG = "GlanceTest";

    private static SmartLookFlow sInstance = new SmartLookFlow();       // Singleton instance

    public static final String EVENT_END_SMART_LOOK_FLOW = "EVENT_END_SMART_LOOK_FLOW";
    public static final String EVENT_REQUEST_POLLING = "EVENT_REQUEST_POLLING";
    public static final String EVENT_SMARTLOOK_CONNECTION_FAILURE = "EVENT_SMARTLOOK_CONNECTION_FAILURE";
    public static final String EVENT_POLLING_SUCCESS = "EVENT_POLLING_SUCCESS";
    public static final String EVENT_AGENT_READY_APP_FOREGROUND = "EVENT_AGENT_READY_APP_FOREGROUND";
    public static final String EVENT_ACCEPT_CALL_TIME_OUT = "EVENT_ACCEPT_CALL_TIME_OUT";
    public static final String EVENT_CALL_ACCEPTED = "EVENT_CALL_ACCEPTED";
    public static final String EVENT_DECLINE_CALL = "EVENT_DECLINE_CALL";
    public static final String EVENT_GLANCE_CANCEL_CALL = "EVENT_GLANCE_CANCEL_CALL";
    public static final String EVENT_GLANCE_TRIGGERED = "EVENT_GLANCE_TRIGGERED";
    public static final String EVENT_POLLING_CANCELED = "EVENT_POLLING_CANCELED";
    public static final String EVENT_POLLING_TIME_OUT = "EVENT_POLLING_TIME_OUT";
    public static final String EVENT_GLANCE_SESSION_TIMEOUT = "EVENT_GLANCE_SESSION_TIMEOUT";
    public static final String EVENT_GLANCE_REQUEST_AUTHENTICATION = "EVENT_GLANCE_REQUEST_AUTHENTICATION";
    public static final String EVENT_GLANCE_SESSION_END_BY_USER = "EVENT_GLANCE_SESSION_END_BY_USER";
    public static final String EVENT_GLANCE_CALL_FAILED = "EVENT_GLANCE_CALL_FAILED";
    public static final String EVENT_GLANCE_CALL_DISCONNECTED = "EVENT_GLANCE_CALL_DISCONNECTED";
    public static final String EVENT_GLANCE_CHILD_SESSION_STARTED = "EVENT_GLANCE_CHILD_SESSION_STARTED";
    public static final String EVENT_GLANCE_CHILD_SESSION_ENDED = "EVENT_GLANCE_CHILD_SESSION_ENDED";
    public static final String EVENT_GLANCE_SCREEN_SHARE_STARTED = "EVENT_GLANCE_SCREEN_SHARE_STARTED";
    public static final String EVENT_GLANCE_SESSION_CONNECTED = "EVENT_GLANCE_SESSION_CONNECTED";
    public static final String EVENT_GLANCE_SESSION_ERROR = "EVENT_GLANCE_SESSION_ERROR";
    public static final String EVENT_GLANCE_SESSION_ENDED = "EVENT_GLANCE_SESSION_ENDED";
    public static final String EVENT_SOS_SESSION_CONNECTED = "EVENT_SOS_SESSION_CONNECTED";
    public static final String EVENT_REQUEST_MINIMIZE_POLLING_WINDOW = "EVENT_REQUEST_MINIMIZE_POLLING_WINDOW";
    public static final String EVENT_SOS_CANCEL_CALL_DIALOG = "EVENT_SOS_CANCEL_CALL_DIALOG";
    public static final String EVENT_SOS_DECLINE_CALL_DIALOG = "EVENT_SOS_DECLINE_CALL_DIALOG";
    public static final String EVENT_GLANCE_CALL_CONNECTED = "EVENT_GLANCE_CALL_CONNECTED";
    public static final String EVENT_APP_LAUNCHED_AFTER_APP_KILL = "EVENT_APP_LAUNCHED_AFTER_APP_KILL";

    // ************************* Smart Look Flow States *************************************************************
    private StateManager mStateManager;

    // ****************************************************************************************************************
    private AppCompatActivity       mActivity;
    /**
     * A null conversationId is what isConvoUi() tests, so it selects the payload shape, the
     * endpoint and whether the user-action and polling callbacks are handed out.
     */
    private String                  conversationId;             // If null, then this is the Convo UI case, else Contact Us case
    private SmartLookAgentPollingCallback mPollingCallback;     // Agent Polling call-back
    private SmartLookUserActionCallback   mUserActionCallback;  // User action call-back
    private GlanceSessionCallback mGlanceSessionCallback;       // Glance session call-back
    private AgentPollerResponse agentData = null;               // Stores agent data response
    private boolean isInitialized = false;

    private SmartLookFlow() {
    }

    /**
     * Provide Singleton object of SmartLookFlow
     *
     * @return SmartLookFlow instance
     */
    public static synchronized SmartLookFlow getInstance() {
        //lazy initialization
        if (sInstance == null) {
            // After onFlowCompleted() nulls sInstance, the next caller gets a brand-new flow here
            // with no activity, state manager or conversation id until initialize() runs.
            sInstance = new SmartLookFlow();
        }
        return sInstance;
    }

    /**
     * Creates SmartLookStateManager object and starts the flow
     *
     * @param activity on which the flow is going to be executed
     * @param convoId id of the conversation, if null then Convo UI
     */
    public void initialize(AppCompatActivity activity, String convoId) {
        conversationId = convoId;           // Set conversationId used by Contact Us (SmartLook)
        mActivity = activity;               // This activity would hold all UI components

        // Create configured State Manager and transit to the initial state
        mStateManager = new SmartLookStateManager(mActivity, new SmartLookStateCallbacks());

        // Define events and state transitions for the flow
        createFlow();

        // Pre-SmartLook State, set the first state of flow
        mStateManager.goToState("PreSmartLookState", null, null);

        // This is set last, after the first state is entered, so isInitialized() stays false while
        // createFlow() or the first transition is still running.
        isInitialized = true;
    }

    public StateManager getStateManager() {
        return mStateManager;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Get the conversation Id
     *
     * @return conversation id
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * Event to back button on Smart look Dialog
     */
    public void onBackPressed() {
        mStateManager.onBackPressed();
    }

    /**
     * When flow is completed or aborted (before reaching end state)
     */
    public void onFlowCompleted() {
        Logger.i(Logger.Type.ALL, GLANCE_TEST_TAG, "SmartLookFlow.onFlowCompleted()");

        // Clean up and null all references for garbage collection
        if (mStateManager != null) mStateManager.cleanUp();
        mActivity = null;
        agentData = null;
        mStateManager = null;
        isInitialized = false;
        mPollingCallback = null;
        mUserActionCallback = null;
        mGlanceSessionCallback = null;
        conversationId = null;
        // Clearing the singleton means callbacks or a later getInstance() see a fresh,
        // uninitialized flow with no state manager, so every use after completion must check
        // isInitialized() or null.
        sInstance = null; // Set Singleton Instance to null so that a new instance is created on next use
    }

    /**
     * Handle external event, if relevant to the currently active state, can take action as applicable
     *
     * @param event event name
     * @param bundle Used to get last state identifier and update user state
     */
    public void handleExternalEvent(String event, Bundle bundle) {
        // This event skips the state manager entirely, because after a relaunch there is no live
        // flow and mStateManager may be null.
        if(EVENT_APP_LAUNCHED_AFTER_APP_KILL.equals(event)) {
            updateUserStateAfterAppKillAndReLaunch(bundle);
        } else if(mStateManager != null){
            mStateManager.handleExternalEvent(event, bundle);
        }else{
            Logger.i(Logger.Type.ALL, GLANCE_TEST_TAG, "SmartLookFlow.handleExternalEvent() , mStateManager is " +
                    "null, event="+event);
        }
    }

    /**
     * using this method to update user state if app killed when smart look with few steps
     * in process and as per states user is updated to new state
     *
     * @param bundle
     */
    private void updateUserStateAfterAppKillAndReLaunch(Bundle bundle) {
        // A null bundle, a missing or empty identifier, or an identifier not in the switch (such
        // as PreSmartLookState) sends no state update.
        if (bundle != null) {
            String lastStateIdentifier = bundle.getString("BUNDLE_SMARTLOOK_FLOW_LAST_STATE_IDENTIFIER", null);
            if (!TextUtils.isEmpty(lastStateIdentifier)) {
                SosState state = null;
                String glanceResponse = null;
                switch (lastStateIdentifier) {
                    case "SmartLookAgentPollingState":
                        state = SosState.CANCEL_QUEUE;
                        break;
                    case "SmartLookAgentConnectingState":
                    case "GlanceConnectedState":
                        state = SosState.SOS_STOP_REASON;
                        // Both the connecting and connected states report SOS_STOP_REASON with
                        // end-reason code 1; in the Contact Us case that reason string becomes the
                        // PATCH value.
                        glanceResponse = ConvoUIUtil.getGlanceEndReasonString(1);
                        break;
                    case "SmartLookAgentReadyState":
                        state = SosState.TIMEOUT;
                        break;
                }
                // Only this call runs after a relaunch, so conversationId is whatever this
                // instance still holds; on a fresh instance it is null and the update goes to the
                // Convo UI endpoint.
                if (state != null) updateUserState(state, glanceResponse);
            }
        }
    }

    /** Get the callback for user actions, only in the Convo UI case
     *
     * @return SmartLookUserActionCallback, or null if not Convo UI
     */
    public SmartLookUserActionCallback getUserActionCallback() {
        // In the Contact Us case this returns null even when a callback was set, so callers must
        // handle null.
        if (isConvoUi()) {
            return mUserActionCallback;
        } else {
            return null;
        }
    }
    public void setUserActionCallback(SmartLookUserActionCallback callback) {
        mUserActionCallback = callback;
    }

    /** Get the callback for agent polling, only in the Convo UI case
     *
     * @return SmartLookAgentPollingCallback, or null if not Convo UI
     */
    public SmartLookAgentPollingCallback getPollingCallback() {
        if (isConvoUi()) {
            return mPollingCallback;
        } else {
            return null;
        }
    }
    public void setPollingCallback(SmartLookAgentPollingCallback callback) {
        mPollingCallback = callback;
    }

    /**
     * Get the active glance session callback
     *
     * @return GlanceSessionCallback
     */
    public GlanceSessionCallback getGlanceSessionCallback() {
        return mGlanceSessionCallback;
    }
    public void setGlanceSessionCallback(GlanceSessionCallback callback) {
        mGlanceSessionCallback = callback;
    }

    /**
     * Used to update the user state
     *
     * @param state       the new SOS state
     * @param glanceResponse Glance session end reason, may be null
     */
    public void updateUserState(SosState state, String glanceResponse) {
        // An empty msgFromEvent only changes the logged text, never the request payload.
        updateUserState(false, state, glanceResponse, "");
    }

    /**
     * Used to update the user state
     *
     * @param isSilentUpdate not used
     * @param state       the new SOS state
     * @param glanceResponse Glance session end reason, may be null
     * @param msgFromEvent extra text added to the logged event record
     */
    public void updateUserState(boolean isSilentUpdate, SosState state, String glanceResponse, String msgFromEvent) {
        JSONObject requestPayload = new JSONObject();
        boolean validJson = false;

        try {
            if (isConvoUi()) {
                // The state must not be null; state.getValue() here and at the log step throws
                // NullPointerException, which the JSONException catch does not handle.
                requestPayload.put("state", state.getValue());
                requestPayload.put("message", TextUtils.isEmpty(glanceResponse) ? "" : glanceResponse);
                validJson = true;
            } else {
                // In the Contact Us case a stop reason sends the end-reason text in place of the
                // state value, so a null glanceResponse puts a null value into the patch.
                String value = (state == SosState.SOS_STOP_REASON) ? glanceResponse : state.getValue();
                requestPayload.put("op", "replace");
                requestPayload.put("path", "/status");
                requestPayload.put("value", value);
                validJson = true;
            }

            // Log state update event
            Map<String, String> params = new HashMap<>();
            params.put("STATE", state.getValue());
            // With no end reason the log shows "emptyData" followed by msgFromEvent, for example
            // "emptyData " plus an empty string when called through the short overload.
            String extraDetails = TextUtils.isEmpty(glanceResponse)? "emptyData " + msgFromEvent : glanceResponse + " " + msgFromEvent;
            params.put("Additional_Data", extraDetails);
            String logMessage = "SmartLookComponent=" + getLogTag() + " , SmartLookMessage=CET_STATE_CHANGE , " + params;
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_EVENT, null, logMessage);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON failure the state-change log line is skipped and no request is sent.
            validJson = false;
        }

        if (validJson) {

            ServiceBrokerCallbacks serviceCallbacks = new ServiceBrokerCallbacks() {
                @Override
                public void noNetworkConnection() {
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
                }

                @Override
                public void successResponse(String taskId, String tag, String result, Bundle bundle) {
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
                }

                @Override
                public void errorResponse(Object error, String taskId, String tag) {
                    String details = "";
                    // Non-Volley errors leave details empty, so the server error log gets only the
                    // endpoint name with an empty message.
                    if (error instanceof VolleyError) {
                        VolleyError ve = (VolleyError) error;
                        details = ve.getMessage();
                        if (details==null || details.isEmpty()) {
                            details = ve.toString();
                        }
                    }

                    // A null error would throw here, because toString() is called without a check.
                    String extraData = "errorMsg="+error.toString()+" ^ msg="+details;
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, extraData);

                    // Log user state update error to the Convo UI Backend
                    ConvoUIUtil.logConvoUiEndpointErrorToServer("user/state", details);
                }
            };

            // The start record is added before submitting, so each success, error or no-network
            // record pairs with this start event.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, null);

            if (isConvoUi()) {
                String endPoint = Configuration.getConvoUi().getEndpointUrl() + "user/state";
                ServiceBroker.getInstance().submitConvoJobService(endPoint, requestPayload.toString(), serviceCallbacks,
                        "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), 10000);
            } else {
                String endPoint = Configuration.getSmartlookConversationsUrl() + "/" + conversationId;
                // Backslashes are stripped from the serialized JSON, which undoes escapes such as
                // "\/" in the path; a backslash inside the reason text is lost too.
                String jsonStr = requestPayload.toString().replace("\\", "");
                // The patch body is a JSON array holding one replace operation, for example
                // [{"op":"replace","path":"/status","value":"..."}].
                String requestBody = "[" + jsonStr + "]";
                ServiceBroker.getInstance().patchUpdateConversationRequest(endPoint, requestBody, serviceCallbacks,
                        "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), 10000);
            }

        }
    }

    private boolean isConvoUi() {
        return (conversationId == null);
    }

    public String getLogTag() {
        return (isConvoUi()? "ConvoUI" : "ContactUs");
    }

    public AgentPollerResponse getAgentData() {
        return agentData;
    }

    public void setAgentData(AgentPollerResponse agentData) {
        this.agentData = agentData;
    }

    /**
     * State manager callbacks to notify about start of a new fragment
     */
    public class  SmartLookStateCallbacks implements StateManager.StateManagerCallbacks {

        /**
         * Show the current state's view in the content layout
         *
         * @param state
         */
        @Override
        public void updateUserInterface(BaseAppState state) {
            // The check runs on the calling thread; by the time the runnable runs the flow may
            // have ended, and getStateManager() then returns null on a fresh instance.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    // Only Smartlook dialogs are supported as of now
                    StateManager stateManager = SmartLookFlow.getInstance().getStateManager();
                    if (stateManager == null || getActivity() == null) return;
                    BaseAppState currentState = stateManager.getCurrentAppState();
                    // Only states whose interface type is 1 replace the content; other types leave
                    // the current view in place.
                    if (currentState != null && currentState.getUserInterfaceType() == 1) {
                        View view = currentState.getView();
                        ViewGroup container = getActivity().findViewById(R.id.contentLayout);
                        // The container is cleared first so that only the current state's view is
                        // shown; a view that still has another parent would make addView throw.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
            }
        }

        /**
         * Get top container view group
         *
         * @return
         */
        @Override
        public ViewGroup  getContentLayoutViewGroup() {
            if (getActivity() != null) {
                return getActivity().findViewById(R.id.contentLayout);
            }
            return null;
        }

        /**
         * Get activity instance
         *
         * @return
         */
        @Override
        public AppCompatActivity getActivity() {
            return mActivity;
        }

        /**
         * Drops the activity when the state manager is told that activity is going away.
         */
        @Override
        public void clearActivityContext(AppCompatActivity context) {
            if (mActivity != null && mActivity == context) {
                mActivity = null;
            }
        }

        /**
         * Terminate state machine
         */
        @Override
        public void endStateMachine() {
            // This goes through getInstance() rather than the outer instance; after completion it
            // could create and then clear a new empty singleton.
            SmartLookFlow.getInstance().onFlowCompleted();
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            if (getActivity() != null) {
                getActivity().startActivityForResult(intent, requestCode);
            }
        }

        /**
         * Configure Toolbar, only when the activity is a ConvoUIActivity.
         * @param layoutId
         * @param titleId
         * @param showCancel
         * @param showNav
         * @param showSpinner
         */
        @Override
        public void setupToolBar(int layoutId, int titleId, boolean showCancel, boolean showNav, boolean showSpinner) {
            if(getActivity() != null && getActivity() instanceof ConvoUIActivity) {
                ((ConvoUIActivity) getActivity()).setupToolBar(layoutId, titleId, showCancel, showNav, showSpinner, 0);
            }
        }

        /**
         * Dialogs are not shown through this callback
         *
         * @param dialogId
         */
        @Override
        public boolean showDialog(int dialogId) {
            return false;
        }
    }

    /**
     * Any event not listed for the current state has no transition here; those are left to the
     * state manager.
     */
    private void createFlow() {

        // EVENT : Smart look flow ended
        mStateManager.addTransitions("PreSmartLookState", EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");

        // Pre-SmartLook State
        mStateManager.addTransitions("PreSmartLookState",
                EVENT_REQUEST_POLLING, "SmartLookAgentPollingState");

        // Agent Poller Screen
        mStateManager.addTransitions("SmartLookAgentPollingState",
                EVENT_POLLING_SUCCESS, "SmartLookAgentReadyNotificationState");

        // Agent Ready Screen
        mStateManager.addTransitions("SmartLookAgentReadyNotificationState",
                EVENT_AGENT_READY_APP_FOREGROUND, "SmartLookAgentReadyState");
        mStateManager.addTransitions("SmartLookAgentReadyNotificationState",
                EVENT_ACCEPT_CALL_TIME_OUT, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentReadyNotificationState",
                EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");

        mStateManager.addTransitions("SmartLookAgentPollingState",
                EVENT_POLLING_CANCELED, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentPollingState",
                EVENT_POLLING_TIME_OUT, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentPollingState",
                EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");
        // Minimizing maps polling back onto itself, so the state stays in place without going to
        // an end state.
        mStateManager.addTransitions("SmartLookAgentPollingState",
                EVENT_REQUEST_MINIMIZE_POLLING_WINDOW, "SmartLookAgentPollingState");

        // Accept / Decline Call
        mStateManager.addTransitions("SmartLookAgentReadyState",
                EVENT_CALL_ACCEPTED, "SmartLookAgentConnectingState");
        mStateManager.addTransitions("SmartLookAgentReadyState",
                EVENT_ACCEPT_CALL_TIME_OUT, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentReadyState",
                EVENT_DECLINE_CALL, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentReadyState",
                EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");

        // Connecting
        mStateManager.addTransitions("SmartLookAgentConnectingState",
                EVENT_SMARTLOOK_CONNECTION_FAILURE, "SmartLookEndState");
        mStateManager.addTransitions("SmartLookAgentConnectingState",
                EVENT_GLANCE_TRIGGERED, "GlanceConnectedState");
        mStateManager.addTransitions("SmartLookAgentConnectingState",
                EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");

        mStateManager.addTransitions("GlanceConnectedState",
                EVENT_GLANCE_CANCEL_CALL, "SmartLookEndState");
        mStateManager.addTransitions("GlanceConnectedState",
                EVENT_GLANCE_CALL_FAILED, "SmartLookEndState");
        mStateManager.addTransitions("GlanceConnectedState",
                EVENT_GLANCE_CALL_DISCONNECTED, "SmartLookEndState");
        mStateManager.addTransitions("GlanceConnectedState",
                EVENT_GLANCE_SESSION_ENDED, "SmartLookEndState");
        mStateManager.addTransitions("GlanceConnectedState",
                EVENT_END_SMART_LOOK_FLOW, "SmartLookEndState");
    }
}
