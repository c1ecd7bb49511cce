package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

/**
 * This function is used to emit received event.
 */
internal suspend fun emitReceivedEvent(tritonEventHandler: TritonEventHandler, event: Event) {
    // Uses wrapEventWithStatus with its default argument, unlike the failure emitters that pass
    // true.
    tritonEventHandler.emitEvent(event.wrapEventWithStatus())
}
