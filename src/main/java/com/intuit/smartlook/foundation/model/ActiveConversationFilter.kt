/*
 * Filter fields for active conversations. Gson writes businessUnit under the JSON key "bu".
 */
package com.intuit.smartlook.foundation.model

import com.google.gson.annotations.SerializedName

data class ActiveConversationFilter(
    val channelType: String,
    val audioProcessing: String,
    @SerializedName("bu") val businessUnit: String,
    val conversationState: String
)
