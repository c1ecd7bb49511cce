/*
 * A startup state-machine state with no UI of its own that starts an in-app update check once it
 * has been entered. initialize must run first, because it sets the state manager that every other
 * method uses. Incoming events either show the legacy forced-update dialog or go straight to the
 * state manager, and that dialog's button also forwards an event to the manager.
 */
package com.intuit.turbotaxuniversal.startup.states

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.update.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.StartupEvents
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

class InAppUpdateState : BaseAppState() {

    private var context: Context? = null
    private lateinit var stateManager: StateManager

    override fun initialize(cont: Context?, stateManager: StateManager?) {
        context = cont
        // requireNotNull throws IllegalArgumentException for a null manager; reading the lateinit
        // property before this line runs throws UninitializedPropertyAccessException.
        this.stateManager = requireNotNull(stateManager)
    }

    override fun enter(event: String?, data: Bundle?) {}

    override suspend fun postEnter() {
        super.postEnter()
        checkAndPerformUpdate()
    }

    /**
     * Runs checkUpdateType on an InAppUpdateManager built from the application instance; nothing
     * here uses its result.
     */
    private fun checkAndPerformUpdate() = with(TurboTaxUniversalApp.getInstance()) {
        InAppUpdateManager(this).checkUpdateType()
    }

    override fun handleExternalEvent(eventName: String?, data: Bundle?) {
        when (eventName) {
            // Only this event is handled here; the other EVENT_IN_APP_UPDATE_* names in the
            // companion, and any unknown or null event, go through the else branch to the state
            // manager.
            EVENT_FORCED_UPDATE_LEGACY -> handleForcedUpdateLegacy()
            else -> goToNextStateOnEvent(eventName, data)
        }
    }

    private fun handleForcedUpdateLegacy() = with(TurboTaxUniversalApp.getInstance()) {
        addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = startUpdate, updateType = legacyForcedUpdate")
        // The qualified this selects the state's own manager rather than the with receiver; the
        // dialog cannot be cancelled, so the update button is its only exit.
        val alertDialog = AlertDialog.Builder(this@InAppUpdateState.stateManager.activity)
            .setTitle(R.string.version_error_title)
            .setMessage(R.string.version_error_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.update) { dialog, _ ->
                dialog.dismiss()
                this@InAppUpdateState.goToNextStateOnEvent("EVENT_GOTO_GOOGLE_PLAY_FOR_TTU_APP", null)
            }.create()

        alertDialog.show()
    }

    override fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
        // Returns true whatever the manager does with the event.
        stateManager.goToNextStateOnEvent(event, data)
        return true
    }

    override fun clean() {
        context = null
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun hasUserInterface(): Boolean = false

    override val userInterfaceType: Int = -1

    override fun canBeCached(): Boolean = false

    companion object {
        const val EVENT_FORCED_UPDATE_LEGACY = "EVENT_FORCED_UPDATE_LEGACY"
        const val EVENT_IN_APP_UPDATE_CHECK = "EVENT_IN_APP_UPDATE_CHECK"
        const val EVENT_IN_APP_UPDATE_FLEXIBLE = "EVENT_IN_APP_UPDATE_FLEXIBLE"
        const val EVENT_IN_APP_UPDATE_IMMEDIATE = "EVENT_IN_APP_UPDATE_IMMEDIATE"
        const val EVENT_IN_APP_UPDATE_UNAVAILABLE = "EVENT_IN_APP_UPDATE_UNAVAILABLE"
        const val IDENTIFIER = "InAppUpdateState"
    }
}
