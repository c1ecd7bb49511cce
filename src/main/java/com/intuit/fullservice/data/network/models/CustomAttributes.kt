/*
 * Holds triton identifiers; tritonChannelId backs ConversationApiResponse.channelId, and all three
 * are nullable.
 */
package com.intuit.fullservice.data.network.models

data class CustomAttributes(
    val tritonExperienceId:String?,
    val tritonChannelId:String?,
    val tritonChannelName:String?)
