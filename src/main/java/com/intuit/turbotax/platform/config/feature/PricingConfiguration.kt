package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface

/**
 * Price maps from remote config plus separately stored override maps; the getters here return
 * remote values and never merge in overrides.
 */
class PricingConfiguration(
    val remote: RemoteConfigGetterInterface,
    private val overrides: RemoteConfigOverrideInterface,
): PricingConfigInterface {

    override fun getPrices(): Map<String, String> {
        return remote.caasPrices
    }

    override fun getStrikeThroughPrices(): Map<String, String> {
        return remote.caasStrikeThruPrices
    }

    /**
     * Null clears the override; the strike-through override is stored independently and is not
     * touched.
     */
    override fun setOverridePrices(prices: Map<String, String>?) {
        overrides.overrideCaasPrices = prices
    }

    override fun getOverridePrices(): Map<String, String>? {
        return overrides.overrideCaasPrices
    }

    override fun setOverrideStrikeThroughPrices(strikeThroughPrices: Map<String, String>?) {
        overrides.overrideCaasStrikeThruPrices = strikeThroughPrices
    }

    override fun getOverrideStrikeThroughPrices(): Map<String, String>? {
        return overrides.overrideCaasStrikeThruPrices
    }
}
