/*
 * Declares a read-only view of remote configuration. It holds flags as Booleans, endpoints and
 * identifiers as Strings, limits as Ints, lists and maps of strings, and typed model objects for
 * grouped settings. How values are fetched or cached is left to implementations.
 * getComponentLogLevel is the only member that takes an argument. The few nullable properties let
 * an implementation report that a setting is absent, so callers must handle null for those.
 */
package com.intuit.turbotax.platform.config.remote.interfaces

import com.google.gson.JsonObject
import com.intuit.turbotax.platform.config.remote.model.BmeConfig
import com.intuit.turbotax.platform.config.remote.model.ErrorRemediationConfig
import com.intuit.turbotax.platform.config.remote.model.FormValidatorConfigModel
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferConfig
import com.intuit.turbotax.platform.config.remote.model.GlobalizationConfig
import com.intuit.turbotax.platform.config.remote.model.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotax.platform.config.remote.model.MinAppVersionSupport
import com.intuit.turbotax.platform.config.remote.model.MobileShellConfig
import com.intuit.turbotax.platform.config.remote.model.NativeDashboardConfig
import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig
import com.intuit.turbotax.platform.config.remote.model.NotificationTrayConfig
import com.intuit.turbotax.platform.config.remote.model.ProductDowngradeConfig
import com.intuit.turbotax.platform.config.remote.model.RaceModeConfig
import com.intuit.turbotax.platform.config.remote.model.RedesignedNavOverflowConfig
import com.intuit.turbotax.platform.config.remote.model.SetProductFamilyConfig
import com.intuit.turbotax.platform.config.remote.model.SkuPromotionConfiguration
import com.intuit.turbotax.platform.config.remote.model.SkuSelectorConfig
import com.intuit.turbotax.platform.config.remote.model.TTUTaxSeasonDateConfiguration
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.config.remote.model.TritonConfig
import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig
import com.intuit.turbotax.platform.config.remote.model.TtuDisableAutoPredictionConfiguration

/**
 * As vals these expose no setters here, but an implementation may still return different values on
 * each read.
 */
interface RemoteConfigGetterInterface {

    /**
     * Boolean flags such as this one are non-null, so an implementation must answer true or false
     * rather than null.
     */
    val isTTLiveFullServiceOn: Boolean

    val isAppRatingEnabled: Boolean

    val appRatingEnabledScreens: List<String>

    //WebFailover
    val isWebFailoverEnabled: Boolean

    val isFuegoPlayerFallbackEnabled: Boolean
    val isAbsoluteZeroActive: Boolean
    val isHostedShellEnabled: Boolean

    val setProductFamilyConfig: SetProductFamilyConfig

    /**
     * Gives the app-wide level as a String; getComponentLogLevel gives the per-component value.
     */
    val appLogLevel: String
    val isErrorRemediationEnabled: Boolean
    val errorRemediationConfig: ErrorRemediationConfig

    //GTKM Properties
    val isGtkmExperienceEnabled: Boolean

    val gtkmDataSaveEndPointUrl: String

    //AppShell Configuration
    val isClearAndStartOverEnabled: Boolean

    /**
     * Held as a String, so callers comparing versions must parse it themselves. It is separate
     * from the minAppVersionSupport model below, and nothing here ties the two together.
     */
    val minimumSupportedAppVersion: String

    // MintAu Properties
    val priorityCode: String

    val mintPostfileRedirectionUrl: String

    /**
     * This is the only nullable Int in the interface, so callers must handle a missing value.
     */
    val priceInWelcomeHubCA: Int?

    // PON HELP configs
    val ponHelpServerBaseUrl: String

    val isSkuSelectorV2Enabled: Boolean

    val isBottomNavEnabled: Boolean

    //Unified Dashboard
    val nativeDashboardConfig: NativeDashboardConfig

    val isSwipeNavigationEnabled: Boolean

    val isTaxHomeEnabled: Boolean

    /**
     * Non-null regardless of isTaxHomeEnabled, so the presence of this object says nothing about
     * whether the flag is on. The same holds for the other flag and model pairs below.
     */
    val taxHomeConfig: TaxHomeConfig

    val isDotComEnabled: Boolean

    //TTUS Tritons
    val tritonConfig: TritonConfig

