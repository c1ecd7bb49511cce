/*
 * Groups optional fields, each defaulting to null, so any subset of them can be present.
 */
package com.intuit.trayandroidlib.network.model

import com.intuit.trayandroidlib.network.serializer.ParamsSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ParamsSerializer instead of the generated serializer.
 */
@Serializable(with = ParamsSerializer::class)
data class Params(
    val url: String? = null,
    val newTab: Boolean? = null,
    val eventName: PubsubType? = null,
    val data: PubSubData? = null
)
