package com.intuit.identity.stepup

import com.intuit.identity.InternalEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * StepUpResultReceiver
 *
 * This is an event based method of waiting for a [InternalEvent.StepUp.Success] or [InternalEvent.StepUp.Cancel]
 * event to be received.
 */
internal class StepUpResultReceiver(
    events: SharedFlow<InternalEvent>,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    internal val onResult: (receiver: StepUpResultReceiver, stepUpSuccessful: Boolean) -> Unit
) {

    /**
     * Collection starts at construction, so events emitted before this point are missed unless the
     * flow replays them.
     */
    private val job = coroutineScope.launch {
        // Collecting a SharedFlow never completes on its own; it runs until onCancel, and onResult
        // may fire once per step up event.
        events.collect { event ->
            when (event) {
                is InternalEvent.StepUp.Success -> onResult(this@StepUpResultReceiver, true)
                is InternalEvent.StepUp.Cancel -> onResult(this@StepUpResultReceiver, false)
                else -> {}
            }
        }
    }

    /**
     * Ends listening for the step up events
     */
    fun onCancel() {
        // Callers should cancel after handling a result, or the receiver keeps listening and holds
        // its scope.
        job.cancel()
    }
}
