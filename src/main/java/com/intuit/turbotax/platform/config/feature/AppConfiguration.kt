/*
 * Adapts three sources into AppConfigInterface. Fixed build-time values come from static, remotely
 * delivered values come from remote, and settable override values go to the override object. Every
 * read-only property is a custom getter, so values are fetched again on each read rather than
 * copied at construction. The override properties keep no state of their own; they pass through to
 * the override object. customerSource is the only value this class stores itself.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.ErrorRemediationConfig
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferConfig
import com.intuit.turbotax.platform.config.remote.model.ProductDowngradeConfig
import com.intuit.turbotax.platform.config.remote.model.RaceModeConfig
import com.intuit.turbotax.platform.config.remote.model.SkuPromotionConfiguration
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * The constructor parameter named override is a soft keyword used as an ordinary identifier.
 * Expressions like override.overrideCarouselConfig refer to this property, not to the modifier.
 */
class AppConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface,
) : AppConfigInterface {

    override val isProductionConfiguration: Boolean
        get() = static.isProductionConfiguration
    override val applicationEnvironment: String
        get() = static.applicationEnvironment
    override val offeringId: String
        get() = static.offeringId
    override val assetAlias: String
        get() = static.assetAlias
    override val assetId: String
        get() = static.assetId
    override val locale: String
        get() = static.locale
    override val oauthAppToken: String
        get() = static.oauthAppToken
    override val carouselConfig: List<String>
        get() = remote.carouselConfig
    override val appRatingEnabledScreens: List<String>
        get() = remote.appRatingEnabledScreens
    override val pngOfferingId: String
        get() = static.pngOfferingId
    override val defaultCustomerSource: String
        get() = static.defaultCustomerSource
    override val appMonitoringBreadcrumbFlag: Boolean
        get() = static.appMonitoringBreadcrumbFlag
    override val isAppFabricAnalyticsEnabled: Boolean
        get() = remote.isAppFabricAnalyticsEnabled
    override val ethnioDelaySeconds: Int
        get() = remote.ethnioDelaySeconds
    override val ethnioTrafficPercentage: Int
        get() = remote.ethnioTrafficPercentage
    override val faqEnvironment: String
        get() = static.faqEnvironment
    override val faqHost: String
        get() = static.faqHost
    override val appMonitoringBreadcrumbLevel: String
        get() = static.appMonitoringBreadcrumbLevel
    override val adobeEcidBaseUrl: String
        get() = static.adobeEcidBaseUrl
    override val skuPromotionConfiguration: SkuPromotionConfiguration
        get() = remote.skuPromotionConfiguration
    override val newUserFlowWithoutSessionThrottlePercentage: Int
        get() = remote.newUserFlowWithoutSessionThrottlePercentage
    override val welcomeHubCarouselConfig: List<String>
        get() = remote.welcomeHubCarouselConfig
    override val welcomeHubButtonConfig: List<String>
        get() = remote.welcomeHubButtonConfig
    override val taxArticlesTaxYears: List<String>
        get() = remote.taxArticlesTaxYears
    override val notificationTrayExcludedEvents: List<String>
        get() = remote.notificationTrayExcludedEvents
    override val notificationTrayExcludedTopics: List<String>
        get() = remote.notificationTrayExcludedTopics
    override val productDowngradeConfig: ProductDowngradeConfig
        get() = remote.productDowngradeConfig
    override val welcomeHubTaxProductsStartPrice: Int
        get() = remote.welcomeHubTaxProductsStartPrice
    /**
     * The name differs from its source: this reads static.simpleAuthApiKey, the same key
     * ApiConfiguration exposes as simpleAuthApiKey.
     */
    override val simpleAuthKey: String
        get() = static.simpleAuthApiKey
    /**
     * remote.raceModeConfig may be null. In that case a new default RaceModeConfig is built on
     * each read, so two reads while the value is null return equal but separate instances.
     */
    override val raceModeConfig: RaceModeConfig
        get() = remote.raceModeConfig ?: RaceModeConfig()
    override val errorRemediationConfig: ErrorRemediationConfig
        get() = remote.errorRemediationConfig
    override val fullServiceOfferConfig: FullServiceOfferConfig
        get() = remote.fullServiceOfferConfig
    /**
     * The plural property reads the singular remote.kochavaDataControlState.
     */
    override val kochavaDataControlStates: List<String>
        get() = remote.kochavaDataControlState

    /**
     * Unlike the getters above, this has a backing field. It is filled once at construction from
     * static.defaultCustomerSource, so later changes to the static value do not reach it. Callers
     * may reassign it freely afterward.
     */
    override var customerSource: String = defaultCustomerSource

    /**
     * These setters only store values into the override object. The matching read properties
     * above, such as carouselConfig, go straight to remote, and this class does not merge the two.
     * Assigning null stores null.
     */
    override var overrideCarouselConfig: List<String>?
        get() = override.overrideCarouselConfig
        set(value) { override.overrideCarouselConfig = value }
    override var overrideAppRatingEnabledScreens: List<String>?
        get() = override.overrideAppRatingEnabledScreens
        set(value) { override.overrideAppRatingEnabledScreens = value }
    override var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
        get() = override.overrideSkuPromotionConfiguration
        set(value) { override.overrideSkuPromotionConfiguration = value }
    override var overrideWelcomeHubCarouselConfig: List<String>?
        get() = override.overrideWelcomeHubCarouselConfig
        set(value) { override.overrideWelcomeHubCarouselConfig = value }
    override var overrideWelcomeHubButtonConfig: List<String>?
        get() = override.overrideWelcomeHubButtonConfig
        set(value) { override.overrideWelcomeHubButtonConfig = value }
    override var overrideTaxArticlesTaxYears: List<String>?
        get() = override.overrideTaxArticlesTaxYears
        set(value) { override.overrideTaxArticlesTaxYears = value }
    /**
     * Word order differs between the two names: this property maps to
     * override.overrideKochavaDataStateControl.
     */
    override var overrideKochavaDataControlState: List<String>?
        get() = override.overrideKochavaDataStateControl
        set(value) { override.overrideKochavaDataStateControl = value }
    override var overrideNotificationTrayExcludedEvents: List<String>?
        get() = override.overrideNotificationTrayExcludedEvents
        set(value) { override.overrideNotificationTrayExcludedEvents = value }
    override var overrideNotificationTrayExcludedTopics: List<String>?
        get() = override.overrideNotificationTrayExcludedTopics
        set(value) { override.overrideNotificationTrayExcludedTopics = value }
    override var overrideProductDowngradeConfig: ProductDowngradeConfig?
        get() = override.overrideProductDowngradeConfig
        set(value) { override.overrideProductDowngradeConfig = value }
    /**
     * Nullable Int, so null can be stored separately from any price such as 0.
     */
    override var overrideWelcomeHubTaxProductsStartPrice: Int?
        get() = override.overrideWelcomeHubTaxProductsStartPrice
        set(value) { override.overrideWelcomeHubTaxProductsStartPrice = value }
    override var overrideRaceModeConfig: RaceModeConfig?
        get() = override.overrideRaceModeConfig
        set(value) { override.overrideRaceModeConfig = value }
    override var overrideErrorRemediationConfig: ErrorRemediationConfig?
        get() = override.overrideErrorRemediationConfig
        set(value) { override.overrideErrorRemediationConfig = value }
    override var overrideFullServiceOfferConfig: FullServiceOfferConfig?
        get() = override.overrideFullServiceOfferConfig
        set(value) { override.overrideFullServiceOfferConfig = value }
}
