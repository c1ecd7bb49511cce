/*
 * Declares a headless event handler. It publishes HeadlessEvents on a shared flow and keeps a
 * mutable message subscription. It holds separate data and error callbacks for chat and
 * push-notification events, with foreground and background subscribe and unsubscribe calls.
 */
package com.intuit.triton.handlers

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription

import kotlinx.coroutines.flow.SharedFlow

interface HeadLessEventHandlerInterface {
    val eventsFlow: SharedFlow<HeadlessEvents>
    var messageSubscription: Subscription?
    val onChatEventDataReceived: (Any?, EventsMetadata?) -> Unit
    val onChatEventErrorReceived: (Error) -> Unit
    val onPushNotificationEventDataReceived: (Any?, EventsMetadata?) -> Unit
    val onPushNotificationEventErrorReceived: (Error) -> Unit

    suspend fun subscribe(): Boolean

    suspend fun backgroundSubscribe(): Boolean

    suspend fun unSubscribe(): Boolean

    suspend fun backgroundUnsubscribe(): Boolean
}
