/*
 * Keeps one chat channel's event traffic in step with the local message store. It subscribes to a
 * per-channel service topic, parses each incoming JSON payload into an Event and, depending on the
 * event type, updates rows through MessageDao, the app state flow, the typing and processing
 * indicators and the external data provider. Outgoing chat events are stored as SENT and then
 * published to the matching client topic. The server's acknowledgement finds that row again by
 * deliveryId, and a delayed check marks rows still in SENT as not acknowledged.
 * registerEventChannel must succeed before events arrive, and onDestroy clears the subscription so
 * that a later registration subscribes again.
 */
package com.intuit.triton.handlers

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.constants.Constants
import com.intuit.triton.constants.TritonWidgetConstants
import com.intuit.triton.database.MessageDao
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Component
import com.intuit.triton.model.Content
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.ReadStatus
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.model.User
import com.intuit.triton.player.FRFGenerator
import com.intuit.triton.repository.IExternalDataProvider
import com.intuit.triton.securesend.SecureSendSource
import com.intuit.triton.securesend.model.SecureSendEventData
import com.intuit.triton.utilities.NativeWidgetExtensionManager
import com.intuit.triton.utilities.PerformanceUtil
import com.intuit.triton.utilities.TextUtils
import com.intuit.triton.utilities.TritonUtils
import com.intuit.triton.utilities.TritonWidgetLogger
import com.intuit.triton.utilities.getLogLevelFromException
import com.intuit.triton.viewmodels.ProcessingCountdownTimer
import com.intuit.triton.viewmodels.TypingCountdownTimer

import java.util.Collections
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

/**
 * The publish, subscribe and unsubscribe calls with an internet check, emitReceivedEvent and
 * sendGenUXMessage are not declared here and come from the supertypes. The class is open, so
 * callers may subclass it, and its internal members are reachable from the rest of the module.
 */
