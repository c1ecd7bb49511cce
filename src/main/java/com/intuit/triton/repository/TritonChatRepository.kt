/*
 * Holds the state of one chat conversation and drives its setup, message history, sending and
 * teardown. startChatSession runs createChannel, registerChannel and getInitialMessages in that
 * order within a 45-second timeout, storing the channel through set_Channel and publishing each
 * stage into _appState, which appState merges with the event handler's own state stream. History
 * pages come from the external provider when one is given, else from the network; they pass
 * through getMessages for filtering and conversion and land in the DAO, whose getAll stream is
 * exposed as messages. Events collected by initialize update the channel's expert list, the
 * live-session and send-box flags and the survey flag. Calls that go through getChannel throw
 * until a channel is stored, and onDestroy clears the channel and the stored messages.
 */
package com.intuit.triton.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.analytics.SecureSendAnalyticsEventData
import com.intuit.triton.analytics.TritonEventData
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.constants.Constants
import com.intuit.triton.database.MessageDao
import com.intuit.triton.handlers.EventHandler
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Component
import com.intuit.triton.model.Content
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.model.EventType
import com.intuit.triton.model.GenericError
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.ReadStatus
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.model.User
import com.intuit.triton.network.data.NetworkDataProvider
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.model.PiiMetaData
import com.intuit.triton.securesend.model.SecureSendEventData
import com.intuit.triton.utilities.PerformanceUtil
import com.intuit.triton.utilities.TritonWidgetLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import timber.log.Timber
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Fire-and-forget work, such as beacons, event collection and send-box updates, is launched in
 * externalScope. Sends, logging and paging switch to defaultDispatcher, which is IO unless another
 * is passed. When externalDataProvider is given, getMessages asks it first and falls back to
 * networkDataProvider only when it returns null.
 */
