/*
 * Builds and sends analytics events for a chat screen through the sandbox's analytics delegate,
 * one public track method per user or system action. Each track method starts from a map of
 * event-specific fields, adds the shared identity fields from addTritonSpecificData, then merges a
 * common property map, either getBaseProperties or baseExitChatProperties, before calling
 * trackEvent. The mutable fields experienceShortName, contactId, chatType and the session id are
 * read at the moment each event is built, so they must be set before the events that should carry
 * them. The operand order in each map merge decides which value wins when the same key appears on
 * both sides.
 */
package com.intuit.triton.analytics

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.model.ContextType
import java.util.Locale
import kotlin.math.floor

/**
 * Holds the sandbox for its locale and analytics delegate, plus contextType, which picks the
 * screen value, and experienceId, which is copied into every event through addTritonSpecificData.
 */
class AnalyticsEvents(
    private val sandbox: ISandbox,
    val contextType: String,
    val experienceId: String
) {
    /**
     * Sent as TRITON_SESSION_ID on every event; it keeps its initial value until setSessionId is
     * given a non-null id.
     */
    private var tritonSessionId: String = ""

    /**
     * These three public fields are copied into each event by addTritonSpecificData at build time,
     * so changing them affects only events tracked afterwards.
     */
    var experienceShortName = ""
    var contactId = ""
    var chatType = ""

    /**
     * Created on the first secure-send event that needs it, and then reused for the rest of this
     * instance.
     */
    private val analyticsEventHelper: AnalyticsEventHelper by lazy {
        AnalyticsEventHelper()
    }

    /**
     * Resolved once on first access: if the context delegate, its host app info or that info's
     * locale is null, Locale.getDefault() is used, and later changes to the host locale are not
     * picked up.
     */
    val locale: Locale by lazy {
        sandbox.contextDelegate?.hostAppInfo?.locale ?: Locale.getDefault()
    }

    /**
     * Used instead of getBaseProperties by the three exit-chat events, so those events carry no
     * timestamp, locale, taxonomy or mobile fields from the base map. Because it is the right-hand
     * operand of the merge, its ACTION, ui_action and ui_object entries override the same keys in
     * the event map.
     */
    private var baseExitChatProperties: Map<String, Any> = mutableMapOf(
        Keys.Event_Sender_Version to "4.0",
        Keys.Event_Sender_Name to Values.Event_Sender_Name,
        Keys.Event_Sender_Purpose to Values.Event_Sender_Purpose,
        Keys.Scope_Area to Values.Scope_Area,
        Keys.ACTION to "engaged",
        Keys.Object to "content",
        Keys.UiAction to "clicked",
        Keys.UiObject to "button",
        Keys.Platform to "android",
    )



    /**
     * Returns a new map on each call, so every event gets its own timestamp taken at build time.
     * Taxonomy version and is-mobile repeat what addTritonSpecificData sets, with the same values,
     * so the merge order does not change them.
     */
    private fun getBaseProperties(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val currentTimeMillis = System.currentTimeMillis()
        // The milliseconds past the whole second, scaled to nanoseconds: for 5_123 ms this gives
        // 123 * 1_000_000 = 123_000_000.
        val triton_ts_nanos = currentTimeMillis % 1000 * 1_000_000
        // Whole seconds since the epoch: 5_123 ms gives floor(5.123) = 5, so the seconds and nanos
        // fields together give back the millisecond time.
        val triton_ts_seconds = floor(currentTimeMillis / 1000.0).toLong()



        map[Keys.Event_Sender_Name] = Values.Event_Sender_Name
        map[Keys.Event_Sender_Purpose]= Values.Event_Sender_Purpose
        map[Keys.Event_Sender_Version]= Values.Event_Sender_Version
        map[Keys.Scope_Area] = Values.Scope_Area
        map[Keys.Object] = Values.Object_value
        map[Keys.Platform]= Values.Platform
        map[Keys.TRITON_TS_NANOS]= triton_ts_nanos.toString()
        map[Keys.TRITON_TS_SECONDS]= triton_ts_seconds.toString()
        // Locale.toString joins language and country with an underscore, for example en_US.
        val triton_locale = locale.toString()
        map[Keys.TRITON_LOCALE] = triton_locale
        map[Keys.TRITON_TAXONOMY_VERSION] = Values.TRITON_TAXONOMY_VERSION
        map[Keys.TRITON_IS_MOBILE] = "true"
        return map
    }


    /**
     * A null argument is ignored and the current id is kept, so a caller cannot clear the session
     * id this way.
     */
    fun setSessionId(sessionId: String?) {
        sessionId?.let {
            if (it != tritonSessionId) {
                tritonSessionId = it
            }
        }
    }

    fun getSessionId() = tritonSessionId

    /**
     * Maps contextType to the screen name. For an ENGAGEMENT context the result is client_chat
     * whatever isLiveChat is; for CONVERSATION with isLiveChat true it is bot_conversation_expert,
     * otherwise bot_conversation; any other context type gives an empty screen value.
     */
    private fun getScreenValue(isLiveChat: Boolean): String {
        return when (contextType) {
            ContextType.ENGAGEMENT.type -> "client_chat"
            ContextType.CONVERSATION.type -> if (isLiveChat) "bot_conversation_expert" else "bot_conversation"
            else -> ""
        }
    }

    /**
     * Writes the identity fields into the caller's map in place, reading the current field values.
     * Call it before setting any key that must override these, as the push-notification methods do
     * with CONTACT_ID.
     */
    private fun addTritonSpecificData(eventData: MutableMap<String, Any>) {
        eventData[Keys.TRITON_APP_ID] = experienceShortName
        eventData[Keys.TRITON_SESSION_ID] = tritonSessionId
        eventData[Keys.TRITON_SDK_VERSION] = Values.TRITON_SDK_VERSION
        eventData[Keys.TRITON_TAXONOMY_VERSION] = Values.TRITON_TAXONOMY_VERSION
        eventData[Keys.TRITON_IS_MOBILE] = "true"
        eventData[Keys.TRITON_EXPERIENCE_ID] = experienceId
        eventData[Keys.CONTACT_ID] = contactId
        eventData[Keys.TRITON_EXPERIENCE] = chatType
    }

    enum class EventName {
        ChatOpened,
        SendButtonClicked,
        MessageViewed,
        ExitChatClicked,
        ExitChatConfirmed,
        ExitChatCanceled,
        VoiceToTextClicked,
        SecureSendButtonClicked,
        CancelSecureSendButtonClicked,
        SecureLockIconClicked,
        SecureSendDialogOpened,
        SuggestedActionClicked,
        LinkClicked,
        HandoffToExpert,
        ExpertLeavesChat,
        Clicked,
        SurveyViewed,
        SurveySubmitted,
        SurveyDismiss
    }

    /**
     * The survey events hard-code the client_chat screen instead of calling getScreenValue, so
     * they report that screen even in a conversation context.
     */
    fun trackSurveyViewed() {
        val eventData = mutableMapOf<String, Any>(
            Keys.SCREEN to "client_chat",
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "survey_viewed"
        )
        addTritonSpecificData(eventData)
        // When the sandbox has no analytics delegate the safe call skips trackEvent, and the event
        // is dropped without any error.
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    /**
     * additionalInfo is merged last, so any key it shares with the event or base map replaces that
     * value in the sent event.
     */
    fun trackSurveySubmitted(additionalInfo: Map<String, Any>) {
        val eventData = mutableMapOf<String, Any>(
            Keys.SCREEN to "client_chat",
            Keys.ACTION to "engaged",
            Keys.OBJECT_DETAIL to "survey_submitted"
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("engaged", eventData + getBaseProperties() + additionalInfo)
    }

    fun trackSurveyDismiss() {
        val eventData = mutableMapOf<String, Any>(
            Keys.SCREEN to "client_chat",
            Keys.ACTION to "engaged",
            Keys.OBJECT_DETAIL to "survey_dismiss",
            Keys.UI_OBJECT_DETAIL to "dismiss"
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("engaged", eventData + getBaseProperties())
    }

    fun trackChatOpened(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "engaged",
            Keys.OBJECT_DETAIL to "chat_show",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "screen",
        )

        // Set after the literal only for ordering; the screen comes from contextType, so a
        // CONVERSATION chat with isLiveChat true reports bot_conversation_expert.
        eventData[Keys.SCREEN] = getScreenValue(isLiveChat)
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("engaged", eventData + getBaseProperties())
    }

    /**
     * Of the optional event data, only uiObjectDetail is used here; a null argument or a null
     * detail leaves ui_object_detail out of the event.
     */
    fun trackCustomerViewsChatMessages(isLiveChat: Boolean, tritonEventData: TritonEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "message_view",
            Keys.UI_ACTION to "viewed",
            Keys.UI_OBJECT to "message",
        )

        eventData[Keys.SCREEN] = getScreenValue(isLiveChat)
        tritonEventData?.uiObjectDetail?.let {
            eventData[Keys.UI_OBJECT_DETAIL] = it
        }
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    /**
     * The three message-send methods below share the viewed action and differ only in object
     * detail and event name, while this send-click event reports engaged with ui fields.
     */
    fun trackSendButtonClick(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "engaged",
            Keys.OBJECT_DETAIL to "message_sent",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.SCREEN to getScreenValue(isLiveChat)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + getBaseProperties()
        )
    }

    fun trackMessageFailedToSend(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "message_send_failed",
            Keys.SCREEN to getScreenValue(isLiveChat)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "viewed",
            eventData + getBaseProperties()
        )
    }

    fun trackMessageSendSuccess(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "message_send_success",
            Keys.SCREEN to getScreenValue(isLiveChat)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "viewed",
            eventData + getBaseProperties()
        )
    }

    /**
     * The event name passed to trackEvent is persisted, while the ACTION field in the payload
     * stays viewed.
     */
    fun trackMessageSendPersisted(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "message_send_persisted",
            Keys.SCREEN to getScreenValue(isLiveChat)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "persisted",
            eventData + getBaseProperties()
        )
    }

    /**
     * Always calls getScreenValue with true, so in a CONVERSATION context the screen is
     * bot_conversation_expert; CONTACT_ID is set here and again by addTritonSpecificData with the
     * same value.
     */
    fun trackExitChatClicked() {
        val eventData = mutableMapOf<String, Any>(
            Keys.OBJECT_DETAIL to "exit_initiated",
            Keys.CONTACT_ID to contactId,
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.SCREEN to getScreenValue(true),
        )
        addTritonSpecificData(eventData)
        // Merged with baseExitChatProperties rather than the base map, so this event has no
        // timestamp or locale fields.
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + baseExitChatProperties
        )
    }

    /**
     * Same payload as the exit-click event except for the object detail, so a change to one of the
     * three exit events usually applies to all of them.
     */
    fun trackExitChatConfirmed() {
        val eventData = mutableMapOf<String, Any>(
            Keys.OBJECT_DETAIL to "exit_confirmed",
            Keys.CONTACT_ID to contactId,
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + baseExitChatProperties
        )
    }

    fun trackExitChatCanceled() {
        val eventData = mutableMapOf<String, Any>(
            Keys.OBJECT_DETAIL to "exit_canceled",
            Keys.CONTACT_ID to contactId,
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + baseExitChatProperties
        )
    }

    /**
     * Unlike the exit events, this one uses the caller's isLiveChat for the screen and the base
     * map for the shared properties.
     */
    fun trackVoiceToTextClicked(isLiveChat: Boolean) {
        val eventData = mutableMapOf<String, Any>(
            Keys.OBJECT_DETAIL to "voice_to_text",
            Keys.CONTACT_ID to contactId,
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.SCREEN to getScreenValue(isLiveChat)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + getBaseProperties()
        )
    }

    /**
     * OBJECT_DETAIL holds a JSON string built by the helper from the optional source and piiType;
     * when analyticsEventData is null both are passed as null.
     */
    fun trackSecureSendButtonClick(analyticsEventData: SecureSendAnalyticsEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.OBJECT_DETAIL to analyticsEventHelper.createSendBeaconEventDetails(
                analyticsEventData?.source,
                analyticsEventData?.piiType
            ).toJsonString(),
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + getBaseProperties()
        )
    }

    /**
     * Built like the secure-send click, but the helper's dismiss details use only the source, not
     * the piiType.
     */
    fun trackCancelSecureSendButtonClick(analyticsEventData: SecureSendAnalyticsEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.OBJECT_DETAIL to analyticsEventHelper.createDismissBeaconEventDetails(
                analyticsEventData?.source
            ).toJsonString(),
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + getBaseProperties()
        )
    }

    /**
     * The detail is built directly from the fixed secure_send_lock value, not from the argument or
     * the helper.
     */
    fun trackSecureSendIconClick(analyticsEventData: SecureSendAnalyticsEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "engaged",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "button",
            Keys.OBJECT_DETAIL to SecureSendAnalyticsDetailsData(
                "secure_send_lock"
            ).toJsonString(),
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "engaged",
            eventData + getBaseProperties()
        )
    }

    /**
     * Reported as a viewed screen event, with the open details built by the helper from the
     * optional source.
     */
    fun trackSecureSendScreenOpened(analyticsEventData: SecureSendAnalyticsEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.UI_ACTION to "viewed",
            Keys.UI_OBJECT to "screen",
            Keys.OBJECT_DETAIL to analyticsEventHelper.createOpenSecureSendBeaconEventDetails(
                analyticsEventData?.source
            ).toJsonString(),
            Keys.SCREEN to getScreenValue(true)
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent(
            "viewed",
            eventData + getBaseProperties()
        )
    }

    //Conversation Analytics -----------------------

    fun trackSuggestedActionClicked(tritonEventData: TritonEventData?) {
        // Conversation events hard-code the bot_conversation screen, so they do not follow
        // isLiveChat or contextType.
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "interacted",
            Keys.OBJECT_DETAIL to "message_interacted",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "message",
            Keys.SCREEN to "bot_conversation",
        )
        // The optional message fields are added first; none of their keys overlap with the
        // identity fields, so the order of these two calls does not change the result.
        addTritonEventsData(tritonEventData, eventData)
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    /**
     * Copies fields from the optional event data into the map in place, and a null tritonEventData
     * adds nothing.
     */
    private fun addTritonEventsData(
        tritonEventData: TritonEventData?, eventData: MutableMap<String, Any>
    ) {
        tritonEventData?.let {
            // These four are written unconditionally; since the map's values are typed Any, these
            // properties cannot be null here.
            eventData[Keys.TRITON_MESSAGE_TYPE] = it.messageType
            eventData[Keys.TRITON_COMPONENT] = it.component
            eventData[Keys.TRITON_COMPONENT_TITLE] = it.componentTitle
            eventData[Keys.TRITON_COMPONENT_VALUE] = it.componentValue
            // The optional fields are added only when non-null, so a missing value leaves its key
            // out of the event rather than sending a null.
            it.assetId?.let {
                eventData[Keys.TRITON_MESSAGE_ID] = it
            }
            it.eventId?.let {
                eventData[Keys.TRITON_EVENT_ID] = it
            }
            it.txnId?.let {
                eventData[Keys.TXN_ID] = it
            }
            it.action?.let {
                eventData[Keys.TRITON_ACTION] = it
            }
            it.actionValue?.let {
                eventData[Keys.TRITON_ACTION_VALUE] = it
            }
            it.uiObjectDetail?.let {
                eventData[Keys.UI_OBJECT_DETAIL] = it
            }
        }
    }

    /**
     * Identical to the suggested-action event except that the ui object is link, and it is also
     * sent under the viewed event name.
     */
    fun trackLinkClicked(tritonEventData: TritonEventData?) {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "interacted",
            Keys.OBJECT_DETAIL to "message_interacted",
            Keys.UI_ACTION to "clicked",
            Keys.UI_OBJECT to "link",
            Keys.SCREEN to "bot_conversation",
        )
        addTritonEventsData(tritonEventData, eventData)
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    /**
     * The expert hand-off events carry only the viewed action, detail and fixed screen, with no ui
     * fields.
     */
    fun trackHandoffToExpert() {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "expert_arrived",
            Keys.SCREEN to "bot_conversation",
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    fun trackExpertLeavesChat() {
        val eventData = mutableMapOf<String, Any>(
            Keys.ACTION to "viewed",
            Keys.OBJECT_DETAIL to "expert_left",
            Keys.SCREEN to "bot_conversation",
        )
        addTritonSpecificData(eventData)
        sandbox.analyticsDelegate?.trackEvent("viewed", eventData + getBaseProperties())
    }

    /**
     * Sets only the screen itself; the action and ui fields come from additionalInfo, if it holds
     * them.
     */
    fun trackClickedEvent(isLiveChat: Boolean, additionalInfo: Map<String, Any>) {
        val eventData = mutableMapOf<String, Any>(
            Keys.SCREEN to getScreenValue(isLiveChat),
        )
        addTritonSpecificData(eventData)
        // Merged left to right, so event data overrides base properties and additionalInfo
        // overrides both, for example replacing screen if it contains that key.
        sandbox.analyticsDelegate?.trackEvent("clicked", (getBaseProperties() + eventData) + additionalInfo)
    }

    /**
     * Starts from an empty map so that the identity fields go in first and the
     * notification-specific values after them can replace any of them.
     */
    fun trackPushNotificationViewed(channelId: String, authId: String) {
        val eventData = mutableMapOf<String, Any>()
        addTritonSpecificData(eventData)
        eventData[Keys.Scope_Area] = Values.NOTIFICATION_SCOPE_AREA
        eventData[Keys.SCREEN] = Values.NOTIFICATION_SCREEN
        eventData[Keys.Object] = Values.Object_value
        eventData[Keys.ACTION] = Values.NOTIFICATION_PAYLOAD_EVENT
        eventData[Keys.OBJECT_DETAIL] = Values.CHAT_NOTIFICATION
        eventData[Keys.UI_OBJECT_DETAIL] = Values.PUSH_NOTIFICATION_UI_DETAIL
        // Set after addTritonSpecificData, so the channelId replaces the contactId field in this
        // event.
        eventData[Keys.CONTACT_ID] = channelId
        eventData[Keys.CONTEXT_AUTH_ID] = authId
        // Here the base map is on the left, so eventData wins: scope_area becomes the notification
        // value instead of the base client_chat.
        sandbox.analyticsDelegate?.trackEvent("viewed", getBaseProperties() + eventData)
    }

    /**
     * Same layout as the notification-viewed event, differing only in action, ui object detail and
     * the engaged event name.
     */
    fun trackPushNotificationClicked(channelId: String, authId: String) {
        val eventData = mutableMapOf<String, Any>()
        addTritonSpecificData(eventData)
        eventData[Keys.Scope_Area] = Values.NOTIFICATION_SCOPE_AREA
        eventData[Keys.SCREEN] = Values.NOTIFICATION_SCREEN
        eventData[Keys.Object] = Values.Object_value
        eventData[Keys.ACTION] = Values.Action
        eventData[Keys.OBJECT_DETAIL] = Values.CHAT_NOTIFICATION
        eventData[Keys.UI_OBJECT_DETAIL] = Values.ACCEPT
        eventData[Keys.CONTACT_ID] = channelId
        eventData[Keys.CONTEXT_AUTH_ID] = authId
        sandbox.analyticsDelegate?.trackEvent("engaged", getBaseProperties() + eventData)
    }



    /**
     * Property names shared by all events; the constants live in a companion object, so they are
     * referenced as Keys.NAME without creating an instance.
     */
    private class Keys {
        companion object {
            const val Scope_Area = "scope_area"
            const val Event_Sender_Name = "event_sender_name"
            const val Event_Sender_Purpose = "event_sender_purpose"
            const val Event_Sender_Version = "event_sender_version"
            const val Object = "object"
            const val UiAction = "ui_action"
            const val UiObject = "ui_object"
            /**
             * UiAction and UI_ACTION, like UiObject and UI_OBJECT, hold the same string, so both
             * pairs write the same map entry and a later write replaces an earlier one.
             */
            const val UI_ACTION = "ui_action"
            const val UI_OBJECT = "ui_object"
            const val TRITON_MESSAGE_TYPE = "triton_message_type"
            const val TRITON_COMPONENT = "triton_component"
            const val TRITON_COMPONENT_TITLE = "triton_component_title"
            const val TRITON_EVENT_ID = "triton_event_id"
            const val TRITON_MESSAGE_ID = "triton_message_id"
            const val TRITON_COMPONENT_VALUE = "triton_component_value"
            const val TXN_ID = "txn_id"
            const val TRITON_APP_ID = "triton_app_id"
            const val TRITON_SDK_VERSION = "triton_sdk_version"
            const val SCREEN = "screen"
            const val ACTION = "action"
            const val OBJECT_DETAIL = "object_detail"
            const val CONTACT_ID = "contact_id"
            const val TRITON_ACTION = "triton_action"
            const val TRITON_ACTION_VALUE = "triton_action_value"
            const val UI_OBJECT_DETAIL = "ui_object_detail"
            const val TRITON_SESSION_ID = "triton_session_id"
            const val TRITON_EXPERIENCE_ID = "triton_experienceid"
            const val TRITON_EXPERIENCE = "triton_experience"
            const val TRITON_TAXONOMY_VERSION = "triton_taxonomy_version"
            const val TRITON_IS_MOBILE = "triton_is_mobile"
            const val Platform = "platform"
            const val TRITON_TS_NANOS = "triton_ts_nanos"
            const val TRITON_TS_SECONDS = "triton_ts_seconds"
            const val TRITON_LOCALE = "triton_locale"
            const val CONTEXT_AUTH_ID = "context_auth_id"
        }
    }

    /**
     * Fixed property values; the sender name, purpose, scope area and platform here match the
     * literals in baseExitChatProperties, so changing one set leaves the other unchanged.
     */
    private class Values {
        companion object {
            const val Object_value = "content"
            const val Scope_Area = "client_chat"
            const val Event_Sender_Name = "triton-chat/messaging"
            const val Event_Sender_Purpose = "customer"
            const val Event_Sender_Version = "4.0"
            const val TRITON_TAXONOMY_VERSION = "2.0"
            const val TRITON_SDK_VERSION = "7.2.6"
            const val Platform = "android"
            const val NOTIFICATION_SCREEN = "notification"
            const val NOTIFICATION_SCOPE_AREA = "chat_notification"
            const val NOTIFICATION_PAYLOAD_EVENT = "viewed"
            const val CHAT_NOTIFICATION = "chat_notification"
            const val PUSH_NOTIFICATION_UI_DETAIL = ""
            const val ACCEPT = "accept"
            const val Action = "engaged"
        }
    }
}
