/*
 * Turns the configured SKU grid and price maps into BmeSkuItem objects for a selector screen. Both
 * public methods first filter the grid through getAdjustedSkuGrid, which drops either the assisted
 * SKUs or the basic SKU depending on the basic-offer switch and isImpliedSimple. They then pass
 * each SKU, with its looked-up prices, to BmeSkuItemBuilder. The config is read again on every
 * call and never stored, so a changed switch or recipe takes effect on the next call. Recipe PLU_A
 * turns off the full-service offer flag and makes FREE_BME the fallback SKU.
 */
package com.intuit.turbotax.feature.skuselector.repository.bme

import android.content.Context
import com.intuit.turbotax.feature.skuselector.builder.BmeSkuItemBuilder
import com.intuit.turbotax.feature.skuselector.model.bme.BmeBillingPrice
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.utils.toPrice
import com.intuit.turbotax.platform.common.sku.Sku

class BmeSkuSelectorRepository(
    private val context: Context,
    private val bmeSkuSelectorConfig: BmeSkuSelectorConfigInterface
) : BmeSkuSelectorRepositoryInterface {
    /**
     * Recipe values compared against getRecipe(): PLU_A turns off the full-service offer and
     * selects FREE_BME as the fallback.
     */
    companion object {
       const val PLU_A = "A"
       const val PLU_B = "B"
    }


    /**
     * Returns an item for recommendedSku only if that SKU survives the grid filter; otherwise it
     * builds a default free SKU. For example, with the basic offer on and isImpliedSimple null, a
     * recommended TTL_ASSISTED is filtered out, so the fallback is built instead.
     */
    override fun getRecommendedSkuItem(recommendedSku: Sku, isImpliedSimple: Boolean?): BmeSkuItem {
        val matchedRecommendedSku: Sku? =
            getAdjustedSkuGrid(isImpliedSimple).flatten().find { it == recommendedSku }

        if (matchedRecommendedSku != null) {
            val recommendedSkuItem = BmeSkuItemBuilder.build(
                context = context,
                recipe = bmeSkuSelectorConfig.getRecipe(),
                sku = matchedRecommendedSku,
                price = getPriceForSku(matchedRecommendedSku),
                isBasicOfferEnabled = bmeSkuSelectorConfig.isBasicOfferEnabled(),
                isRecommended = true,
                isInRecommendedView = true,
                isImpliedSimple = isImpliedSimple,
                isFullServiceOffer = bmeSkuSelectorConfig.getRecipe() != PLU_A && bmeSkuSelectorConfig.isFullServiceOfferEnabled(),
                fullServiceOfferBanner = bmeSkuSelectorConfig.getFullServiceOfferBanner(),
                fullServiceOfferBannerLink = bmeSkuSelectorConfig.getFullServiceOfferBannerLink(),
                moreDetailsFullServiceOfferBanner = bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBanner(),
                moreDetailsFullServiceOfferBannerLink =  bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBannerLink()
            )
            // The builder may return null, and a null result also falls through to the default
            // SKU.
            if (recommendedSkuItem != null){
                return recommendedSkuItem
            }
        }

        // The fallback is chosen without consulting the grid, so it may be a SKU the grid does not
        // list.
        val defaultSku = if (bmeSkuSelectorConfig.getRecipe() == PLU_A) {
            // always Force Free Skus to be selected, even if the last selected sku is not on the grid.
            Sku.FREE_BME
        } else Sku.DIY_FREE

        // The !! requires the builder to return a non-null item for the default SKU; a null result
        // throws NullPointerException.
        return BmeSkuItemBuilder.build(
            context = context,
            recipe = bmeSkuSelectorConfig.getRecipe(),
            sku = defaultSku,
            price = getPriceForSku(defaultSku),
            isBasicOfferEnabled = bmeSkuSelectorConfig.isBasicOfferEnabled(),
            isRecommended = true,
            isInRecommendedView = true,
            isImpliedSimple = isImpliedSimple,
            isFullServiceOffer = bmeSkuSelectorConfig.getRecipe() != PLU_A && bmeSkuSelectorConfig.isFullServiceOfferEnabled(),
            fullServiceOfferBanner = bmeSkuSelectorConfig.getFullServiceOfferBanner(),
            fullServiceOfferBannerLink = bmeSkuSelectorConfig.getFullServiceOfferBannerLink(),
            moreDetailsFullServiceOfferBanner = bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBanner(),
            moreDetailsFullServiceOfferBannerLink =  bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBannerLink()
        )!!
    }

    /**
     * Keeps the filtered grid's shape, one inner list per row. Only a SKU equal to recommendedSku
     * is marked recommended, and isInRecommendedView is false for every item.
     */
    override fun getAllSkuItems(
        recommendedSku: Sku,
        isImpliedSimple: Boolean?
    ): List<List<BmeSkuItem>> {
        return getAdjustedSkuGrid(isImpliedSimple).map { productLineResult ->
            productLineResult.map { sku ->
                BmeSkuItemBuilder.build(
                    context = context,
                    recipe = bmeSkuSelectorConfig.getRecipe(),
                    sku = sku,
                    price = getPriceForSku(sku),
                    isBasicOfferEnabled = bmeSkuSelectorConfig.isBasicOfferEnabled(),
                    isRecommended = recommendedSku == sku,
                    isInRecommendedView = false,
                    isImpliedSimple = isImpliedSimple,
                    isFullServiceOffer = bmeSkuSelectorConfig.getRecipe() != PLU_A && bmeSkuSelectorConfig.isFullServiceOfferEnabled(),
                    fullServiceOfferBanner = bmeSkuSelectorConfig.getFullServiceOfferBanner(),
                    fullServiceOfferBannerLink = bmeSkuSelectorConfig.getFullServiceOfferBannerLink(),
                    moreDetailsFullServiceOfferBanner = bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBanner(),
                    moreDetailsFullServiceOfferBannerLink =  bmeSkuSelectorConfig.getMoreDetailsFullServiceOfferBannerLink()
                )
            }
        }
    }

    /**
     * A null isImpliedSimple is treated like true. With the basic offer on and isImpliedSimple
     * true or null, TTL_ASSISTED and TTL_ASSISTED_PLUS are removed. In every other case only
     * TTL_BASIC is removed. Rows that end up empty are kept.
     */
    private fun getAdjustedSkuGrid(isImpliedSimple: Boolean?): List<List<Sku>> =
        if (bmeSkuSelectorConfig.isBasicOfferEnabled() && isImpliedSimple != false) {
            bmeSkuSelectorConfig.getSkuGrid().map { productLineResult ->
                productLineResult.filterNot { it == Sku.TTL_ASSISTED || it == Sku.TTL_ASSISTED_PLUS}
            }
        } else {
            bmeSkuSelectorConfig.getSkuGrid().map { productLineResult ->
                productLineResult.filterNot { it == Sku.TTL_BASIC}
            }
        }


    /**
     * Makes three lookups: the federal standard price, the federal strike-through price and the
     * state standard price. There is no state strike-through lookup. A missing key yields null,
     * which is passed to toPrice.
     */
    private fun getPriceForSku(sku: Sku) = BmeBillingPrice(
        bmeSkuSelectorConfig.getPrices()[toFederalPriceKey(sku)].toPrice(),
        bmeSkuSelectorConfig.getStrikeThroughPrices()[toFederalPriceKey(sku)].toPrice(),
        bmeSkuSelectorConfig.getPrices()[toStatePriceKey(sku)].toPrice()
    )


    /**
     * A SKU whose id is X gives the keys XFED and XSTATE.
     */
    private fun toFederalPriceKey(sku: Sku) = "${sku.id}FED"

    private fun toStatePriceKey(sku: Sku) = "${sku.id}STATE"

}
