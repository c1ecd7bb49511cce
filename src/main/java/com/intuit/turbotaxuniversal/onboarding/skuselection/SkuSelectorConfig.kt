/*
 * Feeds the SKU selector with offer text, prices and the SKU list from app config, the pricing
 * manager and feature flags. Only the Spanish or English offer details are fixed at construction,
 * chosen from the locale's language; every other property rereads its source on each access.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferDetails
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import java.util.Locale
import javax.inject.Inject

class SkuSelectorConfig @Inject constructor(
    private val pricingManager: PricingManagerInterface,
    private val appConfig: AppConfigInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    globalExperience: GlobalExperienceInterface
) : SkuSelectorConfigInterface {

    /**
     * Fixed at construction; any language other than "es" gets the English details.
     */
    private val localizedFullserviceOfferDetails: FullServiceOfferDetails =
        if (globalExperience.locale.language == "es") {
            appConfig.fullServiceOfferConfig.es
        } else {
            appConfig.fullServiceOfferConfig.en
        }

    override val isFullServiceOfferEnabled: Boolean
        get() {
        // Reads the shared flag, not the localized details, so enablement is the same for both
        // languages.
        return appConfig.fullServiceOfferConfig.enabled
    }

    override val fullServiceOfferBanner: String
        get() {
       // Upper-cased with Locale.ROOT so the result doesn't vary with device locale; the
       // more-details strings below stay as configured.
       return localizedFullserviceOfferDetails.banner.toUpperCase(Locale.ROOT)
    }

    override val fullServiceOfferBannerLink: String
        get() {
        return localizedFullserviceOfferDetails.bannerLink.toUpperCase(Locale.ROOT)
    }

    override val moreDetailsFullServiceOfferBanner: String
        get() {
        return localizedFullserviceOfferDetails.moreDetailsBanner
    }

    override val moreDetailsFullServiceOfferBannerLink: String
        get() {
        return localizedFullserviceOfferDetails.moreDetailsBannerLink
    }

    override val isBasicOfferEnabled: Boolean
        get() {
        // A missing promotion configuration counts as disabled.
        return appConfig.skuPromotionConfiguration?.isActive ?: false
    }

    override val prices: Map<String, String>
        get() {
        return pricingManager.prices
    }

    override val strikeThroughPrices: Map<String, String>
        get() {
        return pricingManager.strikeThroughPrices
    }

    override val availableSkus: List<Sku>
        get() {
        // With the premium flag on, nine SKUs are offered, three for each of the DIY, TTL and FS
        // prefixes; with it off, twelve, four per prefix, with Premier and Self-Employed in place
        // of Premium.
        return if (featureFlags.isPremiumSkuEnabled)
            listOf(
                Sku.DIY_FREE, Sku.DIY_DELUXE, Sku.DIY_PREMIUM,
                Sku.TTL_BASIC, Sku.TTL_DELUXE, Sku.TTL_PREMIUM,
                Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIUM
            )
        else listOf(
            Sku.DIY_FREE, Sku.DIY_DELUXE, Sku.DIY_PREMIER, Sku.DIY_SELF_EMPLOYED,
            Sku.TTL_BASIC, Sku.TTL_DELUXE, Sku.TTL_PREMIER, Sku.TTL_SELF_EMPLOYED,
            Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIER, Sku.FS_SELF_EMPLOYED
        )
    }

}
