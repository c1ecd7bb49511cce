/*
 * Exposes dashboard timeout and banner and shimmer switches; only the whole NativeDashboardConfig
 * can be overridden, through one nullable var.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.NativeDashboardConfig

interface NativeDashboardInterface {
    var overrideNativeDashboardConfig: NativeDashboardConfig?
    val timeout: Int
    val covidBannerEnabled: Boolean
    val shimmerMessageEnabled: Boolean
}
