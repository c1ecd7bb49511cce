/*
 * Holds one event and, when invoked, suspends until the handler has emitted its status-wrapped
 * form.
 */
package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

private class ChatEventEmit2_3(
    private val handler: TritonEventHandler,
    private val event: Event
) {
    suspend fun invoke() {
        handler.emitEvent(event.wrapEventWithStatus())
    }
}
