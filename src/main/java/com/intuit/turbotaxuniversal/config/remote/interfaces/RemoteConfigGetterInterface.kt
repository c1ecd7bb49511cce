/*
 * Declares the read-only view of remotely delivered app settings: limits and intervals, endpoint
 * strings, feature flags, string lists and maps, a few structured configuration objects, and one
 * lookup of a log level by component name. Every property is a non-null val, so an implementation
 * must always produce a value, even when nothing was delivered, and callers need no null checks.
 * RemoteConfigOverrideInterface mirrors most of these properties under an override prefix, with
 * the same type made nullable.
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
 * Each member is read-only through this interface, but a val in an interface can be backed by a
 * getter that returns a different value on each read, so a caller that needs one consistent value
 * should read it once and keep it.
 */
interface RemoteConfigGetterInterface {
  val convoUIMaxPollingDuration: Int
  /**
   * Lists are typed List, not MutableList, so callers cannot add or remove entries through this
   * type; an empty list is still a valid non-null value that a caller has to handle.
   */
  val convoUIOpsAuthIDs: List<String>
  val convoUIPollingInterval: Int
  val convoUIVibrationDuration: Long
  val convoUIVibrationInterval: Long
  val convoUiFaqDomain: String
  val convoUiFaqHideHint: String
  val ethnioDelaySeconds: Int
  val ethnioTrafficPercentage: Int
  val hostedShellTrafficPercentage: Int
  val minimumSupportedAppVersion: String
  /**
   * This setting and the other structured ones, such as the tax-season, OCR and SKU promotion
   * objects, come back as whole objects, so a caller reads their fields from the returned instance
   * rather than from separate properties here.
   */
  val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet
  val oilBasePath: String
  val oilDispatchInterval: Int
  val oilHost: String
  val oilMaxByteQuota: Int
  val oilMaxQueueSize: Int
  val oilMaxRetries: Int
  val oilPort: Int
  /**
   * The current and previous tax years are separate values, and nothing here requires the previous
   * one to be one less than the current, so callers that compare them should not assume it.
   */
  val appCurrentTaxYear: Int
  val appPreviousTaxYear: Int
  val appLogLevel: String
  val appRatingEnabledScreens: List<String>
  val responseHistoryPollingIntervalInSeconds: Int
  val isResponseHistoryEnabled: Boolean
  val smartLookConversationsBaseUrl: String
  val smartlookNetworkTestUrl: String
  val srsAlias: String
  val srsSwimlane: String
  val srsTtoVersion: String
  val stateIdScanTimeout: Int
  val ttoOcrConfiguration: TtoOcrConfiguration
  val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration
  val ttuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration
  val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration
  val isSpeakerPhoneEnabled: Boolean
  val isDriversLicenseFlowEnabled: Boolean
  val isAbsoluteZeroActive: Boolean
  val isPlayStoreDown: Boolean
  val isDriversLicenseExtendedFlowEnabled: Boolean
  val isDriversLicenseFlowUsingImageCaptureEnabled: Boolean
  val productCatalogUrl: String
  val isElasticPathPricingEnabled: Boolean
  val configMojoBlackListIds: List<String>
  /**
   * Prices are String values keyed by String, so a caller that needs numbers must parse them and
   * must handle keys that are absent and values that do not parse.
   */
  val caasPrices: Map<String, String>
  val caasStrikeThruPrices: Map<String, String>
  val isOneIntuitLoggerEnabled: Boolean
  val isTTLiveFullServiceOn: Boolean
  val isFullServiceMonetizationEnabled: Boolean
  val isWebViewPerformanceEnabled: Boolean
  val gtkmDataSaveEndPointUrl: String
  val unifiedAppPreloadUrl: String
  val uxoNavigationHost: String
  val dynamicSkuTokenUrl: String
  val skuPromotionConfiguration: SkuPromotionConfiguration
  val skuPromotionEndDate: String
  val isStrictSSLCheckEnabled: Boolean
  val isIxpEnabled: Boolean
  val ttoDownLevelValue: Int
  val isTtoSessionPreloadEnabled: Boolean
  val isWebFailoverEnabled: Boolean
  val isTtoInstCookieFlagEnabled: Boolean
  val isTtLiveMonetizationEnabled: Boolean
  val isTtLiveFabEnabled: Boolean
  val isExpertConsentEnabled: Boolean
  val isTimeZoneBasedSRSRoutingEnabled: Boolean
  val isRumPerformanceTrackingEnabled: Boolean
  val isTtLiveSmartLookUiEnabled: Boolean
  val isTtLiveContactUsEnabled: Boolean
  val isPartnerAuthEnabled: Boolean
  val myTTDashboardStateUrl: String
  val isBrazeEnabled: Boolean
  val isFuegoPlayerFallbackEnabled: Boolean
  val isForcedSignOutEnabled: Boolean
  val isUiLoggerEnabled: Boolean
  val isEthnioEnabled: Boolean
  val isKochavaRTEventEnabled: Boolean
  val isSegmentEnabled: Boolean
  val isSegmentSendAuthIdEnabled: Boolean
  val isMyTTEasyExtensionActive: Boolean
  val staticConvoUIImageURL: String
  val isOptimizedStopSpotEnabled: Boolean
  val isAppRatingEnabled: Boolean
  val isW2BarcodeEnabled: Boolean
  val isFirstUseExperienceWidgetEnabled: Boolean
  val isNativeRefundMonitorEnabled: Boolean
  val isAppIndexingEnabled: Boolean
  val isTaxCasterDataSharingEnabled: Boolean
  val isGoogleInAppRatingEnabled: Boolean
  val nativeDashboardConfig: NativeDashboardConfig
  val isConvoUiPreLaunchEnabled: Boolean
  val isClearAndStartoverEnabled: Boolean
  val isConvoUIVibrationEnabled: Boolean
  val isShareyEnabled: Boolean
  val isBottomNavEnabled: Boolean
  val isSwipeNavigationEnabled: Boolean
  val isHostedShellEnabled: Boolean
  val carouselConfig: List<String>

  /**
   * Unlike appLogLevel, this takes a component name and returns a non-null String, so an
   * implementation has to give an answer for any name passed in, including unknown or empty ones.
   */
  fun getComponentLogLevel(component: String): String
}
