/*
 * Gson-mapped response model whose fields are read from the JSON keys named in each SerializedName
 * annotation.
 */
package com.intuit.fullservice.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only document must be passed; every other field defaults to null when omitted in a Kotlin
 * constructor call.
 */
data class ConsumerOnboardingResponse(
        @SerializedName("entityKey") val entityKey: String? = null,
        @SerializedName("version") val version: String? = null,
        @SerializedName("year") val year: String? = null,
        @SerializedName("context") val context: String? = null,
        @SerializedName("scopeId") val scopeId: String? = null,
        @SerializedName("format") val format: String? = null,
        @SerializedName("document") val document: String)
