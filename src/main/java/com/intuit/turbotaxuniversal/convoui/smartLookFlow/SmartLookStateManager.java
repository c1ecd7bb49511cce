/*
 * Drives the smart-look flow as a state machine. getNextStateByName turns a state name into a new
 * state object, and back presses go to the current state. External events are logged, handled by
 * the superclass, then passed to whatever state is current afterwards. Ending the machine goes
 * through the interface the superclass exposes.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow;

import android.content.Context;
import com.intuit.intuitappshelllib.AppShell;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.GlanceConnectedState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.PreSmartLookState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.SmartLookAgentConnectingState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.SmartLookAgentPollingState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.SmartLookAgentReadyNotificationState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.SmartLookAgentReadyState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.states.SmartLookEndState;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class SmartLookStateManager extends StateManager {

    /**
     * The logging delegate is read from the AppShell singleton's sandbox when the manager is
     * built, not on each log call.
     */
    public SmartLookStateManager(Context context, StateManagerCallbacks callback) {
        super(context, callback, AppShell.getInstance().getAppSandbox().getLoggingDelegate());
    }

    @Override
    public BaseAppState getNextStateByName(String stateName) {

        BaseAppState appState = null;

        // Names are compared with each class's simple name, ignoring case, so "presmartlookstate"
        // and "PreSmartLookState" both yield a new PreSmartLookState. Every call builds a new
        // instance; none are reused.
        if (PreSmartLookState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new PreSmartLookState();
        } else if (SmartLookAgentPollingState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new SmartLookAgentPollingState();
        } else if (SmartLookAgentReadyNotificationState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new SmartLookAgentReadyNotificationState();
        } else if (SmartLookAgentReadyState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new SmartLookAgentReadyState();
        } else if (SmartLookAgentConnectingState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new SmartLookAgentConnectingState();
        } else if (GlanceConnectedState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new GlanceConnectedState();
        } else if (SmartLookEndState.class.getSimpleName().equalsIgnoreCase(stateName)) {
            appState = new SmartLookEndState();
        }

        // Null when the name matches none of the seven classes. A null name also gives null,
        // because equalsIgnoreCase returns false for null.
        return appState;
    }

    @Override
    public void endStateMachine() {
        // Nothing is torn down here; the call goes straight to the interface held by the
        // superclass.
        getStateManagerInterface().endStateMachine();
    }

    @Override
    public boolean onBackPressed() {

        // With no current state, before the first state or after the flow ends, the press is
        // left unhandled.
        BaseAppState currentState = getCurrentAppState();
        return currentState != null && currentState.onBackPressed();
    }

    @Override
    public void handleExternalEvent(String event, Bundle data) {
        Logger.i(Logger.Type.ALL, "GlanceTest", "SmartLookStateManager.handleExternalEvent() , event=" + event +
                ", state=" + getCurrentAppState());
        // The superclass handles the event first, and the current state is read again afterwards.
        // The state that receives the event is whichever one is current once the superclass is
        // done, which may differ from the one logged above.
        super.handleExternalEvent(event, data);
        if (getCurrentAppState() != null){
            getCurrentAppState().handleExternalEvent(event, data);
        }
    }
}
