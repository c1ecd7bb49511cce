/*
 * Declares a single contract of readable properties that together carry override values for
 * application settings, leaving all storage and lookup to implementing classes. Each property is
 * typed to the shape of its value: plain Booleans, Ints and Strings; lists and maps of strings; a
 * Gson JsonObject; and typed model classes from the config model package. Because every property
 * except one is nullable, an implementation may report any of them as null, and callers must
 * handle that case before using the value. The interface fixes no order of calls and defines no
 * shared state between properties, so each one can be read independently.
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
import com.intuit.turbotax.platform.config.remote.model.TtuDisableAutoPredictionConfiguration

/**
 * Implementers must supply a getter for every property, and a setter for every var as well, so
 * adding a property here forces a change in every implementing class. All properties are var
 * except overrideUxoNavigationHost, which is declared val, so code holding only this interface can
 * read it but never assign it. All types are nullable except overrideIsAppFabricLoggerEnabled,
 * which is a plain Boolean, so an implementation must always return true or false for it and can
 * never hold null. overrideFullServiceConfig is exposed as a raw JsonObject rather than a model
 * class, so any reader has to pull fields out of the JSON tree itself.
 * overrideFullServiceOfferConfig, by contrast, uses the typed FullServiceOfferConfig.
 */
interface RemoteConfigOverrideInterface {

