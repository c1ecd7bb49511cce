/*
 * Starts the session flow. enter installs a TTOCookieManager with an accept-all policy as the
 * process-wide default CookieHandler and stores the event. postEnter processes that stored event
 * later, while reEnter processes its new event at once. Only EVENT_START_SESSION, matched ignoring
 * case, asks the state manager to move on with "EVENT_START_SRS_CALL". Any other event leaves the
 * state where it is.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOCookieManager
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

import java.net.CookieHandler
import java.net.CookiePolicy

class SessionNotStartedState : BaseAppState() {

    private var context: Context? = null
    private var stateManager: StateManager? = null
    private var event: String?  = null

    override val identifier : String = IDENTIFIER
    override val userInterfaceType : Int = -1

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.context = context
        this.stateManager = stateManager
    }

    override fun enter(event: String?, data: Bundle?) {
        // The handler is replaced on every enter, so each new session gets a fresh cookie manager.
        CookieHandler.setDefault(TTOCookieManager(loggingDelegate,CookiePolicy.ACCEPT_ALL))
        this.event = event
    }

    override suspend fun postEnter() {
        super.postEnter()
        processEvent(event)
    }

    override fun reEnter(event: String, data: Bundle?) {
        processEvent(event)
    }

    private fun processEvent(event: String?) {
        if (EVENT_START_SESSION.equals(event, ignoreCase = true)) {
            // If initialize was never called, or clean has run, stateManager is null and the start
            // event is silently ignored.
            stateManager?.goToNextStateOnEvent("EVENT_START_SRS_CALL", null)
        }
    }

    override fun clean() {
        context = null
        stateManager = null
        event = null
    }

    override fun hasUserInterface(): Boolean {
        return false
    }

    override fun canBeCached(): Boolean {
        return false
    }

    companion object {
        const val EVENT_START_SESSION = "EVENT_START_SESSION"
        const val IDENTIFIER = "SessionNotStartedState"
        const val EVENT_NOT_STARTED = "EVENT_NOT_STARTED"
    }
}
