/*
 * Passes each (Event, Boolean) pair it collects to the fragment's bottom-sheet dismissal. It can
 * also start collecting the plugin provider's event flow with a DeeplinkCollector.
 */
package com.intuit.triton.fragments

import com.intuit.triton.model.Event
import com.intuit.triton.player.TritonPluginProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for chat events — dismisses bottom sheet dialog when event is received
 */
internal class ChatEventCollector(
    private val fragment: ChatFragment
) : FlowCollector<Pair<Event, Boolean>> {

    private var pluginProvider: TritonPluginProvider? = null

    constructor(pluginProvider: TritonPluginProvider, fragment: ChatFragment) : this(fragment) {
        // Only this constructor sets the provider. An instance built with the primary constructor
        // returns from collectEvents without collecting.
        this.pluginProvider = pluginProvider
    }

    override suspend fun emit(value: Pair<Event, Boolean>) {
        fragment.dismissChatBottomSheetDialog(value)
    }

    suspend fun collectEvents() {
        pluginProvider?.events?.collect(DeeplinkCollector(fragment))
    }

}
