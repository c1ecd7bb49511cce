/*
 * Wraps an action as a callable that first makes the given event current on the plugin, when both
 * are present, and then runs the action, logging any exception.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import android.util.Log
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin

internal class PostBackLinkAction(
    private val eventData: EventData?,
    private val eventPlugin: TritonPlayerAssetEventPlugin?,
    private val currentAction: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // The action runs with or without event data; failures are logged
        try {
            eventData?.let { data ->
                eventPlugin?.setCurrentEvent(data)
            }
            // If setting the event throws, this action is skipped.
            currentAction()
        } catch (e: Exception) {
            Log.e("PostBackLinkAction", "Link action failed", e)
        }
    }
}