open class TritonEventHandler(
    internal val sandbox: ISandbox,
    override val inputParams: InputParams,
    internal val dao: MessageDao,
    internal val analyticsLogger: AnalyticsEvents,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val timeZone: TimeZone = TimeZone.getDefault(),
    internal val frfGenerator: FRFGenerator = FRFGenerator(Gson()),
    internal val externalDataProvider: IExternalDataProvider? = null,
    internal val logger: TritonWidgetLogger,
    context: Context,
    internal val extensionManager: NativeWidgetExtensionManager?
) : BasePubSubDelegate(sandbox.pubSubDelegate,
        sandbox.loggingDelegate, context), EventHandler {

    /**
     * Within this class it is only read, and only to pass it along to the analytics tracking calls
     * for persisted and failed sends.
     */
    override var isLiveSessionActive: Boolean = false

    /**
     * While true, pii_detected events are ignored entirely. It is set through
     * secureSendFragmentState.
     */
    var isSecureSendFragmentOpened = false

    /**
     * A non-null value means the channel is already subscribed. registerMainService then returns
     * success without subscribing again, and onDestroy unsubscribes it and resets it to null.
     */
    private var messageSubscription: Subscription? = null

    // Hides the typing indicator when no typing_end arrives in time
    internal val typingCountdownTimer = TypingCountdownTimer(TritonWidgetConstants.typingIndicatorCountdownDuration, TritonWidgetConstants.typingCountdownTickInterval) {
        // postValue is used rather than setValue because the timer callback may fire off the main
        // thread.
        _showTypingIndicator.postValue(false)
    }

    /**
     * Evaluated once, on first use. Only the exact string "true" enables secure send, so "TRUE" or
     * "1" leave it off, and later changes to the customization map are not seen.
     */
    private val isSecureSendEnabled by lazy {
        inputParams.customization.get(TritonCustomization.needSecureSend) == "true"
    }

    /**
     * Starts as InitializingEventHandler, and nearly every handled or sent event overwrites it.
     * Because a StateFlow keeps only its latest value, a collector may miss intermediate states
     * when events arrive quickly.
     */
    internal val _appState = MutableStateFlow<ChatInitializationState>(ChatInitializationState.InitializingEventHandler)

    /**
     * Created with no replay and no buffer. emit suspends until every current subscriber has taken
     * the value, and when nothing is collecting, the value is dropped.
     */
    private val _secureSendEventData: MutableSharedFlow<SecureSendEventData> = MutableSharedFlow()

    /**
     * Same no-replay, no-buffer flow. emitEvent suspends until collectors take the pair, and
     * events emitted while nobody collects are lost.
     */
    private val _eventsFlow = MutableSharedFlow<Pair<Event, Boolean>>()

    /**
     * Shown when an event carries processing metadata and hidden on a new message, an error or a
     * processing timeout; see handleProcessingIndicator.
     */
    private val _showProcessingIndicator = MutableLiveData(false)
    override val showProcessingIndicator: LiveData<Boolean>  = _showProcessingIndicator

    /**
     * Driven by typing_start and typing_end from other participants and by the countdown timer
     * above.
     */
    internal val _showTypingIndicator = MutableLiveData(false)
    val showTypingIndicator: LiveData<Boolean> = _showTypingIndicator

    /**
     * Built during construction, so sandbox.contextDelegate must already return server info. With
     * an environment sanitized to "qa", this yields "triton.qa.main.service", and
     * registerMainService appends ".experienceId.channelId".
     */
    val channelEventSubscribingTopic: String = "triton.${envName()}.main.service"
    /**
     * Every outgoing event, whether chat, typing, client_ready or welcome, is published to this
     * prefix plus ".experienceId.channelId".
     */
    val channelEventPublishingTopic: String = "triton.${envName()}.main.client"

    /**
     * Keyed by deliveryId and holds this client's own typing and welcome events. It is wrapped as
     * synchronized because senders and the receive path may touch it from different threads.
     */
    val nonPersistedEventCache: MutableMap<String, Event> = Collections.synchronizedMap(mutableMapOf())

    /**
     * runBlocking holds the delivering thread until onChatEventReceived has finished, so events
     * arriving on one thread are handled one after another. The payload's toString() is parsed as
     * JSON into an Event, and null data is ignored.
     */
    override val onChatEventDataReceived: (Any?, EventsMetadata?) -> Unit = { data, metadata ->
        Timber.d("TRITON_SDK - On Chat Event Received data = ${data?.toString()} , meta= ${metadata?.toString()}")

        runBlocking(defaultDispatcher) {
            data?.let {
                onChatEventReceived(Gson().fromJson(it.toString(), Event::class.java))
            }
        }
    }

    /**
     * Reads messageProcessingTimeout once, at construction. The timer hands back the event that
     * started it. On timeout, the indicator is hidden, the processing customer interaction ends as
     * a failure, and that event is stored as NOT_DELIVERED.
     */
    internal val processingCountDownTimer =
        ProcessingCountdownTimer(messageProcessingTimeout, Constants.MESSAGE_PROCESSING_COUNTDOWN_TICK_INTERVAL) { timedoutEvent ->
            _showProcessingIndicator.postValue(false)

            logger.logFlowEvent(LogLevelType.error, "PROCESSING_INDICATOR_TIMEOUT")

            endTimesCustomerInteraction(
                "triton_android_processing_indicator", CIStatus.FAILURE,
                hashMapOf(Pair("errorCategory", "triton_failure_processing_timeout"))
            )

            markEventAsNotDelivered(timedoutEvent)
        }

    /**
     * Subscription errors do not throw. They only move _appState to EventMessageReceivedError,
     * logged at info level, with the error's message and string form.
     */
    override val onChatEventErrorReceived: (Error) -> Unit = { error ->
        Timber.d("onChatEventsErrorReceived - $error")
        _appState.value = ChatInitializationState.EventMessageReceivedError(
            AppLogEvent(
                LogLevelType.info,
                "MAIN_EVENT_ERROR_RECEIVED",
                error.message,
                mutableMapOf(Pair<String, Any>("error:", error.toString())),
            )
        )
    }

    /**
     * Forwards each non-null interaction to the performance delegate, if one exists. The cast
     * assumes every interaction is a PerformanceEvent.
     */
    val callback: ICustomerInteractionCallback<CustomerInteraction<BaseMetric>> =
        ICustomerInteractionCallback { interaction, _ ->
            if (interaction != null) {
                sandbox.performanceDelegate?.sendMetrics(interaction as PerformanceEvent<*>)
            }
        }

    override val appState: StateFlow<ChatInitializationState>
        get() = _appState

    override val secureSendEventData: SharedFlow<SecureSendEventData>
        get() = _secureSendEventData

    /**
     * The customization value is in seconds and is converted to milliseconds on every read. For
     * example, "20" gives 20000, while a missing or non-numeric value such as "20s" falls back to
     * the default constant times 1000.
     */
    val messageDeliveryTimeout: Long
        get() {
            val customizedTimeout =
                inputParams.customization[TritonCustomization.messageDeliveryTimeout]?.toIntOrNull() ?: Constants.MESSAGE_DELIVERY_DEFAULT_TIMEOUT
            return customizedTimeout * 1000L
        }

    /**
     * Same seconds-to-milliseconds rule as the delivery timeout, but it is read only once, when
     * processingCountDownTimer is built.
     */
    val messageProcessingTimeout: Long
        get() {
            val customizedProcessingTimeout =
                inputParams.customization[TritonCustomization.messageProcessingTimeout]?.toIntOrNull() ?: Constants.MESSAGE_PROCESSING_DEFAULT_TIMEOUT
            return customizedProcessingTimeout * 1000L
        }

    override fun returnEventsFlow(): SharedFlow<Pair<Event, Boolean>> {
        return _eventsFlow
    }

    /**
     * Suspends until current collectors of _eventsFlow have received the pair, because the flow
     * has no buffer.
     */
    override suspend fun emitEvent(event: Pair<Event, Boolean>) {
        _eventsFlow.emit(event)
    }

    /**
     * Registers the event channel to receive message related events
     */
    override suspend fun registerEventChannel(channel: Channel) : ResultWrapper<Boolean, ChatInitializationState.InitializationError> {
        // Runs on defaultDispatcher and passes no metadata, so a successful subscription reports
        // an empty EventsMetadata().
        return withContext(defaultDispatcher) {
            val result = registerMainService(channel, null)

            return@withContext result
        }
    }

    /**
     * Every outcome comes back as a ResultWrapper. On failure, the same InitializationError is
     * also written to _appState, so observers of appState see it too.
     */
    suspend fun registerMainService(
        channel: Channel,
        eventsMetadata: EventsMetadata?
    ) : ResultWrapper<Boolean, ChatInitializationState.InitializationError> {

        // An existing subscription short-circuits. It does not resubscribe and leaves _appState
        // untouched, so repeated registration is idempotent until onDestroy clears the field.
        if (messageSubscription != null) {
            return ResultWrapper.Success<Boolean>(true)
        }
        else {
            try {
                //format for topic && resourceOwner
                val topicStr = "$channelEventSubscribingTopic.${inputParams.experienceId}.${channel.id}"
                // The resource owner is derived from the channel's target and id plus the group
                // and auth ids, and the publishing path derives it the same way.
                val resourceOwner = TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)
                val topic = Topic(topicStr, resourceOwner)

                // Without a pub/sub delegate, no subscription is attempted and the failure state
                // carries the caller's metadata.
                if (sandbox.pubSubDelegate == null) {
                    _appState.value = ChatInitializationState.InitializationError.MainSubscriptionFailedPubSubDelegateNull(
                        eventsMetadata
                    )
                    return ResultWrapper.Error(_appState.value as ChatInitializationState.InitializationError)
                }
                else {
                    // A null result from the subscribe helper means the subscription failed. The
                    // field then stays null, so a later call tries again.
                    messageSubscription = checkInternetAndSubscribe(
                        topic, onChatEventDataReceived,
                        onChatEventErrorReceived, eventsMetadata
                    )
                    if (messageSubscription == null) {
                        _appState.value =
                            ChatInitializationState.InitializationError.MainSubscriptionFailed(eventsMetadata)
                        return ResultWrapper.Error(_appState.value as ChatInitializationState.InitializationError)
                    } else {
                        _appState.value =
                            ChatInitializationState.MainSubscriptionSuccess(eventsMetadata ?: EventsMetadata(), channel.targetId)
                        return ResultWrapper.Success(true)
                    }
                }
            }
            catch (e : Throwable) {
                // Any throwable from building the topic or subscribing is turned into
                // MainSubscriptionException with its localized message, or its string form when
                // there is none, so this method returns a wrapper instead of throwing.
                _appState.value = ChatInitializationState.InitializationError.MainSubscriptionException(
                    e.localizedMessage ?: e.toString()
                )
                return ResultWrapper.Error(_appState.value as ChatInitializationState.InitializationError)
            }
        }
    }

    /**
     * Always yields both keys, so logs are uniform. With null metadata, the result is
     * txId=NULL_TX_ID and interactionId=NULL_INTERACTION_ID.
     */
    fun getAdditionalInfo(eventsMetadata: EventsMetadata?): MutableMap<String, Any> {
        val txId = eventsMetadata?.txId
        val interactionId = eventsMetadata?.interactionId

        return mutableMapOf<String, Any>().apply {
            put("txId", txId ?: "NULL_TX_ID")
            put("interactionId", interactionId ?: "NULL_INTERACTION_ID")
        }
    }

    /**
     * Runs on the IO dispatcher in a fixed order for every event type: processing indicator,
     * re-emission to local listeners, and session id updates for analytics and the logger. Only
     * then does it dispatch on event.type.
     */
    internal suspend fun onChatEventReceived(
        event: Event
    ) {
        withContext(Dispatchers.IO) {
        // Runs before any filtering below, so even an event that is later dropped can show or hide
        // the processing indicator.
        handleProcessingIndicator(event)
        emitReceivedEvent(this@TritonEventHandler, event)
        analyticsLogger.setSessionId(event.sessionId)
        logger.setSessionId(event.sessionId)
            when (event.type) {
                "message_add",
                "extensions",
                "message_edit",
                "welcome",
                "pii_requested",
                "enhanced_welcome",
                "session_end_requested",
                "session_ended" -> {
                    // session_end_requested is handled only as the echo of this user's own
                    // request. The same request from anyone else is dropped.
                    if (event.user.id != inputParams.authId && event.type == "session_end_requested")
                        return@withContext

                    // store of the event in local db and update the message status
                    val deliveryId = event.deliveryId
                    // An own event with a deliveryId is the server's acknowledgement of a row this
                    // client inserted when sending. That row is looked up by the same deliveryId
                    // that sendChatEvent used.
                    if ((event.user.id == inputParams.authId) && (deliveryId != null)) {
                        val oldMessage = dao.getMessageByDeliveryId(deliveryId)
                        // If no local row matches, for example when the message was sent
                        // elsewhere, nothing is updated. Only the session_ended handling below
                        // still runs.
                        if (oldMessage != null) {

                            if(event.type == "message_add") {
                                analyticsLogger.trackMessageSendPersisted(isLiveSessionActive)
                            }
                            // Update the message status in local db
                            val message = event.toMessage(
                                MessageType.USER,
                                "",
                                MessageStatus.JUST_DELIVERED,
                                logger = logger
                            )

                            if (event.type == "message_edit" || event.type == "extensions") {
                                // Edits and extensions also rewrite the PII content. When the
                                // acknowledged message has none, the stored row is left unchanged.
                                message.piiContent?.let {
                                dao.updateExtensionMessage(
                                    message.id, message.createDate, message.content, it,
                                        message.deliveryStatus, oldMessage.messageId)
                                }
                            } else {
                                dao.update(
                                    message.id, message.createDate, message.content,
                                    message.deliveryStatus, oldMessage.messageId
                                )
                            }

                            val logEvent = AppLogEvent(
                                levelType = LogLevelType.info,
                                message = "MAIN_USER_EVENT_ACK_RECEIVED_" + event.type,
                                additionalInfo = mutableMapOf(Pair<String, Any>("deliveryId", event.deliveryId as Any))
                            )

                            _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                                appLogEvent = logEvent
                            )
                            if(event.type == "extensions"
                                || event.type == "message_edit") {
                                // Tells the matching native widget extension that its message was
                                // accepted; see sendSuccessfulAckToExtension.
                                sendSuccessfulAckToExtension(event)
                            }
                            if (event.type == "session_ended") {
                                externalScopeLaunch {
                                    externalDataProvider?.sessionEndEventReceivedAcknowledgement(event)
                                }
                            }
                        }
                        // In conversation context, an own session_ended is also stored as a new
                        // row and forwarded to the provider, whether or not a local row matched.
                        if (event.type == "session_ended" &&
                            inputParams.contextType == ContextType.CONVERSATION.type
                        ) {
                            insertEventToDatabase(event)

                            externalScopeLaunch { externalDataProvider?.conversationEventReceived(event) }
                        }

                        if (event.type == "session_ended") {
                            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.SUCCESS)
                        }
                        // Own acknowledgements end here, so apart from the session_ended case they
                        // never produce a new row.
                        return@withContext
                    }

                    // Reached for events from other users and for own events without a deliveryId.
                    // The message type is chosen by comparing the sender with authId.
                    val messageType = event.getMessageType(inputParams.authId)
                    // When no default expert name is customized, the message is attributed to
                    // "Expert".
                    val defaultName = inputParams.customization[TritonCustomization.defaultExpertName] as String?

                    val message = event.toMessage(
                        messageType,
                        defaultName ?: "Expert",
                        readStatus = if (event.type == "pii_requested") ReadStatus.unread else ReadStatus.read,
                        logger = logger
                    ).also {
                        // The received message becomes the latest item
                        it.isLastItem = true
                        it.fromHistory = false
                    }

                    // Clears the last-item flag on stored rows before the insert, so that the
                    // received message, flagged last above, is the one marked as latest.
                    dao.updateOtherLastFlagToFalse()
                    dao.insert(message)

                    _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                        AppLogEvent(
                            levelType = LogLevelType.info,
                            message = "MAIN_OTHERS_EVENT_RECEIVED_" + event.type,
                        )
                    )

                    // Only message_add in conversation context is forwarded as a conversation
                    // event. Other types reaching this point are not.
                    if (event.type == "message_add" && inputParams.contextType == ContextType.CONVERSATION.type) {
                        externalScopeLaunch { externalDataProvider?.conversationEventReceived(event) }
                    }

                    // A session_ended from someone else notifies the provider and closes the send
                    // customer interaction as a success.
                    if (event.type == "session_ended") {
                        externalScopeLaunch { externalDataProvider?.sessionEndEventReceived(event) }
                        endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.SUCCESS)
                    }
                    if (event.type == "enhanced_welcome") {
                        externalScopeLaunch { externalDataProvider?.welcomeMessageDelivered(event) }
                    }
                }

                "typing_start" -> {
                    // Own typing events come back on the channel, so the cache check in
                    // onTypingEventReceived skips them. Only other participants show the
                    // indicator, and each start restarts the countdown.
                    onTypingEventReceived(event) {
                        _showTypingIndicator.postValue(true)
                        typingCountdownTimer.startTimer()
                    }
                }

                "typing_end" -> {
                    // Hides the indicator and stops the countdown so it does not fire later.
                    onTypingEventReceived(event) {
                        _showTypingIndicator.postValue(false)
                        typingCountdownTimer.stopTimer()
                    }
                }

                "error" -> {
                    // Rewrites the status of the stored message the error refers to; see
                    // handleErrorEvent.
                    handleErrorEvent(event)
                }

                "member_joined",
                "member_left",
                "expert_transfer_requested" -> {
                    // Membership and transfer events are logged as received and passed to the
                    // provider. They are persisted only in conversation context.
                    val logEvent = AppLogEvent(
                        levelType = LogLevelType.info,
                        message = "MAIN_OTHERS_EVENT_RECEIVED_" + event.type,
                    )

                    _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                        appLogEvent = logEvent
                    )
                    externalScopeLaunch { externalDataProvider?.otherEventReceived(event) }
                    if (inputParams.contextType == ContextType.CONVERSATION.type) {
                        insertEventToDatabase(event)
                    }
                }

                "pii_submitted" -> {
                    // Only acknowledged in the app state. No row is written or changed.
                    val logEvent = AppLogEvent(
                        levelType = LogLevelType.info,
                        message = "MAIN_USER_EVENT_ACK_RECEIVED_" + event.type,
                        additionalInfo = mutableMapOf(Pair<String, Any>("deliveryId", event.deliveryId as Any))
                    )
                    _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                        appLogEvent = logEvent
                    )
                }

                "pii_detected" -> {
                    // Skipped when secure send is turned off or its screen is already open.
                    // Otherwise, the locally stored message matching the deliveryId is deleted and
                    // its text is handed to secure send as an auto-detected source.
                    if(!isSecureSendFragmentOpened && isSecureSendEnabled) {
                    // drop the stored message and hand its content to secure send
                    val deliveryId = event.deliveryId
                        if (deliveryId != null){
                            val oldMessage = dao.getMessageByDeliveryId(deliveryId)
                            if (oldMessage != null) {
                                dao.delete(oldMessage)
                                // Suspends until collectors of secureSendEventData have taken the
                                // value. With no collector, the content is dropped after the row
                                // has already been deleted.
                                _secureSendEventData.emit(
                                    SecureSendEventData(
                                        SecureSendSource.autoDetect,
                                        oldMessage.content
                                    )
                                )
                            }
                        }
                        // The acknowledgement state is set whenever this branch runs, even if no
                        // deliveryId or stored row was found.
                        val logEvent = AppLogEvent(
                            levelType = LogLevelType.info,
                            message = "MAIN_USER_EVENT_ACK_RECEIVED_" + event.type,
                            additionalInfo = mutableMapOf(Pair<String, Any>("deliveryId", event.deliveryId as Any))
                        )
                        _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                            appLogEvent = logEvent
                        )
                    }
                }

                "reaction_edit",
                "reaction_add",
                "client_ready",
                "message_read",
                "message_delete",
                "accept_resolve",
                "confirm_resolve",
                "decline_resolve",
                "assert_resolve",
                "reaction_delete" -> {
                    // These types are recognized, but they only produce a warn-level state and
                    // change no data.
                    _appState.value = ChatInitializationState.EventMessageReceivedSuccess(
                        appLogEvent = AppLogEvent(
                            levelType = LogLevelType.warn,
                            message = "MAIN_UNHANDLED_EVENT_RECEIVED_" + event.type,
                        )
                    )
                }

                else -> {
                    // Any other type, including an unexpected spelling of a known one, sets an
                    // error state and is otherwise ignored.
                    _appState.value = ChatInitializationState.EventMessageReceivedError(
                        appLogEvent = AppLogEvent(
                            levelType = LogLevelType.warn,
                            message = "MAIN_UNKNOWN_EVENT_RECEIVED_" + event.type,
                        )
                    )
                }
            }
        }
    }

    /**
     * Called from the processing timeout with the event that started the timer. A null event
     * produces no message, so the launched coroutine does nothing.
     */
    internal fun markEventAsNotDelivered(event: Event?){
        var notDeliveredMessage = event?.toMessage(event.getMessageType(inputParams.authId), "", MessageStatus.NOT_DELIVERED)
        // The new CoroutineScope is not tied to externalScope, so this write continues even if
        // that scope is cancelled.
        CoroutineScope(defaultDispatcher).launch {
            notDeliveredMessage?.let {
                analyticsLogger.trackMessageFailedToSend(isLiveSessionActive)
                // Marks the failed copy as the latest item, clears the flag on stored rows, and
                // then inserts it, the same ordering used by the receive path.
                it.isLastItem = true
                dao.updateOtherLastFlagToFalse()
                dao.insert(it)
                externalScopeLaunch { externalDataProvider?.onMessageSendFailed(it) }
            }
        }
    }

    /**
     * Shows or hides the processing indicator depending on the event's metadata and type
     */
    fun handleProcessingIndicator(event: Event) {
      // The feature is on only when this customization parses as true. String.toBoolean ignores
      // case, so "True" also enables it, while a missing value leaves the indicator untouched.
      val shouldHandeleProcessingIndicator = inputParams.customization[TritonCustomization.shouldShowProcessingIndicator]

        if(shouldHandeleProcessingIndicator?.toBoolean() == true ) {
                // The metadata value must be the Boolean true that Gson produces for a JSON true,
                // so a string "true" does not match. This check runs first, so a message_add that
                // is still processing restarts the timer instead of stopping it.
                if (event.metadata?.get("processing") == true) {
                    _showProcessingIndicator.postValue(true)
                    Timber.d(
                        "ProcessingIndicator: _showProcessingIndicator: true"
                    )

                    // Passing the event lets the timeout callback store that event as
                    // NOT_DELIVERED if nothing stops the timer in time.
                    processingCountDownTimer.startTimer(event)

                    logger.logFlowEvent(LogLevelType.info, "PROCESSING_INDICATOR_STARTED")
                    // Starts the timed interaction that the stop, error and timeout paths later
                    // end with success or failure.
                    PerformanceUtil.createTimedCustomerInteraction(
                        sandbox,
                        "triton_android_processing_indicator",
                        hashMapOf(
                            Pair("contextType", inputParams.contextType),
                            Pair("widgetId", "Intuit.collab.conv.tritonandroid")
                        )
                    )
                }
                else if (event.type == "message_add") {
                    // A new message_add without processing metadata means the reply has arrived.
                    // The indicator is hidden, the timer stopped and the interaction closed as a
                    // success.
                    _showProcessingIndicator.postValue(false)

                    processingCountDownTimer.stopTimer()
                    logger.logFlowEvent(LogLevelType.info, "PROCESSING_INDICATOR_STOPPED_ON_NEW_MESSAGE")
                    endTimesCustomerInteraction("triton_android_processing_indicator",
                        CIStatus.SUCCESS, hashMapOf(Pair("flow", "triton_processing_stopped_at_new_message")))
                    Timber.d(
                        "ProcessingIndicator: _showProcessingIndicator: false"
                    )
                } else if (event.type == "error") {
                    // An error event stops processing, and the metadata's message and code are
                    // passed to the log and to the failed interaction.
                    _showProcessingIndicator.postValue(false)

                    processingCountDownTimer.stopTimer()
                    logger.logFlowEvent(
                        LogLevelType.error, "PROCESSING_INDICATOR_ERROR",
                        additionalInfo = mutableMapOf(
                            Pair("error", getMetadataMessage(event)),
                            Pair("errorCode", getMetadataCode(event))
                        )
                    )
                    endTimesCustomerInteraction(
                        "triton_android_processing_indicator", CIStatus.FAILURE,
                        hashMapOf(Pair("errorCategory", "triton_failure_processing_error"),
                            Pair("errorCode", getMetadataCode(event))))
                    Timber.d(
                        "ProcessingIndicator: _showProcessingIndicator: false"
                    )
                }
        }
    }

    fun getMetadataMessage(event: Event): String {
        // Returns an empty string when the metadata or its "message" entry is missing. Non-string
        // values are rendered with toString.
        return event.metadata?.get("message")?.toString() ?: ""
    }

    fun getMetadataCode(event: Event): String {
        // Same empty-string fallback, but for the "code" entry.
        return event.metadata?.get("code")?.toString() ?: ""
    }

    /**
     * The error's associatedEventId is used as the stored message's id. Errors without one, or
     * pointing to an unknown row, change nothing.
     */
    fun handleErrorEvent(event: Event) {
        val messageId: String? = event.associatedEventId
        if (messageId != null) {
            val message = dao.getMessageById(messageId)

            if (message != null) {
                // With SRF reporting enabled and an SRF error, the row becomes BLOCKED_SRF with
                // the escaped data of the error's first component and its transaction id, or an
                // empty string. Any other error marks the row NOT_DELIVERED.
                val message =
                    if(inputParams.customization[TritonCustomization.enableSrfReport]?.toBoolean() == true
                        && event.isSRF()) {
                    message.copy(deliveryStatus=MessageStatus.BLOCKED_SRF,
                        srfErrorMessage = event.content?.components?.get(0)?.data?.let { TextUtils.escapeString(it) },
                        transactionId = event.transactionId ?: "")
                    } else {
                        message.copy(deliveryStatus = MessageStatus.NOT_DELIVERED)
                    }
                // The insert runs on a detached coroutine, so this method returns before the row
                // is rewritten.
                CoroutineScope(defaultDispatcher).launch {
                    dao.insert(message)
                }
            }
        }
    }

    /**
     * Stores an event as a new row marked as the latest item, with the same name fallback and
     * flag-clearing order as the main receive path. Read status is left at the toMessage default.
     */
    private suspend fun insertEventToDatabase(event: Event) {
        val messageType = event.getMessageType(inputParams.authId)
        val defaultName : String? = inputParams.customization[TritonCustomization.defaultExpertName]
        val message = event.toMessage(messageType, defaultName ?: "Expert", logger = logger).apply {
            // The stored event becomes the latest item
            this.isLastItem = true
        }
        dao.updateOtherLastFlagToFalse()
        dao.insert(message)
    }

    /**
     * Reuses the stored deliveryId, so the resent event keeps its event and delivery ids and the
     * acknowledgement path finds the same row. No extension id is passed, so the content goes out
     * as plain text.
     */
    override suspend fun retrySendChat(channel: Channel, message: Message): Message {
        return withContext(defaultDispatcher) {
            sendChatEvent(channel, message.content ?: "", message.eventType, message.deliveryId)
        }
    }

    fun getMetadata(mData: Map<String, Any> = emptyMap()): Map<String, Any> {
        // Later maps win on duplicate keys. The caller's entries are overridden by the four client
        // fields, which are in turn overridden by inputParams.eventMetadata. For example, a
        // "Platform" entry in eventMetadata replaces "ANDROID".
        return mData + mapOf(
            Pair("locale", analyticsLogger.locale.toString()),
            Pair("timezone", timeZone.id),
            Pair("isMobile", "true"),
            Pair("Platform", ANDROID)
        ) + inputParams.eventMetadata.toMap()
    }

    /**
     * Stores the event as a SENT row before publishing it. A failed publish returns the FAIL_SENT
     * copy at once. A successful one optionally forwards the text to the GenUX service and
     * schedules checkFailure after the delivery timeout. Either way, the caller gets back a
     * message whose later status changes happen only in the store.
     */
    suspend fun sendChatEvent(
        channel: Channel,
        messageContent: String,
        eventType: EventType,
        existingId: String? = null,
        isPiiInSensitiveData: Boolean = false,
        extensionId: String? = null,
        plainText: String = "",
        componentId: String = UUID.randomUUID().toString()
    ): Message {
        return withContext(defaultDispatcher) {
            // Editing passes the original id, so the server's acknowledgement updates the existing
            // row instead of a new one.
            val deliveryId = existingId ?: UUID.randomUUID().toString()
            // The event id and the deliveryId are the same value, which lets later lookups use
            // either one.
            // An extension's message travels as its component: the extension id as its type, with its data and preview text
            val content = if (extensionId.isNullOrBlank()) Content(messageContent)
            else Content(components = listOf(Component(type = extensionId, data = messageContent, plainText = plainText)))
            val chatEvent = Event(
                deliveryId,
                content = content,
                metadata = getMetadata(),
                createDate = System.currentTimeMillis(),
                type = eventType.name,
                user = User(inputParams.authId),
                deliveryId = deliveryId,
                channelId = inputParams.groupId,
                clientId = ANDROID
            )

            // Inserted before publishing, so the row exists when the acknowledgement or the
            // delayed check looks it up by deliveryId.
            val sentMessage = chatEvent.toMessage(MessageType.USER, "", MessageStatus.SENT, logger = logger)
            sentMessage.isLastItem = true
            dao.updateOtherLastFlagToFalse()
            dao.insert(sentMessage)

            val topic = Topic(
                "$channelEventPublishingTopic.${inputParams.experienceId}.${channel.id}",
                TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)
            )
            // A fresh EventsMetadata per send. Its ids feed the log fields that getAdditionalInfo
            // builds.
            val eventsMetadata = EventsMetadata(inputParams.workflowId, UUID.randomUUID().toString())
            val additionalInfo = getAdditionalInfo(eventsMetadata)

            // The event is serialized with Gson. When publishing fails, no delivery check is
            // scheduled and the GenUX service is not called.
            if (!checkInternetAndPublish(topic, Gson().toJson(chatEvent), eventsMetadata)) {
                return@withContext handlePublishFailure(sentMessage, chatEvent, additionalInfo)
            }

            // Only after a successful publish, and only when an external data provider was
            // supplied.
            externalDataProvider?.let { sendMessageToGenUxService(it, messageContent, chatEvent) }

            // Marks the message as not acknowledged when no delivery arrives in time
            externalScopeLaunch {
                // The wait runs in externalScope, so cancelling that scope cancels the check. With
                // a timeout customization of "30", the row is inspected 30000 ms after publishing.
                delay(messageDeliveryTimeout)
                checkFailure(sentMessage, chatEvent, additionalInfo)
            }

            sentMessage
        }
    }

    private fun sendMessageToGenUxService(
        dataProvider: IExternalDataProvider,
        messageContent: String,
        event: Event) {
        // Fire-and-forget on a scope of its own. Its outcome is not awaited and does not affect
        // the returned message.
        CoroutineScope(defaultDispatcher).launch {
            sendGenUXMessage(dataProvider, messageContent, event)
        }
    }

    override suspend fun sendNewChatEvent(
        channel: Channel,
        messageContent: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        extensionId: String?,
        plainText: String
    ): Message {
        // Always creates a new delivery id, because no existingId is passed.
        return withContext(defaultDispatcher) {
            sendChatEvent(
                channel, messageContent, eventType,
                isPiiInSensitiveData = isPiiInSensitiveData,
                extensionId = extensionId,
                plainText = plainText
            )
        }
    }

    override suspend fun editExtensionEvent(
        channel: Channel,
        messageContent: String,
        eventType: EventType,
        isPiiInSensitiveData: Boolean,
        existingId: String?,
        plainText: String,
        extensionId: String?
    ): Message {
        // existingId is passed through, so the edited event keeps the original delivery id and its
        // acknowledgement updates the stored row.
        return withContext(defaultDispatcher) {
            sendChatEvent(
                channel, messageContent, eventType, existingId,
                isPiiInSensitiveData, extensionId, plainText
            )
        }
    }

    /**
     * Typing events are neither stored in the database nor given metadata, and the publish result
     * is not returned. They run in the caller's context, not on defaultDispatcher.
     */
    override suspend fun sendTypingEvent(typingEventType: TypingEventType, channel: Channel) {
        val id = UUID.randomUUID().toString()
        val typingEvent = Event(
            id,
            content = Content(""),
            createDate = System.currentTimeMillis(),
            type = typingEventType.event.name,
            user = User(inputParams.authId),
            deliveryId = id,
            channelId = inputParams.groupId,
            clientId = "android"
        )

        val topic = Topic(
            "$channelEventPublishingTopic.${inputParams.experienceId}.${channel.id}",
            TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)
        )

        val eventsMetadata = EventsMetadata(inputParams.workflowId, UUID.randomUUID().toString())

        // Own typing events are remembered so their echo is ignored
        typingEvent.deliveryId?.let { nonPersistedEventCache[it] = typingEvent }

        val jsonEvent = Gson().toJson(typingEvent)
        checkInternetAndPublish(topic, jsonEvent, eventsMetadata)
    }

    override suspend fun sendClientReadyEvent(channel: Channel): Boolean {
        // Returns the publish result directly. Nothing is stored and no delivery check follows.
        return withContext(defaultDispatcher) {
            val id = UUID.randomUUID().toString()
            val clientReadyEvent = Event(
                id,
                content = Content(""),
                metadata = getMetadata(),
                createDate = System.currentTimeMillis(),
                type = "client_ready",
                user = User(inputParams.authId),
                deliveryId = id,
                channelId = inputParams.groupId,
                clientId = ANDROID
            )

            val topic = Topic(
                "$channelEventPublishingTopic.${inputParams.experienceId}.${channel.id}",
                TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)
            )

            val eventsMetadata = EventsMetadata(inputParams.workflowId, UUID.randomUUID().toString())

            return@withContext checkInternetAndPublish(topic, Gson().toJson(clientReadyEvent), eventsMetadata)
        }
    }

    /**
     * Records a publish that never left the device: an error state, an edit-failure notice for
     * edits, and a FAIL_SENT copy of the stored row. Session-end requests also notify the provider
     * and close the send interaction as a failure.
     */
    internal suspend fun handlePublishFailure(
        message: Message,
        event: Event,
        logAdditionalInfo: Map<String, Any>
    ): Message {
        _appState.value = ChatInitializationState.EventMessageAddNotPublished(
            AppLogEvent(
                levelType = LogLevelType.error,
                message = "MAIN_EVENT_PUBLISH_FAILED_" + message.eventType.name,
                additionalInfo = logAdditionalInfo.toMutableMap()
            )
        )
        if (event.type == "message_edit") {
            sendEditFailureToExtension(event, "MAIN_EVENT_PUBLISH_FAILED")
        }

        // The copy keeps the row's ids, so inserting it stores the failure against the same
        // deliveryId.
        val failedMessage = message.copy(deliveryStatus = MessageStatus.FAIL_SENT)
        // The row was just flagged as the latest item in sendChatEvent, so the copy keeps that
        // flag without clearing the others again.
        failedMessage.isLastItem = true
        dao.insert(failedMessage)

        if (message.eventType == EventType.session_end_requested) {
            externalScopeLaunch { externalDataProvider?.sessionEndFail(event) }
            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.FAILURE)
        }
        return failedMessage
    }

    /**
     * Checks whether a published message was acknowledged.
     * A message still in SENT status is stored as not acknowledged and a failure is reported,
     * otherwise a success is reported for message_add events.
     */
    suspend fun checkFailure(sentMessage: Message, event: Event, logAdditionalInfo: Map<String, Any>) {
        val deliveryId = sentMessage.deliveryId
        // A message without a deliveryId cannot be looked up, so only a failed interaction is
        // recorded.
        if (deliveryId == null) {
            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.FAILURE,
                hashMapOf(Pair("errorCategory", "triton_failure_message_add_failed_message_or_id_null"),
                Pair("errorCode", "not_delivered")))
            return
        }

        // Reads the current row, because the acknowledgement path may have rewritten it since
        // sending.
        val messageToDeliverStatus = withContext(defaultDispatcher) { dao.getMessageByDeliveryId(deliveryId) }

        if (messageToDeliverStatus == null) {
            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.FAILURE,
                hashMapOf(Pair("errorCategory", "triton_failure_message_add_failed_message_or_id_null"),
                Pair("errorCode", "not_delivered")))
            return
        }

        // Any status other than SENT means the row was rewritten after sending, for example to
        // JUST_DELIVERED by an acknowledgement. For message_add, that counts as a successful send.
        if (messageToDeliverStatus?.deliveryStatus != MessageStatus.SENT) {
            if(event.type == "message_add") {
                endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.SUCCESS)
            }
            return
        }

        // The row is still SENT when the timeout runs out, so it is stored as NO_ACKNOWLEDGEMENT.
        // Only message_add also records the failure in analytics and performance.
        val message = messageToDeliverStatus.copy(deliveryStatus = MessageStatus.NO_ACKNOWLEDGEMENT)
        if(event.type == "message_add") {
            analyticsLogger.trackMessageFailedToSend(isLiveSessionActive)
            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.FAILURE,
                hashMapOf(Pair("errorCategory", "triton_failure_message_add_failed"),
                Pair("errorCode", "not_delivered")))
        }

        dao.insert(message)
        _appState.value = ChatInitializationState.EventMessageNotDelivered(
            AppLogEvent(
                levelType = LogLevelType.error,
                message = "MAIN_EVENT_PUBLISHED_BUT_NOT_DELIVERED_${event.type}",
                additionalInfo = logAdditionalInfo.toMutableMap()
            )
        )

        if (messageToDeliverStatus?.eventType == EventType.message_edit) {
            sendEditFailureToExtension(event, "MAIN_EVENT_PUBLISHED_BUT_NOT_DELIVERED")
        }

        if (messageToDeliverStatus?.eventType == EventType.session_end_requested) {
            externalScopeLaunch { externalDataProvider?.sessionEndFail(event) }
            endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.FAILURE)
        }
    }

    /**
     * Returns an empty list when nothing was subscribed. Because the field is reset in finally, a
     * later registerMainService subscribes again even if unsubscribing failed.
     */
    override suspend fun onDestroy(): List<ChatInitializationState.EventUnsubscribeChannelStatus> {
        val statusList = mutableListOf<ChatInitializationState.EventUnsubscribeChannelStatus>()
        try {
            messageSubscription?.let {
                statusList.add(
                    unsubscribe(
                        it,
                        "MAIN_UNSUBSCRIBE_SUCCESSFUL",
                        "MAIN_UNSUBSCRIBE_FAILED",
                        "MAIN_UNSUBSCRIBE_EXCEPTIONED"
                    )
                )
            }
        } finally {
            messageSubscription = null
        }

        return statusList
    }

    /**
     * Builds a welcome event whose externalId is the experience id and publishes it without
     * storing a row. Its deliveryId is kept in nonPersistedEventCache, and the result is the
     * publish outcome.
     */
    private suspend fun sendWelcomeMessage(
        messageContent: String,
        channel: Channel,
        metaData: Map<String, Any>?):Boolean {
        return withContext(defaultDispatcher) {
            val welcomeId = UUID.randomUUID().toString()
            val welcomeEvent = Event(
                welcomeId,
                content = Content(messageContent),
                metadata = metaData,
                createDate = System.currentTimeMillis(),
                type = "welcome",
                user = User(inputParams.authId),
                deliveryId = welcomeId,
                channelId = inputParams.groupId,
                clientId = ANDROID,
                externalId = inputParams.experienceId
            )

            //format for topic && resourceOwner
            val topicString = "$channelEventPublishingTopic.${inputParams.experienceId}.${channel.id}"

            val resourceOwner =
                TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)

            val topic = Topic(topicString, resourceOwner)

            val eventsMetadata = EventsMetadata(
                inputParams.workflowId,
                UUID.randomUUID().toString()
            )

            welcomeEvent.deliveryId?.let { nonPersistedEventCache[it] = welcomeEvent }

            val jsonEvent = Gson().toJson(welcomeEvent)
                return@withContext checkInternetAndPublish(
                topic, jsonEvent, eventsMetadata)
        }

    }

    /**
     * A first visit sends the generated first-welcome content with metadata flagged
     * isTritonPersistableWelcome. A revisit sends the revisit content with no metadata at all.
     */
    override suspend fun sendWelcomeMessage(channel: Channel, isFirstTime: Boolean): Boolean {
        return sendWelcomeMessage(
            if (isFirstTime) frfGenerator.generateFrfForMessageFirstWelcome(inputParams.eventMetadata) else
                frfGenerator.generateFrfForMessageRevisitWelcome(inputParams.eventMetadata),
            channel,
            if (isFirstTime) getMetadata(
                mapOf(
                    "isTritonPersistableWelcome" to true
                )
            ) else null
        )
    }

    /**
     * Turns the unsubscribe outcome into a status entry. A false result is logged at error level,
     * success at info level, and a throwable at the level getLogLevelFromException picks. Each
     * entry carries the subscription id, and nothing is rethrown.
     */
    suspend fun unsubscribe(
        subscription: Subscription,
        successMessage: String,
        errorMessage: String,
        exceptionMessage: String
    ): ChatInitializationState.EventUnsubscribeChannelStatus {
        try {
            val result = checkInternetAndUnsubscribe(subscription)
            if (!result) {
                return ChatInitializationState.EventUnsubscribeChannelStatus(
                    AppLogEvent(
                        LogLevelType.error,
                        errorMessage,
                        null,
                        mutableMapOf(Pair("subscriptionId", subscription.subscriptionId)),
                    )
                )
            } else {
                return ChatInitializationState.EventUnsubscribeChannelStatus(
                    AppLogEvent(
                        levelType = LogLevelType.info,
                        message = successMessage,
                        additionalInfo = mutableMapOf(Pair("subscriptionId", subscription.subscriptionId)),
                    )
                )
            }
        } catch (t: Throwable) {
            return ChatInitializationState.EventUnsubscribeChannelStatus(
                AppLogEvent(
                    getLogLevelFromException(t),
                    exceptionMessage,
                    t.localizedMessage,
                    mutableMapOf(
                        Pair(
                            "subscriptionId",
                            subscription.subscriptionId
                        )
                    ),
                )
            )
        }
    }

    private fun envName(): String {
        // The sanitized environment name becomes the middle segment of both topic prefixes.
        val pubSubEnv = sandbox.contextDelegate.getServerInfo().environment.toString()
        return TritonUtils.sanitizeEnv(pubSubEnv)
    }

    /**
     * The handler runs only for events this client did not send. Removing a cached own event both
     * detects and consumes it, so a second echo with the same id would run the handler. A null
     * deliveryId never matches, so the handler runs.
     */
    internal fun onTypingEventReceived(
        event: Event,
        eventHandler: () -> Unit
    ) {
        var deliveryId = event.deliveryId
        if (nonPersistedEventCache.remove(deliveryId) == null) {
            eventHandler()
        }
    }

    /**
     * Work launched here lives as long as externalScope, unlike the detached
     * CoroutineScope(defaultDispatcher) launches elsewhere.
     */
    internal fun externalScopeLaunch(block: suspend CoroutineScope.() -> Unit) {
            externalScope.launch { block() }
    }

    fun secureSendFragmentState(state: Boolean){
        isSecureSendFragmentOpened = state
    }

    /**
     * Writes a copy carrying the requested flag through dao.insert and leaves other rows
     * untouched.
     */
    override suspend fun setIsLastItem(message: Message, isLastItem: Boolean) {
        dao.insert(message.copy(isLastItem = isLastItem))
    }

    internal fun endTimesCustomerInteraction(
        interactionName: String,
        status: CIStatus,
        additionalInfo: HashMap<String, String>? = null
    ) {
        // Extra info is passed only when the caller supplied it. Otherwise, the overload without
        // it is called.
        additionalInfo?.let {
            PerformanceUtil.endCustomerInteraction(sandbox, interactionName, status, it)
        } ?: PerformanceUtil.endCustomerInteraction(sandbox, interactionName, status)
    }

    fun sendSuccessfulAckToExtension(event: Event) {
        // The extension is identified by the type of the event's first component. Events without
        // components get only an error log.
        val extensionType = event.content?.components?.firstOrNull()?.type
        var extensionEvent = NativeWidgetExtensionEvent.ON_EVENT_ID_RECEIVED
        val nullExtensionLog: String
        val nullExtensionTypeLog: String
        val successLog: String
        // Edits report ON_EDIT_SUCCESS. Every other event, including extensions, reports
        // ON_EVENT_ID_RECEIVED so the extension learns the server's event id.
        if (event.type == "message_edit") {
            extensionEvent = NativeWidgetExtensionEvent.ON_EDIT_SUCCESS
            nullExtensionLog = "EXTENSION_EDIT_ERROR_NULL_EXTENSION"
            nullExtensionTypeLog = "EXTENSION_EDIT_ERROR_NULL_EXTENSION_TYPE"
            successLog = "EXTENSION_EDIT_SUCCESS"
        } else {
            successLog = "EXTENSION_SENT_UPDATED_EVENT_ID"
            nullExtensionLog = "EXTENSION_ERROR_NULL_EXTENSION"
            nullExtensionTypeLog = "EXTENSION_ERROR_NULL_EXTENSION"
        }

        extensionType?.let { type ->
            extensionManager?.getExtensionByExtensionId(type, logger)?.let { extension ->
                val data = event.content!!.components!![0].data ?: ""
                logger.logFlowEvent(
                    LogLevelType.info, successLog,
                    additionalInfo = mutableMapOf(Pair("eventId", event.id), Pair("data", data))
                )
                // The extension receives the same eventId and data pair that was just logged.
                extension.handleEvent(
                    extensionEvent,
                    mutableMapOf(Pair("eventId", event.id), Pair("data", data))
                )
            } ?: logger.logFlowEvent(LogLevelType.error, nullExtensionLog)
        } ?: logger.logFlowEvent(LogLevelType.error, nullExtensionTypeLog)
    }

    fun sendEditFailureToExtension(event: Event, messageDetail: String) {
        // Mirrors the success path for a failed edit. messageDetail says whether publishing failed
        // or delivery was never acknowledged, and it is added to every log this method writes.
        val extensionType = event.content?.components?.firstOrNull()?.type

        extensionType?.let { type ->
            extensionManager?.getExtensionByExtensionId(type, logger)?.let { extension ->
                val data = event.content!!.components!![0].data ?: ""
                logger.logFlowEvent(
                    LogLevelType.error, "EXTENSION_EDIT_FAILED",
                    messageDetail = messageDetail,
                    additionalInfo = mutableMapOf(Pair("eventId", event.id), Pair("data", data))
                )
                // Only edits reach here, so the extension is told ON_EDIT_FAILURE with the event
                // id and its data.
                extension.handleEvent(
                    NativeWidgetExtensionEvent.ON_EDIT_FAILURE,
                    mutableMapOf(Pair("eventId", event.id), Pair("data", data))
                )
            } ?: logger.logFlowEvent(
                LogLevelType.error, "EXTENSION_EDIT_ERROR_NULL_EXTENSION",
                messageDetail = messageDetail
            )
        } ?: logger.logFlowEvent(
            LogLevelType.error, "EXTENSION_EDIT_ERROR_NULL_EXTENSION_TYPE",
            messageDetail = messageDetail
        )
    }

    companion object {
        /**
         * Used as the clientId of chat, client_ready and welcome events and as the Platform
         * metadata value.
         */
        private const val ANDROID = "ANDROID"
    }
}
