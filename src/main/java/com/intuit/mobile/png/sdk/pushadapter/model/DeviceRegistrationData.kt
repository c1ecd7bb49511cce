/*
 * Serializable registration record where only deviceToken is non-null; overrideUserId and
 * overrideEndpoint default to null when omitted.
 */
package com.intuit.mobile.png.sdk.pushadapter.model

import java.io.Serializable

data class DeviceRegistrationData(
    val deviceToken: String,
    val deviceTokenType: String?,
    val overrideUserId: String? = null,
    val additionalInfo: Map<String, String>?,
    val trackingId: String?,
    val overrideEndpoint: String? = null)
    : Serializable
