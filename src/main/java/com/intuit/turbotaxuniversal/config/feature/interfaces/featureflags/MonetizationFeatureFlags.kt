/*
 * Pairs two read-only Boolean flags with nullable Boolean overrides, allowing true, false or null.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces.featureflags

interface MonetizationFeatureFlags {
    var overrideIsTtLiveMonetizationEnabled: Boolean?
    var overrideIsFullServiceMonetizationEnabled: Boolean?

    val isTtLiveMonetizationEnabled: Boolean
    val isFullServiceMonetizationEnabled: Boolean
}
