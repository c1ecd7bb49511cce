package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

/**
 * This function is used to emit publish failure event.
 */
internal suspend fun emitPublishFailureEvent(tritonEventHandler: TritonEventHandler, event: Event) {
    // Passes true to wrapEventWithStatus, like the check-failure path.
    tritonEventHandler.emitEvent(event.wrapEventWithStatus(true))
}
