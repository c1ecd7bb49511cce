/*
 * Declares the feature-flag contract that app code reads to decide whether each feature is
 * switched on. Most flags come as a pair: a read-only `is...` value that callers consult, and an
 * `override...` property, usually a mutable nullable var. A nullable Boolean override has three
 * states, true, false and null, so an implementer can tell an explicit setting apart from no
 * setting at all. The interface fixes only these shapes, not how an implementer combines an
 * override with its own value, so callers that want the effective answer should read the `is...`
 * property rather than the override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags

/**
 * Extends MonetizationFeatureFlags, so any implementer must also supply every member of that
 * interface, and one object can be passed wherever either type is expected.
 */
interface FeatureFlagConfigInterface : MonetizationFeatureFlags {

    val isAuthHydrationEnabled: Boolean
    /**
     * Being a var on the interface, any holder of an instance can assign it, which makes every
     * override shared, mutable state for all code using that instance; null is the only value that
     * forces neither true nor false.
     */
    var overrideIsAuthHydrationEnabled: Boolean?
    val authHydrationThrottlePercentage: Int
    /**
     * Unlike the Boolean overrides, this is a non-null Int, so it always carries a number and has
     * no unset state; nothing in the type limits it to a percentage range, so any Int, negative or
     * above 100, can be assigned.
     */
    var overrideAuthHydrationThrottlePercentage: Int

    val isBmeEnabled: Boolean
    var overrideIsBmeEnabled: Boolean?

    val isBrazeEnabled: Boolean
    var overrideIsBrazeEnabled: Boolean?

    val isClearAndStartOverEnabled: Boolean
    /**
     * The spelling here is "Startover", not the "StartOver" used by the read-only flag above, so a
     * search for the flag's exact name will not find this override.
     */
    var overrideIsClearAndStartoverEnabled: Boolean?

    val isConsent7216Enabled: Boolean
    var overrideIsConsent7216Enabled: Boolean?

    val isDriversLicenseFlowEnabled: Boolean
    var overrideIsDriversLicenseFlowEnabled: Boolean?

    // NativeDashboard
    val isNativeDashboardEnabled: Boolean
    var overrideIsNativeDashboardEnabled: Boolean?

    val isNativeDashboardV2Enabled: Boolean
    var overrideIsNativeDashboardV2Enabled: Boolean?

    val isNativeDashboardTTLiveEnabled: Boolean

    // NativePlayer
    val isNativePlayerEnabled: Boolean
    var overrideIsNativePlayerEnabled: Boolean?

    // Native Step Up
    val isNativeStepUpEnabled: Boolean
    var overrideIsNativeStepUpEnabled: Boolean?

    // RedesignedNavOverflow
    val isRedesignedNavOverflowEnabled: Boolean
    var overrideIsRedesignedNavOverflowEnabled: Boolean?

    val isRedesignedNavOverflowPricePreviewEnabled: Boolean
    var overrideIsRedesignedNavOverflowPricePreviewEnabled: Boolean?

    val isSetProductFamilyEnabled: Boolean
    var overrideIsSetProductFamilyEnabled: Boolean?

    val isSetProductFamilyFallbackEnabled: Boolean
    var overrideIsSetProductFamilyFallbackEnabled: Boolean?

    val isDriversLicenseExtendedFlowEnabled: Boolean
    var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?

    val isTTExpressEnabled: Boolean
    var overrideIsTTExpressEnabled: Boolean?

    val isEntitlementSDKEnabled: Boolean
    var overrideIsEntitlementSDKEnabled: Boolean?

    val isTTLiveFullServiceOn: Boolean
    var overrideIsTTLiveFullServiceOn: Boolean?

    val isFullServiceOfferEnabled: Boolean
    var overrideIsFullServiceOfferEnabled: Boolean?

    val isFullServiceModuleEnabled: Boolean
    var overrideIsFullServiceModuleEnabled: Boolean?

    // MyTTEasyExtension
    val isMyTTEasyExtensionActive : Boolean
    var overrideIsMyTTEasyExtensionActive : Boolean?

    // ProductDowngrade
    val isProductDowngradeEnabled: Boolean
    var overrideIsProductDowngradeEnabled: Boolean?

    val isEnableContactUsCard: Boolean
    var overrideIsEnableContactUsCard: Boolean?

    val isEnableAppointmentCard: Boolean
    var overrideIsEnableAppointmentCard: Boolean?

