/*
 * Exposes price maps from remote config and lets callers read or replace price overrides held in
 * the override store. The remote getters and the override properties are independent: nothing here
 * merges an override into prices or strikeThroughPrices, so any precedence between them is decided
 * by the code that reads both.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface

class PricingConfiguration(
    val remote: RemoteConfigGetterInterface,
    private val overrides: RemoteConfigOverrideInterface,
): PricingConfigInterface {

    override val prices: Map<String, String>
        get() {
            return remote.caasPrices
        }

    /**
     * Values may be null here, unlike the override map below, whose values are non-null.
     */
    override val strikeThroughPrices: Map<String, String?>
        get() {
            return remote.caasStrikeThruPrices
        }

    override var overridePrices: Map<String, String>?
        get() {
            return overrides.overrideCaasPrices
        }
        set(prices) {
            overrides.overrideCaasPrices = prices
        }

    override var overrideStrikeThroughPrices: Map<String, String>?
        get() {
            return overrides.overrideCaasStrikeThruPrices
        }
        set(strikeThroughPrices) {
            overrides.overrideCaasStrikeThruPrices = strikeThroughPrices
        }
}
