/*
 * Models a conversation response whose fields are all nullable and have no defaults.
 */
package com.intuit.fullservice.data.network.models

data class ConversationApiResponse(
    val conversationId:String?,
    val channelType:String?,
    val conversationState:String?,
    val customAttributes: CustomAttributes?,
    val agentId:String?,
    val lastModifiedOn:String?){
    /**
     * Null when customAttributes is null or its tritonChannelId is null.
     */
    val channelId:String?
        get() = customAttributes?.tritonChannelId
}
