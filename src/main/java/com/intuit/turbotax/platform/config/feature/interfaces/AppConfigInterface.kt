/*
 * Declares app-wide settings, many paired with a nullable, settable override of the same type, so
 * callers can read a value and set or clear a replacement. The interface states no precedence
 * between a value and its override; implementations decide how they combine. customerSource is the
 * exception, a plain mutable value beside the fixed defaultCustomerSource.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.ErrorRemediationConfig
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferConfig
import com.intuit.turbotax.platform.config.remote.model.ProductDowngradeConfig
import com.intuit.turbotax.platform.config.remote.model.RaceModeConfig
import com.intuit.turbotax.platform.config.remote.model.SkuPromotionConfiguration

interface AppConfigInterface {
    //static features
    val welcomeHubCarouselConfig: List<String>
    /**
     * Nullable so callers can clear the override. How it combines with welcomeHubCarouselConfig is
     * left to the implementation.
     */
    var overrideWelcomeHubCarouselConfig: List<String>?
    val carouselConfig : List<String>
    var overrideCarouselConfig: List<String>?
    val adobeEcidBaseUrl: String
    /**
     * Typed as plain Int. The interface enforces no range for these percentages or the delay in
     * seconds.
     */
    val ethnioTrafficPercentage: Int
    val ethnioDelaySeconds: Int
    val newUserFlowWithoutSessionThrottlePercentage: Int
    val appMonitoringBreadcrumbFlag: Boolean
    val appMonitoringBreadcrumbLevel: String
    val welcomeHubButtonConfig: List<String>
    var overrideWelcomeHubButtonConfig: List<String>?
    // engagement carousel features
    val faqEnvironment: String
    val faqHost: String
    val assetId: String
    val assetAlias: String
    val appRatingEnabledScreens: List<String>
    var overrideAppRatingEnabledScreens: List<String>?
    val offeringId: String
    val pngOfferingId: String
    val notificationTrayExcludedTopics: List<String>
    var overrideNotificationTrayExcludedTopics: List<String>?
    val notificationTrayExcludedEvents: List<String>
    var overrideNotificationTrayExcludedEvents: List<String>?
    val raceModeConfig: RaceModeConfig
    var overrideRaceModeConfig: RaceModeConfig?
    val kochavaDataControlStates: List<String>
    /**
     * Singular in name, unlike kochavaDataControlStates above. Implementers must override this
     * exact name.
     */
    var overrideKochavaDataControlState: List<String>?
    val applicationEnvironment: String
    val isProductionConfiguration: Boolean
    val isAppFabricAnalyticsEnabled: Boolean
    val oauthAppToken: String
    val simpleAuthKey: String
    val taxArticlesTaxYears: List<String>
    var overrideTaxArticlesTaxYears: List<String>?
    var overrideProductDowngradeConfig: ProductDowngradeConfig?
    var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
    var overrideFullServiceOfferConfig: FullServiceOfferConfig?
    val productDowngradeConfig: ProductDowngradeConfig
    val skuPromotionConfiguration: SkuPromotionConfiguration
    val fullServiceOfferConfig: FullServiceOfferConfig
    val welcomeHubTaxProductsStartPrice: Int
    var overrideWelcomeHubTaxProductsStartPrice: Int?
    val errorRemediationConfig: ErrorRemediationConfig
    var overrideErrorRemediationConfig: ErrorRemediationConfig?
    val defaultCustomerSource: String
    /**
     * The only mutable member here not named override. It sits beside the read-only
     * defaultCustomerSource, and the interface does not say how the two relate.
     */
    var customerSource: String
    val locale: String
}
