/*
 * Builds sku items from the injected config and sorts them into DIY, live and full-service lists.
 * This happens once per repository instance. Each call to getSkuDataForProductLine first runs
 * populateSkuData, which fills the shared skuData cache only while hasDataBeenPopulated is false.
 * Each item's prices come from the config price maps, keyed by sku id plus FED. When a recommended
 * sku is given, the caller gets a new collection narrowed to that sku's product line. Otherwise
 * the caller gets the cached collection itself.
 */
package com.intuit.turbotax.feature.skuselector.repository.fbp

import android.content.Context

import com.intuit.turbotax.feature.skuselector.builder.FBPSkuItemBuilder
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPBillingPrice
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.skuselector.model.fbp.SkuProductLine
import com.intuit.turbotax.feature.skuselector.model.fbp.SkuVariation
import com.intuit.turbotax.feature.skuselector.model.fbp.skuProductLine
import com.intuit.turbotax.feature.skuselector.model.fbp.skuVariation
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepositoryInterface.SkuCollection
import com.intuit.turbotax.feature.ui.utils.toPrice
import com.intuit.turbotax.platform.common.sku.Sku

class FBPSkuSelectorRepository(
    private val context: Context,
    private val fbpSkuSelectorConfig: FBPSkuSelectorConfigInterface,
) : FBPSkuSelectorRepositoryInterface {


    /**
     * The lists in this cache are mutable, and they are returned directly when no sku is
     * recommended, so changes a caller makes to them show up in later results.
     */
    private val skuData: SkuCollection = SkuCollection()
    private var hasDataBeenPopulated = false

    override fun getSkuDataForProductLine(recommendedSku: Sku?): SkuCollection {
        populateSkuData()

        if (recommendedSku != null) {
            val productLine: SkuProductLine = recommendedSku.skuProductLine
            // The product line index picks an item from the DIY and live lists, so those lists
            // must be in product-line order, and an index past the end throws. Full service always
            // takes the first entry. LIVE leaves out DIY, FULL_SERVICE keeps only full service,
            // and every other variation gets all three.
            return when(recommendedSku.skuVariation){
                SkuVariation.LIVE ->{
                    SkuCollection(
                        live = mutableListOf(skuData.live[productLine.index]),
                        fullService = mutableListOf(skuData.fullService[0])
                    )
                }
                SkuVariation.FULL_SERVICE ->{
                    SkuCollection(
                        fullService = mutableListOf(skuData.fullService[0])
                    )
                }
                else ->{
                    SkuCollection(
                        diy = mutableListOf(skuData.diy[productLine.index]),
                        live = mutableListOf(skuData.live[productLine.index]),
                        fullService = mutableListOf(skuData.fullService[0])
                    )
                }
            }

        }
        return skuData

    }

    private fun populateSkuData(){
        if(!hasDataBeenPopulated){
            // Rows are walked in grid order, so each list keeps the grid's order; skus of any
            // other variation are dropped.
            fbpSkuSelectorConfig.skuGrid.forEach {
                    skuList ->
                skuList.forEach { sku: Sku ->
                    val fbpSkuItem: FBPSkuItem = getFBPSkuItem(sku)

                    when(sku.skuVariation){
                        SkuVariation.DIY -> {
                            skuData.diy.add(fbpSkuItem)
                        }
                        SkuVariation.LIVE -> {
                            skuData.live.add(fbpSkuItem)
                        }
                        SkuVariation.FULL_SERVICE -> {
                            skuData.fullService.add(fbpSkuItem)
                        }
                        // Hide Other Skus
                        else -> {
                        }
                    }
                }
            }
            // This is set only after the whole grid is walked, so later calls neither rebuild nor
            // append duplicate items.
            hasDataBeenPopulated = true
        }
    }

    private fun getFBPSkuItem(sku: Sku): FBPSkuItem{
        return FBPSkuItemBuilder.buildFBP(
            context = context,
            sku = sku,
            price = getPriceForSku(sku),
            isBasicOfferEnabled = fbpSkuSelectorConfig.isBasicOfferEnabled,
            isFullServiceOffer = fbpSkuSelectorConfig.isFullServiceOfferEnabled,
            fullServiceOfferBanner = fbpSkuSelectorConfig.fullServiceOfferBanner,
            fullServiceOfferBannerLink = fbpSkuSelectorConfig.fullServiceOfferBannerLink,
            moreDetailsFullServiceOfferBanner = fbpSkuSelectorConfig.moreDetailsFullServiceOfferBanner,
            moreDetailsFullServiceOfferBannerLink = fbpSkuSelectorConfig.moreDetailsFullServiceOfferBannerLink,
        )
    }

    /**
     * If a sku is missing from either map, null is passed to toPrice for that price.
     */
    private fun getPriceForSku(sku: Sku): FBPBillingPrice {
        return FBPBillingPrice(
            standardPrice = fbpSkuSelectorConfig.prices[sku.toFederalPriceKey()].toPrice(),
            strikeThroughPrice = fbpSkuSelectorConfig.strikeThroughPrices[sku.toFederalPriceKey()].toPrice()
        )
    }

    /**
     * For example, a sku whose id is X produces the key XFED.
     */
    private fun Sku.toFederalPriceKey(): String{
        return "${this.id}FED"
    }

}