class TritonChatRepository(
    internal val inputParams: InputParams,
    internal val networkDataProvider: NetworkDataProvider,
    private val eventHandler: EventHandler,
    internal val dao: MessageDao,
    internal val widgetLogger: TritonWidgetLogger,
    private val analyticsLogger: AnalyticsEvents,
    internal val sandbox: ISandbox,
    val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val externalDataProvider: IExternalDataProvider? = null
) : ChatRepository {

    /**
     * Reads come from the local store, not from network replies. A page shows up here only after
     * this class writes it with insertAll, and deleteAll in getInitialMessages or onDestroy
     * empties it.
     */
    override val messages: Flow<List<Message>> = dao.getAll()

    /**
     * Null until startChatSession stores a created channel through set_Channel, and null again
     * after onDestroy; getChannel throws while it is null. The event handling below changes its
     * members map in place, so those changes emit no new value.
     */
    private val _channel: MutableStateFlow<Channel?> = MutableStateFlow(null)
    private val strChannelIdNotFound =
        "Must call createChannel() or startChatSession() to establish channel first"
    /**
     * Written only through postValue, in setLiveSessionActive and prepareAvatarLink, so writers
     * may be on any thread and observers see the value on a later main-thread pass.
     */
    private val _isLiveSessionActive = MutableLiveData(false)
    override val isLiveSessionActive: LiveData<Boolean> = _isLiveSessionActive
    /**
     * Starts visible. It is shown again whenever a live session starts, and on session_ended it is
     * set to the inverse of isNonBotConversationFlow.
     */
    private var _sendBoxVisibility = MutableLiveData(true)
    override val sendBoxVisibility: LiveData<Boolean> = _sendBoxVisibility
    /**
     * Starts at Initializing and takes each setup stage, fetch outcome and retry error that this
     * class publishes. As a StateFlow it keeps only the latest value, and assigning a value equal
     * to the current one emits nothing.
     */
    val _appState: MutableStateFlow<ChatInitializationState> =
        MutableStateFlow(ChatInitializationState.Initializing)
    /**
     * Collectors see emissions from both sources interleaved in arrival order, with no priority
     * between them; the local flow also replays its current value when collection starts.
     */
    override val appState: Flow<ChatInitializationState> =
        merge(eventHandler.appState, _appState)
    override val showProcessingIndicator: LiveData<Boolean>
        get() = eventHandler.showProcessingIndicator
    override val channel: StateFlow<Channel?>
        get() = _channel.asStateFlow()
    /**
     * Set true by getMessages once a backward or initial page comes back shorter than the limit;
     * getBeforeMessages then answers with an empty list without fetching.
     */
    private val _isAllPreviousMessagesLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isAllPreviousMessagesLoaded: StateFlow<Boolean>
        get() = _isAllPreviousMessagesLoaded
    override val secureSendEventData: SharedFlow<SecureSendEventData>
        get() = eventHandler.secureSendEventData
    /**
     * Raised by member_left or session_ended when the enableChatSurvey customization is the string
     * "true", and lowered only by hideChatSurvey.
     */
    private val _showChatSurvey: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val showChatSurvey: StateFlow<Boolean> = _showChatSurvey

    /**
     * Collection runs in externalScope until the returned Job or the scope is cancelled, or until
     * the flow completes. Pairs flagged as failures are dropped, so only successful events reach
     * onPersistedEventsReceived.
     */
    override fun initialize(): Job {
        return externalScope.launch {
            eventHandler.returnEventsFlow()
                .collect { (event, isFailure) ->
                    if (!isFailure) onPersistedEventsReceived(event)
                }
        }
    }

    override fun hideChatSurvey() {
        _showChatSurvey.value = false
    }

    /**
     * The handler's flag is set at once, while the LiveData gets the value through a post.
     * Starting a session also shows the send box; ending one leaves the send box as it is, since
     * only the true case posts.
     */
    fun setLiveSessionActive(value: Boolean) {
        _isLiveSessionActive.postValue(value)
        eventHandler.isLiveSessionActive = value
        externalScope.launch {
            if (value) _sendBoxVisibility.postValue(true)
        }
    }

    /**
     * Hides the send box after a session ends only in the non-bot conversation flow. It assigns
     * value rather than calling postValue, so the change applies at once on the calling thread.
     */
    fun setSendBoxVisibilityOnSessionEndedEvent() {
        _sendBoxVisibility.value = !isNonBotConversationFlow()
    }

    /**
     * The analytics and widget loggers get the new channel's identity before the channel itself is
     * published. Passing null clears experienceShortName, contactId and chatType to empty strings
     * and hands a null session id to both loggers.
     */
    fun set_Channel(value: Channel?) {
        analyticsLogger.experienceShortName = value?.experienceShortName ?: ""
        analyticsLogger.contactId = value?.id ?: ""
        analyticsLogger.chatType = value?.chatType ?: ""
        analyticsLogger.setSessionId(value?.sessionId)
        widgetLogger.setSessionId(value?.sessionId)
        _channel.value = value
    }

    /**
     * createChannel returns the stored channel when one is set, so a retry after a registration or
     * history failure reuses that channel and repeats only the later steps.
     */
    override suspend fun retryStartChatSession(): ResultWrapper<ChatInitializationState.InitializationSuccess, ChatInitializationState.InitializationError> {
        return startChatSession()
    }

    override suspend fun isChannelNull(): Boolean {
        return if (channel.value == null) true else false
    }

    override suspend fun startChatSession(): ResultWrapper<ChatInitializationState.InitializationSuccess, ChatInitializationState.InitializationError> {
        try {
            // All three setup steps share one 45000 ms budget. When it runs out, withTimeout
            // throws, and the catch below turns that, like any other exception from the steps,
            // into an UnexpectedError carrying the throwable's message.
            return withTimeout(45000) {
                // Republished on each attempt so collectors see a retry start, even after an
                // earlier error state.
                _appState.value = ChatInitializationState.Initializing
                val channelResult = createChannel()
                if (channelResult !is ResultWrapper.Success) {
                    // Every failure path below has the same shape: end the widget-load customer
                    // interaction as FAILURE with its own errorCategory, log an
                    // availability-unavailable event, then publish the error and return it.
                    endTimesCustomerInteraction(
                        "triton_android_widget_load",
                        CIStatus.FAILURE,
                        hashMapOf(
                            "errorCategory" to "triton_failure_establish_channel"
                        )
                    )
                    // A RecoverableError gives a recoverable ChannelCreationError with an empty
                    // info map. Any other failure gives a non-recoverable one. Its info copies the
                    // inner error's appLogEvent additionalInfo when that error is an
                    // InitializationError; a NetworkError fails that cast and yields an empty map.
                    val channelCreationError: ChatInitializationState.InitializationError.ChannelCreationError =
                        if (channelResult is ResultWrapper.RecoverableError)
                            ChatInitializationState.InitializationError.ChannelCreationError(
                                true,
                                mutableMapOf()
                            )
                        else {
                            val err =
                                ((channelResult as? ResultWrapper.Error)?.error as? ChatInitializationState.InitializationError)?.appLogEvent?.additionalInfo
                                    ?: mapOf()
                            ChatInitializationState.InitializationError.ChannelCreationError(
                                false,
                                mutableMapOf<String, Any>().apply { putAll(err) })
                        }
                    logAvailabilityUnavailableEvent(channelCreationError)
                    _appState.value = channelCreationError
                    return@withTimeout ResultWrapper.Error(channelCreationError)
                }
                // Stored before the next steps because registerChannel, getInitialMessages and the
                // ChatOpened beacon all read it through getChannel, which throws while it is null.
                set_Channel(channelResult.value)
                // For example, a server reply saying no session, with isDigitalAssistant false and
                // the conversation context type, still marks the session live.
                setLiveSessionActive(
                    isLiveSessionActive(
                        channelResult.value.isLiveSessionActive(),
                        inputParams.isDigitalAssistant,
                        inputParams.contextType
                    )
                )
                sendBeacon(AnalyticsEvents.EventName.ChatOpened)
                // Published before registration, so collectors get the target id even if a later
                // step fails.
                _appState.value =
                    ChatInitializationState.CreateChannelSuccess(channelResult.value.targetId)
                // Only an Error result stops setup here, and registerChannel maps every other
                // failure to an Error, so no failure falls through. The stored channel stays set
                // when this step fails.
                val channelRegistrationResult = registerChannel()
                if (channelRegistrationResult is ResultWrapper.Error) {
                    endTimesCustomerInteraction(
                        "triton_android_widget_load",
                        CIStatus.FAILURE,
                        hashMapOf("errorCategory" to "triton_failure_channel_subscription")
                    )
                    logAvailabilityUnavailableEvent(channelRegistrationResult.error)
                    _appState.value = channelRegistrationResult.error
                    return@withTimeout channelRegistrationResult
                }
                // Empties and refills the local message store; see getInitialMessages.
                val initialMessages: ResultWrapper<out List<Message>, ChatInitializationState.InitializationError> =
                    getInitialMessages()
                if (initialMessages !is ResultWrapper.Success) {
                    endTimesCustomerInteraction(
                        "triton_android_widget_load",
                        CIStatus.FAILURE,
                        hashMapOf("errorCategory" to "triton_failure_load_initial_messages")
                    )
                    // A fresh error is built from the result kind alone, so details carried by the
                    // returned error are not passed on.
                    val initializationError =
                        ChatInitializationState.InitializationError.ErrorFetchingInitialMessages(
                            isRecoverable = initialMessages is ResultWrapper.RecoverableError
                        )
                    logAvailabilityUnavailableEvent(initializationError)
                    _appState.value =
                        initializationError
                    return@withTimeout ResultWrapper.Error(initializationError)
                }
                // Only the full success path logs availability-available and publishes
                // InitializationSuccess.
                logAvailabilityAvailableEvent()
                _appState.value = ChatInitializationState.InitializationSuccess
                return@withTimeout ResultWrapper.Success(ChatInitializationState.InitializationSuccess)
            }
        } catch (throwable: Throwable) {
            // Reached on timeout or on any exception in the steps. The widget-load interaction
            // ends with the exception category, and a channel stored by an earlier step stays set.
            endTimesCustomerInteraction(
                "triton_android_widget_load",
                CIStatus.FAILURE,
                hashMapOf("errorCategory" to "triton_failure_create_session_exception")
            )
            val error: ChatInitializationState.InitializationError =
                ChatInitializationState.InitializationError.UnexpectedError(throwable.message)
            logAvailabilityUnavailableEvent(error)
            _appState.value = error
            return ResultWrapper.Error(error)
        }


    }

    /**
     * && binds tighter than ||, so the result is the server's flag or, failing that, a
     * non-digital-assistant conversation context. With the server flag false and
     * isDigitalAssistant true, the result is false whatever the context.
     */
    fun isLiveSessionActive(
        isLiveSessionActiveFromNetworkResponse: Boolean, isDigitalAssistant: Boolean,

        contextType: String
    ): Boolean {
        return if (isLiveSessionActiveFromNetworkResponse ||
            !isDigitalAssistant && contextType == ContextType.CONVERSATION.type
        )
            true
        else false
    }

    override suspend fun createChannel(): ResultWrapper<Channel, ChatInitializationState.InitializationError> {
        // Returns the stored channel without a network call when one is set.
        val channel = _channel.value
        if (channel != null) return ResultWrapper.Success(channel)
        val channelResult = networkDataProvider.getConversationChannel()
        if (channelResult is ResultWrapper.Success) {
            val channelValue = channelResult.value.toChannel()
            return ResultWrapper.Success(channelValue)
        }
        return if (channelResult is ResultWrapper.Error) {
            // Error results are read as HttpError. The code context.id.not.found makes the sandbox
            // run the liveChatNotFoundForExperienceId action with the experience id. Every Error
            // ends as a non-recoverable ChannelCreationError.
            val errorPayload = (channelResult.error as HttpError).responsePayload
            if (errorPayload?.code == "context.id.not.found") {
                sandbox.actionDelegate.doAction(
                    "liveChatNotFoundForExperienceId",
                    mutableMapOf<String, Any?>().apply {
                        put("experienceId", inputParams.experienceId)
                    },
                    mutableMapOf(),
                    null
                )
            }
            ResultWrapper.Error(
                ChatInitializationState.InitializationError.ChannelCreationError(
                    isRecoverable = false
                )
            )
        } else if (channelResult is ResultWrapper.RecoverableError)
            // A RecoverableError maps to a recoverable ChannelCreationError; anything else is cast
            // to NetworkError and returned unchanged.
            ResultWrapper.RecoverableError(
                ChatInitializationState.InitializationError.ChannelCreationError(
                    isRecoverable = true
                )
            )
        else channelResult as ResultWrapper.NetworkError
    }

    override suspend fun getListOfPiiTypes(
        channelId: String
    ): ResultWrapper<List<PiiMetaData>, HttpError> {
        // The response is returned unchanged whatever its kind. Failures are only logged, with the
        // payload message or a fixed fallback text, and with the HTTP code as detail when there is
        // one.
        val getPiiTypeResponse = networkDataProvider.getListOfPiiTypes(channelId)
        if (getPiiTypeResponse !is ResultWrapper.Success) {
            if (getPiiTypeResponse is ResultWrapper.Error) {
                val error: HttpError = getPiiTypeResponse.error
                logEvent(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = error.responsePayload?.message ?: "Get PiiType api error",
                        messageDetail = error.code?.toString()
                    )
                )
            } else if (getPiiTypeResponse is ResultWrapper.RecoverableError) {
                val error = getPiiTypeResponse.error
                logEvent(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = error.responsePayload?.message
                            ?: "Get PiiType api recoverable error",
                        messageDetail = error.code?.toString()
                    )
                )
            } else {
                logEvent(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = "Get PiiType api network error"
                    )
                )
            }
        }
        return getPiiTypeResponse
    }

    /**
     * The channel's latest events carry each sender's current profile: the expert's newest avatar
     * link there replaces the one in the channel's member list, and the live session is posted
     * again so the expert's avatar loads anew. Nothing changes when the link is the same, or when
     * [channelId] is not the current channel.
     */
    override suspend fun prepareAvatarLink(channelId: String, agentId: String) {
        // Stops early, with no network call, when no channel is stored, the ids differ or the
        // channel has no experts entry.
        val channel = _channel.value ?: return
        val experts = channel.members?.get("experts")
        if (channel.id != channelId || experts == null) return
        val events = networkDataProvider.getMessages(channelId = channelId)
        if (events !is ResultWrapper.Success) return
        // Among the agent's events that have a photo, the one with the largest createDate wins;
        // given events at 10 and 20 with photos A and B, B is taken.
        val link = events.value.filter { it.user.id == agentId && !it.user.primaryPhoto.isNullOrEmpty() }
            .maxByOrNull { it.createDate }?.user?.primaryPhoto ?: return
        val expert = experts.firstOrNull { it.id == agentId } ?: return
        if (expert.primaryPhoto == link) return
        // Replaces the experts list inside the stored channel's map. _channel still holds the same
        // object, so the post below is the only signal observers get.
        channel.members?.put("experts", experts.map { if (it.id == agentId) it.copy(primaryPhoto = link) else it })
        if (channel.isLiveSessionActive()) _isLiveSessionActive.postValue(true)
    }

    override suspend fun registerChannel(): ResultWrapper<Channel, ChatInitializationState.InitializationError> {
        // getChannel throws when no channel is stored. A handler Error is passed through as is,
        // and any other non-success becomes a ChannelSubscriptionError.
        val channel: Channel = getChannel()
        val result =
            eventHandler.registerEventChannel(channel)
        return if (result is ResultWrapper.Success) ResultWrapper.Success(channel)
        else if (result is ResultWrapper.Error) result else ResultWrapper.Error(
            ChatInitializationState.InitializationError.ChannelSubscriptionError()
        )
    }

    fun persistableMessage(message: Message): Boolean {
        // Typing signals and session_end_requested are kept out of the local store; every other
        // type, including any not listed, is stored. The history loaders filter with this before
        // writing.
        return when (message.eventType) {
            EventType.typing_start -> false
            EventType.typing_end -> false
            EventType.session_end_requested -> false
            else -> true
        }
    }

    override suspend fun getInitialMessages(
        limit: Int
    ): ResultWrapper<List<Message>, ChatInitializationState.InitializationError> {
        return try {
            // The store is emptied before fetching, so any failure below leaves it empty rather
            // than holding stale rows.
            dao.deleteAll()
            when (val result = getMessages(getChannel(), 0, limit)) {
                is ResultWrapper.Success -> {
                    // Newest message first; it is flagged as the last item
                    val messages = result.value.filter { persistableMessage(it) }
                        .sortedByDescending { it.createDate }
                    // Given createDate 100, 300 and 200, the order becomes 300, 200, 100 and the
                    // 300 message is flagged. An empty page flags nothing and stores nothing.
                    if (messages.isNotEmpty()) messages[0].isLastItem = true
                    dao.insertAll(messages.toMutableList())
                    ResultWrapper.Success(messages)
                }

                is ResultWrapper.RecoverableError -> ResultWrapper.RecoverableError(
                    ChatInitializationState.InitializationError.ErrorFetchingInitialMessages(
                        isRecoverable = true
                    )
                )

                else -> ResultWrapper.Error(
                    ChatInitializationState.InitializationError.ErrorFetchingInitialMessages(
                        isRecoverable = false
                    )
                )
            }
        } catch (t: Throwable) {
            // Any exception, including getChannel's when no channel is stored, becomes a
            // non-recoverable error.
            ResultWrapper.Error(
                ChatInitializationState.InitializationError.ErrorFetchingInitialMessages(
                    isRecoverable = false
                )
            )
        }
    }

    override suspend fun getBeforeMessages(
        beforeId: String, limit: Int
    ): ResultWrapper<List<Message>, ChatInitializationState> {
        // Once all earlier messages are known to be loaded, returns an empty success at once and
        // still ends the refresh interaction as SUCCESS.
        if (isAllPreviousMessagesLoaded.value) {
            endTimesCustomerInteraction(
                "triton_android_refresh_older_messages",
                CIStatus.SUCCESS
            )
            return ResultWrapper.Success(emptyList())
        } else
            return try {
                _appState.value = ChatInitializationState.FetchingMessagesBefore
                // With beforeId set, getMessages calls the provider's before-page method or the
                // network with beforeId; a short page there sets the all-loaded flag for later
                // calls.
                when (val result = getMessages(getChannel(), 0, limit, beforeId)) {
                    is ResultWrapper.Success -> {
                        _appState.value = ChatInitializationState.FetchedMessagesBefore
                        // Only persistable messages are stored, with no sorting or last-item
                        // change, while the caller receives the full converted page, typing events
                        // included.
                        dao.insertAll(result.value.filter { persistableMessage(it) }.toMutableList())
                        endTimesCustomerInteraction(
                            "triton_android_refresh_older_messages",
                            CIStatus.SUCCESS
                        )
                        ResultWrapper.Success(result.value)
                    }

                    else -> throw Exception("Something went wrong, handle in catch")
                }
            } catch (t: Throwable) {
                // Non-success results arrive here through the exception thrown above, so they end
                // the same way as real failures: the interaction ends as FAILURE, and
                // ErrorFetchingMessagesBefore with the same beforeId is both published and
                // returned.
                endTimesCustomerInteraction(
                    "triton_android_refresh_older_messages",
                    CIStatus.FAILURE,
                    hashMapOf("errorCategory" to "triton_failure_refresh_older_message_error")
                )
                _appState.value =
                    ChatInitializationState.ErrorFetchingMessagesBefore(beforeId)
                return ResultWrapper.Error(
                    ChatInitializationState.ErrorFetchingMessagesBefore(beforeId)
                )
            }

    }

    suspend fun getMessages(
        myChannel: Channel,
        offset: Int = 0,
        limit: Int = Constants.DEFAULT_MESSAGE_LIMIT,
        beforeId: String? = null,
        afterId: String? = null
    ): ResultWrapper<List<Message>, GenericError> {
        // The provider route depends on which id is set. afterId alone calls getMessagesAfter with
        // limit and offset. With neither id, getMessages gets only the sandbox, so offset and
        // limit are not passed. A beforeId, even alongside an afterId, calls getMessagesBefore
        // with limit but no offset.
        val externalResponse = if (externalDataProvider != null) {
            when {
                beforeId == null && afterId != null -> {
                    Timber.d("Calling externalDataProvider.getMessagesAfter")
                    externalDataProvider.getMessagesAfter(afterId, limit, offset)
                }
                
                beforeId == null -> {
                    Timber.d("Calling externalDataProvider.getMessages")
                    externalDataProvider.getMessages(sandbox)
                }
                
                else -> {
                    Timber.d("Calling externalDataProvider.getMessagesBefore ")
                    externalDataProvider.getMessagesBefore(beforeId, limit)
                }
            }
        } else null
        // Without an external provider, or when it returns nothing, fetch from the network
        val getMessagesResponse = externalResponse ?: run {
            Timber.d("Fetching messages via Triton networkDataProvider")
            networkDataProvider.getMessages(
                channelId = myChannel.id, offset = offset, limit = limit, beforeId = beforeId, afterId = afterId
            )
        }
        Timber.d("getMessages response: ${Gson().toJson(getMessagesResponse)}")
        if (getMessagesResponse is ResultWrapper.Success) {
            // A page shorter than limit marks history as fully loaded, and the flag is never reset
            // here. It is not set for after-id fetches, which page forward rather than back.
            // With limit 40, a page of 39 sets the flag.
            if (afterId == null && (getMessagesResponse.value.isEmpty() || getMessagesResponse.value.size < limit)) {
                _isAllPreviousMessagesLoaded.value = true
            }
            
            // The short-page check above counts the raw page, before invalid types are removed
            // here. Each kept event becomes a Message typed against the user's authId, with the
            // defaultExpertName customization, or "Expert", as the fallback name.
            val messages = getMessagesResponse.value.filter { isValidEventType(it) }.map {
                val messageType = it.getMessageType(inputParams.authId)
                val defaultExpertName =
                    inputParams.customization[TritonCustomization.defaultExpertName] ?: "Expert"
                it.toMessage(
                    messageType,
                    defaultExpertName,
                    logger = widgetLogger
                )
            }
            
            return ResultWrapper.Success(messages)
        } else if (getMessagesResponse is ResultWrapper.Error) {
            // Error and RecoverableError keep their kind, with their HttpError turned into a
            // GenericError that has a fixed fallback text; NetworkError passes through, and any
            // other kind throws.
            return ResultWrapper.Error(
                (getMessagesResponse.error as HttpError).toGenericError("An error has occurred")
            )
        } else if (getMessagesResponse is ResultWrapper.RecoverableError) {
            return ResultWrapper.RecoverableError(
                (getMessagesResponse.error as HttpError).toGenericError(
                    "A recoverable error has occurred"
                )
            )
        } else if (getMessagesResponse is ResultWrapper.NetworkError) {
            return getMessagesResponse
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun isValidEventType(event: Event): Boolean {
        // The twelve known but unhandled types, and every unknown type, return false; only the
        // eleven types in the second group pass. getMessages uses this to drop events before
        // conversion.
        when (event.type) {
            "reaction_edit",
            "confirm_resolve",
            "decline_resolve",
            "assert_resolve",
            "message_edit",
            "message_read",
            "typing_start",
            "reaction_add",
            "typing_end",
            "accept_resolve",
            "message_delete",
            "reaction_delete" -> {
                ChatInitializationState.EventMessageReceivedSuccess(
                    AppLogEvent(
                        levelType = LogLevelType.warn,
                        message = "UNHANDLED_EVENT_TYPE_${event.type}"
                    )
                )

                return false
            }

            "message_add",
            "session_ended",
            "expert_transfer_requested",
            "welcome",
            "extensions",
            "pii_submitted",
            "pii_requested",
            "session_end_requested",
            "client_ready",
            "member_joined",
            "member_left" -> return true
            else -> {
                ChatInitializationState.EventMessageReceivedError(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = "INVALID_EVENT_TYPE_${event.type}"
                    )
                )
            }
        }

        return false
    }

    override suspend fun getAllMessagesAfter(
        afterId: String
    ): ResultWrapper<List<Message>, ChatInitializationState> {
        return try {
            // Fetches every page after afterId. On success it publishes FetchedMessagesAfter, and
            // an empty result returns without touching the store.
            when (val result = getMessagesAfter(afterId)) {
                is ResultWrapper.Success -> {
                    _appState.value = ChatInitializationState.FetchedMessagesAfter
                    val messages = result.value.filter { persistableMessage(it) }
                        .sortedByDescending { it.createDate }
                    if (messages.isEmpty()) {
                        ResultWrapper.Success(messages)
                    } else {
                        // The newest incoming message is flagged. The dao's last-flag update runs
                        // before the insert, so it works only on rows already stored.
                        messages[0].isLastItem = true
                        dao.updateOtherLastFlagToFalse()
                        dao.insertAll(messages.toMutableList())
                        ResultWrapper.Success(messages)
                    }
                }

                else -> throw Exception("Something went wrong, handle in catch")
            }
        } catch (t: Throwable) {
            // Any non-success result or exception publishes and returns ErrorFetchingMessagesAfter
            // with the same afterId.
            _appState.value =
                ChatInitializationState.ErrorFetchingMessagesAfter(afterId)
            return ResultWrapper.Error(
                ChatInitializationState.ErrorFetchingMessagesAfter(afterId)
            )
        }
    }

    suspend fun getMessagesAfter(
        afterId: String, limit: Int = Constants.DEFAULT_MESSAGE_LIMIT
    ): ResultWrapper<List<Message>, ChatInitializationState> {
        // Runs on defaultDispatcher, and each page's size is added to the offset. With limit 40,
        // pages of 40, 40 and 12 are read at offsets 0, 40 and 80, and 92 messages are returned. A
        // failing page discards the pages already gathered. Because afterId is set, these calls
        // never raise the all-loaded flag.
        return withContext(defaultDispatcher) {
            val messages = mutableListOf<Message>()
            var offset = 0
            // Pages forward until a short or empty page is returned
            while (true) {
                when (val result = getMessages(
                    myChannel = getChannel(),
                    offset = offset,
                    limit = limit,
                    beforeId = null,
                    afterId = afterId
                )) {
                    is ResultWrapper.Success -> {
                        if ((result.value.isEmpty()) || (result.value.size < limit)) {
                            messages += result.value
                            return@withContext ResultWrapper.Success(messages)
                        } else {
                            offset += result.value.size
                            messages += result.value
                        }
                    }

                    else -> return@withContext ResultWrapper.Error(
                        ChatInitializationState.ErrorFetchingMessagesAfter(afterId)
                    )
                }
            }
            // The loop above ends only through its returns; this line gives the block its type.
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")
        }
    }

    override suspend fun sendChatEvent(
        message: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        extensionId: String,
        plainText: String
    ): Message {
        // Switches to defaultDispatcher and hands the send to the event handler with the stored
        // channel; getChannel throws IllegalArgumentException when none is stored.
        return withContext(defaultDispatcher) {
            eventHandler.sendNewChatEvent(
                channel = getChannel(),
                messageContent = message,
                eventType = eventType,
                isPiiInSensitiveData = isPiiInSensitiveData,
                extensionId = extensionId,
                plainText = plainText
            )
        }
    }

    override suspend fun editExtensionEvent(
        message: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        eventId: String,
        plainText: String,
        extensionId: String
    ): Message {
        // Same path as sendChatEvent, with eventId passed on as the handler's existingId.
        return withContext(defaultDispatcher) {
            eventHandler.editExtensionEvent(
                channel = getChannel(),
                messageContent = message,
                eventType = eventType,
                isPiiInSensitiveData = isPiiInSensitiveData,
                existingId = eventId,
                plainText = plainText,
                extensionId = extensionId
            )
        }
    }

    override suspend fun sendSecureChatMessage(
        piiType: PiiType,
        piiJsonData: String
    ): Boolean {
        // True only when the secure send API call succeeds.
        return withContext(defaultDispatcher) {
            sendSecureMessageApiEvent(getChannel(), piiType, piiJsonData)
        }
    }

    private suspend fun sendSecureMessageApiEvent(
        channel: Channel,
        piiType: PiiType,
        piiJsonData: String,
        existingId: String? = null
    ): Boolean {
        return withContext(defaultDispatcher) {
            // The event id and the deliveryId are the same value: existingId when retrying,
            // otherwise a new random UUID.
            val deliveryId = existingId ?: UUID.randomUUID().toString()
            // The text is the PII type's name followed by " data", and the single pii component
            // carries the JSON and the type's info. The source is fixed to android.
            val event = Event(
                deliveryId,
                content = Content("${piiType.type} data", listOf(Component(type = "pii", data = piiJsonData, info = piiType.info))),
                createDate = System.currentTimeMillis(),
                type = EventType.pii_submitted.name,
                user = User(inputParams.authId),
                deliveryId = deliveryId,
                groupId = inputParams.groupId,
                source = "android"
            )
            val result = networkDataProvider.secureSendMessage(event, channel.id)
            // Any non-success result goes through handleSecureSendApiFailure, whose false becomes
            // the result.
            if (result is ResultWrapper.Success) true
            else handleSecureSendApiFailure(null, emptyMap())
        }
    }

    internal suspend fun handleSecureSendApiFailure(
        message: Message?,
        logAdditionalInfo: Map<String, Any?>
    ): Boolean {
        // Ends the secure-send customer interaction as FAILURE and always returns false, so
        // callers can return its result directly.
        endTimesCustomerInteraction(
            "triton_android_secure_send_message",
            CIStatus.FAILURE, hashMapOf("errorCategory" to "triton_failure_secure_send_api_error_or_exception")
        )
        return false
    }

    override suspend fun sendTypingEvent(
        typingEventType: TypingEventType
    ) {
        // Does nothing when no channel is stored, unlike the send methods above, which throw
        // through getChannel.
        channel.value?.let { eventHandler.sendTypingEvent(typingEventType, it) }
    }

    override suspend fun sendClientReadyEvent() {
        // Silently skipped when no channel is stored.
        channel.value?.let { eventHandler.sendClientReadyEvent(it) }
    }

    private fun getChannel(): Channel {
        // Before throwing, it ends both the send and the secure-send customer interactions as
        // FAILURE with the channel_is_null category, so either one, if open, is closed with that
        // reason.
        if (channel.value == null) {
            widgetLogger.logFlowEvent(LogLevelType.info, "getChannel()_called_before_channel_created")
            endTimesCustomerInteraction(
                "triton_android_send_ice_event",
                CIStatus.FAILURE, hashMapOf("errorCategory" to "triton_failure_channel_is_null")
            )
            endTimesCustomerInteraction(
                "triton_android_secure_send_message",
                CIStatus.FAILURE, hashMapOf("errorCategory" to "triton_failure_channel_is_null")
            )
            throw IllegalArgumentException(strChannelIdNotFound)
        }
        return channel.value!!
    }

    override suspend fun retry(message: Message): Message {
        return withContext(defaultDispatcher) {
            // Messages other than pii_submitted are resent by the event handler. A pii_submitted
            // message is resent from its own content, but only after a check against the stored
            // row found by its deliveryId.
            val channel = getChannel()
            if (message.eventType !== EventType.pii_submitted) {
                return@withContext eventHandler.retrySendChat(
                    channel,
                    message
                )
            }
            // A missing deliveryId, no stored row for it, or a stored row that is not the user's
            // own each throw IllegalArgumentException out of retry.
            val originalEventId = message.deliveryId ?: throw IllegalArgumentException(
                "Message must have deliveryId"
            )
            val originalMessage = dao.getMessageByDeliveryId(
                originalEventId
            ) ?: throw IllegalArgumentException(
                "DeliveryId '$originalEventId' does not exist"
            )
            if (!originalMessage.isUserMessage) {
                throw IllegalArgumentException(
                    "Message does not belong to this user"
                )
            }
            // Without a PII type, or with blank JSON, nothing is sent: an
            // EventPiiMessageRetryError is published and the message is returned as it was.
            val pii = message.getContentInfo()
            val piiJsonData = message.getContentData()
            if (pii == null || piiJsonData.isBlank()) {
                _appState.value = ChatInitializationState.EventPiiMessageRetryError(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = "PiiType or PiiData not found, Failed to retry secureSendMessage API",
                        additionalInfo = mutableMapOf<String, Any>().apply {
                            put("message:", message.id)
                        }
                    )
                )
                return@withContext message
            }
            // Passes the stored message's id as existingId. A failed send publishes a retry-error
            // state, and the input message is returned.
            if (!sendSecureMessageApiEvent(channel, pii, piiJsonData, originalMessage.id)) {
                _appState.value = ChatInitializationState.EventPiiMessageRetryError(
                    AppLogEvent(
                        levelType = LogLevelType.error,
                        message = "Failed to retry secureSendMessage API",
                        additionalInfo = mutableMapOf<String, Any>().apply {
                            put("message:", message.id)
                        }
                    )
                )
            }
            message
        }
    }

    override suspend fun onDestroy() {
        // Clearing the channel first also clears the loggers' session ids. Then the local store is
        // emptied and the handler's unsubscribe statuses are logged. The widget logger is shut
        // down last, so those logs still go through it.
        withContext(defaultDispatcher) {
            set_Channel(null)
            dao.deleteAll()
            val eventHandlerDestroyLogStatus: List<ChatInitializationState.EventUnsubscribeChannelStatus> =
                eventHandler.onDestroy()
            eventHandlerDestroyLogStatus.forEach { logStatus ->
                logEvent(logStatus.appLogEvent)
            }
            widgetLogger.onDestroy()
        }
    }

    override suspend fun logEvent(event: AppLogEvent) {
        // Moves to defaultDispatcher and forwards the level, message, detail and extra info to the
        // widget logger.
        withContext(defaultDispatcher) {
            widgetLogger.logFlowEvent(
                event.levelType, event.message,
                messageDetail = event.messageDetail, additionalInfo = event.additionalInfo
            )
        }
    }

    private suspend fun logAvailabilityAvailableEvent() {
        val availableEvent = ChatInitializationState.AvailabilityAvailable
        logAppEvent(availableEvent.logEvent)
    }

    private suspend fun logAvailabilityUnavailableEvent(
        errorState: ChatInitializationState.InitializationError
    ) {
        // The unavailable event takes the error's log message and additional info. When the error
        // carries no appLogEvent, it gets UNKNOWN_ERROR and an empty LinkedHashMap instead.
        val unavailableEvent = ChatInitializationState.AvailabilityUnavailable(
            getMessageFromState(errorState), getAdditionalInfoFromState(errorState)
        )
        logAppEvent(unavailableEvent.logEvent)
    }

    fun getAdditionalInfoFromState(errorState: ChatInitializationState.InitializationError): MutableMap<String, Any> {
        return errorState.appLogEvent?.additionalInfo ?: LinkedHashMap()
    }

    fun getMessageFromState(errorState: ChatInitializationState.InitializationError): String {
        return errorState.appLogEvent?.message ?: "UNKNOWN_ERROR"
    }

    suspend fun logAppEvent(appLogEvent: AppLogEvent?) {
        // A null event is ignored.
        appLogEvent?.let {
            logEvent(it)
        }
    }

    fun getBeaconUiObjectDetail(event: Event): String {
        // MessageViewed detail: bot for a bot message_add, welcome for enhanced_welcome, and an
        // empty string for everything else.
        return if (event.type == "message_add" && event.getMessageType(inputParams.authId) == MessageType.BOT) "bot"
        else if (event.type == "enhanced_welcome") "welcome"
        else ""
    }

    override suspend fun sendBeacon(
        eventName: AnalyticsEvents.EventName,
        analyticsEventData: SecureSendAnalyticsEventData?,
        tritonEventData: TritonEventData?,
        additionalInfo: Map<String, Any?>
    ) {
        withContext(defaultDispatcher) {
            // The channel id is written into the secure-send data before any branch runs, as an
            // empty string when no channel is stored. ChatOpened, MessageViewed,
            // SendButtonClicked, VoiceToTextClicked and Clicked read the live-session flag through
            // getChannel and throw without a channel; the other branches do not need one.
            val channelId = _channel.value?.id ?: ""
            analyticsEventData?.channelId = channelId
            when (eventName) {
                AnalyticsEvents.EventName.ChatOpened -> {
                    analyticsLogger.trackChatOpened(getChannel().isLiveSessionActive())
                }

                AnalyticsEvents.EventName.MessageViewed -> {
                    analyticsLogger.trackCustomerViewsChatMessages(
                        getChannel().isLiveSessionActive(), tritonEventData
                    )
                }

                AnalyticsEvents.EventName.SendButtonClicked ->
                    analyticsLogger.trackSendButtonClick(getChannel().isLiveSessionActive())

                AnalyticsEvents.EventName.ExitChatClicked -> analyticsLogger.trackExitChatClicked()
                AnalyticsEvents.EventName.ExitChatConfirmed -> analyticsLogger.trackExitChatConfirmed()
                AnalyticsEvents.EventName.ExitChatCanceled -> analyticsLogger.trackExitChatCanceled()
                AnalyticsEvents.EventName.VoiceToTextClicked -> analyticsLogger.trackVoiceToTextClicked(
                    getChannel().isLiveSessionActive()
                )

                AnalyticsEvents.EventName.SecureSendButtonClicked ->
                    analyticsLogger.trackSecureSendButtonClick(analyticsEventData)

                AnalyticsEvents.EventName.CancelSecureSendButtonClicked ->
                    analyticsLogger.trackCancelSecureSendButtonClick(analyticsEventData)

                AnalyticsEvents.EventName.SecureLockIconClicked ->
                    analyticsLogger.trackSecureSendIconClick(analyticsEventData)

                AnalyticsEvents.EventName.SuggestedActionClicked ->
                    analyticsLogger.trackSuggestedActionClicked(tritonEventData)

                AnalyticsEvents.EventName.LinkClicked -> analyticsLogger.trackLinkClicked(
                    tritonEventData
                )

                AnalyticsEvents.EventName.HandoffToExpert -> analyticsLogger.trackHandoffToExpert()
                AnalyticsEvents.EventName.ExpertLeavesChat -> analyticsLogger.trackExpertLeavesChat()
                // Null values in additionalInfo are dropped before the Clicked and SurveySubmitted
                // calls.
                AnalyticsEvents.EventName.Clicked ->
                    analyticsLogger.trackClickedEvent(getChannel().isLiveSessionActive(), additionalInfo.filterNotNullValues())
                AnalyticsEvents.EventName.SurveyViewed -> analyticsLogger.trackSurveyViewed()
                AnalyticsEvents.EventName.SurveySubmitted -> analyticsLogger.trackSurveySubmitted(
                    additionalInfo.filterNotNullValues()
                )
                AnalyticsEvents.EventName.SurveyDismiss -> analyticsLogger.trackSurveyDismiss()
                else -> {}
            }
        }
    }

    // Analytics maps carry no null values; keys whose value is null are left out.
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> =
        filterValues { it != null } as Map<String, Any>

    override suspend fun onLinkClicked(link: String) {
        withContext(defaultDispatcher) {
            // The link travels in the fourth positional field of TritonEventData; the first three
            // are empty strings.
            sendBeacon(
                AnalyticsEvents.EventName.LinkClicked,
                tritonEventData = TritonEventData("", "", "", link)
            )
        }
    }

    override suspend fun sendWelcomeMessage(isFirstTime: Boolean) {
        // Skipped when no channel is stored.
        channel.value?.let { eventHandler.sendWelcomeMessage(it, isFirstTime) }
    }

    override suspend fun updateReadStatusFlag(messageId: String) {
        // Marks the stored message with the given id as read.
        dao.updateReadStatusFlag(messageId, ReadStatus.read)
    }

    override fun isNonBotConversationFlow(): Boolean {
        // True for a conversation context outside digital-assistant mode; for example, contextType
        // conversation with isDigitalAssistant true gives false.
        return inputParams.contextType == ContextType.CONVERSATION.type && !inputParams.isDigitalAssistant
    }

    internal fun onPersistedEventsReceived(event: Event) {
        // Applies handler events to local state. A bot message_add ends any live session by
        // clearing the experts and the flag, and every message_add and enhanced_welcome also sends
        // a MessageViewed beacon. Types not listed here change nothing.
        when (event.type) {
            "message_add" -> {
                if (event.getMessageType(inputParams.authId) == MessageType.BOT) {
                    clearExpertsList()
                    setLiveSessionActive(false)
                }
                sendMessageViewedBeacon(event)
            }
            "enhanced_welcome" -> {
                sendMessageViewedBeacon(event)
            }
            "member_joined" -> {
                // Beacons here are fire-and-forget in externalScope, so the member list updates
                // below do not wait for them.
                externalScope.launch {
                    sendBeacon(AnalyticsEvents.EventName.HandoffToExpert)
                }
                _channel.value?.members?.let { members ->
                    if (members["experts"] == null) {
                        members.put("experts", arrayListOf())
                    }
                    members["experts"]?.let { expertsList ->
                        if (event.user.role.equals("expert", ignoreCase = true)) {
                            val updatedList = expertsList.toMutableList().apply {
                                remove(event.user)
                                add(event.user)
                            }
                            members["experts"] = updatedList
                            setLiveSessionActive(true)
                        }
                    }
                }
            }
            "member_left" -> {
                externalScope.launch {
                    sendBeacon(AnalyticsEvents.EventName.ExpertLeavesChat)
                }
                _channel.value?.members?.let { members ->
                    members["experts"]?.let { expertsList ->
                        if (expertsList.contains(event.user)) {
                            // The user is removed only if listed, but the emptiness check below
                            // runs either way, so a member_left for an unlisted user still ends
                            // the session when no experts remain.
                            _channel.value!!.members!!["experts"] =
                                expertsList.toMutableList().apply {
                                    remove(event.user)
                                }
                        }
                        if ((_channel.value?.members?.get("experts")
                                .isNullOrEmpty())
                        ) {
                            setLiveSessionActive(false)
                            // The survey shows only when the customization value is exactly the
                            // string "true".
                            if (inputParams.customization[TritonCustomization.enableChatSurvey] == "true") {
                                Timber.d("Feedback, member_left, _showChatSurvey.value = true")
                                _showChatSurvey.value = true
                            }
                        }
                    }
                }
            }
            "session_ended" -> {
                // Clears the experts and the live flag, then applies the send-box rule for non-bot
                // conversations and may raise the survey under the same customization check.
                clearExpertsList()
                setLiveSessionActive(false)
                setSendBoxVisibilityOnSessionEndedEvent()
                if (inputParams.customization[TritonCustomization.enableChatSurvey] == "true") {
                    Timber.d("Feedback, session_ended, _showChatSurvey.value = true")
                    _showChatSurvey.value = true
                }
            }
        }
    }

    private fun sendMessageViewedBeacon(event: Event) {
        // Launched in externalScope so event handling does not wait; the detail comes from
        // getBeaconUiObjectDetail.
        externalScope.launch {
            val tritonEventData = TritonEventData(
                "", "", "", "",
                uiObjectDetail = getBeaconUiObjectDetail(event)
            )
            sendBeacon(
                eventName = AnalyticsEvents.EventName.MessageViewed,
                tritonEventData = tritonEventData
            )
        }
    }

    private fun clearExpertsList() {
        // Replaces a non-empty experts list with an empty one; a missing or already empty entry is
        // left as it is.
        _channel.value?.members?.let { members ->
            if (members["experts"]?.isNotEmpty() == true) {
                members["experts"] = listOf()
            }
        }
    }

    override suspend fun sendMessageCopyOnRetry(message: Message) {
        // Clears the last-item flag on the failed message through the handler, then sends a new
        // event with the same content and type; the other sendChatEvent arguments take their
        // defaults.
        eventHandler.setIsLastItem(message, false)
        sendChatEvent(
            message = message.content,
            eventType = message.eventType
        )
    }

    internal fun endTimesCustomerInteraction(
        interactionName: String,
        status: CIStatus,
        additionalInfo: HashMap<String, String>? = null
    ) {
        // Without an info map, the PerformanceUtil call that takes no extra data is used;
        // otherwise the map is passed along.
        if (additionalInfo != null) {
            PerformanceUtil.endCustomerInteraction(sandbox, interactionName, status, additionalInfo)
        } else {
            PerformanceUtil.endCustomerInteraction(sandbox, interactionName, status)
        }
    }

}