    // TTU Triton Expert Wait time
    val tritonExpertWaitTimeConfig: TritonExpertWaitTimeConfig

    val isEnableContactUsCard: Boolean

    val isEnableAppointmentCard: Boolean




    //TTUS TTU Auto Prediction Flag

    val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?

    //Kochava
    val kochavaDataControlState: List<String>

    //AppShell Configuration
    val isCommerceApiPricingEnabled: Boolean

    val isPremiumSkuEnabled: Boolean

    val faqDomain: String

    val faqHideHint: String

    val isNativePlayerEnabled: Boolean

    val nativePlayerConfig: NativePlayerConfig

    // Smart Look configuration
    val isSmartLookEnabled: Boolean

    val isForcedSignOutEnabled: Boolean


    // Welcome Hub New User Experience
    val isWelcomeHubEnabled: Boolean

    val isRaceModeEnabled: Boolean

    /**
     * Nullable while isRaceModeEnabled is not, so an enabled flag does not guarantee a config
     * object.
     */
    val raceModeConfig: RaceModeConfig?

    val isRaceModeSkipEnabled: Boolean

    val isRaceModeHideTimerEnabled: Boolean

    // ProductPricing
    val caasPrices: Map<String, String>

    /**
     * Map values are Strings, so any numeric use needs parsing by the caller.
     */
    val caasStrikeThruPrices: Map<String, String>

    val showAsOfPricing: Boolean

    val isFullServiceOfferEnabled: Boolean

    val fullServiceOfferConfig: FullServiceOfferConfig

    val minAppVersionSupport: MinAppVersionSupport
    /**
     * Exposed as a raw Gson JsonObject rather than a model, so callers read its fields by name.
     */
    val fullServiceConfig: JsonObject

    val isGenUXChatEnabled: Boolean

    val isExpertConsentEnabled: Boolean

    val consentAPIResource: String

    val isIxpEnabled: Boolean

    val redesignedNavOverflowConfig: RedesignedNavOverflowConfig

    val isBmeEnabled: Boolean

    val bmeConfig: BmeConfig

    /**
     * Independent of isRedesignedNavOverflowPricePreviewEnabled; the interface does not require
     * one flag to be on for the other.
     */
    val isRedesignedNavOverflowEnabled: Boolean

    val isRedesignedNavOverflowPricePreviewEnabled: Boolean

    val stateIdScanTimeout: Int

    val isDriversLicenseFlowEnabled: Boolean

    val isDriversLicenseExtendedFlowEnabled: Boolean

    val isDriversLicenseFlowUsingImageCaptureEnabled: Boolean

    val isFullServiceModuleEnabled: Boolean

    val uxoNavigationHost: String

    val isFullServiceMonetizationEnabled: Boolean

    val isShareyEnabled: Boolean

    val isShareSheetEnabled: Boolean

    // consent 7216
    val isConsent7216Enabled: Boolean

    val isNativeRefundMonitorEnabled: Boolean

    val isOptimizedStopSpotEnabled: Boolean

    // AppShell Carousel Configurations
    val carouselConfig: List<String>

    // Halfway review popup
    val showHalfwayReviewDialog: Boolean

    val myTTDashboardStateUrl: String

    val isNativeStepUpEnabled: Boolean

    val showMyDocs: Boolean

    val myDocsFeedbackOffset: Int

    val isBrazeEnabled: Boolean

    val showNotificationTest: Boolean

    val isWebToAppSSOEnabled: Boolean

    val productCatalogUrl: String

    val isProductDowngradeEnabled: Boolean

    val productDowngradeConfig: ProductDowngradeConfig
    val globalizationConfig: GlobalizationConfig

    // Logger
    val isOneIntuitLoggerEnabled: Boolean

    val isAppFabricLoggerEnabled: Boolean

    /**
     * Takes a component name and returns its level as a String; the result for an unknown
     * component is up to the implementation.
     */
    fun getComponentLogLevel(component: String): String

    // WelcomeHub Button config
    val welcomeHubButtonConfig: List<String>

    val isSweepstakesEnabled: Boolean

    // Liveassist Configurations
    val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet

    //ASO
    val isAppOpenIntentSurveyEnabled: Boolean

    /**
     * Kept separate from appPreviousTaxYear, and no relation between the two is enforced here.
     */
    val appCurrentTaxYear: Int

    val appPreviousTaxYear: Int

