package com.intuit.mobile.png.sdk.pushadapter.model

/** Data class to store Device details Request data. */
data class DeviceDetailsReqData(
    val deviceToken: String?,
    val trackingId: String?,
    val overrideEndpoint: String? = null)
