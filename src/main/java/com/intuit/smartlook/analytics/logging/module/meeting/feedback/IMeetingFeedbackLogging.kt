/*
 * Declares the logging calls for the meeting feedback flow: showing the prompt, like, dislike,
 * submit, dismiss and close, plus the not-shown, error and invalid-context cases. Every call takes
 * the meeting conversation id and the screenshare provider.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.feedback

interface IMeetingFeedbackLogging {
    fun logMeetingFeedbackShown(meetingConversationId: String, screenshareProvider: String)

    fun logMeetingFeedbackLiked(meetingConversationId: String, screenshareProvider: String)

    fun logMeetingFeedbackDisLiked(meetingConversationId: String, screenshareProvider: String)

    /**
     * feedback may be null, while reason may not.
     */
    fun logMeetingFeedbackSubmitted(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String,
        feedback: String?
    )

    fun logMeetingFeedbackDismissed(meetingConversationId: String, screenshareProvider: String)

    fun logMeetingFeedbackClosed(meetingConversationId: String, screenshareProvider: String)

    fun logMeetingFeedbackNotShown(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String?
    )

    fun logErrorWhileShowingFeedback(
        meetingConversationId: String,
        screenshareProvider: String,
        reason: String?
    )

    fun logInvalidContextInFeedbackFlow(
        meetingConversationId: String,
        screenshareProvider: String,
        state: String
    )
}
