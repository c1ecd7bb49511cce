/*
 * Sealed hierarchy of two singleton feedback events, so a when can cover both without else.
 */
package com.intuit.triton.feedback.data.model

sealed class FeedbackEventType {

    object Initialized : FeedbackEventType()
    object Shown : FeedbackEventType()

}
