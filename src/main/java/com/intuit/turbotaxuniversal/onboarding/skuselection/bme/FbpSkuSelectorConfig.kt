/*
 * Supplies the sku selector's configuration: a fixed grid of skus, a recipe id from an A/B test,
 * prices from the pricing manager, and full service offer texts and flags from app config. The
 * language of the offer details is chosen once, at construction, from the current locale. A later
 * locale change only takes effect in a new instance. Every other property is a getter evaluated on
 * each access, so it reflects the current config, test and prices.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferDetails
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface

class FbpSkuSelectorConfig(
    private val abTestInterface: ABTestInterface,
    private val appConfig: AppConfigInterface,
    private val pricingManager: PricingManagerInterface,
    globalExperience: GlobalExperienceInterface
) : FBPSkuSelectorConfigInterface {
    /**
     * Only the language part is compared, so any "es" locale whatever its country selects the
     * Spanish details. All other languages fall back to the English ones.
     */
    private val localizedFullserviceOfferDetails : FullServiceOfferDetails =
        if (globalExperience.locale.language == "es"){
            appConfig.fullServiceOfferConfig.es
        } else {
            appConfig.fullServiceOfferConfig.en
        }
    /**
     * Three rows in fixed order: three skus, then three skus, then a single-entry row.
     */
    override val skuGrid = listOf(
        listOf(Sku.DIY_FREE, Sku.DIY_DELUXE, Sku.DIY_PREMIUM),
        listOf(Sku.TTL_BASIC, Sku.TTL_DELUXE, Sku.TTL_PREMIUM),
        listOf(Sku.FS_FORMS_EDITION)
    )

    /**
     * Falls back to "F" when bmeTest returns null or its id is null.
     */
    override val recipe
        get() = abTestInterface.bmeTest(TAG(this))?.id ?: "F"

    /**
     * A missing promotion configuration counts as disabled.
     */
    override val isBasicOfferEnabled
        get() = appConfig.skuPromotionConfiguration?.isActive ?: false

    override val prices
        get() = pricingManager.prices

    override val strikeThroughPrices
        get() = pricingManager.strikeThroughPrices

    override val isFullServiceOfferEnabled
        get() = appConfig.fullServiceOfferConfig.enabled

    /**
     * The banner and its link are uppercased, while the more-details texts below are returned
     * exactly as configured.
     */
    override val fullServiceOfferBanner
        get() = localizedFullserviceOfferDetails.banner.uppercase()

    override val fullServiceOfferBannerLink: String
        get() = localizedFullserviceOfferDetails.bannerLink.uppercase()

    override val moreDetailsFullServiceOfferBanner: String
        get() = localizedFullserviceOfferDetails.moreDetailsBanner

    override val moreDetailsFullServiceOfferBannerLink: String
        get() = localizedFullserviceOfferDetails.moreDetailsBannerLink
}
