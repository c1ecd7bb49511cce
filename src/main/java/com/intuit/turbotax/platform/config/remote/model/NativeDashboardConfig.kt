/*
 * Holds native dashboard settings. With no arguments, the dashboard and live mode are on, the
 * three extra features are off and the timeout is 60.
 */
package com.intuit.turbotax.platform.config.remote.model

data class NativeDashboardConfig(
    var enabled: Boolean = true,
    var enabledForLive: Boolean = true,
    var timeoutSeconds: Int = 60,
    var covidDashboardBannerEnabled : Boolean = false,
    var shimmerMessageEnabled : Boolean= false,
    var v2Enabled : Boolean = false
)
