package com.intuit.android.datax.checklist.appshell

import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes fired events as a SharedFlow.
 */
interface EventPublisher<T> {
    /**
     * Shared stream of events; consumers collect it to receive each fired event.
     */
    val onEventFired: SharedFlow<T>
}
