/*
 * Models each step and failure of chat startup, messaging and availability as a sealed hierarchy
 * in which most states carry an AppLogEvent built when the state is created. Failures sit under
 * InitializationError, which adds an isRecoverable flag and routes its event into the parent's
 * logEvent. The other states either build an info or error event themselves or wrap an event the
 * caller already built. Because the hierarchy is sealed, a when over ChatInitializationState can
 * be exhaustive, and consumers can read logEvent without knowing the concrete state.
 */
package com.intuit.triton.constants

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.utilities.TritonUtils

/**
 * logEvent is null unless a subtype passes one; the fetching-before states leave it null, so
 * anything reading it must handle the absent case.
 */
sealed class ChatInitializationState(val logEvent: AppLogEvent? = null) {

    /**
     * appLogEvent is forwarded as the parent's logEvent, so both properties refer to the same
     * event object. The default error event applies only when a subclass omits the second
     * argument, and every subclass below supplies its own.
     */
    sealed class InitializationError(open val isRecoverable: Boolean, open val appLogEvent: AppLogEvent? = AppLogEvent(LogLevelType.error, LOG_INITIALIZATION_FAILED)) : ChatInitializationState(appLogEvent) {
        /**
         * The third event argument appends the message to the event name, so errorMessage
         * "timeout" gives "BOT_CREATE_CONVERSATION_FAILED_timeout", and the empty default gives a
         * trailing underscore; the raw message also goes under the "error" key.
         */
        data class CreateConversationInitError(override val isRecoverable: Boolean, val errorMessage: String = "") : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_BOT_CREATE_CONVERSATION_FAILED, LOG_BOT_CREATE_CONVERSATION_FAILED + "_$errorMessage", mutableMapOf("error" to errorMessage))
        )

        /**
         * This is an open regular class rather than a data class, so instances compare by identity
         * and may be subclassed; the error text appears only under "error", not in the third
         * argument.
         */
        open class ShouldNotCreateConversationForEphemeral(override val isRecoverable: Boolean, val errorMessage: String = "") : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_SHOULD_NOT_CREATE_CONVERSATION_FOR_EPHEMERAL, LOG_SHOULD_NOT_CREATE_CONVERSATION_FOR_EPHEMERAL, mutableMapOf("error" to errorMessage))
        )

        /**
         * Follows the same pattern as CreateConversationInitError, so "404" yields
         * "BOT_GET_CONVERSATION_FAILED_404" as the third argument.
         */
        data class GetConversationInitError(override val isRecoverable: Boolean, val errorMessage: String = "") : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_BOT_GET_CONVERSATION_FAILED, LOG_BOT_GET_CONVERSATION_FAILED + "_$errorMessage", mutableMapOf("error" to errorMessage))
        )

        /**
         * Passes only the name and the additional map, leaving the event's third argument at
         * AppLogEvent's default.
         */
        data class BotExperienceInitError(override val isRecoverable: Boolean, val errorMessage: String = ""
        ) : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_BOT_EXPERIENCE_INIT_FAILED, additionalInfo = mutableMapOf("error" to errorMessage))
        )

        /**
         * The message is appended after an underscore, so "denied" yields
         * "BOT_GET_EXPERIENCE_ATTRIBUTES_FAILED_denied".
         */
        data class GetExperienceAttributesInitError(override val isRecoverable: Boolean, val errorMessage: String = "") : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_BOT_GET_EXPERIENCE_ATTRIBUTES_FAILED, LOG_BOT_GET_EXPERIENCE_ATTRIBUTES_FAILED + "_$errorMessage", mutableMapOf("error" to errorMessage))
        )

        /**
         * This is an open regular class with identity equality; the VIEW_CONTROLLER-level constant
         * is the event name and the bot-level constant fills the third argument, while the message
         * is kept only under "error".
         */
        open class CreateConversationInvalidEmailError(override val isRecoverable: Boolean, val errorMessage: String = "") : InitializationError(
            isRecoverable = false,
            AppLogEvent(LogLevelType.error, LOG_INITIALIZATION_FAILED_INVALID_EMAIL, LOG_BOT_CREATE_CONVERSATION_FAILED_INVALID_EMAIL, mutableMapOf("error" to errorMessage))
        )

        /**
         * Always passes false for recoverability; a null message is logged as an empty string
         * through orEmpty.
         */
        data class UnexpectedError(val message: String?) :
            InitializationError(false, AppLogEvent(LogLevelType.error, LOG_INITIALIZATION_UNEXPECTED_ERROR, additionalInfo = mutableMapOf("error" to message.orEmpty()))
            )

        /**
         * The caller's isRecoverable is forwarded unchanged, and the event carries no message or
         * extra data.
         */
        data class ErrorFetchingInitialMessages(override val isRecoverable: Boolean) : InitializationError(
            isRecoverable, AppLogEvent(LogLevelType.error, LOG_FETCHING_INITIAL_MESSAGES_FAILED)
        )

        /**
         * Always marked recoverable; the event name is an inline literal and the third argument is
         * explicitly null.
         */
        data class MainSubscriptionException(val errorMessage: String = "") : InitializationError(
            true, AppLogEvent(LogLevelType.error, "MAIN_SUBSCRIPTION_EXCEPTIONED", null, mutableMapOf("error" to errorMessage))
        )

        /**
         * As a regular class, two failures with equal metadata are still unequal. Null metadata,
         * or a null txId or interactionId inside it, is logged as "NULL_TX_ID" or
         * "NULL_INTERACTION_ID", so both keys are always present in the map.
         */
        class MainSubscriptionFailed(val eventsMetadata: EventsMetadata?) : InitializationError(
            true, AppLogEvent(LogLevelType.error, "MAIN_SUBSCRIPTION_FAILED", additionalInfo = mutableMapOf("txId" to (eventsMetadata?.txId
                ?: "NULL_TX_ID"), "interactionId" to (eventsMetadata?.interactionId ?: "NULL_INTERACTION_ID"))
            )
        )

        /**
         * Handles metadata and recoverability exactly as MainSubscriptionFailed does; only the
         * event name differs.
         */
        class MainSubscriptionFailedPubSubDelegateNull(val eventsMetadata: EventsMetadata?) : InitializationError(
            true, AppLogEvent(LogLevelType.error, "MAIN_SUBSCRIPTION_FAILED_PUBSUB_DELEGATE_NULL", additionalInfo = mutableMapOf("txId" to (eventsMetadata?.txId
                ?: "NULL_TX_ID"), "interactionId" to (eventsMetadata?.interactionId ?: "NULL_INTERACTION_ID"))
            )
        )

        /**
         * Always marked recoverable, with the message stored under "error".
         */
        data class ChannelSubscriptionError(val errorMessage: String = "") : InitializationError(
            true, AppLogEvent(LogLevelType.error, LOG_SUBSCRIPTION_CHANNEL_FAILED, additionalInfo = mutableMapOf("error" to errorMessage))
        )

        /**
         * The same map reference is stored as this state's additionalInfo and passed to
         * AppLogEvent; the default creates a fresh empty map on each construction.
         */
        data class ChannelCreationError(override val isRecoverable: Boolean, val additionalInfo: MutableMap<String, Any> = mutableMapOf()
        ) : InitializationError(
            isRecoverable, AppLogEvent(LogLevelType.error, LOG_CHANNEL_CREATION_FAILED, additionalInfo = additionalInfo)
        )

        /**
         * As an object, its event is built once on first access and then shared by every
         * reference; it is marked recoverable.
         */
        object InitializationRetryFailure : InitializationError(
            true, AppLogEvent(LogLevelType.error, LOG_INITIALIZATION_RETRY_FAILED)
        )
    }

    /**
     * The metadata object itself is placed in the map, and the nullable targetId goes through
     * TritonUtils.getTargetId before being stored.
     */
    data class MainSubscriptionSuccess(val metadata: EventsMetadata, val targetId: String?) : ChatInitializationState(
        AppLogEvent(LogLevelType.info, "MAIN_SUBSCRIPTION_SUCCESSFUL", null, mutableMapOf("metadata" to metadata, "targetId" to TritonUtils.getTargetId(targetId)))
    )

    /**
     * Each of these singletons builds its info event once, on first access, and reuses that same
     * instance for every transition.
     */
    object Initializing : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_INITIALIZING))
    object InitializingEventHandler : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_EVENT_HANDLER_INITIALIZING))
    object InitializationSuccess : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_INITIALIZATION_SUCCESS))
    object InitializationRetrying : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_INITIALIZATION_RETRYING))
    object InitializationRetrySuccess : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_INITIALIZATION_RETRY_SUCCESS))

    /**
     * The caller's map, or a fresh empty one, becomes the event's additional data, and the third
     * argument is null.
     */
    data class LastMessageVisible(val additionalInfo: MutableMap<String, Any> = mutableMapOf()) : ChatInitializationState(AppLogEvent(LogLevelType.info, "LAST_MESSAGE_VISIBLE", null, additionalInfo))
    data class LastMessageSelectedForOnResume(val additionalInfo: MutableMap<String, Any> = mutableMapOf(),
    ) : ChatInitializationState(AppLogEvent(LogLevelType.info, "LAST_MESSAGE_SELECTED_FOR_ON_RESUME", null, additionalInfo))

    /**
     * Brackets an on-resume fetch with a start event and a completion event.
     */
    object FetchingMessagesOnResume : ChatInitializationState(AppLogEvent(LogLevelType.info, "FETCHING_MESSAGES_ON_RESUME"))
    object FetchingMessagesOnResumeCompleted : ChatInitializationState(AppLogEvent(LogLevelType.info, "FETCHING_MESSAGES_ON_RESUME_COMPLETED"))

    /**
     * This and most of the Event-prefixed states below take an event built by the caller, so
     * level, name and data are chosen at the call site.
     */
    data class RetrySendingMessage(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessageReceivedSuccess(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessageReceivedError(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventEmptyFRFMessageReceived(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    /**
     * Unlike the surrounding wrappers, this state builds its own info event, with the metadata
     * stored under "metadata".
     */
    data class EventSubscriptionSuccess(val metadata: EventsMetadata) : ChatInitializationState(
        AppLogEvent(LogLevelType.info, "SUBSCRIPTION_SUCCESS", null, mutableMapOf("metadata" to metadata))
    )

    data class EventSecureSendFlow(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessagePublishing(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessagePublished(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessageNotDelivered(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessageAddNotPublished(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventMessageAddPublishError(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventUnsubscribeChannelStatus(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    data class EventPiiMessageRetryError(val appLogEvent: AppLogEvent) : ChatInitializationState(appLogEvent)

    /**
     * The fetching-before states pass no event, so their logEvent is null.
     */
    object FetchingMessagesBefore: ChatInitializationState()

    object FetchedMessagesBefore: ChatInitializationState()

    /**
     * beforeId is kept on the state but does not appear in any log event.
     */
    data class ErrorFetchingMessagesBefore(val beforeId: String): ChatInitializationState()

    /**
     * The event name says FETCHING even though the state reports a completed fetch.
     */
    object FetchedMessagesAfter: ChatInitializationState(AppLogEvent(LogLevelType.info, "FETCHING_MESSAGES_AFTER_ID_SUCCESS"))

    /**
     * afterId is kept on the state but is not added to the error event.
     */
    data class ErrorFetchingMessagesAfter(val afterId: String): ChatInitializationState(AppLogEvent(LogLevelType.error, "FETCHING_MESSAGES_AFTER_ID_ERROR"))

    /**
     * The nullable targetId passes through TritonUtils.getTargetId before it is stored under
     * "targetId".
     */
    data class CreateChannelSuccess(val targetId: String?): ChatInitializationState(AppLogEvent(LogLevelType.info, "CREATE_CHANNEL",
        null, mutableMapOf("targetId" to TritonUtils.getTargetId(targetId)))
    )

    object AvailabilityAvailable : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_AVAILABILITY_AVAILABLE))

    object AvailabilityStartLoadingWidget : ChatInitializationState(AppLogEvent(LogLevelType.info, LOG_AVAILABILITY_START_LOADING_WIDGET))

    /**
     * The only availability state at error level; messageDetail fills the third argument and the
     * map supplies the additional data.
     */
    data class AvailabilityUnavailable(val messageDetail: String, val additionalInfo:   MutableMap<String, Any> = mutableMapOf()) : ChatInitializationState(AppLogEvent(LogLevelType.error, LOG_AVAILABILITY_NOT_AVAILABLE, messageDetail, additionalInfo))

    companion object {

        // Several constant names differ from their values; for example, LOG_INITIALIZATION_SUCCESS
        // is "VIEW_CONTROLLER_CREATED", so searches of emitted logs must use the value.
        const val LOG_AVAILABILITY_NOT_AVAILABLE = "AVAILABILITY_NOT_AVAILABLE"
        const val LOG_AVAILABILITY_AVAILABLE = "AVAILABILITY_AVAILABLE"
        const val LOG_AVAILABILITY_START_LOADING_WIDGET = "AVAILABILITY_START_LOADING_WIDGET"
        // Unlike the other values, this one keeps the LOG_ prefix in the emitted string.
        const val LOG_SHOULD_NOT_CREATE_CONVERSATION_FOR_EPHEMERAL = "LOG_SHOULD_NOT_CREATE_CONVERSATION_FOR_EPHEMERAL"
        const val LOG_BOT_GET_CONVERSATION_FAILED = "BOT_GET_CONVERSATION_FAILED"
        const val LOG_BOT_CREATE_CONVERSATION_FAILED = "BOT_CREATE_CONVERSATION_FAILED"
        const val LOG_BOT_CREATE_CONVERSATION_FAILED_INVALID_EMAIL = "BOT_CREATE_CONVERSATION_FAILED_INVALID_EMAIL"
        const val LOG_INITIALIZATION_FAILED = "VIEW_CONTROLLER_CREATE_FAILED"
        const val LOG_INITIALIZATION_FAILED_INVALID_EMAIL = "VIEW_CONTROLLER_CREATE_FAILED_INVALID_EMAIL"
        const val LOG_BOT_EXPERIENCE_INIT_FAILED = "BOT_EXPERIENCE_INIT_FAILED"
        const val LOG_BOT_GET_EXPERIENCE_ATTRIBUTES_FAILED = "BOT_GET_EXPERIENCE_ATTRIBUTES_FAILED"
        const val LOG_INITIALIZATION_SUCCESS = "VIEW_CONTROLLER_CREATED"
        const val LOG_INITIALIZATION_RETRYING = "VIEW_CONTROLLER_RETRYING"
        const val LOG_INITIALIZATION_RETRY_FAILED = "VIEW_CONTROLLER_RETRY_CREATE_FAILED"
        const val LOG_INITIALIZATION_RETRY_SUCCESS = "VIEW_CONTROLLER_RETRY_SUCCESS"
        const val LOG_INITIALIZING = "VIEW_CONTROLLER_INITIALIZING"
        const val LOG_EVENT_HANDLER_INITIALIZING = "EVENT_HANDLER_INITIALIZING"
        const val LOG_INITIALIZATION_UNEXPECTED_ERROR = "VIEW_CONTROLLER_UNEXPECTED_ERROR"
        const val LOG_SUBSCRIPTION_CHANNEL_FAILED = "SUBSCRIPTION_CHANNEL_FAILED"
        const val LOG_CHANNEL_CREATION_FAILED = "CHANNEL_CREATION_FAILED"
        const val LOG_FETCHING_INITIAL_MESSAGES_FAILED = "FETCHING_INITIAL_MESSAGES_FAILED"
        const val LOG_SECURE_SEND_VIEW_OPENED = "SECURE_SEND_VIEW_OPENED"
        const val LOG_SECURE_SEND_VIEW_CLOSED = "SECURE_SEND_VIEW_CLOSED"
        const val LOG_SECURE_SEND_PII_DETECTED_CANCELLED = "SECURE_SEND_PII_DETECTED_CANCELLED"
        const val LOG_SECURE_SEND_PII_REQUESTED_DECLINED = "SECURE_SEND_PII_REQUESTED_DECLINED"
    }
}
