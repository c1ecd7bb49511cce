/*
 * Request payload holding an experienceId, a name and an optional, nullable attribute list.
 */
package com.intuit.triton.model

data class GetConversationChannelRequestPayload(
    var experienceId: String,
    var name: String,
    var attributes: List<Attribute>?
)
