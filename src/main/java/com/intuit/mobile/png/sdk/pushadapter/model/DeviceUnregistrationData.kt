/*
 * Serializable unregistration record with every field nullable; overrideUserId and
 * overrideEndpoint default to null when omitted.
 */
package com.intuit.mobile.png.sdk.pushadapter.model

import java.io.Serializable

data class DeviceUnregistrationData(
    val deviceToken: String?,
    val deviceTokenType: String?,
    val overrideUserId: String? = null,
    val trackingId: String?,
    val overrideEndpoint: String? = null)
    : Serializable
