/*
 * Runs the step of the SmartLook flow that begins the agent video session after polling finds an
 * agent. The state manager calls initialize, then enter, which reads the agent data held by the
 * SmartLookFlow singleton, then postEnter, which uses that data's video route to pick a
 * VirtualAssistant and start its flow. External events are logged and handed to the state manager
 * to choose the next state. For the end-flow event, the stored route decides whether the assistant
 * session is ended first. clean drops every reference, so the instance holds nothing between uses.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.factory.VirtualAssistant;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.factory.VirtualAssistantFactory;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class SmartLookAgentConnectingState extends BaseAppState {

    public static final String IDENTIFIER =  "SmartLookAgentConnectingState";
    /**
     * Set in initialize and nulled in clean; every transition in this class goes through it, so
     * events that arrive after clean would find it null.
     */
    StateManager mStateManager;
    private AgentPollerResponse mAgentData;
    private VirtualAssistant mAssistant;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager = stateManager;
    }

    @Override
    public void enter(String previousStateIdentifier, Bundle bundle) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookAgentConnectingState.enter eventName=" + previousStateIdentifier + " data=" + bundle);
        // Read here rather than in postEnter so that postEnter and the end-flow handling below see
        // the same snapshot for this visit.
        mAgentData = SmartLookFlow.getInstance().getAgentData();
    }

    @Override
    public Object postEnter(Continuation<? super Unit> continuation) {
        // With no agent data there is no route to choose an assistant by, so the state starts
        // nothing and waits for an external event.
        if (mAgentData == null) {
            return Unit.INSTANCE;
        }

        // The factory may return null for a route it does not know; in that case no flow starts
        // and mAssistant stays null for the end-flow check.
        mAssistant = VirtualAssistantFactory.getVirtualAssistant(mAgentData.getVideoRoute());
        if (mAssistant != null) {
            mAssistant.startAssistantFlow(mAgentData);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void clean() {
        mStateManager = null;
        mAgentData = null;
        mAssistant = null;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return SmartLookAgentConnectingState.IDENTIFIER;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public int getUserInterfaceType() {
        return -1;
    }

    @Override
    public void handleExternalEvent(String eventName, Bundle data) {
        super.handleExternalEvent(eventName, data);

        Logger.i(Logger.Type.ALL, "SmartLookFlow", "SmartLookAgentConnectingState.handleExternalEvent eventName=" + eventName + " data=" + data);

        switch (eventName) {
            case "EVENT_SMARTLOOK_CONNECTION_FAILURE":
            case "EVENT_GLANCE_TRIGGERED":
            case "EVENT_SOS_SESSION_CONNECTED":
                // These three events need no work here; they go through this class's own
                // goToNextStateOnEvent, which logs them before forwarding.
                goToNextStateOnEvent(eventName, data);
                break;

            case "EVENT_END_SMART_LOOK_FLOW":
                // Without agent data or an assistant there is no session to end; the flow still ends.
                // A route that is neither value ends nothing and leaves the state unchanged.
                if (mAgentData == null) {
                    mStateManager.goToNextStateOnEvent(eventName, data);
                } else if (mAgentData.getVideoRoute().equalsIgnoreCase("ROUTE_TO_GLANCE")) {
                    mStateManager.goToNextStateOnEvent(eventName, data);
                } else if (mAgentData.getVideoRoute().equalsIgnoreCase("ROUTE_TO_SMARTLOOK")) {
                    if (mAssistant != null) {
                        mAssistant.endSession();
                    }
                    mStateManager.goToNextStateOnEvent(eventName, data);
                }
                break;
        }
    }

    @Override
    public boolean goToNextStateOnEvent(String eventName, Bundle data) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "SmartLookAgentConnectingState.goToNextStateOnEvent eventName=" + eventName + " data=" + data);
        mStateManager.goToNextStateOnEvent(eventName, data);
        // The result is always true, whether or not the state manager found a transition for the
        // event.
        return true;
    }
}
