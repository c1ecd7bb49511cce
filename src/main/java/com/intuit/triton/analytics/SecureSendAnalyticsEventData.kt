/*
 * Carries a secure-send source, a PII type and a channel id, and serializes them with Gson. Only
 * channelId is a var, so it can be changed after construction.
 */
package com.intuit.triton.analytics

import com.google.gson.Gson
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.SecureSendSource

data class SecureSendAnalyticsEventData(
    val source: SecureSendSource? = null,
    var channelId: String? = null,
    val piiType: PiiType? = null
) {
    fun toJsonString():String{
        return Gson().toJson(this)
    }
}
