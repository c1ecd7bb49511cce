/*
 * Collects event/flag pairs from a flow and passes each event to the repository's
 * onPersistedEventsReceived, ignoring the Boolean.
 */
package com.intuit.triton.repository

import com.intuit.triton.model.Event
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeEventCollector(private val repository: TritonChatRepository) :
    FlowCollector<Pair<Event, Boolean>> {
    override suspend fun emit(eventBooleanPair: Pair<Event, Boolean>) {
        repository.onPersistedEventsReceived(eventBooleanPair.first)
    }
}
