/*
 * Error state that follows a failed configuration fetch. On entry it logs the event that triggered
 * it. After entry it shows the config-fetch error dialog, but only when a foreground activity
 * exists and session error dialogs are enabled. It keeps the context and state manager passed to
 * initialize, and clean releases only the state manager. It reports that it has a user interface
 * and cannot be cached.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionStateManager
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.statemachine.StateManager

class ConfigCallFailedState : ErrorState() {

    private var stateManager: StateManager? = null
    private var context: Context? = null

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.stateManager = stateManager
        this.context = context
    }

    override val identifier: String
        get() = IDENTIFIER

    override val userInterfaceType: Int
        get() = 4

    override fun hasUserInterface(): Boolean {
        return true
    }

    override fun enter(event: String?, data: Bundle?) {
        Logger.e(Logger.Type.ALL, SessionStateManager.TAG, "ConfigCallFailedState.enter, event=$event")
    }

    override suspend fun postEnter() {
        super.postEnter()
        // show error dialog
        if (TurboTaxUniversalApp.getInstance().foregroundActivity != null) {
            // No dialog appears when session error dialogs are turned off, though the state is
            // still entered and logged.
            if (sessionManager.isShowSessionErrorDialogs) {
                (TurboTaxUniversalApp.getInstance().foregroundActivity as BaseTTUActivity).showFragmentDialog(
                    TTUDialogFragment.TTO_CONFIG_FETCH_ERROR
                )
            }
        }
    }

    override fun clean() {
        stateManager = null
    }

    override fun canBeCached(): Boolean {
        return false
    }

    companion object {
        const val IDENTIFIER = "ConfigCallFailedState"
        /**
         * Event name that ConfigCallState sends whenever the fetch status is anything other than
         * SUCCESSFUL.
         */
        const val EVENT_CONFIG_CALL_FAILED = "EVENT_CONFIG_CALL_FAILED"
    }
}
