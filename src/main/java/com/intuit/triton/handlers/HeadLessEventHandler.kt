/*
 * Keeps two pub/sub subscriptions for one channel and routes what arrives on them either to in-app
 * events or to push notifications. subscribe and backgroundSubscribe read a Topic from the shared
 * initialization map, subscribe through the base class and store the Subscription, so a repeated
 * call returns true at once; the unsubscribe pair clears the field only when the service confirms.
 * Foreground data passes through parseEvent and toHeadlessEvent and is emitted into the shared
 * flow on a coroutine, while background data goes to PushNotificationsHandler. toHeadlessEvent
 * also writes the live-session state back into the caller's map, so later readers of that map see
 * it. Each outcome is logged with the handler's name and any event metadata.
 */
package com.intuit.triton.handlers

import android.content.Context
import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.constants.HeadLessEventHandlerConstants
import com.intuit.triton.constants.HeadLessEventHandlerLoggingConstants
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.model.User
import com.intuit.triton.notifications.PushNotificationsHandler
import com.intuit.triton.utilities.TritonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Listens to the chat events of one Triton channel while no chat screen is open, so the host can
 * show that a message arrived or that an expert joined or left.
 *
 * [eventInitializationData] is the map that the chat sends with "headLessEventHandlerReady" (or
 * one built by [getHeadlessEventInitializationDataFromConversation]): the foreground "topic", the
 * "backgroundTopic" for push notifications, the user's "authId", whether a live session is already
 * active and the channel "members". The foreground subscription turns events into [eventsFlow];
 * the background one turns them into push notifications.
 */
