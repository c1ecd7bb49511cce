package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.NativeDashboardConfig

/**
 * Exposes native dashboard settings read from remote config, and a slot for an override config
 * held by the override store.
 */
class NativeDashboardConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : NativeDashboardInterface {

    override fun getTimeout(): Int = remote.nativeDashboardConfig.timeoutSeconds

    override fun getCovidBannerEnabled(): Boolean = remote.nativeDashboardConfig.covidDashboardBannerEnabled

    override fun getShimmerMessageEnabled(): Boolean = remote.nativeDashboardConfig.shimmerMessageEnabled

    /**
     * Passing null clears the override; this class never consults the override when answering the
     * getters above.
     */
    override fun setOverrideNativeDashboardConfig(overrideNativeDashboardConfig: NativeDashboardConfig?) {
        override.overrideNativeDashboardConfig = overrideNativeDashboardConfig
    }

    override fun getOverrideNativeDashboardConfig(): NativeDashboardConfig? = override.overrideNativeDashboardConfig
}
