/*
 * Declares the contract for a chat event handler. It exposes chat state as StateFlow, SharedFlow
 * and LiveData, and holds callbacks for incoming subscription data. It offers suspend calls to
 * register a channel and to send typing, client-ready, welcome and chat events. It also covers
 * editing, retrying and flagging messages, and tearing down subscriptions.
 */
package com.intuit.triton.handlers

import androidx.lifecycle.LiveData

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Event
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.Message
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.securesend.model.SecureSendEventData

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EventHandler {
    var isLiveSessionActive: Boolean
    val secureSendEventData: SharedFlow<SecureSendEventData>
    val inputParams: InputParams
    val appState: StateFlow<ChatInitializationState>
    val showProcessingIndicator: LiveData<Boolean>
    /**
     * Has the same shape as the onData and onError parameters of
     * BasePubSubDelegate.checkInternetAndSubscribe, so these callbacks can be passed to it
     * directly.
     */
    val onChatEventDataReceived: (Any?, EventsMetadata?) -> Unit
    val onChatEventErrorReceived: (Error) -> Unit

    /**
     * Returns a list of unsubscribe statuses rather than a single success flag.
     */
    suspend fun onDestroy(): List<ChatInitializationState.EventUnsubscribeChannelStatus>

    fun returnEventsFlow(): SharedFlow<Pair<Event, Boolean>>

    suspend fun emitEvent(pair: Pair<Event, Boolean>)

    /**
     * The result type carries either a Boolean or a ChatInitializationState.InitializationError.
     */
    suspend fun registerEventChannel(channel: Channel): ResultWrapper<Boolean, ChatInitializationState.InitializationError>

    suspend fun sendTypingEvent(
        typingEventType: TypingEventType,
        channel: Channel
    )

    suspend fun sendClientReadyEvent(channel: Channel): Boolean

    suspend fun sendWelcomeMessage(channel: Channel, isFirstTime: Boolean): Boolean

    /**
     * Takes both messageContent and plainText, plus a flag for PII in sensitive data, and returns
     * the built Message.
     */
    suspend fun sendNewChatEvent(
        channel: Channel,
        messageContent: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        extensionId: String?,
        plainText: String
    ): Message

    /**
     * Differs from sendNewChatEvent by the nullable existingId and the order of its last
     * parameters.
     */
    suspend fun editExtensionEvent(
        channel: Channel,
        messageContent: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        existingId: String?,
        plainText: String,
        extensionId: String?
    ): Message

    suspend fun retrySendChat(channel: Channel, message: Message): Message

    suspend fun setIsLastItem(message: Message, isLastItem: Boolean)
}
