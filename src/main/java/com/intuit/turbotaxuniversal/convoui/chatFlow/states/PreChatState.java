/*
 * Routes the flow without showing a user interface. enter does nothing; postEnter, which has the
 * shape of a Kotlin suspend function, checks Configuration.isShowConvoUiPreLaunch with the stored
 * context and the session manager. It then sends PRE_LAUNCH_ON or PRE_LAUNCH_OFF to the
 * StateManager and returns Unit.INSTANCE.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class PreChatState extends BaseAppState {

    public static final String IDENTIFIER = "PreChatState";


    /**
     * Package-private, unlike the other states' fields; set in initialize and nulled in clean.
     */
    Context mContext;

    StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

    @Override
    public void enter(String event, Bundle bundle) {
        //This state should not be seen, as we should always leave immediately.

    }

    @Override
    public Object postEnter(Continuation<? super Unit> continuation) {
        // postEnter receives no event, so the logged event is always null.
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "PreChatState.enter, event = " + null);

        if (Configuration.isShowConvoUiPreLaunch(mContext, getSessionManager())) {
            goToNextStateOnEvent("PRE_LAUNCH_ON", null);
        } else {
            goToNextStateOnEvent("PRE_LAUNCH_OFF", null);

        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        mStateManager.goToNextStateOnEvent(event, bundle);
        return true;
    }

    @Override
    public void clean() {

        mContext = null;
        mStateManager = null;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public int getUserInterfaceType() {
        // Value -1 goes with hasUserInterface returning false.
        return -1;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean onBackPressed() {
        goToNextStateOnEvent("EVENT_ON_HARDWARE_BACK_KEY_PRESSED", null);
        return true;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }
}
