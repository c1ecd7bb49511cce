/*
 * Holds one message's content and ID, which Gson maps from the JSON keys content and message_id.
 */
package com.intuit.triton.model.genUX

import com.google.gson.annotations.SerializedName

data class GenUXMessage (
    @SerializedName("content") var content: String? = null,
    @SerializedName("message_id") var messageID: String? = null,
)
