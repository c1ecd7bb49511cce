/*
 * Declares two monetization flags, each paired with a nullable, writable override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces.featureflags

interface MonetizationFeatureFlags {
    val isTtLiveMonetizationEnabled: Boolean

    val isFullServiceMonetizationEnabled: Boolean

    var overrideIsTtLiveMonetizationEnabled: Boolean?

    var overrideIsFullServiceMonetizationEnabled: Boolean?
}
