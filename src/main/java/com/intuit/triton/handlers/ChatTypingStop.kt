/*
 * Marks typing as stopped: posts false to the indicator, emits the wrapped event in a launched
 * block, then stops the countdown timer.
 */
package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.wrapEventWithStatus

private class ChatTypingStop(
    private val handler: TritonEventHandler,
    private val event: Event
) : () -> Unit {
    override fun invoke() {
        handler._showTypingIndicator.postValue(false)
        // Launched because this invoke cannot suspend.
        handler.externalScopeLaunch {
            handler.emitEvent(event.wrapEventWithStatus())
        }
        handler.typingCountdownTimer.stopTimer()
    }
}