    // Feature Overrides
    var overrideIsGenUXChatEnabled: Boolean?
    var overrideIsViewWidgetEnabled: Boolean?
    var overrideIsWelcomeHubEnabled:Boolean?
    var overrideCaasPrices:Map<String,String>?
    var overrideCaasStrikeThruPrices:Map<String,String>?
    var overrideIsTaxCasterDataSharingEnabled: Boolean?
    var overrideKochavaDataStateControl: List<String>?
    var overrideIsKochavaRTEventEnabled: Boolean?
    var overrideIsDotComEnabled: Boolean?
    var overrideAppLogLevel: String?
    var overrideAppCurrentTaxYear: Int?
    var overrideAppPreviousTaxYear: Int?
    var overrideAppIconBadgingEnabled: Boolean?
    var overrideIsAppIndexingEnabled: Boolean?
    var overrideIsAppLanguageViaIpcEnabled: Boolean?
    var overrideIsAppOpenIntentSurveyEnabled: Boolean?
    var overrideIsAppRatingEnabled: Boolean?
    var overrideAppRatingEnabledScreens: List<String>?
    var overrideIsRaceModeEnabled: Boolean?
    var overrideRaceModeConfig: RaceModeConfig?
    var overrideIsNativeStepUpEnabled: Boolean?
    var overrideIsCommerceApiPricingEnabled: Boolean?
    var overridePriceInWelcomeHubCA: Int?
    var overrideIsGtkmExperienceEnabled: Boolean?
    var overrideIsMyTTEasyExtensionActive: Boolean?
    var overrideIsDocumentChecklistEnabled: Boolean?
    var overrideMyDocsFeedbackOffset: Int?
    var overrideIsTTExpressEnabled: Boolean?
    var overrideShowHalfwayReviewDialog: Boolean?
    var overrideTaxHomeConfig: TaxHomeConfig?
    var overrideConsentPostAuthEnabled: Boolean?
    var overrideFullServiceConfig: JsonObject?
    var overrideOilDispatchInterval: Int?
    var overrideOilMaxByteQuota: Int?
    var overrideOilBasePath: String?
    var overrideOilHost: String?
    var overrideOilPort: Int?
    var overrideOilMaxQueueSize: Int?
    var overrideOilMaxRetries: Int?
    var overrideBmeConfig: BmeConfig?
    var overrideWelcomeHubTaxProductsStartPrice: Int?
    var overrideIsWelcomeHubTy23Enabled: Boolean?
    var overrideWelcomeHubCarouselConfig: List<String>?
    var overrideWelcomeHubButtonConfig: List<String>?
    var overrideGlobalizationConfig: GlobalizationConfig?
    var overrideIsTtoAppPreloadEnabled: Boolean?
    var overrideIsWebFailoverEnabled: Boolean?
    var overrideIsFuegoPlayerFallbackEnabled: Boolean?
    var overrideIsAbsoluteZeroActive: Boolean?
    var overrideIsHostedShellEnabled: Boolean?
    var overrideIsForcedSignOutEnabled: Boolean?
    var overrideShowMyDocs: Boolean?
    var overrideNativePlayerConfig: NativePlayerConfig?
    var overrideIsNativePlayerEnabled: Boolean?
    var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
    var overrideIsSmartLookEnabled: Boolean?
    var overrideIsSegmentEnabled: Boolean?
    var overrideIsSegmentSendAuthIdEnabled: Boolean?
    var overrideIsEnableAppointmentCard: Boolean?
    var overrideIsEnableContactUsCard: Boolean?
    var overrideIsTtLiveContactUsEnabled: Boolean?
    var overrideIsTtLiveMonetizationEnabled: Boolean?
    var overrideMintPostfileUrl: String?
    var overrideGtkmDataSaveEndPointUrl: String?
    var overrideProductCatalogUrl: String?
    var overrideIsVisualTaxesWidgetEnabled: Boolean?
    var overrideTritonConfig: TritonConfig?
    var overridePriorityCode : String?
    var overrideEthnioTrafficPercentage: Int?
    var overrideEthnioDelaySeconds: Int?
    var overrideIsEthnioEnabled: Boolean?
    var overrideShowNotificationTest :Boolean?
    var overrideNotificationTrayConfig: NotificationTrayConfig?
    var overrideNotificationTrayExcludedEvents: List<String>?
    var overrideNotificationTrayExcludedTopics: List<String>?
    var overrideFormValidatorConfigModel: FormValidatorConfigModel?
    var overrideTaxArticlesTaxYears: List<String>?
    var overrideIsStrictSSLCheckEnabled: Boolean?
    val overrideUxoNavigationHost: String?
    var overrideIsRaceModeHideTimerEnabled: Boolean?
    var overrideConvoUiFaqDomain: String?
    var overrideConvoUiFaqHideHint: String?
    var overrideIsFullServiceMonetizationEnabled: Boolean?
    var overrideIsSkuSelectorV2Enabled: Boolean?
    var overrideIsNewSkuEnabled: Boolean?
    var overrideIsProductDowngradeEnabled: Boolean?
    var overrideProductDowngradeConfig: ProductDowngradeConfig?
    var overrideIsConsent7216Enabled: Boolean?
    var overrideIsTaxArticleWidgetEnabled: Boolean?
    var overridePonHelpServerBaseUrl: String?
    var overrideIsPartnerAuthEnabled: Boolean?
    var overrideIsRumPerformanceTrackingEnabled: Boolean?
    var overrideIsWebViewPerformanceEnabled: Boolean?
    var overrideIsPerformanceMarkersEnabled: Boolean?
    var overrideTtoDownLevelValue: Int?
    var overrideNewUserFlowWithoutSessionThrottlePercentage: Int?
    var overrideIsBottomNavEnabled: Boolean?
    var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
    var overrideMinAppSupportVersion: MinAppVersionSupport?
    var overrideShowAsOfPricing: Boolean?
    var overrideSetProductFamilyConfig: SetProductFamilyConfig?
    var overrideTtuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration?
    var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
    var overrideIsErrorRemediationEnabled: Boolean?
    var overrideErrorRemediationConfig: ErrorRemediationConfig?
    var overrideIsExpertConsentEnabled: Boolean?
    var overrideMobileShellConfig: MobileShellConfig?
    var overrideIsSwipeNavigationEnabled: Boolean?
    var overrideSkuSelectorConfig: SkuSelectorConfig?
    var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
    var overrideIsPremiumSkuEnabled : Boolean?
    var overrideIsRedesignedNavOverflowEnabled: Boolean?
    var overrideIsRedesignedNavOverflowPricePreviewEnabled: Boolean?
    var overrideRedesignedNavOverflowConfig: RedesignedNavOverflowConfig?
    var overrideIsOptimizedStopSpotEnabled: Boolean?
    var overrideNativeDashboardConfig: NativeDashboardConfig?
    var overrideIsShareyEnabled: Boolean?
    var overrideIsShareSheetEnabled: Boolean?
    var overrideIsOneIntuitLoggerEnabled: Boolean?
    var overrideIsDriversLicenseFlowEnabled: Boolean?
    var overrideIsDriversLicenseFlowUsingImageCaptureEnabled: Boolean?
    var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
    var overrideSrsSwimlane: String?
    var overrideSrsAlias: String?
    var overrideSrsTtoVersion: String?
    var overrideIsNativeRefundMonitorEnabled: Boolean?
    var overrideIsFullServiceOfferEnabled: Boolean?
    var overrideFullServiceOfferConfig: FullServiceOfferConfig?
    var overrideIsFullServiceModuleEnabled: Boolean?
    var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?
    var overrideCarouselConfig: List<String>?
    var overrideIsIxpEnabled: Boolean?
    var overrideIsSearchWidgetEnabled: Boolean?
    var overrideMinimumSupportedAppVersion: String?
    var overrideIsTtLiveFabEnabled: Boolean?
    var overrideIsTTLiveFullServiceOn: Boolean?
    var overrideIsNotificationTrayActionButtonEnabled: Boolean?
    var overrideIsNotificationTrayEnabled: Boolean?
    var overrideIsClearAndStartoverEnabled: Boolean?
    var overrideIsWebToAppSSOEnabled: Boolean?
    var overrideUnifiedAppPreloadUrl: String?
    var overrideStateIdScanTimeout: Int?
    var overrideIsBrazeEnabled: Boolean?
    var overrideIsEntitlementSDKEnabled: Boolean?
    var overrideMyTTDashboardStateUrl: String?
    var overrideIsSweepstakesEnabled: Boolean?
    var overrideIsBmeEnabled: Boolean?
    var overrideIsFirstUseExperienceWidgetEnabled: Boolean?
    var overrideIsRaceModeSkipEnabled: Boolean?
    var overrideIsProgressiveProfileEnabled: Boolean?
    var overrideIsAppFabricLoggerEnabled: Boolean
}
