package com.intuit.mobile.png.sdk.pushadapter.data.model

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import java.io.Serializable

/**
 * Body of the unregistration call: whose device token of which app is to get no more pushes.
 */
data class DeviceUnregistrationRequest(
        val userId: String?,
        val product: String?,
        val intuitAppId: String?,
        val deviceToken: String?,
        val deviceTokenType: String?,
        var deviceType: PushAdapterSdk.DeviceType? = PushAdapterSdk.DeviceType.ANDROID): Serializable
