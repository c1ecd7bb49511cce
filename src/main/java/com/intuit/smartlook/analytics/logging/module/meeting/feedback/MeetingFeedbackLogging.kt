/*
 * Implements IMeetingFeedbackLogging by sending one SmartlookLogging.logEvent per call, each with
 * a HashMap that always holds MeetingConversationId and screenshareProvider. The submitted,
 * not-shown and error events also add a reason whose spaces are replaced by underscores. The
 * submitted event also adds the free-text feedback, and any null text is logged as the string
 * "NULL". All events use fixed names except the invalid-context one, whose state is combined into
 * the name by getLogEvent. The class holds no state.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.feedback

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingFeedbackLogging : IMeetingFeedbackLogging {
    /**
     * The shown, liked, disliked, dismissed and closed events all send only the two identifying
     * attributes.
     */
    override fun logMeetingFeedbackShown(meetingConversationId: String, screenshareProvider: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_SHOWN",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }

    override fun logMeetingFeedbackLiked(meetingConversationId: String, screenshareProvider: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_LIKED",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }

    override fun logMeetingFeedbackDisLiked(meetingConversationId: String, screenshareProvider: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_DISLIKED",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }

    /**
     * reason has its spaces replaced by underscores, so "too many steps" is logged as
     * "too_many_steps". feedback is stored as entered, and a null feedback becomes "NULL".
     */
    override fun logMeetingFeedbackSubmitted(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String,
        feedback: String?
    ) {
        // Key spellings are exact strings: MeetingConversationId and FEEDBACK are capitalised
        // differently from reason and screenshareProvider.
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_SUBMITTED",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider,
                "reason" to reason.replace(" ", "_"),
                "FEEDBACK" to (feedback ?: "NULL")
            )
        )
    }

    override fun logMeetingFeedbackDismissed(meetingConversationId: String, screenshareProvider: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_DISMISSED",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }

    override fun logMeetingFeedbackClosed(meetingConversationId: String, screenshareProvider: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_CLOSED",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }

    /**
     * A null reason skips replace through ?. and is logged as "NULL". A reason of "no network"
     * becomes "no_network".
     */
    override fun logMeetingFeedbackNotShown(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String?
    ) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_NOT_SHOWN",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider,
                "reason" to (reason?.replace(" ", "_") ?: "NULL")
            )
        )
    }

    /**
     * This is the only method here that logs at warn rather than info level. It handles reason the
     * same way as logMeetingFeedbackNotShown.
     */
    override fun logErrorWhileShowingFeedback(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String?
    ) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.warn,
            eventName = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_ERROR_ON_SHOWING_FEEDBACK",
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider,
                "reason" to (reason?.replace(" ", "_") ?: "NULL")
            )
        )
    }

    /**
     * state is not an attribute here; getLogEvent puts it into the event name, and the map keeps
     * only the two identifiers.
     */
    override fun logInvalidContextInFeedbackFlow(
        meetingConversationId: String,
        screenshareProvider: String,
        state: String
    ) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_INVALID_CONTEXT_ON_FEEDBACK_STATE", state),
            hashMapOf<String, Any?>(
                "MeetingConversationId" to meetingConversationId,
                "screenshareProvider" to screenshareProvider
            )
        )
    }
}
