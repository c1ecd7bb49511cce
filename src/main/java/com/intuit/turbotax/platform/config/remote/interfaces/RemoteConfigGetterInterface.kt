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
 * Read-only view of values from the remote configuration. Callers depend only on these signatures,
 * so removing or renaming a member breaks every implementer.
 */
interface RemoteConfigGetterInterface {

    fun isTTLiveFullServiceOn(): Boolean

    fun isAppRatingEnabled(): Boolean

    fun getAppRatingEnabledScreens(): List<String>

    //WebFailover
    fun isWebFailoverEnabled(): Boolean

    fun getSetProductFamilyConfig(): SetProductFamilyConfig

    fun getAppLogLevel(): String
    fun isErrorRemediationEnabled(): Boolean
    fun getErrorRemediationConfig(): ErrorRemediationConfig

    //GTKM Properties
    fun isGtkmExperienceEnabled(): Boolean

    fun getGtkmDataSaveEndPointUrl(): String

    //AppShell Configuration
    fun isClearAndStartOverEnabled(): Boolean

    fun getMinimumSupportedAppVersion(): String

    // MintAu Properties
    fun getPriorityCode(): String

    fun getMintPostfileRedirectionUrl(): String

    /**
     * Nullable, so callers must handle a missing price instead of assuming a default number.
     */
    fun getPriceInWelcomeHubCA(): Int?

    // PON HELP configs
    fun getPonHelpServerBaseUrl(): String

    fun isSkuSelectorV2Enabled(): Boolean

    fun isBottomNavEnabled(): Boolean

    //Unified Dashboard
    fun getNativeDashboardConfig(): NativeDashboardConfig

    fun isSwipeNavigationEnabled(): Boolean

    fun isTaxHomeEnabled(): Boolean

    fun getTaxHomeConfig(): TaxHomeConfig

    fun isDotComEnabled(): Boolean

    //TTUS Tritons
    fun getTritonConfig(): TritonConfig

    // TTU Triton Expert Wait time
    fun getTritonExpertWaitTimeConfig(): TritonExpertWaitTimeConfig

    fun isEnableContactUsCard(): Boolean

    fun isEnableAppointmentCard(): Boolean




    //TTUS TTU Auto Prediction Flag

    fun getTtuDisableAutopredictionConfiguration(): TtuDisableAutoPredictionConfiguration

    //Kochava
    fun getKochavaDataControlState(): List<String>

    //AppShell Configuration
    fun isCommerceApiPricingEnabled(): Boolean

    fun isPremiumSkuEnabled(): Boolean

    fun getFaqDomain(): String

    fun getFaqHideHint(): String

    fun isNativePlayerEnabled(): Boolean

    fun getNativePlayerConfig(): NativePlayerConfig

    // Smart Look configuration
    fun isSmartLookEnabled(): Boolean

    fun isForcedSignOutEnabled(): Boolean


    // Welcome Hub New User Experience
    fun isWelcomeHubEnabled(): Boolean

    fun isRaceModeEnabled(): Boolean

    /**
     * Nullable even while the race-mode flag can be true, so check both before use.
     */
    fun getRaceModeConfig(): RaceModeConfig?

    fun isRaceModeSkipEnabled(): Boolean

    fun isRaceModeHideTimerEnabled(): Boolean

    // ProductPricing
    fun getCaasPrices(): Map<String, String>

    fun getCaasStrikeThruPrices(): Map<String, String>

    fun getShowAsOfPricing(): Boolean

    fun isFullServiceOfferEnabled(): Boolean

    fun getFullServiceOfferConfig(): FullServiceOfferConfig

    fun getMinAppVersionSupport(): MinAppVersionSupport
    fun getFullServiceConfig(): JsonObject

    fun isGenUXChatEnabled(): Boolean

    fun isExpertConsentEnabled(): Boolean

    fun getConsentAPIResource(): String

    fun isIxpEnabled(): Boolean

    fun getRedesignedNavOverflowConfig(): RedesignedNavOverflowConfig

    fun isBmeEnabled(): Boolean

    fun getBmeConfig(): BmeConfig

    fun isRedesignedNavOverflowEnabled(): Boolean

    fun isRedesignedNavOverflowPricePreviewEnabled(): Boolean

    /**
     * Returns an Int timeout; the unit is not fixed here, so check the implementation before
     * converting it.
     */
    fun getStateIdScanTimeout(): Int

    fun isDriversLicenseFlowEnabled(): Boolean

    fun isDriversLicenseExtendedFlowEnabled(): Boolean

    fun isDriversLicenseFlowUsingImageCaptureEnabled(): Boolean

    fun isFullServiceModuleEnabled(): Boolean

    fun getUxoNavigationHost(): String

    fun isFullServiceMonetizationEnabled(): Boolean

    fun isShareyEnabled(): Boolean

    fun isShareSheetEnabled(): Boolean

    // consent 7216
    fun isConsent7216Enabled(): Boolean

    fun isNativeRefundMonitorEnabled(): Boolean

    fun isOptimizedStopSpotEnabled(): Boolean

    // AppShell Carousel Configurations
    fun getCarouselConfig(): List<String>

    // Halfway review popup
    fun getShowHalfwayReviewDialog(): Boolean

    fun getMyTTDashboardStateUrl(): String

    fun isNativeStepUpEnabled(): Boolean

    fun getShowMyDocs(): Boolean

    /**
     * Offset value for My Docs feedback; it is a plain Int, so nothing here rules out zero or
     * negative values.
     */
    fun getMyDocsFeedbackOffset(): Int

    fun isBrazeEnabled(): Boolean

    fun getShowNotificationTest(): Boolean

