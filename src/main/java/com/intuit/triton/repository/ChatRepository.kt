/*
 * Declares the contract of a chat data source. Its observable state is exposed as flows and
 * LiveData: initialization state, live session, channel, messages, survey, processing indicator
 * and send box visibility. Its suspend operations create and register channels, page through
 * message history, send, edit or retry chat events, and send secure PII messages, typing events
 * and analytics beacons. Failures come back through ResultWrapper error sides rather than as
 * values of the success type.
 */
package com.intuit.triton.repository

import androidx.lifecycle.LiveData

import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.analytics.SecureSendAnalyticsEventData
import com.intuit.triton.analytics.TritonEventData
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.constants.Constants
import com.intuit.triton.model.Channel
import com.intuit.triton.model.EventType
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.Message
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.model.PiiMetaData
import com.intuit.triton.securesend.model.SecureSendEventData

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ChatRepository {
    val appState: Flow<ChatInitializationState>
    val isLiveSessionActive: LiveData<Boolean>
    val secureSendEventData: SharedFlow<SecureSendEventData>
    /**
     * Returns the Job, so a caller can join or cancel the work it starts.
     */
    fun initialize(): Job
    /**
     * The result wraps either a Channel or a ChatInitializationState for the failure, and
     * registerChannel has the same shape.
     */
    suspend fun createChannel(): ResultWrapper<Channel, ChatInitializationState>
    suspend fun registerChannel(): ResultWrapper<Channel, ChatInitializationState>
    fun isNonBotConversationFlow(): Boolean
    val channel: StateFlow<Channel?>
    suspend fun onDestroy()
    suspend fun isChannelNull(): Boolean
    /**
     * The limit defaults to Constants.DEFAULT_MESSAGE_LIMIT, and unlike the other message calls
     * the error side is narrowed to InitializationError.
     */
    suspend fun getInitialMessages(limit: Int = Constants.DEFAULT_MESSAGE_LIMIT): ResultWrapper<List<Message>, ChatInitializationState.InitializationError>
    suspend fun getBeforeMessages(beforeId: String, limit: Int = Constants.DEFAULT_MESSAGE_LIMIT): ResultWrapper<List<Message>, ChatInitializationState>
    /**
     * Takes only a cursor id, with no limit parameter, unlike getBeforeMessages.
     */
    suspend fun getAllMessagesAfter(afterId: String): ResultWrapper<List<Message>, ChatInitializationState>
    val messages: Flow<List<Message>>
    val isAllPreviousMessagesLoaded: StateFlow<Boolean>
    suspend fun sendMessageCopyOnRetry(message: Message)
    /**
     * Every argument after eventType has a default (false or an empty string), so callers may pass
     * only message and eventType.
     */
    suspend fun sendChatEvent(
        message: String, eventType: EventType,
        isPiiInSensitiveData: Boolean = false, extensionId: String = "",
        plainText: String = ""
    ): Message

    /**
     * The trailing string parameters come in a different order than in sendChatEvent (here
     * eventId, plainText, extensionId), so named arguments keep calls from mixing them up.
     */
    suspend fun editExtensionEvent(
        message: String, eventType: EventType, isPiiInSensitiveData: Boolean = false,
        eventId: String = "", plainText: String = "", extensionId: String = ""
    ): Message

    suspend fun onLinkClicked(link: String)
    val showChatSurvey: StateFlow<Boolean>
    fun hideChatSurvey()
    suspend fun retry(message: Message): Message
    val showProcessingIndicator: LiveData<Boolean>
    suspend fun sendClientReadyEvent()
    /**
     * Both session calls yield either InitializationSuccess or InitializationError.
     */
    suspend fun retryStartChatSession(): ResultWrapper<ChatInitializationState.InitializationSuccess, ChatInitializationState.InitializationError>
    suspend fun startChatSession(): ResultWrapper<ChatInitializationState.InitializationSuccess, ChatInitializationState.InitializationError>
    suspend fun logEvent(logEvent: AppLogEvent)
    suspend fun sendTypingEvent(typingEventType: TypingEventType)
    suspend fun sendSecureChatMessage(piiType: PiiType, piiJsonData: String): Boolean
    /**
     * Unlike the message calls, failures here are reported as HttpError.
     */
    suspend fun getListOfPiiTypes(channelId: String): ResultWrapper<List<PiiMetaData>, HttpError>
    /**
     * After an expert's avatar failed to load, takes their current avatar link from the channel's
     * events into the channel's member list.
     */
    suspend fun prepareAvatarLink(channelId: String, agentId: String)
    suspend fun updateReadStatusFlag(messageId: String)
    suspend fun sendWelcomeMessage(isFirstTime: Boolean)
    /**
     * Only eventName is required: the two event-data objects default to null, and additionalInfo
     * defaults to an empty map whose values may be null.
     */
    suspend fun sendBeacon(eventName : AnalyticsEvents.EventName,
                           analyticsEventData : SecureSendAnalyticsEventData? = null,
                           tritonEventData: TritonEventData? = null,
                           additionalInfo: Map<String, Any?> = emptyMap()
    )

    val sendBoxVisibility : LiveData<Boolean>
}
