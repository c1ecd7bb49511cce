package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.SkuSelectorConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

/**
 * Read-only SKU selector flags from remote config; this class offers no override.
 */
class SkuSelectorConfiguration(val remote: RemoteConfigGetterInterface): SkuSelectorConfigInterface {

    override fun getEnabled(): Boolean {
        return remote.skuSelectorConfig.enabled
    }

    override fun getPremiumSkuEnabled(): Boolean {
        return remote.skuSelectorConfig.premiumSkuEnabled
    }
}
