package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin

// Records the event and runs the action only when event data is present; failures are ignored
internal fun clickAction(eventData: EventData?, eventPlugin: TritonPlayerAssetEventPlugin?, currentAction: () -> Unit): () -> Unit = {
    eventData?.let {
        try {
            // The event is set before the action runs, so it is already current when the action
            // reads it.
            eventPlugin?.setCurrentEvent(it)
            currentAction()
        } catch (_: Exception) {
        }
    }

}
