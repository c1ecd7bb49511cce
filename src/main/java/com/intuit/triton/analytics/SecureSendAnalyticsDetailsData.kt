/*
 * Holds three optional strings and renders them as JSON through Gson, which leaves out null fields
 * by default.
 */
package com.intuit.triton.analytics

import com.google.gson.Gson

data class SecureSendAnalyticsDetailsData(
    val type: String?=null,
    val from: String?=null,
    val info: String?=null
){
    fun toJsonString():String{
        return Gson().toJson(this)
    }
}
