/*
 * Terminal state of the SmartLook state machine, which tears the flow down. On entry it reads the
 * agent data for logging. Then, by event, it either finishes the Glance connection and completes
 * the flow, only completes the flow, or, for a session error, only logs. External events follow
 * the same path: a connection failure first notifies the session callback, and an end event
 * completes the flow directly. Completing the flow always destroys the view manager before
 * notifying SmartLookFlow. initialize must run before goToNextStateOnEvent, because the state
 * manager is stored there and cleared again by clean.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookViewManager;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance.GlanceConnector;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.GlanceSessionCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * Class to do cleanup activities when connection fail or exit for backend
 */
public class SmartLookEndState extends BaseAppState {

    public static final String IDENTIFIER = "SmartLookEndState";

    StateManager mStateManager;
    private AgentPollerResponse mAgentData;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager = stateManager;
    }

    @Override
    public void enter(String eventName, Bundle data) {

        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState.enter eventName="+eventName+" data= "+data);
        // Both values fall back to "unknown" when there is no agent data or a field is empty, so
        // the log lines below always print something.
        String smartLookEndState_universal_id = "unknown";;
        String smartLookEndState_case_number = "unknown";
        mAgentData = SmartLookFlow.getInstance().getAgentData();
        if (null != mAgentData) {
            smartLookEndState_universal_id = TextUtils.isEmpty(mAgentData.getUniversalId())? "unknown" : mAgentData.getUniversalId();
            smartLookEndState_case_number = TextUtils.isEmpty(mAgentData.getCaseNumber())? "unknown" : mAgentData.getCaseNumber();

        }



        // Events that end a live session also finish the GlanceConnector. Decline and
        // accept-timeout only complete the flow. A session error only logs and leaves the flow
        // open. Any other event completes the flow.
        switch (eventName) {


            case "EVENT_GLANCE_CALL_DISCONNECTED":
            case "EVENT_END_SMART_LOOK_FLOW":
            case "EVENT_GLANCE_CANCEL_CALL":
            case "EVENT_GLANCE_CALL_FAILED":

                Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState  SmartLookEndState_universal_id="+smartLookEndState_universal_id+" casenumber="+smartLookEndState_case_number);

                GlanceConnector.getInstance().finish();
                completeSosFlow();
                break;



            case "EVENT_DECLINE_CALL":
            case "EVENT_ACCEPT_CALL_TIME_OUT":
                Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState  SmartLookEndState_universal_id="+smartLookEndState_universal_id+" casenumber="+smartLookEndState_case_number);

                completeSosFlow();
                break;

            case "EVENT_GLANCE_SESSION_ERROR":
                Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState  SmartLookEndState_universal_id="+smartLookEndState_universal_id+" casenumber="+smartLookEndState_case_number);
                break;
            default:
                completeSosFlow();
        }



    }

    @Override
    public void clean() {
        mStateManager = null;
        mAgentData = null;
    }

    @Override
    public void handleExternalEvent(String eventName, Bundle data) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState.handleExternalEvent eventName :: "+ eventName+" data="+data);

        super.handleExternalEvent(eventName,data);
        // The session callback may be unset, hence the null check. It hears about the error before
        // the flow is completed.
        if("EVENT_SMARTLOOK_CONNECTION_FAILURE".equals(eventName)) {
            GlanceSessionCallback glanceSessionCallback = SmartLookFlow.getInstance().getGlanceSessionCallback();
            if(glanceSessionCallback!= null) {
                glanceSessionCallback.onSessionError();
            }
            completeFlowWithCallback();
        }else if("EVENT_END_SMART_LOOK_FLOW".equals(eventName)){
            completeSosFlow();
        }
    }

    private void completeFlowWithCallback() {

        completeSosFlow();

    }

    /**
     * The view is destroyed before SmartLookFlow is told the flow is over.
     */
    private void completeSosFlow() {
        SmartLookViewManager.INSTANCE.destroy();
        SmartLookFlow.getInstance().onFlowCompleted();
    }


    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public int getUserInterfaceType() {
        // There is no interface type to report, consistent with hasUserInterface returning false.
        return -1;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public boolean goToNextStateOnEvent(String eventName, Bundle data) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookEndState.goToNextStateOnEvent eventName :: "+ eventName+" data="+data);

        // Requires initialize to have run and clean not yet, or mStateManager is null. The method
        // reports the event as handled whatever the manager does.
        mStateManager.goToNextStateOnEvent(eventName, data);

        return true;
    }
}
