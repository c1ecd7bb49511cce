/*
 * A closed set of events: a received message string, or a live session starting or ending.
 */
package com.intuit.triton.handlers

sealed class HeadlessEvents {
    data class MessageReceived(val message: String) : HeadlessEvents()
    object LiveSessionStarted : HeadlessEvents()
    object LiveSessionEnded : HeadlessEvents()
}
