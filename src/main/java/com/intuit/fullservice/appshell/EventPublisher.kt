/*
 * Exposes a stream of fired events for collectors as a SharedFlow.
 */
package com.intuit.fullservice.appshell

import kotlinx.coroutines.flow.SharedFlow

interface EventPublisher<T> {
    val onEventFired: SharedFlow<T>
}
