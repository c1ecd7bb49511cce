/*
 * Pairs a snapshot of the message list with the event that produced it.
 */
package com.intuit.trayandroidlib.tray.repo

data class MessagesEvent(
    val messages: List<Message>,
    val event: Event
)
