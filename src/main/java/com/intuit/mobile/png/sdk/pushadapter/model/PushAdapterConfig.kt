package com.intuit.mobile.png.sdk.pushadapter.model

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk

import java.io.Serializable

/**
 * @suppress
 */
data class PushAdapterConfig(
    var environment: PushAdapterSdk.EnvironmentType,
    var authorization: String?,
    val product: String,
    var userId: String?,
    val intuitAppId: String
) : Serializable
