/*
 * Builds a new state object for a state name and passes activity-level events to whichever state
 * is current. Names are matched case-insensitively against the nine chat states, the same names
 * ChatFlow uses when it registers transitions. Ending the machine and launching activities go to
 * the callbacks given at construction. Back presses, activity results and external events go to
 * the current state. Each of these checks for null first, since no state exists before the first
 * one is entered.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow;

import android.content.Context;
import com.intuit.intuitappshelllib.AppShell;
import android.content.Intent;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.convoui.chatFlow.states.AnswerExchangeState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.CallUsState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.ChatState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.ConvoUiPreLaunchState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.EndChatState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.ErrorState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.PonErrorState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.PonState;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.PreChatState;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * This class is the Chat Flow State Manager responsible for flow control and transition from one state to another.
 */
public class ChatStateManager extends StateManager {
    private static final String TAG = "ChatStateManager";

    public ChatStateManager(Context context, StateManagerCallbacks stateManagerCallbacks) {
        // The logging delegate is read from the AppShell sandbox once, when the manager is
        // constructed.
        super(context, stateManagerCallbacks, AppShell.getInstance().getAppSandbox().getLoggingDelegate());
    }

    @Override
    public BaseAppState getNextStateByName(String stateName) {
        // Any name that matches none of the branches stays null and is returned as null. A match
        // such as "chatstate" or "ChatState" always yields a new ChatState, so no state instance
        // is reused between visits.
        BaseAppState nextState = null;

        if ("PreChatState".equalsIgnoreCase(stateName)) {
            nextState = new PreChatState();
        } else if ("ConvoUiPreLaunchState".equalsIgnoreCase(stateName)) {
            nextState = new ConvoUiPreLaunchState();
        } else if ("CallUsState".equalsIgnoreCase(stateName)) {
            nextState = new CallUsState();
        } else if ("AnswerExchangeState".equalsIgnoreCase(stateName)) {
            nextState = new AnswerExchangeState();
        } else if ("ChatState".equalsIgnoreCase(stateName)) {
            nextState = new ChatState();
        } else if ("EndChatState".equalsIgnoreCase(stateName)) {
            nextState = new EndChatState();
        } else if ("ErrorState".equalsIgnoreCase(stateName)) {
            nextState = new ErrorState();
        } else if ("PonState".equalsIgnoreCase(stateName)) {
            nextState = new PonState();
        } else if ("PonErrorState".equalsIgnoreCase(stateName)) {
            nextState = new PonErrorState();
        }

        return nextState;
    }

    @Override
    public void endStateMachine() {
        // Delegates to the activity's callbacks, which call ChatFlow.onFlowCompleted(true) and so
        // finish the activity.
        getStateManagerInterface().endStateMachine();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false if there is no current state, for example before the first state has been
        // entered.
        BaseAppState currentState = getCurrentAppState();
        // The result goes back through ChatFlow.onBackPressed. ConvoUIActivity ignores it, so
        // nothing falls back to default back handling here.
        return currentState != null && currentState.onBackPressed();
    }
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Launches go through the activity. Its onActivityResult then forwards results back to
        // this manager's onActivityResult.
        getStateManagerInterface().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getCurrentAppState() != null) {
            // The result goes to whichever state is current when it arrives, which may differ from
            // the state that started the activity.
            getCurrentAppState().onActivityResult(requestCode, resultCode, data);
        } else {
            Logger.d(Logger.Type.ALL, ChatFlow.TAG,
                    "ChatStateManager.onActivityResult current state is null...");
        }
    }

    @Override
    public void handleExternalEvent(final String event, final Bundle data) {
        // The base handling runs first. The current state is read only after super returns, so if
        // that call changed the state, the new state is the one that receives the event.
        super.handleExternalEvent(event, data);
        if (getCurrentAppState() != null) {
            getCurrentAppState().handleExternalEvent(event, data);
        }
    }
}