class HeadLessEventHandler(
    private val coroutineScope: CoroutineScope,
    private val sandbox: ISandbox,
    private val eventInitializationData: MutableMap<String, Any>,
    private val context: Context,
    private val name: String
) : BasePubSubDelegate(sandbox.pubSubDelegate, sandbox.loggingDelegate, context), HeadLessEventHandlerInterface {

    /**
     * No replay and no extra buffer: an event emitted while nothing collects is lost, and emit
     * waits for slow collectors, which is why emit runs it in a coroutine.
     */
    private val _eventsFlow = MutableSharedFlow<HeadlessEvents>()
    override val eventsFlow: SharedFlow<HeadlessEvents> = _eventsFlow

    /**
     * Non-null while the foreground subscription is held; subscribe takes a set value to mean it
     * is already subscribed.
     */
    override var messageSubscription: Subscription? = null

    private var backgroundSubscription: Subscription? = null

    /**
     * Read from the map on every access, so the current map value is used for each event; a
     * missing or non-string value yields "".
     */
    private val authId: String
        get() = eventInitializationData[HeadLessEventHandlerConstants.authId] as? String ?: ""

    /**
     * Expects membersOfChannel to be a map whose "experts" entry is a list; non-User entries are
     * dropped, and any other shape gives an empty list.
     */
    private val experts: List<User>
        get() = (eventInitializationData[HeadLessEventHandlerConstants.membersOfChannel] as? Map<*, *>)
            ?.get(EXPERTS_KEY)
            ?.let { it as? List<*> }
            ?.filterIsInstance<User>()
            ?: emptyList()

    /**
     * Null or unparsable data is logged by parseEvent and dropped; events that toHeadlessEvent
     * maps to null are dropped without a log.
     */
    override val onChatEventDataReceived: (Any?, EventsMetadata?) -> Unit = { data, metadata ->
        parseEvent(data, metadata)?.let { event -> toHeadlessEvent(event)?.let { emit(it) } }
    }

    override val onChatEventErrorReceived: (Error) -> Unit = { error ->
        log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.EVENT_ERROR, null, error)
    }

    /**
     * Null data is only logged; otherwise each event builds a new PushNotificationsHandler,
     * reading the experience id and deep link from the map at that moment ("" when missing).
     */
    override val onPushNotificationEventDataReceived: (Any?, EventsMetadata?) -> Unit = { data, metadata ->
        if (data == null) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.EVENT_WITH_NULL_DATA, metadata)
        } else {
            coroutineScope.launch {
                PushNotificationsHandler(
                    context,
                    sandbox,
                    AnalyticsEvents(
                        sandbox,
                        ContextType.CONVERSATION.type,
                        eventInitializationData[HeadLessEventHandlerConstants.experienceIdKey] as? String ?: ""
                    )
                ).handleNotification(data.toString(), authId, eventInitializationData[DEEP_LINK_URL] as? String ?: "")
            }
        }
    }

    override val onPushNotificationEventErrorReceived: (Error) -> Unit = { error ->
        log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.EVENT_ERROR, null, error)
    }

    override suspend fun subscribe(): Boolean {
        // Keeps repeated calls from subscribing twice.
        if (messageSubscription != null) return true
        // A missing entry, or one that is not a Topic, fails here before any subscribe call is
        // made.
        val topic = eventInitializationData[HeadLessEventHandlerConstants.topicKey] as? Topic
        if (topic == null) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.SUBSCRIPTION_FAILED, null)
            return false
        }
        return try {
            // A null result counts as failure and leaves the field null, so a later call tries
            // again.
            messageSubscription = checkInternetAndSubscribe(topic, onChatEventDataReceived, onChatEventErrorReceived)
            val subscribed = messageSubscription != null
            log(
                if (subscribed) LogLevelType.info else LogLevelType.error,
                if (subscribed) HeadLessEventHandlerLoggingConstants.SUBSCRIPTION_SUCCESSFUL
                else HeadLessEventHandlerLoggingConstants.SUBSCRIPTION_FAILED,
                null
            )
            subscribed
        } catch (e: Exception) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.SUBSCRIPTION_EXCEPTIONED, null, e)
            false
        }
    }

    override suspend fun backgroundSubscribe(): Boolean {
        // Same guard as subscribe, but on its own field: the two subscriptions are held and
        // released separately.
        if (backgroundSubscription != null) return true
        val topic = eventInitializationData[HeadLessEventHandlerConstants.backgroundTopicKey] as? Topic
        if (topic == null) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.BACKGROUND_SUBSCRIPTION_FAILED, null)
            return false
        }
        return try {
            // Background data is routed to the push-notification callbacks rather than the
            // chat-event ones.
            backgroundSubscription = checkInternetAndSubscribe(
                topic, onPushNotificationEventDataReceived, onPushNotificationEventErrorReceived
            )
            val subscribed = backgroundSubscription != null
            log(
                if (subscribed) LogLevelType.info else LogLevelType.error,
                if (subscribed) HeadLessEventHandlerLoggingConstants.BACKGROUND_SUBSCRIPTION_SUCCESSFUL
                else HeadLessEventHandlerLoggingConstants.BACKGROUND_SUBSCRIPTION_FAILED,
                null
            )
            subscribed
        } catch (e: Exception) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.BACKGROUND_SUBSCRIPTION_EXCEPTIONED, null, e)
            false
        }
    }

    override suspend fun unSubscribe(): Boolean {
        // With no stored subscription there is nothing to release, and this is reported as failure
        // rather than success.
        val subscription = messageSubscription ?: run {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.UNSUBSCRIBE_FAILED, null)
            return false
        }
        return try {
            val unsubscribed = checkInternetAndUnsubscribe(subscription)
            // The field is cleared only on confirmed success, so after a failure subscribe still
            // returns true and a later unSubscribe can retry.
            if (unsubscribed) messageSubscription = null
            log(
                if (unsubscribed) LogLevelType.info else LogLevelType.error,
                if (unsubscribed) HeadLessEventHandlerLoggingConstants.UNSUBSCRIBE_SUCCESSFUL
                else HeadLessEventHandlerLoggingConstants.UNSUBSCRIBE_FAILED,
                null
            )
            unsubscribed
        } catch (e: Exception) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.UNSUBSCRIBE_EXCEPTIONED, null, e)
            false
        }
    }

    override suspend fun backgroundUnsubscribe(): Boolean {
        val subscription = backgroundSubscription ?: run {
            // This case has its own log message, unlike unSubscribe, which logs a plain failure.
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.BACKGROUND_UNSUBSCRIBE_FAILED_NULL_SUBSCRIPTION, null)
            return false
        }
        return try {
            val unsubscribed = checkInternetAndUnsubscribe(subscription)
            // As in unSubscribe, a failed or thrown release keeps the subscription so it can be
            // retried.
            if (unsubscribed) backgroundSubscription = null
            log(
                if (unsubscribed) LogLevelType.info else LogLevelType.error,
                if (unsubscribed) HeadLessEventHandlerLoggingConstants.BACKGROUND_UNSUBSCRIBE_SUCCESSFUL
                else HeadLessEventHandlerLoggingConstants.BACKGROUND_UNSUBSCRIBE_FAILED,
                null
            )
            unsubscribed
        } catch (e: Exception) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.BACKGROUND_UNSUBSCRIBE_EXCEPTIONED, null, e)
            false
        }
    }

    private fun parseEvent(data: Any?, metadata: EventsMetadata?): Event? {
        if (data == null) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.EVENT_WITH_NULL_DATA, metadata)
            return null
        }
        return try {
            // Gson parses data.toString(), so the data must be JSON text or an object whose
            // toString is JSON; a parse exception is logged below and gives null.
            Gson().fromJson(data.toString(), Event::class.java)
        } catch (e: Exception) {
            log(LogLevelType.error, HeadLessEventHandlerLoggingConstants.EVENT_PARSING_EXCEPTIONED, metadata, e)
            null
        }
    }

    /**
     * A message of someone else becomes [HeadlessEvents.MessageReceived]; an expert joining starts
     * the live session and the session's end ends it. The user's own events and all others are
     * not reported.
     */
    internal fun toHeadlessEvent(event: Event): HeadlessEvents? = when (event.type) {
        "message_add", "welcome", "enhanced_welcome", "extensions", "pii_requested" ->
            if (event.user.id != authId) HeadlessEvents.MessageReceived(event.getContent(event)) else null
        "member_joined" ->
            if (event.user.type == EXPERT_TYPE || experts.any { it.id == event.user.id }) {
                // The map is updated before LiveSessionStarted is returned. An expert is
                // recognised either by user type "expert" or by an id in the channel's expert
                // list, as built from expertAuthIds.
                eventInitializationData[HeadLessEventHandlerConstants.isLiveSessionActive] = true
                HeadlessEvents.LiveSessionStarted
            } else {
                // A non-expert member joining reports nothing and leaves the session flag
                // unchanged.
                null
            }
        "session_ended" -> {
            // Any session_ended clears the flag, whoever sent it and whether or not a start was
            // recorded.
            eventInitializationData[HeadLessEventHandlerConstants.isLiveSessionActive] = false
            HeadlessEvents.LiveSessionEnded
        }
        else -> null
    }

    private fun emit(event: HeadlessEvents) {
        // Each event is emitted from its own coroutine, so the pub/sub callback returns at once
        // even when a collector is slow.
        coroutineScope.launch { _eventsFlow.emit(event) }
    }

    private fun log(level: LogLevelType, message: String, metadata: EventsMetadata?, error: Throwable? = null) {
        // Each entry carries the handler name plus the interaction and transaction ids from
        // metadata, with default ids when metadata or a field is null.
        val attributes = mutableMapOf<String, Any>(
            "tag" to HeadLessEventHandlerLoggingConstants.LOG_TAG,
            "handler" to name,
            HeadLessEventHandlerLoggingConstants.INTERACTION_ID to
                (metadata?.interactionId ?: HeadLessEventHandlerLoggingConstants.DEFAULT_INTERACTION_ID),
            HeadLessEventHandlerLoggingConstants.TX_ID to (metadata?.txId ?: HeadLessEventHandlerLoggingConstants.DEFAULT_TX_ID)
        )
        // Only the exception's message is logged, or its toString when the message is null; no
        // stack trace is included.
        error?.let { attributes[HeadLessEventHandlerLoggingConstants.EXCEPTION] = it.message ?: it.toString() }
        sandbox.loggingDelegate.log(level, message, attributes)
    }

    companion object {
        /**
         * Key of the expert list inside membersOfChannel; the experts getter reads the same key
         * that the companion function writes.
         */
        private const val EXPERTS_KEY = "experts"
        private const val EXPERT_TYPE = "expert"
        /**
         * Compared with the upper-cased state, so "connected" or "Connected" also mark a live
         * session.
         */
        private const val CONNECTED_STATE = "CONNECTED"
        private const val DISPLAY_NAME = "displayName"
        private const val DEEP_LINK_URL = "deepLinkUrl"

        /**
         * The initialization data for a conversation that the host knows without the chat open:
         * the same topics as the chat's own (main service topic of the experience and channel),
         * owned by the user, the experts as channel members, and a live session when the
         * conversation is connected.
         */
        fun getHeadlessEventInitializationDataFromConversation(
            experienceId: String,
            channelId: String,
            expertAuthIds: List<String>?,
            state: String?,
            displayName: String,
            userId: String,
            environment: String
        ): MutableMap<String, Any> {
            // Example: environment "E2E_QA", experience "exp1" and channel "ch9" give
            // "triton.e2eqa.main.service.exp1.ch9".
            val topicName = "triton.${TritonUtils.sanitizeEnv(environment)}.main.service.$experienceId.$channelId"
            // With only channelId and userId given, the owner is userId when it is not blank, else
            // channelId.
            val owner = TritonUtils.getResourceOwner(null, channelId, null, userId)
            // Both topics share one name; the background topic is always owned by userId. A null
            // expertAuthIds gives an empty expert list.
            return mutableMapOf(
                HeadLessEventHandlerConstants.experienceIdKey to experienceId,
                HeadLessEventHandlerConstants.channelId to channelId,
                HeadLessEventHandlerConstants.topicKey to Topic(topicName, owner),
                HeadLessEventHandlerConstants.backgroundTopicKey to Topic(topicName, userId),
                HeadLessEventHandlerConstants.authId to userId,
                HeadLessEventHandlerConstants.isLiveSessionActive to (state?.uppercase() == CONNECTED_STATE),
                HeadLessEventHandlerConstants.membersOfChannel to
                    mutableMapOf(EXPERTS_KEY to (expertAuthIds ?: emptyList()).map { User(id = it) }),
                DISPLAY_NAME to displayName
            )
        }
    }
}
