/*
 * Supplies the sku selector feature with settings drawn from three sources: the A/B test
 * assignment, remote app config and the pricing manager. The full-service offer text is picked
 * once, at construction, by locale language, and the four offer banner getters read that cached
 * choice. The experiment recipe is queried again on every call to getRecipe and getSkuGrid rather
 * than stored.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface

class BmeSkuSelectorConfig(
    private val abTestInterface: ABTestInterface,
    private val appConfig: AppConfigInterface,
    private val pricingManager: PricingManagerInterface,
    globalExperience: GlobalExperienceInterface
) : BmeSkuSelectorConfigInterface {

    /**
     * Evaluated once when the object is built; a language of "es" selects the Spanish block, and
     * every other language falls back to English.
     */
    private val fullServiceOfferDetails = if (globalExperience.locale.language == "es") appConfig.fullServiceOfferConfig.es
    else appConfig.fullServiceOfferConfig.en

    /**
     * A null assignment falls back to CONTROL, so getRecipe and getSkuGrid always have a recipe to
     * work with.
     */
    private fun getBmeRecipe(): BmeTest = abTestInterface.bmeTest(TAG()) ?: BmeTest.CONTROL

    override fun getRecipe(): String = getBmeRecipe().id


    /**
     * A missing promotion configuration counts as disabled.
     */
    override fun isBasicOfferEnabled(): Boolean =
        appConfig.skuPromotionConfiguration?.isActive ?: false

    override fun isFullServiceOfferEnabled(): Boolean =
        appConfig.fullServiceOfferConfig.enabled

    /**
     * The banner and its link are uppercased, while the more-details texts below are returned
     * exactly as configured.
     */
    override fun getFullServiceOfferBanner(): String =
        fullServiceOfferDetails.banner.uppercase()

    override fun getFullServiceOfferBannerLink(): String =
        fullServiceOfferDetails.bannerLink.uppercase()

    override fun getMoreDetailsFullServiceOfferBanner() =
        fullServiceOfferDetails.moreDetailsBanner

    override fun getMoreDetailsFullServiceOfferBannerLink() =
        fullServiceOfferDetails.moreDetailsBannerLink

    override fun getPrices(): Map<String, String> =
        pricingManager.prices

    override fun getStrikeThroughPrices(): Map<String, String> =
        pricingManager.strikeThroughPrices

    /**
     * Each inner list is one row of skus. PLU_A gets three rows: FREE_BME alone, then two live
     * options, then forms. Every other recipe, CONTROL included, gets the default layout.
     */
    override fun getSkuGrid(): List<List<Sku>> =
        if (getBmeRecipe() == BmeTest.PLU_A) {
            listOf(
                listOf(Sku.FREE_BME),
                listOf(Sku.TTL_BASIC, Sku.TTL_ASSISTED_PLUS),
                listOf(Sku.FS_FORMS_EDITION),
            )
        } else {
            listOf(
                listOf(Sku.DIY_FREE, Sku.PREMIUM_BME),
                listOf(Sku.TTL_BASIC, Sku.TTL_ASSISTED, Sku.TTL_ADVISOR),
                listOf(Sku.FS_FORMS_EDITION)
            )
        }
}
