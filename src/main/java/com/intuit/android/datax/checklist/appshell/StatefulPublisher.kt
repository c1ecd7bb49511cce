package com.intuit.android.datax.checklist.appshell

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes fired events as a StateFlow.
 */
interface StatefulPublisher<T> {
    /**
     * Holds the latest event as state; call onEventHandled once consumed.
     */
    val onEventFired: StateFlow<T>

    fun onEventHandled()
}
