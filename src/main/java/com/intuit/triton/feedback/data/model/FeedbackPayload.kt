/*
 * One submitted piece of feedback: a required rating plus optional text, null when omitted.
 */
package com.intuit.triton.feedback.data.model

data class FeedbackPayload(val feedbackType: FeedbackType, val feedbackText: String? = null)
