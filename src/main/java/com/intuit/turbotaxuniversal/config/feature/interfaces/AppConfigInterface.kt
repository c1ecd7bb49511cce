/*
 * Declares general app settings. Most values are read-only, and some have a nullable override
 * paired with them.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotionConfiguration

interface AppConfigInterface {

    val isDebugBuild: Boolean
    val assetId: String
    val assetAlias: String
    val faqHost: String
    val faqEnvironment: String
    val applicationEnvironment: String
    val isProductionConfiguration: Boolean
    val urlParam: String
    val oauthAppToken: String
    /**
     * Paired with the nullable override below. The nullable type lets the override hold no list,
     * as distinct from an empty one.
     */
    val configMojoBlackListIds: List<String>
    val defaultCustomerSource: String
    var overrideConfigMojoBlackListIds:List<String>?
    var customerSource: String
    val cookieList: String
    val offeringId: String
    val pngOfferingId: String
    val skuPromotionConfiguration: SkuPromotionConfiguration
    val skuPromotionEndDate: String
    val carouselConfig: List<String>
    /**
     * Nullable counterpart to carouselConfig; no shown code here says how the two are combined.
     */
    var overrideCarouselConfig: List<String>?
    val appRatingEnabledScreens:List<String>
    var overrideAppRatingEnabledScreens:List<String>?
    var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
    val locale: String
    val adobeEcidBaseUrl:String
    val ethnioDelaySeconds: Int
    /**
     * Declared as a plain Int, so this interface imposes no percentage range.
     */
    val ethnioTrafficPercentage: Int
    val hostedShellTrafficPercentage: Int
    val appMonitoringBreadcrumbLevel :String
    val appMonitoringBreadcrumbFlag :Boolean
}