    // Document Checklist
    val isDocumentChecklistEnabled: Boolean
    var overrideIsDocumentChecklistEnabled: Boolean?

    // Gen UX Chat
    val isGenUXChatEnabled: Boolean
    var overrideIsGenUXChatEnabled: Boolean?

    // Ethnio
    val isEthnioEnabled: Boolean
    var overrideIsEthnioEnabled: Boolean?

    // Ty23WelcomeHub
    val isWelcomeHubEnabled: Boolean
    var overrideIsWelcomeHubEnabled: Boolean?

    val isWelcomeHubTy23Enabled: Boolean
    var overrideIsWelcomeHubTy23Enabled: Boolean?

    // Partner Auth
    val isPartnerAuthEnabled: Boolean
    var overrideIsPartnerAuthEnabled: Boolean?

    val isErrorRemediationEnabled: Boolean
    var overrideIsErrorRemediationEnabled: Boolean?

    // Perf Markers
    val isPerformanceMarkersEnabled: Boolean
    var overrideIsPerformanceMarkersEnabled: Boolean?

    // Progressive Profile
    val isProgressiveProfileEnabled: Boolean
    var overrideIsProgressiveProfileEnabled: Boolean?

    // One Intuit Logger
    val isOneIntuitLoggerEnabled: Boolean
    /**
     * Same name and type as the pair declared in LoggingConfigInterface; a class implementing both
     * interfaces supplies a single property that satisfies both, so a write through one interface
     * is visible through the other.
     */
    var overrideIsOneIntuitLoggerEnabled: Boolean?

    val isGtkmExperienceEnabled: Boolean
    var overrideIsGtkmExperienceEnabled: Boolean?

    val isForcedSignOutEnabled: Boolean
    var overrideIsForcedSignOutEnabled: Boolean?

    // Digital Assistant
    val isDigitalAssistantEnabled: Boolean

    // Segment
    val isSegmentEnabled: Boolean
    var overrideIsSegmentEnabled: Boolean?

    // Segment
    val isSegmentSendAuthIdEnabled: Boolean
    var overrideIsSegmentSendAuthIdEnabled: Boolean?

    // Consent Post Auth
    var overrideConsentPostAuthEnabled: Boolean?

    // Smart Look
    val isSmartLookEnabled: Boolean
    var overrideIsSmartLookEnabled: Boolean?

    // Tax Home
    val isTaxHomeEnabled: Boolean

    // RUM performance tracking
    val isRumPerformanceTrackingEnabled: Boolean
    var overrideIsRumPerformanceTrackingEnabled: Boolean?

    // IXP
    val isIxpEnabled: Boolean
    var overrideIsIxpEnabled: Boolean?

    val isExpertConsentEnabled: Boolean
    var overrideIsExpertConsentEnabled: Boolean?

    val isAppLanguageViaIpcEnabled: Boolean
    var overrideIsAppLanguageViaIpcEnabled: Boolean?

    // Strict SSL check
    var overrideIsStrictSSLCheckEnabled: Boolean?
    val isStrictSSLCheckEnabled: Boolean

    // TTO App Preload
    var overrideIsTtoAppPreloadEnabled: Boolean?
    val isTtoAppPreloadEnabled: Boolean

    // Web Failover
    var overrideIsWebFailoverEnabled: Boolean?
    val isWebFailoverEnabled: Boolean

    // Fuego player fallback
    var overrideIsFuegoPlayerFallbackEnabled: Boolean?
    val isFuegoPlayerFallbackEnabled: Boolean

    // Absolute zero
    var overrideIsAbsoluteZeroActive: Boolean?
    val isAbsoluteZeroActive: Boolean

    // Hosted shell
    var overrideIsHostedShellEnabled: Boolean?
    val isHostedShellEnabled: Boolean

    // TaxCaster Data Sharing
    var overrideIsTaxCasterDataSharingEnabled: Boolean?
    val isTaxCasterDataSharingEnabled: Boolean

    // Search Widget
    var overrideIsSearchWidgetEnabled: Boolean?
    val isSearchWidgetEnabled: Boolean

    // Visual Taxes Widget
    var overrideIsVisualizeTaxesWidgetEnabled: Boolean?
    val isVisualizeTaxesWidgetEnabled: Boolean

    // Tax Article Widget
    var overrideIsTaxArticleWidgetEnabled: Boolean?
    val isTaxArticleWidgetEnabled: Boolean

