package com.intuit.mobile.png.sdk.pushadapter.model

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import java.io.Serializable

/** Data class to store analytics data. */
data class AnalyticsData(
    val id: String?,
    val deviceToken: String?,
    val deviceTokenType: PushAdapterSdk.DeviceTokenType? = PushAdapterSdk.DeviceTokenType.VOIP,
    val actionType: PushAdapterSdk.AnalyticsEventType?,
    val time: Long? = System.currentTimeMillis(),
    val notificationName: String?,
    val customAttributes: Map<String, String>? = null,
    val ctaLink: String?,
    val trackingId: String?,
    val overrideEndpoint: String? = null,
    val overrideUserId: String? = null)
    : Serializable
