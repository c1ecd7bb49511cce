/*
 * Shows the session time-out dialog on the session manager's activity, both on enter and on each
 * reEnter, unless error dialogs are switched off. The dialog id comes from the event's bundle and
 * falls back to a fixed time-out id. The state keeps no context or manager, so initialize and
 * clean have nothing to do. exit only logs the state identifier.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

class SessionTimeOutState : BaseAppState() {

    override val identifier: String = IDENTIFIER
    override val userInterfaceType: Int = 4

    override fun enter(event: String?, data: Bundle?) {
        showSessionTimeOutDialog(data)
    }

    override fun reEnter(event: String, data: Bundle?) {
        showSessionTimeOutDialog(data)
    }

    override fun initialize(context: Context?, stateManager: StateManager?) {

    }

    override fun exit() {
        loggingDelegate.log(LogLevelType.info, "session_time_out_exit", mapOf("id" to identifier))
    }

    override fun clean() {}

    override fun hasUserInterface(): Boolean {
        return true
    }

    override fun canBeCached(): Boolean {
        return false
    }

    /**
     * Show session time out dialog
     */
    private fun showSessionTimeOutDialog(data: Bundle?) {
        // When the flag is false, the state is entered without showing anything to the user.
        if (sessionManager.isShowSessionErrorDialogs) {
            var errorDialogId = 0
            if (data != null) {
                // Bundle.getInt returns 0 for a missing key, so a null bundle, an absent key and
                // an explicit 0 all lead to the default below.
                errorDialogId = data.getInt("error_dialog_id")
            }
            // For example, an empty bundle leaves the id at 0, and the dialog shown is
            // SESSION_TIME_OUT_REDIRECT_111_15101.
            if (errorDialogId == 0) {
                errorDialogId = TTUDialogFragment.SESSION_TIME_OUT_REDIRECT_111_15101
            }
            (sessionManager.activityContext as BaseTTUActivity).showFragmentDialog(errorDialogId)
        }
    }

    companion object {
        const val IDENTIFIER = "SessionTimeOutState"
        const val EVENT_SESSIONTIMEOUT = "sessionTimedOut"
    }
}
