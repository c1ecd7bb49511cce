/*
 * Holds SKU-keyed price and strike-through price tables and refreshes them from the pricing
 * service for the configured tax year and customer source. updatePrices writes each returned offer
 * into the tables and marks the source as NETWORK; a failed call is only logged. getEstimatedPrice
 * turns the callback-based offer call into a suspending call that yields one formatted price or a
 * Failure.
 */
package com.intuit.turbotaxuniversal.commerce.pricing

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface.PricingSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PricingManager(
    private val pricingService: PricingServiceInterface,
    private val taxYear: Int,
    private val appConfiguration: AppConfigInterface,
    pricingConfigInterface: PricingConfigInterface,
    private val loggingDelegate: ILoggingDelegate
) : PricingManagerInterface {
    /**
     * These are the config's own map objects cast to MutableMap, not copies, so updatePrices
     * writes new prices directly into them.
     */
    override val prices: MutableMap<String, String> =
        pricingConfigInterface.prices as MutableMap<String, String>
    override val strikeThroughPrices: MutableMap<String, String> =
        pricingConfigInterface.strikeThroughPrices as MutableMap<String, String>

    /**
     * Starts as CAAS, meaning the config-supplied prices are in use. Only a response with data
     * changes it, and nothing sets it back.
     */
    private var _pricingSource = PricingSource.CAAS
    override val pricingSource: PricingSource
        get() = _pricingSource

    override fun updatePrices() {
        pricingService.getOffers(taxYear, appConfiguration.customerSource, { response ->
            response.data?.let { data ->
                data.offers.forEach {
                    // Later offers with the same skuName overwrite earlier ones. SKUs missing from
                    // the response keep their previous values.
                    prices[it.product.skuName] = it.price
                    strikeThroughPrices[it.product.skuName] = it.strikeThroughPrice
                }

                // This is set whenever the response has data, even if its offers list is empty and
                // no price changed.
                _pricingSource = PricingSource.NETWORK
            }
        }, {
            // On error the maps and pricingSource stay as they were; only the exception message
            // and status code are logged.
            loggingDelegate.log(
                LogLevelType.error,
                PRICING_GET_OFFERS_CALL,
                mapOf(
                    "errorMessage" to it.exception?.message,
                    "errorCode" to it.statusCode,
                )
            )
        }, TAG(this)
        )
    }

    /**
     * Suspends until the service calls back. The result is the first offer's formattedPrice, so
     * offers [A, B] give A's formatted price and B is ignored.
     */
    override suspend fun getEstimatedPrice(body: OfferBody): Result<String> = suspendCoroutine { continuation ->
        pricingService.getOffers(taxYear, appConfiguration.customerSource, body, { response ->
            response.data?.let { resp ->
                if (resp.offers.isNotEmpty()) {
                    continuation.resume(Result.Success(resp.offers[0].formattedPrice))
                } else {
                    // An empty offers list, null data and the error callback all resume with the
                    // same Failure message, so callers cannot tell these cases apart.
                    continuation.resume(Result.Failure(Exception("error getting price from API")))
                }
            } ?: continuation.resume(Result.Failure(Exception("error getting price from API")))

        }, {
            continuation.resume(Result.Failure(Exception("error getting price from API")))
        }, TAG(this)
        )
    }

    companion object {
        const val PRICING_GET_OFFERS_CALL = "Pricing Get offers call"
    }
}
