/*
 * Waiting state of the SmartLook flow that has no UI and does nothing on entry. Of all external
 * events it passes only EVENT_END_SMART_LOOK_FLOW and EVENT_REQUEST_POLLING to the StateManager,
 * whose transitions choose the next state.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.content.Context;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class PreSmartLookState extends BaseAppState {

	public static final String IDENTIFIER = "PreSmartLookState";
	private StateManager mStateManager;

	@Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

	@Override
	public int getUserInterfaceType() {
		return -1;
	}

	@Override
	public void initialize(Context context, StateManager stateManager) {
		mStateManager = stateManager;
	}

	@Override
	public void enter(String fromState, Bundle arguments) {
	}

	@Override
	public void clean() {
		mStateManager = null;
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
	public void handleExternalEvent(String eventId, Bundle extras) {
		super.handleExternalEvent(eventId, extras);

		// Logs every event, including ignored ones, with the extras Bundle's string form.
		Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", IDENTIFIER + ".handleExternalEvent eventName :: " + eventId + " data=" + extras);

		// Constant-first equals also handles a null eventId.
		if ( "EVENT_END_SMART_LOOK_FLOW".equals(eventId) || "EVENT_REQUEST_POLLING".equals(eventId) ) {
			mStateManager.goToNextStateOnEvent(eventId, extras);
		}

	}

	@Override
	public boolean goToNextStateOnEvent(String eventId, Bundle extras) {
		// Unlike handleExternalEvent, this passes on any event id and always returns true. It
		// needs initialize to have run and fails after clean has nulled the manager.
		mStateManager.goToNextStateOnEvent(eventId, extras);
		return true;
	}

}
