/*
 * Holds a nullable client, group id and API key, where Gson reads apiKey from the JSON key
 * "apikey".
 */
package com.intuit.smartlook.foundation.model

import com.google.gson.annotations.SerializedName

data class Mapping(
    val client: String? = null,
    val groupId: Long? = null,
    @SerializedName("apikey")
    val apiKey: String? = null,
)
