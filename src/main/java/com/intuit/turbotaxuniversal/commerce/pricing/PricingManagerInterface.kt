/*
 * Contract for the SKU price tables, the source they currently come from, and fetching prices from
 * the pricing service.
 */
package com.intuit.turbotaxuniversal.commerce.pricing

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody

interface PricingManagerInterface {
    val prices: MutableMap<String, String>
    val strikeThroughPrices: MutableMap<String, String>
    val pricingSource: PricingSource

    /**
     * In PricingManager, CAAS is the initial value, and NETWORK means a service response has
     * updated the tables.
     */
    enum class PricingSource {
        NETWORK,
        CAAS,
    }

    fun updatePrices()

    suspend fun getEstimatedPrice(body: OfferBody): Result<String>
}
