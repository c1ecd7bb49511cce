/*
 * Three event outcomes: started, succeeded with optional data, or failed with a Throwable.
 */
package com.intuit.genuxui

sealed class EventState {
    object Started : EventState()
    class Succeeded<T : Any>(val data: T? = null) : EventState()
    class Failed(val e: Throwable) : EventState()
}