    val unifiedAppPreloadUrl: String

    val isTtoAppPreloadEnabled: Boolean

    val isTaxArticleWidgetEnabled: Boolean

    val isViewWidgetEnabled: Boolean

    val isSearchWidgetEnabled: Boolean

    val isVisualizeTaxesWidgetEnabled: Boolean

    /**
     * Tax years appear here as Strings, unlike the Int values of appCurrentTaxYear and
     * appPreviousTaxYear.
     */
    val taxArticlesTaxYears: List<String>

    // Default sku selector config

    val skuSelectorConfig: SkuSelectorConfig

    val isNotificationTrayEnabled: Boolean

    val isNotificationTrayActionButtonEnabled: Boolean

    val consentPostAuthEnabled: Boolean

    val appIconBadgingEnabled: Boolean

    /**
     * Holds plain string lists; the interface says nothing about order or duplicates.
     */
    val notificationTrayExcludedTopics: List<String>

    val notificationTrayExcludedEvents: List<String>

    val notificationTrayConfig: NotificationTrayConfig

    // Welcome Hub Carousel
    val welcomeHubCarouselConfig: List<String>

    val isWelcomeHubTy23Enabled: Boolean

    // Welcome Hub TaxProductsStartPrice
    val welcomeHubTaxProductsStartPrice: Int

    // TaxExpress
    val isTTExpressEnabled: Boolean

    //DIgital Assistant
    val isDigitalAssistantEnabled: Boolean

    //HTML Perf Measurement
    val isWebViewPerformanceEnabled: Boolean

    //IPC Language Selection
    val isAppLanguageViaIpcEnabled: Boolean

    //Mandatory Document Checklist
    val isDocumentChecklistEnabled: Boolean

    //record APIs new SKU
    val isNewSkuEnabled: Boolean

    val isTaxCasterDataSharingEnabled: Boolean

    /**
     * These three Strings are independent values that no shared model groups together.
     */
    val srsSwimlane: String
    val srsTtoVersion: String
    val srsAlias: String

    //Optimization for Performance Markers
    val isPerformanceMarkersEnabled: Boolean

    val isEntitlementSDKEnabled: Boolean

    val isAppFabricAnalyticsEnabled: Boolean

    val isRumPerformanceTrackingEnabled: Boolean

    val isTtLiveContactUsEnabled: Boolean

    val isTimeZoneBasedSRSRoutingEnabled: Boolean
    val isTtLiveFabEnabled: Boolean
    val isTtLiveMonetizationEnabled: Boolean

    val isMyTTEasyExtensionActive: Boolean

    val skuPromotionConfiguration: SkuPromotionConfiguration

    /**
     * Nullable, like ttuUnsupportedOSConfiguration below, so callers must handle the absent case.
     */
    val ttuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration?
    val isPartnerAuthEnabled: Boolean
    val mobileShellConfig: MobileShellConfig
    val isStrictSSLCheckEnabled: Boolean

    val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?

    val isSegmentSendAuthIdEnabled: Boolean
    val isSegmentEnabled: Boolean
    /**
     * These Ints carry no range checks in the interface, so zero or negative values reach callers
     * unchanged.
     */
    val oilMaxRetries: Int
    val oilMaxQueueSize: Int
    val oilPort: Int
    val oilMaxByteQuota: Int
    val oilDispatchInterval: Int
    val oilHost: String
    val oilBasePath: String

    /**
     * A plain Int with no bound enforced by the type, as with ethnioTrafficPercentage below.
     */
    val newUserFlowWithoutSessionThrottlePercentage: Int

    val isEthnioEnabled: Boolean
    val ethnioTrafficPercentage: Int
    val ethnioDelaySeconds: Int
    val isProgressiveProfileEnabled: Boolean

    val isKochavaRTEventEnabled: Boolean

    val ttoDownLevelValue: Int

    /**
     * A String-to-String map; an empty map is a valid value.
     */
    val testEasyAccounts: Map<String, String>

    /**
     * A typed model, unlike fullServiceConfig, so its fields are fixed at compile time.
     */
    val formValidatorConfigModel: FormValidatorConfigModel

    val isFirstUseExperienceWidgetEnabled: Boolean

    /**
     * A non-null Boolean like the other flags here.
     */
    val isAppIndexingEnabled: Boolean
}
