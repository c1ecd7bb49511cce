/*
 * Marks typing as started: posts true to the handler's indicator and restarts its countdown timer,
 * then emits the wrapped event.
 */
package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

private class ChatTypingStart(
    private val handler: TritonEventHandler,
    private val event: Event
) : () -> Unit {
    override fun invoke() {
        handler._showTypingIndicator.postValue(true)
        handler.typingCountdownTimer.restartTimer()
        // invoke is not a suspend function, so emission runs inside a launched block.
        handler.externalScopeLaunch {
            handler.emitEvent(event.wrapEventWithStatus())
        }
    }
}