    fun isWebToAppSSOEnabled(): Boolean

    fun getProductCatalogUrl(): String

    fun isProductDowngradeEnabled(): Boolean

    fun getProductDowngradeConfig(): ProductDowngradeConfig
    fun getGlobalizationConfig(): GlobalizationConfig

    // Logger
    fun isOneIntuitLoggerEnabled(): Boolean

    fun isAppFabricLoggerEnabled(): Boolean

    /**
     * Takes a component name, so each component can have its own level, in the same string form as
     * getAppLogLevel.
     */
    fun getComponentLogLevel(component: String): String

    // WelcomeHub Button config
    fun getWelcomeHubButtonConfig(): List<String>

    fun isSweepstakesEnabled() : Boolean

    // Liveassist Configurations
    fun getLiveHelpPlatformSpecificConfigurationSet(): LiveHelpPlatformSpecificConfigurationSet

    //ASO
    fun isAppOpenIntentSurveyEnabled(): Boolean

    /**
     * The current and previous tax years come from separate getters, so nothing here forces
     * previous to equal current minus one.
     */
    fun getAppCurrentTaxYear(): Int

    fun getAppPreviousTaxYear(): Int

    fun getUnifiedAppPreloadUrl(): String

    fun isTtoAppPreloadEnabled(): Boolean

    fun isTaxArticleWidgetEnabled(): Boolean

    fun isViewWidgetEnabled(): Boolean

    fun isSearchWidgetEnabled(): Boolean

    fun isVisualizeTaxesWidgetEnabled(): Boolean

    fun getTaxArticlesTaxYears(): List<String>

    // Default sku selector config

    fun getSkuSelectorConfig(): SkuSelectorConfig?

    fun isNotificationTrayEnabled(): Boolean

    fun isNotificationTrayActionButtonEnabled(): Boolean

    fun getConsentPostAuthEnabled(): Boolean

    fun getAppIconBadgingEnabled(): Boolean

    fun getNotificationTrayExcludedTopics():List<String>

    fun getNotificationTrayExcludedEvents():List<String>

    fun getNotificationTrayConfig(): NotificationTrayConfig

    // Welcome Hub Carousel
    fun getWelcomeHubCarouselConfig(): List<String>

    fun isWelcomeHubTy23Enabled(): Boolean

    // Welcome Hub TaxProductsStartPrice
    fun getWelcomeHubTaxProductsStartPrice(): Int

    // TaxExpress
    fun isTTExpressEnabled(): Boolean

    //DIgital Assistant
    fun isDigitalAssistantEnabled() : Boolean

    //HTML Perf Measurement
    fun isWebViewPerformanceEnabled(): Boolean

    //IPC Language Selection
    fun isAppLanguageViaIpcEnabled(): Boolean

    //Mandatory Document Checklist
    fun isDocumentChecklistEnabled(): Boolean

    //record APIs new SKU
    fun isNewSkuEnabled(): Boolean

    fun isTaxCasterDataSharingEnabled(): Boolean

    /**
     * The three SRS values are plain strings, and this interface does not check that they are
     * non-empty or consistent with each other.
     */
    fun getSrsSwimlane():String
    fun getSrsTtoVersion():String
    fun getSrsAlias():String

    //Optimization for Performance Markers
    fun isPerformanceMarkersEnabled():Boolean

    fun isEntitlementSDKEnabled(): Boolean

    fun isAppFabricAnalyticsEnabled() : Boolean

    fun isRumPerformanceTrackingEnabled() : Boolean

    fun isTtLiveContactUsEnabled() : Boolean

    fun isTimeZoneBasedSRSRoutingEnabled(): Boolean
    fun isTtLiveFabEnabled() : Boolean
    fun isTtLiveMonetizationEnabled() : Boolean

    fun isMyTTEasyExtensionActive(): Boolean

    fun getSkuPromotionConfiguration(): SkuPromotionConfiguration

    fun getTtuTaxSeasonDateConfiguration(): TTUTaxSeasonDateConfiguration
    fun isPartnerAuthEnabled() : Boolean
    fun getMobileShellConfig(): MobileShellConfig
    fun isStrictSSLCheckEnabled(): Boolean

    fun getTtuUnsupportedOSConfiguration(): TTUUnsupportedOSConfiguration

    fun isSegmentSendAuthIdEnabled():Boolean
    fun isSegmentEnabled():Boolean
    /**
     * These values together configure one logging client; a change to one may need matching
     * changes to the others.
     */
    fun getOilMaxRetries(): Int
    fun getOilMaxQueueSize(): Int
    fun getOilPort(): Int
    fun getOilMaxByteQuota(): Int
    fun getOilDispatchInterval(): Int
    fun getOilHost(): String
    fun getOilBasePath(): String

    /**
     * A percentage given as an Int; nothing here limits it to 0 to 100.
     */
    fun getNewUserFlowWithoutSessionThrottlePercentage() : Int

    fun isEthnioEnabled(): Boolean
    /**
     * A percentage given as an Int, paired with a delay in seconds; neither range is enforced by
     * this interface.
     */
    fun getEthnioTrafficPercentage(): Int
    fun getEthnioDelaySeconds(): Int
    fun isProgressiveProfileEnabled(): Boolean

    fun isKochavaRTEventEnabled() : Boolean

    fun getTtoDownLevelValue(): Int

    /**
     * Map of test account entries; an empty map means no test accounts are configured.
     */
    fun getTestEasyAccounts(): Map<String, String>

    fun getFormValidatorConfigModel(): FormValidatorConfigModel

    fun isFirstUseExperienceWidgetEnabled(): Boolean

    fun isAppIndexingEnabled(): Boolean
}
