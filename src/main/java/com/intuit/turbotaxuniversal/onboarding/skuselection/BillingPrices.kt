/*
 * Holds two string-to-string maps: regular prices and strike-through prices.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

data class BillingPrices(
    val prices: Map<String, String>,
    val strikeThruPrices: Map<String, String>,
)
