/*
 * Declares price and service settings, with nullable overrides for the two price maps.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface CaasConfigInterface {
    var overridePrices: Map<String, String>?
    var overrideStrikeThroughPrices: Map<String, String>?
    val prices: Map<String, String>
    /**
     * Both price maps are keyed and valued by String.
     */
    val strikeThroughPrices: Map<String, String>
    val serverUrl:String
    /**
     * An Array, so callers holding it could change its elements.
     */
    val secrets: Array<String>
    val appId: String
    val defaultProfile: String
}
