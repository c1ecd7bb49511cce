/*
 * Declares a writable counterpart to RemoteConfigGetterInterface: most of its properties take a
 * getter property's name with an override prefix and keep that property's type, made nullable.
 * Because each type is nullable, an implementation can hold null for a setting that has no
 * override and keep that apart from a stored false, zero, empty string or empty collection.
 * Nothing in the interface ties an override to its getter except name and type, so renaming or
 * retyping a setting on one side needs the same change on the other.
 */
package com.intuit.turbotaxuniversal.config.remote.interfaces

import com.intuit.turbotaxuniversal.appshell.utils.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotaxuniversal.appshell.utils.TTUTaxSeasonDateConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TTUUnsupportedOSConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtoOcrConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtuDisableAutoPredictionConfiguration
import com.intuit.turbotaxuniversal.config.remote.model.NativeDashboardConfig
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotionConfiguration

/**
 * All members are var except overrideUxoNavigationHost, which is a val and so can only be read
 * through this interface. A few getter properties, such as hostedShellTrafficPercentage,
 * responseHistoryPollingIntervalInSeconds and isResponseHistoryEnabled, have no override here and
 * cannot be set through this type, and getComponentLogLevel has no counterpart either. The members
 * do not follow the getter's order (the SRS entries, for example, sit between the two Smartlook
 * URLs), so match them by name, not by position.
 */
interface RemoteConfigOverrideInterface {
  /**
   * As with every member below, null and a set value differ: an override of 0 here is still an Int
   * that an implementation receives, not the absence of one. Clearing an override therefore means
   * assigning null, not zero, false, or an empty list or map.
   */
  var overrideConvoUIMaxPollingDuration: Int?
  var overrideConvoUIOpsAuthIDs: List<String>?
  var overrideConvoUIPollingInterval: Int?
  var overrideConvoUIVibrationDuration: Long?
  var overrideConvoUIVibrationInterval: Long?
  var overrideConvoUiFaqDomain: String?
  var overrideConvoUiFaqHideHint: String?
  var overrideEthnioDelaySeconds: Int?
  var overrideEthnioTrafficPercentage: Int?
  var overrideMinimumSupportedAppVersion: String?
  var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet?
  var overrideOilBasePath: String?
  var overrideOilDispatchInterval: Int?
  var overrideOilHost: String?
  var overrideOilMaxByteQuota: Int?
  var overrideOilMaxQueueSize: Int?
  var overrideOilMaxRetries: Int?
  var overrideOilPort: Int?
  var overrideAppCurrentTaxYear: Int?
  var overrideAppPreviousTaxYear: Int?
  var overrideAppLogLevel: String?
  var overrideAppRatingEnabledScreens: List<String>?
  var overrideSmartLookConversationsBaseUrl: String?
  var overrideSrsAlias: String?
  var overrideSrsSwimlane: String?
  var overrideSrsTtoVersion: String?
  var overrideSmartlookNetworkTestUrl: String?
  var overrideStateIdScanTimeout: Int?
  var overrideTtoOcrConfiguration: TtoOcrConfiguration?
  var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
  var overrideTtuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration?
  var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
  var overrideIsSpeakerPhoneEnabled: Boolean?
  var overrideIsDriversLicenseFlowEnabled: Boolean?
  var overrideIsAbsoluteZeroActive: Boolean?
  var overrideIsPlayStoreDown: Boolean?
  var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
  var overrideIsDriversLicenseFlowUsingImageCaptureEnabled: Boolean?
  var overrideProductCatalogUrl: String?
  var overrideIsElasticPathPricingEnabled: Boolean?
  var overrideCaasPrices: Map<String, String>?
  var overrideCaasStrikeThruPrices: Map<String, String>?
  var overrideIsOneIntuitLoggerEnabled: Boolean?
  var overrideIsTTLiveFullServiceOn: Boolean?
  var overrideIsFullServiceMonetizationEnabled: Boolean?
  var overrideIsWebViewPerformanceEnabled: Boolean?
  var overrideGtkmDataSaveEndPointUrl: String?
  var overrideConfigMojoBlackListIds: List<String>?
  var overrideUnifiedAppPreloadUrl: String?
  val overrideUxoNavigationHost: String?
  var overrideDynamicSkuTokenUrl: String?
  var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
  var overrideSkuPromotionEndDate: String?
  var overrideIsStrictSSLCheckEnabled: Boolean?
  var overrideIsIxpEnabled: Boolean?
  var overrideTtoDownLevelValue: Int?
  var overrideIsTtoSessionPreloadEnabled: Boolean?
  var overrideIsWebFailoverEnabled: Boolean?
  var overrideIsTtoInstCookieFlagEnabled: Boolean?
  var overrideIsTtLiveMonetizationEnabled: Boolean?
  var overrideIsTtLiveFabEnabled: Boolean?
  var overrideIsExpertConsentEnabled: Boolean?
  var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
  var overrideIsRumPerformanceTrackingEnabled: Boolean?
  var overrideIsTtLiveSmartLookUiEnabled: Boolean?
  var overrideIsTtLiveContactUsEnabled: Boolean?
  var overrideIsPartnerAuthEnabled: Boolean?
  var overrideMyTTDashboardStateUrl: String?
  var overrideIsBrazeEnabled: Boolean?
  var overrideIsForcedSignOutEnabled: Boolean?
  var overrideIsFuegoPlayerFallbackEnabled: Boolean?
  var overrideIsUiLoggerEnabled: Boolean?
  var overrideIsEthnioEnabled: Boolean?
  var overrideIsKochavaRTEventEnabled: Boolean?
  var overrideIsSegmentEnabled: Boolean?
  var overrideIsSegmentSendAuthIdEnabled: Boolean?
  var overrideIsMyTTEasyExtensionActive: Boolean?
  var overrideStaticConvoUIImageURL: String?
  var overrideIsOptimizedStopSpotEnabled: Boolean?
  var overrideIsAppRatingEnabled: Boolean?
  var overrideIsW2BarcodeEnabled: Boolean?
  var overrideIsFirstUseExperienceWidgetEnabled: Boolean?
  var overrideIsNativeRefundMonitorEnabled: Boolean?
  var overrideIsAppIndexingEnabled: Boolean?
  var overrideIsTaxCasterDataSharingEnabled: Boolean?
  var overrideIsGoogleInAppRatingEnabled: Boolean?
  var overrideNativeDashboardConfig: NativeDashboardConfig?
  var overrideIsConvoUiPreLaunchEnabled: Boolean?
  var overrideIsClearAndStartoverEnabled: Boolean?
  var overrideIsConvoUIVibrationEnabled: Boolean?
  var overrideIsShareyEnabled: Boolean?
  var overrideIsBottomNavEnabled: Boolean?
  var overrideIsSwipeNavigationEnabled: Boolean?
  var overrideIsHostedShellEnabled: Boolean?
  var overrideCarouselConfig: List<String>?
}
