/*
 * Maps state names to new instances of the session setup states for the StateManager base, and
 * forwards external events to whichever state is current. The logging delegate handed to the base
 * is read from the AppShell singleton when the manager is constructed.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

import android.content.Context
import android.os.Bundle
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.AllocateCallFailedState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.AllocateCallState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.CreateCallFailedState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.EndSessionState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SessionCreatedState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SessionNotStartedState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SessionTimeOutState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SrsCallFailedState
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SrsCallState
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

/**
 * A [StateManager] to contain all the appstate related to the session setup in the application
 *
 */
class SessionStateManager(context: Context?, stateManagerCallbacks: StateManager.StateManagerCallbacks?) : StateManager(context, stateManagerCallbacks, AppShell.getInstance().getAppSandbox().getLoggingDelegate()) {

    /**
     * Names match case-insensitively, e.g. "srscallstate" yields a new SrsCallState; each call
     * creates a new instance, so no state object is reused between transitions.
     */
    override fun getNextStateByName(name: String): BaseAppState? {
        when {
            name.equals("SessionNotStartedState", ignoreCase = true) ->
                return SessionNotStartedState()

            name.equals("SrsCallState", ignoreCase = true) ->
                return SrsCallState()

            name.equals("AllocateCallState", ignoreCase = true) ->
                return AllocateCallState()

            name.equals("SessionCreatedState", ignoreCase = true) ->
                return SessionCreatedState()

            name.equals("SrsCallFailedState", ignoreCase = true) ->
                return SrsCallFailedState()

            name.equals("CreateCallFailedState", ignoreCase = true) ->
                return CreateCallFailedState()

            name.equals("AllocateCallFailedState", ignoreCase = true) ->
                return AllocateCallFailedState()

            name.equals("SessionTimeOutState", ignoreCase = true) ->
                return SessionTimeOutState()

            name.equals("EndSessionState", ignoreCase = true) ->
                return EndSessionState()

        }
        // An unknown or misspelled name yields null instead of an error.
        return null
    }

    override fun handleExternalEvent(eventName: String, data: Bundle) {
        // The base handling runs first, then the current state, if any, gets the same event and
        // bundle; with no current state only the base sees it.
        super.handleExternalEvent(eventName, data)
        currentAppState?.handleExternalEvent(eventName, data)
    }

    companion object {
        const val TAG = "SessionStateManager"
    }
}
