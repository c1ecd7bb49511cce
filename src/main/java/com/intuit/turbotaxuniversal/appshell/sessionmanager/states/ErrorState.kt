/*
 * Shows a session-establishment error when this state is entered or re-entered. enter records the
 * event, and postEnter or reEnter then runs the same handling. That handling shows nothing unless
 * the session manager allows session error dialogs. When allowed, it shows a sign-up or sign-in
 * error dialog on the session manager's activity.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.android.volley.VolleyError
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

/**
 * Abstract base error state for handling error responses
 */
abstract class ErrorState : BaseAppState() {

    /**
     * Event with which this state was entered
     */
    var event: String? = null

    /**
     * displays generic session establish error
     */
    fun displaySessionEstablishError() {
        // If isSignupCreateSession is true, the sign-up variant is chosen. Otherwise the sign-in
        // variant is used.
        val dialogType: Int = if (sessionManager.isSignupCreateSession) {
            TTUDialogFragment.SESSION_ESTABLISH_ERROR_SIGN_UP_DIALOG
        } else {
            TTUDialogFragment.SESSION_ESTABLISH_ERROR_SIGN_IN_DIALOG
        }
        // The dialog is shown only when the activity context is a BaseTTUActivity. Otherwise
        // nothing is displayed.
        if (sessionManager.activityContext is BaseTTUActivity) {
            (sessionManager.activityContext as BaseTTUActivity).showFragmentDialog(dialogType)
        }
    }

    override val userInterfaceType = 4

    override fun canBeCached(): Boolean {
        return false
    }

    override fun clean() {}

    /**
     * Only the event is stored here. The dialog logic waits for postEnter.
     */
    override fun enter(event: String?, data: Bundle?) {
        this.event = event
    }

    override fun hasUserInterface(): Boolean {
        return false
    }

    override fun initialize(context: Context?, stateManager: StateManager?) {}

    override suspend fun postEnter() {
        handleEnterOrRenter()
    }

    /**
     * Each re-entry replaces the stored event and repeats the handling, so it may show another
     * dialog.
     */
    override fun reEnter(event: String, data: Bundle?) {
        super.reEnter(event, data)
        // Reset the event
        this.event = event
        handleEnterOrRenter()
    }

    private fun handleEnterOrRenter() {
        // When dialogs are turned off, entering this state has no visible effect.
        if (sessionManager.isShowSessionErrorDialogs) {
            // display a generic error message based on the event
            if (EVENT_NO_NETWORK.equals(event, ignoreCase = true)) {
                displaySessionEstablishError()
            } else {
                handleErrorResponse()
            }
        }
    }

    /**
     * displays error to user.
     */
    fun handleErrorResponse() {
        displaySessionEstablishError()
    }

    companion object {
        /**
         * event for no network
         */
        const val EVENT_NO_NETWORK = "noNetwork"

        /**
         * Used to get the errorMessage as a String
         */
        fun getErrorMessageAsString(errorMessage: Any?): String {
            // A VolleyError's stack trace is printed before its text is returned. A null input
            // yields the string "null".
            return if (errorMessage is VolleyError) {
                errorMessage.printStackTrace()
                errorMessage.toString()
            } else {
                errorMessage.toString()
            }
        }
    }

}
