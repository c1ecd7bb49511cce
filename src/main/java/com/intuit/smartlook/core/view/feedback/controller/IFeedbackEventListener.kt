/*
 * Callbacks for feedback UI events: a chip tap, a change to the nullable feedback text, and a
 * state transition.
 */
package com.intuit.smartlook.core.view.feedback.controller

import com.intuit.smartlook.core.view.feedback.model.FeedbackChip
import com.intuit.smartlook.core.view.feedback.state.FeedbackState

interface IFeedbackEventListener {

    fun onFeedbackTagClick(feedbackTag: FeedbackChip)
    fun onFeedbackChange(feedback: String?)
    fun onStateChanged(newState: FeedbackState)
}
