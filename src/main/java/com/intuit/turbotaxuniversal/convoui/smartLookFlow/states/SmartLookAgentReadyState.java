/*
 * Presents the found agent's call offer. On entry it reads the agent data held by the
 * SmartLookFlow singleton and ends the flow when there is none; otherwise it shows the accept view
 * and starts its timer. Each outcome (decline, accept or timeout) first reports the user's answer
 * through updateUserState and then fires its own event to the state manager. While active, the
 * state is registered for app-state callbacks and passes them to the view manager so the accept
 * view follows foreground and background.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ApplicationStateCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookViewManager;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos.SosState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * State that offers the found agent's call: shows the agent accept view with its timer and moves
 * on with EVENT_CALL_ACCEPTED, EVENT_DECLINE_CALL or EVENT_ACCEPT_CALL_TIME_OUT, reporting the
 * user's answer to the SOS service.
 */
public class SmartLookAgentReadyState extends BaseAppState implements ApplicationStateCallback {

    public static final String IDENTIFIER = "SmartLookAgentReadyState";

    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager = stateManager;
    }

    @Override
    public void enter(String previousStateIdentifier, Bundle bundle) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", IDENTIFIER + ".enter from=" + previousStateIdentifier + " data=" + bundle);
        AgentPollerResponse agentData = SmartLookFlow.getInstance().getAgentData();
        // Without agent data there is nothing to offer, so the flow ends before any callback, view
        // or timer is set up.
        if (agentData == null) {
            goToNextStateOnEvent(SmartLookFlow.EVENT_END_SMART_LOOK_FLOW, null);
            return;
        }
        SmartLookViewManager.registerApplicationStateCallback(this);
        SmartLookViewManager.initializeAgentAcceptView(agentData, new SmartLookExperience.AgentAcceptViewEventListener() {
            @Override
            public void onDeclineCall() {
                // The answer is reported before the transition, so it goes out while this state is
                // still current.
                SmartLookFlow.getInstance().updateUserState(SosState.DECLINED, null);
                goToNextStateOnEvent(SmartLookFlow.EVENT_DECLINE_CALL, null);
            }

            @Override
            public void onAcceptCall(int maxProgress) {
                // maxProgress is not used; accepting only reports and moves on.
                SmartLookFlow.getInstance().updateUserState(SosState.ACCEPTED, null);
                goToNextStateOnEvent(SmartLookFlow.EVENT_CALL_ACCEPTED, null);
            }
        });
        SmartLookViewManager.startAgentAcceptTimer(new SmartLookExperience.AgentAcceptViewTimerListener() {
            // Remaining time is not tracked here; only the timeout matters to the state.
            @Override
            public void onSetRemainingTime(double remainingTime) {
            }

            @Override
            public void onHandleTimeOutEvent() {
                SmartLookFlow.getInstance().updateUserState(SosState.TIMEOUT, null);
                goToNextStateOnEvent(SmartLookFlow.EVENT_ACCEPT_CALL_TIME_OUT, null);
            }
        });
    }

    @Override
    public void handleExternalEvent(String eventName, Bundle data) {
        super.handleExternalEvent(eventName, data);
        // Only an end event is forwarded; other external events get just the base handling.
        if (SmartLookFlow.EVENT_END_SMART_LOOK_FLOW.equals(eventName)) {
            goToNextStateOnEvent(eventName, data);
        }
    }

    @Override
    public void onForeground() {
        // Lets the view manager adjust the accept view as the app returns, goes to the background
        // or pauses its activity.
        SmartLookViewManager.onAgentAcceptForeground();
    }

    @Override
    public void onBackground() {
        SmartLookViewManager.onAgentAcceptBackground();
    }

    @Override
    public void preActivityPaused(Activity activity) {
        SmartLookViewManager.onAgentAcceptPreActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public boolean goToNextStateOnEvent(String eventName, Bundle data) {
        if (mStateManager != null) {
            mStateManager.goToNextStateOnEvent(eventName, data);
        }
        // Returns true even when clean() has cleared the manager and nothing moved.
        return true;
    }

    @Override
    public void exit() {
        // Only the app-state callback is undone here.
        SmartLookViewManager.unregisterApplicationStateCallback(this);
    }

    @Override
    public void clean() {
        mStateManager = null;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public int getUserInterfaceType() {
        return -1;
    }
}
