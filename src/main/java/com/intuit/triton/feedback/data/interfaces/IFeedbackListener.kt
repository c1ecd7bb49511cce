/*
 * Callbacks through which a feedback prompt reports being shown, submitted with a payload, or
 * dismissed.
 */
package com.intuit.triton.feedback.data.interfaces

import com.intuit.triton.feedback.data.model.FeedbackPayload

interface IFeedbackListener {
    fun onFeedbackShown()
    fun onFeedbackSubmitted(feedbackPayload: FeedbackPayload)
    fun onFeedbackDismissed()
}
