/*
 * Exposes native dashboard settings by reading fields of the remote nativeDashboardConfig on every
 * access, with nothing cached here, and passes a whole-object dashboard override straight through
 * to the override store.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.NativeDashboardConfig

class NativeDashboardConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : NativeDashboardInterface {

    /**
     * Returned as-is from timeoutSeconds; no unit conversion happens here.
     */
    override val timeout: Int
        get() = remote.nativeDashboardConfig.timeoutSeconds

    override val covidBannerEnabled: Boolean
        get() = remote.nativeDashboardConfig.covidDashboardBannerEnabled

    override val shimmerMessageEnabled: Boolean
        get() = remote.nativeDashboardConfig.shimmerMessageEnabled


    /**
     * The remote-backed getters above never read this override themselves; setting null is handed
     * to the store unchanged.
     */
    override var overrideNativeDashboardConfig: NativeDashboardConfig?
        get() = override.overrideNativeDashboardConfig
        set(overrideNativeDashboardConfig) {
            override.overrideNativeDashboardConfig = overrideNativeDashboardConfig
        }
}
