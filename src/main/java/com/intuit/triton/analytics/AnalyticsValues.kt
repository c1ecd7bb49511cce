/*
 * Collects the fixed vocabulary of analytics values. Nested enums cover actions, objects, UI
 * actions, UI object details, message types, UI object types, object details and platform.
 * Companion string constants cover trigger labels, secure-send detail types, screen names and
 * event sender metadata. Enum constants are written in lowercase or snake case, so their name()
 * returns exactly those spellings.
 */
package com.intuit.triton.analytics

interface AnalyticsValues {
    enum class Action{
        clicked,
        viewed,
        engaged,
        failed,
        success,
        persisted,
        interacted
    }

    enum class Object {
        content,
    }

    /**
     * UiAction repeats clicked and viewed from Action but is a separate type, so a value of one
     * cannot stand in for the other.
     */
    enum class UiAction{
        clicked,
        viewed
    }

    enum class UIObjectDetails{
        welcome,
        bot,
        human_handover,
        accept,
        thumbs_up,
        thumbs_down,
        dismiss
    }

    enum class TritonEvents{
        text_message,
        message_button,
        inline_link
    }

    enum class UiObjectType{
        message,
        button,
        screen,
        link
    }


    enum class ObjectDetails {
        chat_show,
        message_sent,
        message_view,
        message_send_failed,
        message_send_success,
        message_send_persisted,
        expert_arrived,
        expert_left,
        exit_initiated,
        exit_confirmed,
        exit_canceled,
        voice_to_text,
        message_interacted,
        notification,
        chat_notification,
        survey_viewed,
        survey_submitted,
        survey_dismiss
    }

    enum class Platform{
        android
    }

    /**
     * Because these constants sit in the companion, they can be reached as AnalyticsValues
     * followed by the constant name, even though AnalyticsValues is an interface.
     */
    companion object{
        /**
         * These three trigger values contain spaces, unlike the snake case strings below.
         */
        const val customerTriggered: String = "customer triggered"

        const val modelTriggered: String = "model triggered"

        const val expertRequested: String = "expert requested"

        const val openSecureSendView: String = "secure_send_view"

        const val requestSecureSend: String = "secure_send_for_request"

        const val secureSendLock: String = "secure_send_lock"

        const val cancelSecureSend: String = "secure_send_cancel"

        const val declineSecureSendRequest: String = "secure_send_request_decline"

        const val asyncChatScreenName: String = "client_chat"

        const val syncChatWithBotScreenName : String = "bot_conversation"

        const val syncChatWithExpertScreenName : String = "bot_conversation_expert"

        const val endingChatDialog: String = "ending_chat_dialog"

        /**
         * Version values are stored as strings, not numbers.
         */
        const val tritonTaxonomyVersion: String = "2.0"
        const val purposeCustomer: String = "customer"
        const val purposeExpert: String = "expert"
        const val eventSenderVersion: String = "4.0"
        const val eventSenderName: String = "triton-chat/messaging"

        /**
         * This holds the same string as asyncChatScreenName but is a separate constant.
         */
        const val scopeArea: String = "client_chat"
    }
}
