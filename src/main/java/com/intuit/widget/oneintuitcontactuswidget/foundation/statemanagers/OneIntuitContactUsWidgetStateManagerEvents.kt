/*
 * Names the events sent to the contact-us widget's state manager as string constants. Every
 * constant's value is identical to its own name.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.statemanagers

interface OneIntuitContactUsWidgetStateManagerEvents {
    /**
     * Keeping them in a companion object lets callers write
     * OneIntuitContactUsWidgetStateManagerEvents.name without an instance. Because they are const,
     * each string is inlined wherever it is used.
     */
    companion object {
        const val startChatEvent: String = "startChatEvent"
        const val videoMeetingCreationEvent: String = "videoMeetingCreationEvent"
        const val chatCreationEvent: String = "chatCreationEvent"
        const val endEvent: String = "endEvent"
        const val errorEvent: String = "errorEvent"
        const val backEvent: String = "backEvent"
        const val confirmEvent: String = "confirmEvent"
        const val cancelConfirmEvent: String = "cancelConfirmEvent"
        const val noChannelAvailableEvent: String = "noChannelAvailableEvent"
        /**
         * recoverableErrorEvent and errorEvent are different strings, so a handler matching one
         * does not also catch the other.
         */
        const val recoverableErrorEvent: String = "recoverableErrorEvent"
        const val callbackEvent: String = "callbackEvent"
        const val backToQuestionStateEvent: String = "backToQuestionStateEvent"
        /**
         * The two back-to-state events are distinct from the plain backEvent and must be matched
         * on their own.
         */
        const val backToChannelSelectionStateEvent: String = "backToChannelSelectionStateEvent"
        const val cancelEvent: String = "cancelEvent"
        const val scheduleEvent: String = "scheduleEvent"
        const val noAvailableSlotsFound: String = "noAvailableSlotsFound"
        const val questionToChannelSelectionEvent: String = "questionToChannelSelectionEvent"
        const val retryEvent: String = "retryEvent"
        const val existingCallbackEvent: String = "existingCallbackEvent"
        const val existingAppointment: String = "existingAppointment"
        const val updateDateAndTimeEvent: String = "updateDateAndTimeEvent"
        const val updatePhoneNumberEvent: String = "updatePhoneNumberEvent"

    }
}
