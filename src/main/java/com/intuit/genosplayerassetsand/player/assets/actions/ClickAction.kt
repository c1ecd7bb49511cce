package com.intuit.genosplayerassetsand.player.assets.actions

import android.util.Log
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin

// Records the event when event data is present and runs the action in any case; failures are logged
internal fun clickAction(eventData: EventData?, eventPlugin: TritonPlayerAssetEventPlugin?, currentAction: () -> Unit): () -> Unit = {
    try {
        // The event is set before the action runs, so it is already current when the action
        // reads it.
        eventData?.let { eventPlugin?.setCurrentEvent(it) }
        currentAction()
    } catch (e: Exception) {
        Log.e("ClickAction", "Click action failed", e)
    }

}
