/*
 * Exposes two flags from the remote skuSelectorConfig and re-reads them on each access; unlike its
 * sibling configurations it takes no override store, so these flags cannot be overridden through
 * this class.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.SkuSelectorConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class SkuSelectorConfiguration(val remote: RemoteConfigGetterInterface): SkuSelectorConfigInterface {

    override val enabled: Boolean
        get() {
            return remote.skuSelectorConfig.enabled
        }

    override val premiumSkuEnabled: Boolean
        get() {
            return remote.skuSelectorConfig.premiumSkuEnabled
        }
}
