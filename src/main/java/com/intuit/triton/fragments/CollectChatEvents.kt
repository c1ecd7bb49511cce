package com.intuit.triton.fragments

/**
 * Collects chat events from the event handler's flow
 */
internal suspend fun collectChatEvents(fragment: ChatFragment) {
    // With no event handler, this returns at once and nothing is collected.
    val eventsFlow = fragment.eventHandler?.returnEventsFlow() ?: return
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    eventsFlow.collect(ChatEventCollector(fragment))
}
