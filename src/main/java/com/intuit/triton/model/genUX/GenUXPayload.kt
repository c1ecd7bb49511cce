/*
 * Groups GenUX messages under a scope identifier for Gson; the messages list defaults to empty and
 * may contain null entries.
 */
package com.intuit.triton.model.genUX

import com.google.gson.annotations.SerializedName

data class GenUXPayload (
    @SerializedName("scope_identifier") var scope_identifier: String? = null,
    @SerializedName("messages") var messages: List<GenUXMessage?> = emptyList()
)
