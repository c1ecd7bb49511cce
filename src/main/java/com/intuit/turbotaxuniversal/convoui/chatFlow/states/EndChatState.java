/*
 * A final state with no UI: entering it ends the chat state machine and records that the panel
 * closed. It holds the context and manager only between initialize and clean, and it is never
 * cached.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.content.Context;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class EndChatState extends BaseAppState {
    public static final String IDENTIFIER = "EndChatState";
    Context mContext;
    StateManager mStateManager;

	@Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

	@Override
    public void enter(String event, Bundle data) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "EndChatState.enter, event = " + event);
        // The state machine is ended before the panel-close beacon is sent, so the beacon is sent
        // after the transition has finished.
        mStateManager.endStateMachine();
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        convoUIBeaconUtil.sendPanelSessionBeacon("Panel Close", "M", ConvoUIBeaconUtil.getScreenId());
    }

	@Override
    public void clean() {
        mContext = null;
        mStateManager = null;
    }

	@Override
	public String getIdentifier() {
		return IDENTIFIER;
	}

    @Override
    public int getUserInterfaceType() {
        // A value of -1 goes with hasUserInterface returning false, since this state draws
        // nothing.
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
}
