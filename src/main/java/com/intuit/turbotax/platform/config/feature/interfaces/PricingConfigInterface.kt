/*
 * Price and strike-through maps keyed by string; strike-through values may be null, but values in
 * either override map may not.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface PricingConfigInterface {
    val prices: Map<String, String>
    var overridePrices: Map<String, String>?
    val strikeThroughPrices: Map<String, String?>
    var overrideStrikeThroughPrices: Map<String, String>?
}
