/*
 * Publishes a current state value and lets consumers signal it was handled.
 */
package com.intuit.fullservice.appshell

import kotlinx.coroutines.flow.StateFlow

interface StatefulPublisher<T> {
    val onEventFired: StateFlow<T>
    fun onEventHandled()
}
