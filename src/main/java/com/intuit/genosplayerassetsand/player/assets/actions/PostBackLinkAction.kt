package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin

/**
 * Wraps an action so the event is recorded before it runs.
 */
internal class PostBackLinkAction(
    private val eventData: EventData?,
    private val eventPlugin: TritonPlayerAssetEventPlugin?,
    private val currentAction: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // Nothing happens without event data; failures are ignored
        try {
            eventData?.let { data ->
                eventPlugin?.setCurrentEvent(data)
                // Skipped entirely when event data is null, even though the action itself needs
                // none.
                currentAction()
            }
        } catch (e: Exception) {
        }
    }
}