    // View Widget
    var overrideIsViewWidgetEnabled: Boolean?
    val isViewWidgetEnabled: Boolean

    // First use experience widget
    val isFirstUseExperienceWidgetEnabled: Boolean
    /**
     * Declared val rather than var, so code that sees only this interface can read this override
     * but cannot assign it, unlike most other overrides here; an implementer may still back it
     * with a mutable property.
     */
    val overrideIsFirstUseExperienceWidgetEnabled: Boolean?

    // Web to app SSO
    var overrideIsWebToAppSSOEnabled: Boolean?
    val isWebToAppSSOEnabled: Boolean

    // Native Refund Monitor
    var overrideIsNativeRefundMonitorEnabled: Boolean?
    val isNativeRefundMonitorEnabled: Boolean

    // Swipe Navigation
    var overrideIsSwipeNavigationEnabled: Boolean?
    val isSwipeNavigationEnabled: Boolean

    //RaceMode
    val isRaceModeEnabled : Boolean
    /**
     * Each of the three race-mode values has its own override below, so skip and hide-timer can be
     * forced independently of the main race-mode flag; the interface states no dependency among
     * the three.
     */
    val isRaceModeSkipEnabled: Boolean
    val isRaceModeHideTimerEnabled: Boolean
    var overrideIsRaceModeEnabled : Boolean?
    var overrideIsRaceModeSkipEnabled : Boolean?
    var overrideIsRaceModeHideTimerEnabled : Boolean?

    //SkuSelectorV2
    val isSkuSelectorV2Enabled: Boolean
    var overrideIsSkuSelectorV2Enabled: Boolean?

    //PremiumSkuOption in SkuSelector
    val isPremiumSkuEnabled: Boolean
    var overrideIsPremiumSkuEnabled: Boolean?

    // Notification Tray
    val isNotificationTrayEnabled: Boolean
    var overrideIsNotificationTrayEnabled: Boolean?

    // Notification Tray Action Button
    val isNotificationTrayActionButtonEnabled: Boolean
    var overrideIsNotificationTrayActionButtonEnabled: Boolean?

    // Bottom Nav
    val isBottomNavEnabled: Boolean
    var overrideIsBottomNavEnabled: Boolean?
    val isButtonNavigationEnabled: Boolean

    // App Indexing
    var overrideIsAppIndexingEnabled: Boolean?
    val isAppIndexingEnabled: Boolean

    val isKochavaRTEventEnabled: Boolean
    var overrideIsKochavaRTEventEnabled: Boolean?

    // Time zone based SRS routing
    val isTimeZoneBasedSRSRoutingEnabled : Boolean

    var overrideIsTimeZoneBasedSRSRoutingEnabled : Boolean?

    // Commerce API pricing
    val isCommerceApiPricingEnabled : Boolean
    var overrideIsCommerceApiPricingEnabled : Boolean?

    // TT Live
    val isTtLiveFabEnabled : Boolean
    val isTtLiveContactUsEnabled : Boolean
    /**
     * The FAB and Contact Us flags each get a separate override, so forcing one does not force the
     * other.
     */
    var overrideIsTtLiveFabEnabled: Boolean?
    var overrideIsTtLiveContactUsEnabled: Boolean?

    // App Open Survey
    val isAppOpenIntentSurveyEnabled: Boolean
    var overrideIsAppOpenIntentSurveyEnabled: Boolean?

    // Share-Y
    val isShareyEnabled : Boolean
    var overrideIsShareyEnabled : Boolean?

    // Optimized Stopspot
    val isOptimizedStopSpotEnabled : Boolean
    /**
     * Also a read-only override, like the first-use widget one, so it cannot be assigned through
     * this interface.
     */
    val overrideIsOptimizedStopSpotEnabled : Boolean?

    val isShareSheetEnabled: Boolean
    var overrideIsShareSheetEnabled: Boolean?

    val isWebViewPerformanceEnabled: Boolean
    var overrideIsWebViewPerformanceEnabled: Boolean?

    val isTritonEnabled: Boolean
    var overrideIsTritonEnabled: Boolean?

    val appIconBadgingEnabled: Boolean
    /**
     * This pair drops the usual "is" prefix on both the flag and its override, so name-based
     * searches for an "is..." form will miss them.
     */
    var overrideAppIconBadgingEnabled: Boolean?

    // App Rating
    val isAppRatingEnabled: Boolean
    var overrideIsAppRatingEnabled: Boolean?
}
