package com.intuit.turbotax.platform.pushnotifications.app

/**
 * A [PushAdapterAppBuildInfo] class to hold certain app information.
 *
 * @property isProduction Boolean flag for app information.
 * @property authorizationToken The authorization token
 * @property appName The application name.
 * @property intuitAppId The app id
 * @property userId The user id of the user logged in on the device.
 */
data class PushAdapterAppBuildInfo(
    val isProduction: Boolean,
    val authorizationToken: String?,
    val appName: String,
    val intuitAppId: String,
    val userId: String?
)
