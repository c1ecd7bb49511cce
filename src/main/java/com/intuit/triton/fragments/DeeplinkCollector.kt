/*
 * Forwards each deeplink EventData to the fragment's view model, along with a PrintActionHandler
 * bound to the current context.
 */
package com.intuit.triton.fragments

import com.intuit.triton.player.events.EventData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for deeplink events — delegates to ViewModel.handleDeeplink
 */
internal class DeeplinkCollector(
    private val fragment: ChatFragment
) : FlowCollector<EventData> {
    override suspend fun emit(value: EventData) {
        // When the fragment has no context, the event is skipped.
        fragment.context?.let { ctx ->
            fragment.viewModel?.handleDeeplink(ctx, value, PrintActionHandler(fragment, ctx))
        }
    }
}
