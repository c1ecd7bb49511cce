package com.intuit.turbotax.feature.skuselector.repository

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody

/**
 * Source of pricing offers used by the price estimator.
 */
interface PriceEstimatorRepositoryInterface {
    /**
     * @param body The offer body for the pricing request.
     * @return Result of calling the pricing API.
     */
    suspend fun getOffers(body: OfferBody): Result<String>
}
