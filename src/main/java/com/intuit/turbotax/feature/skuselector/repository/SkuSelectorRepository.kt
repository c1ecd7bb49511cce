/*
 * Builds the SKU selector's item lists from configuration and also serves as the navigation
 * channel. The first getSkuDataForProductLine call prices each available SKU from the config maps,
 * turns it into an item with SkuItemBuilder and files it under DIY, live or full service. Later
 * calls reuse that cached collection, and a recommended SKU narrows the result to its product
 * line. Navigation requests are emitted into a shared flow from a background coroutine.
 */
package com.intuit.turbotax.feature.skuselector.repository

import android.content.Context
import com.intuit.turbotax.feature.skuselector.builder.SkuItemBuilder
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.skuselector.model.SkuVariation
import com.intuit.turbotax.feature.skuselector.model.getSkuProductLine
import com.intuit.turbotax.feature.skuselector.model.getSkuVariation
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.ui.utils.toPrice
import com.intuit.turbotax.platform.common.sku.Sku
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SkuSelectorRepository(
    private val context: Context,
    private val skuSelectorConfig: SkuSelectorConfigInterface,
    private val scope: CoroutineScope
) : SkuSelectorRepositoryInterface, SkuSelectorNavigationRepositoryInterface {

    /**
     * Used for injection. Emissions run on a Default-dispatcher scope, whose SupervisorJob keeps
     * one failed child from cancelling the rest.
     */
    @Inject
    constructor(
        context: Context,
        skuSelectorConfig: SkuSelectorConfigInterface
    ) : this(context, skuSelectorConfig, CoroutineScope(Dispatchers.Default + SupervisorJob()))

    /**
     * Has no replay and no buffer. A destination emitted while nothing collects is lost; otherwise
     * emit suspends until every subscriber takes it.
     */
    override val navigationStateFlow: MutableSharedFlow<SkuSelectorNavigation> = MutableSharedFlow()

    /**
     * Filled once and returned itself for a null SKU, so callers share its mutable lists.
     */
    private val skuData = SkuSelectorRepositoryInterface.SkuCollection()
    private var hasDataBeenPopulated = false

    /**
     * For a non-null SKU, picks by its variation the items at its product line's index. For
     * example, LIVE gives that line's live and full service items but no DIY item, and
     * FULL_SERVICE gives only the full service item. This relies on each list holding one item per
     * product line in index order.
     */
    override fun getSkuDataForProductLine(recommendedSku: Sku?): SkuSelectorRepositoryInterface.SkuCollection {
        // Must come first so that skuData is filled before it is indexed.
        populateSkuData()
        recommendedSku?.let {
            val productLine = it.getSkuProductLine()
            val productLineSkuVariation = it.getSkuVariation()
            return when (productLineSkuVariation) {
                SkuVariation.LIVE ->
                    SkuSelectorRepositoryInterface.SkuCollection(
                        live = mutableListOf(skuData.live[productLine.index]),
                        fullService = mutableListOf(skuData.fullService[productLine.index])
                    )
                SkuVariation.FULL_SERVICE ->
                    SkuSelectorRepositoryInterface.SkuCollection(
                        fullService = mutableListOf(skuData.fullService[productLine.index])
                    )
                else ->
                    SkuSelectorRepositoryInterface.SkuCollection(
                        diy = mutableListOf(skuData.diy[productLine.index]),
                        live = mutableListOf(skuData.live[productLine.index]),
                        fullService = mutableListOf(skuData.fullService[productLine.index])
                    )
            }
        }
        // Reached only for a null SKU, since every branch above returns.
        return skuData
    }

    /**
     * Returns at once and the emit runs later on scope, so the caller never suspends.
     */
    override fun navigateToDestination(destination: SkuSelectorNavigation) {
        scope.launch {
            navigationStateFlow.emit(destination)
        }
    }

    private fun populateSkuData() {
        if (!hasDataBeenPopulated) {
            skuSelectorConfig.availableSkus.forEach { recommendedSku ->
                val price = getPriceForSku(recommendedSku)
                val skuItem = SkuItemBuilder.build(
                    context,
                    recommendedSku,
                    SkuSelectorRepositoryInterface.BillingPrice(
                        standardPrice = price.standardPrice,
                        strikeThroughPrice = price.strikeThroughPrice
                    ),
                    isBasicOfferEnabled = skuSelectorConfig.isBasicOfferEnabled,
                    isFullServiceOffer = skuSelectorConfig.isFullServiceOfferEnabled,
                    fullServiceBanner = skuSelectorConfig.fullServiceOfferBanner,
                    fullServiceBannerLink = skuSelectorConfig.fullServiceOfferBannerLink,
                    moreDetailsFullServiceOfferBanner = skuSelectorConfig.moreDetailsFullServiceOfferBanner,
                    moreDetailsFullServiceOfferBannerLink = skuSelectorConfig.moreDetailsFullServiceOfferBannerLink
                )
                // A null item, or a variation other than the three below, adds nothing.
                skuItem?.let {
                    when (recommendedSku.getSkuVariation()) {
                        SkuVariation.DIY -> skuData.diy.add(skuItem)
                        SkuVariation.LIVE -> skuData.live.add(skuItem)
                        SkuVariation.FULL_SERVICE -> skuData.fullService.add(skuItem)
                        else -> null
                    }
                }
            }
            // Set even when nothing was added, so the config is read only once.
            hasDataBeenPopulated = true
        }
    }

    /**
     * Both maps use the same key; for example, id abc is looked up as abcFED. A missing entry
     * hands null to toPrice.
     */
    private fun getPriceForSku(recommendedSku: Sku): SkuSelectorRepositoryInterface.BillingPrice {
        return SkuSelectorRepositoryInterface.BillingPrice(
            standardPrice = skuSelectorConfig.prices[toPriceKey(recommendedSku)].toPrice(),
            strikeThroughPrice = skuSelectorConfig.strikeThroughPrices[toPriceKey(recommendedSku)].toPrice()
        )
    }

    // Price maps are keyed by the SKU id with a "FED" suffix
    private fun toPriceKey(
        sku: Sku,
    ): String = "${sku.id}FED"
}
