/*
 * Body sent by registerPostApi. deviceType defaults to ANDROID but can be reassigned, and
 * Serializable lets the request be written out with Java serialization.
 */
package com.intuit.mobile.png.sdk.pushadapter.data.model

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import java.io.Serializable

data class DeviceRegistrationRequest(
        val userId: String?,
        val product: String?,
        val intuitAppId: String?,
        val deviceToken: String?,
        val deviceTokenType: String?,
        var deviceType: PushAdapterSdk.DeviceType? = PushAdapterSdk.DeviceType.ANDROID,
        val deviceMetaData: Map<String, String>?): Serializable
