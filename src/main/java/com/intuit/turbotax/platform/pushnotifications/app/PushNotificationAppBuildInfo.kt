package com.intuit.turbotax.platform.pushnotifications.app

/**
 * A [PushNotificationAppBuildInfo] class to hold certain app information.
 */
data class PushNotificationAppBuildInfo(

    /**
     * Firebase project's number.
     */
    val fcmProjectNumber: String,

    /**
     * Offering Id.
     */
    val pngOfferingId: String,

    /**
     * API key.
     */
    val pngApiKey: String,

    /**
     * Production flag for app information.
     */
    val isProduction: Boolean,

    /**
     * Current Tax Year.
     */
    val currentTaxYear: Int
)
