package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

/**
 * This function is used to emit check failure event.
 */
internal suspend fun emitCheckFailureEvent(tritonEventHandler: TritonEventHandler, event: Event) {
    // Passes true to wrapEventWithStatus, unlike the received-event path, which uses its default.
    tritonEventHandler.emitEvent(event.wrapEventWithStatus(true))
}
