/*
 * The two ratings a feedback payload can carry.
 */
package com.intuit.triton.feedback.data.model

enum class FeedbackType {
    POSITIVE,
    NEGATIVE
}
