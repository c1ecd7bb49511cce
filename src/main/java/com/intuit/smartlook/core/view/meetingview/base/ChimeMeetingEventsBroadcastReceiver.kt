/*
 * Listens for two meeting-start broadcasts and turns each one into a meeting state change. It
 * registers itself with the local broadcast manager as soon as it is constructed. A success action
 * sets the meeting-state view model to started. A failure action first publishes a join-failure
 * event with any extra info, then sets the state to failed. Registration stays in place until
 * unSubscribeToChimeMeetingEvents is called.
 */
package com.intuit.smartlook.core.view.meetingview.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.ice.CoreIceManager
import com.intuit.smartlook.foundation.SmartlookInfo

class ChimeMeetingEventsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Subscribing happens in init, so every new instance registers itself at once, and two
     * instances mean two registered receivers.
     */
    init {
        subscribeToChimeMeetingEvents()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Actions other than the two subscribed ones, and a null intent, fall through without
        // effect.
        when (intent?.action) {
            "ChimeStartSucceeded" -> {
                CoreViewModelProvider.getMeetingStateStateViewModel().setMeetingState(
                    MeetingState.MEETING_STARTED
                )
            }
            "ChimeStartFailed" -> {
                // A missing ADDITIONAL_INFO extra is sent as an empty string, and the failure is
                // published before the state switches to failed.
                CoreIceManager.publishMeetingJoinFailed(
                    "ChimeStartFailed",
                    intent?.getStringExtra("ADDITIONAL_INFO") ?: ""
                )
                CoreViewModelProvider.getMeetingStateStateViewModel().setMeetingState(
                    MeetingState.MEETING_FAILED
                )
            }
        }
    }

    private fun subscribeToChimeMeetingEvents() {
        // When SmartlookInfo.context is null no manager is obtained, so registration silently does
        // nothing.
        val localBroadcastManager: LocalBroadcastManager? =
            SmartlookInfo.context?.let { LocalBroadcastManager.getInstance(it) }
        val intentFilter = IntentFilter()
        intentFilter.addAction("ChimeStartSucceeded")
        intentFilter.addAction("ChimeStartFailed")
        localBroadcastManager?.registerReceiver(this, intentFilter)
    }

    /**
     * Uses the same context lookup as subscribing, so a null context here leaves the receiver
     * registered.
     */
    fun unSubscribeToChimeMeetingEvents() {
        val localBroadcastManager: LocalBroadcastManager? =
            SmartlookInfo.context?.let { LocalBroadcastManager.getInstance(it) }
        localBroadcastManager?.unregisterReceiver(this)
    }
}
