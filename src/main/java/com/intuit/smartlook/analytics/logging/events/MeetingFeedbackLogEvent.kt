/*
 * Defines string keys for logging the meeting feedback prompt: whether it was shown or not, the
 * user's like, dislike, submit, dismiss or close, and failures in showing it. Every value shares
 * one long prefix, and SHOWN and DISMISSED reuse names from DialogEvent with different strings, so
 * these constants must be qualified by class name.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingFeedbackLogEvent {
    companion object {
        const val NOT_SHOWN                                   : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_NOT_SHOWN"
        const val SHOWN                                       : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_SHOWN"
        /**
         * Covers an invalid context found while in the feedback state, kept apart from a failure
         * to show the prompt.
         */
        const val INVALID_CONTEXT_ON_FEEDBACK_STATE           : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_INVALID_CONTEXT_ON_FEEDBACK_STATE"
        const val LIKED                                       : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_LIKED"
        const val SUBMITTED                                   : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_SUBMITTED"
        const val DISMISSED                                   : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_DISMISSED"
        const val CLOSED                                      : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_CLOSED"
        const val DISLIKED                                    : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_DISLIKED"
        /**
         * Logged for an error while showing feedback, separate from NOT_SHOWN, which carries no
         * error meaning in its value.
         */
        const val ERROR_ON_SHOWING_FEEDBACK                  : String = "SMARTLOOK_MEETING_VIEW_MEETING_FEEDBACK_ERROR_ON_SHOWING_FEEDBACK"
    }
}
