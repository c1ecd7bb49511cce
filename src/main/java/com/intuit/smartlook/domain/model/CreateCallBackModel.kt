/*
 * Carries the conversation id returned by a callback request, which may be null.
 */
package com.intuit.smartlook.domain.model

data class CreateCallBackModel(
    val conversationId: String?
) {
}
