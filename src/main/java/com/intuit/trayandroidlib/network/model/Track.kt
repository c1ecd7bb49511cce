/*
 * Models optional tracking metadata decoded from JSON with kotlinx.serialization.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode; SerialName maps JSON keys to
 * properties.
 */
@Serializable
data class Track(
    @SerialName("provision_time") val provisionTime: String? = null,
    @SerialName("notification_name") val notificationName: String? = null,
    @SerialName("PoCVersion") val poCVersion: String? =null,
    @SerialName("campaign_name") val campaignName: String? = null,
    val offering: String? = null
)
