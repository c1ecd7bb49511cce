package com.intuit.triton.fragments

import com.intuit.triton.player.TritonPluginProvider

internal class ChatEventCollector(
    private val pluginProvider: TritonPluginProvider,
    private val fragment: ChatFragment
) {

    suspend fun collectEvents() {
        // Suspends for as long as the events flow keeps emitting, so it must run in a coroutine
        // scope tied to the fragment's lifetime.
        pluginProvider.events.collect(EventDataCollector(fragment))
    }

}
