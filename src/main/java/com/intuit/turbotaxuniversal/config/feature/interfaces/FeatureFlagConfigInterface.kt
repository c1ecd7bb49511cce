/*
 * Declares many on and off flags, most paired with a nullable Boolean override.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

import com.intuit.turbotaxuniversal.config.feature.interfaces.featureflags.MonetizationFeatureFlags

/**
 * Extends MonetizationFeatureFlags, so any implementer must also supply those flags.
 */
interface FeatureFlagConfigInterface: MonetizationFeatureFlags {
    val isPlayStoreDown: Boolean
    val isAppIndexingEnabled: Boolean
    val isBrazeEnabled: Boolean
    val isTaxCasterDataSharingEnabled: Boolean
    val isAppRatingEnabled: Boolean
    val isFuegoPlayerFallbackEnabled: Boolean
    /**
     * The only non-Boolean value in this interface. It counts seconds and has no override.
     */
    val responseHistoryPollingIntervalInSeconds: Int
    val isOptimizedStopSpotEnabled: Boolean
    val isUiLoggerEnabled: Boolean
    val isRumPerformanceTrackingEnabled: Boolean
    val isStrictSSLCheckEnabled: Boolean
    val isSegmentEnabled: Boolean
    val isSpeakerPhoneEnabled: Boolean
    val isNativeDashboardEnabled: Boolean
    val isExpertConsentEnabled: Boolean
    val isHostedShellEnabled: Boolean
    val isTimeZoneBasedSRSRoutingEnabled: Boolean
    val isPartnerAuthEnabled: Boolean
    val isIxpEnabled: Boolean
    val isDriversLicenseFlowEnabled: Boolean
    val isDriversLicenseExtendedFlowEnabled: Boolean
    /**
     * isResponseHistoryEnabled, isButtonNavigationEnabled and isFirstUseExperienceWidgetEnabled
     * take no writable override through this interface.
     */
    val isElasticPathPricingEnabled: Boolean
    val isTtLiveSmartLookUiEnabled: Boolean
    val isTtLiveContactUsEnabled: Boolean
    val isResponseHistoryEnabled: Boolean
    val isTtLiveFabEnabled: Boolean
    val isConvoUiPreLaunchEnabled: Boolean
    val isConvoUIVibrationEnabled: Boolean
    val isEthnioEnabled: Boolean
    val isAbsoluteZeroActive: Boolean
    val isW2BarcodeEnabled: Boolean
    val isClearAndStartoverEnabled: Boolean
    val isWebFailoverEnabled: Boolean
    val isMyTTEasyExtensionActive: Boolean
    /**
     * The nullable type lets each override hold no value, as distinct from true or false.
     * Declarations are not kept beside their flags, so search by name when adding a pair.
     */
    var overrideIsAppRatingEnabled: Boolean?
    var overrideIsFuegoPlayerFallbackEnabled: Boolean?
    var overrideIsBrazeEnabled: Boolean?
    var overrideIsHostedShellEnabled: Boolean?
    val isShareyEnabled: Boolean
    var overrideIsShareyEnabled: Boolean?
    var overrideIsIxpEnabled: Boolean?
    var overrideIsTtLiveSmartLookUiEnabled: Boolean?
    var overrideIsSwipeNavigationEnabled: Boolean?
    var overrideIsSpeakerPhoneEnabled: Boolean?
    var overrideIsNativeDashboardEnabled: Boolean?
    val isTtoInstCookieFlagEnabled: Boolean
    var overrideIsTtoInstCookieFlagEnabled: Boolean?
    val isTtoSessionPreloadEnabled: Boolean
    var overrideIsTtoSessionPreloadEnabled: Boolean?
    var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
    var overrideIsTaxCasterDataSharingEnabled: Boolean?
    var overrideIsPartnerAuthEnabled: Boolean?
    var overrideIsStrictSSLCheckEnabled: Boolean?
    var overrideIsElasticPathPricingEnabled: Boolean?
    val isButtonNavigationEnabled: Boolean
    var overrideIsMyTTEasyExtensionActive: Boolean?
    val isTTLiveFullServiceOn: Boolean
    var overrideIsTTLiveFullServiceOn: Boolean?
    val isFirstUseExperienceWidgetEnabled: Boolean
    /**
     * Declared val, so this override can only be read through this interface, unlike its var
     * neighbours.
     */
    val overrideIsFirstUseExperienceWidgetEnabled: Boolean?
    var overrideIsTtLiveContactUsEnabled: Boolean?
    var overrideIsTtLiveFabEnabled: Boolean?
    var overrideIsAbsoluteZeroActive: Boolean?

    val isOneIntuitLoggerEnabled: Boolean
    var overrideIsOneIntuitLoggerEnabled: Boolean?

    var overrideIsEthnioEnabled: Boolean?
    var overrideIsClearAndStartoverEnabled: Boolean?
    val isForcedSignOutEnabled: Boolean
    var overrideIsForcedSignOutEnabled: Boolean?
    val isBottomNavEnabled: Boolean
    var overrideIsBottomNavEnabled: Boolean?
    val isSwipeNavigationEnabled: Boolean
    var overrideIsUiLoggerEnabled: Boolean?
    var overrideIsRumPerformanceTrackingEnabled: Boolean?
    val isNativeRefundMonitorEnabled: Boolean
    var overrideIsNativeRefundMonitorEnabled: Boolean?
    var overrideIsSegmentSendAuthIdEnabled: Boolean?
    var overrideIsSegmentEnabled: Boolean?
    val isSegmentSendAuthIdEnabled: Boolean
    val isKochavaRTEventEnabled: Boolean
    var overrideIsKochavaRTEventEnabled: Boolean?
    var overrideIsDriversLicenseFlowEnabled: Boolean?
    var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
    val overrideIsOptimizedStopSpotEnabled: Boolean?
    var overrideIsExpertConsentEnabled: Boolean?
    var overrideIsAppIndexingEnabled: Boolean?

    var overrideIsConvoUiPreLaunchEnabled: Boolean?
    var overrideIsConvoUIVibrationEnabled: Boolean?

    var overrideIsGoogleInAppRatingEnabled:Boolean?
    val isGoogleInAppRatingEnabled:Boolean
    /**
     * Pairs with isPlayStoreDown at the top of the interface.
     */
    var overrideIsPlayStoreDown: Boolean?
    var overrideIsWebViewPerformanceEnabled: Boolean?
    val isWebViewPerformanceEnabled:Boolean
    var overrideIsWebFailoverEnabled: Boolean?
    var overrideIsW2BarcodeEnabled: Boolean?
}
