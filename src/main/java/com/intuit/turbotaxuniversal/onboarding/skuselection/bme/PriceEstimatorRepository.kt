/*
 * Fetches estimated offer prices for the sku selector by forwarding an OfferBody to the pricing
 * manager and returning its Result<String> unchanged.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import com.intuit.turbotax.feature.skuselector.repository.PriceEstimatorRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriceEstimatorRepository @Inject constructor(
    private val scope: CoroutineScope,
    private val pricingManager: PricingManagerInterface
) : PriceEstimatorRepositoryInterface {

    override suspend fun getOffers(
        body: OfferBody,
    ): Result<String> {
        // Runs the call in the injected scope's coroutine context, so it uses that scope's
        // dispatcher rather than the caller's. The caller suspends until the result is ready.
        return withContext(scope.coroutineContext) {
            makeOffersNetworkCall(body)
        }
    }

    private suspend fun makeOffersNetworkCall(
        body: OfferBody,
    ): Result<String> {
        return pricingManager.getEstimatedPrice(body)
    }
}
