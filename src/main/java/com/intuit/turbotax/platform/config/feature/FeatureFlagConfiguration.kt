/*
 * Exposes one feature-flag interface by delegating to three injected stores: read-only flags come
 * from the remote getter, one navigation flag comes from the static config, and the nullable
 * override* properties read and write the override store. The read-only getters do not consult the
 * override store here, so any override takes effect only through whatever reads that store.
 * Getters are evaluated on every access with no caching, so a value changed in a backing store
 * shows up on the next read. Some override setters write flat fields, and others lazily create a
 * nested config object first, so when setters run decides which containers exist.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.BmeConfig
import com.intuit.turbotax.platform.config.remote.model.ErrorRemediationConfig
import com.intuit.turbotax.platform.config.remote.model.FullServiceOfferConfig
import com.intuit.turbotax.platform.config.remote.model.MobileShellConfig
import com.intuit.turbotax.platform.config.remote.model.NativeDashboardConfig
import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig
import com.intuit.turbotax.platform.config.remote.model.RaceModeConfig
import com.intuit.turbotax.platform.config.remote.model.RedesignedNavOverflowConfig
import com.intuit.turbotax.platform.config.remote.model.SetProductFamilyConfig
import com.intuit.turbotax.platform.config.remote.model.SkuSelectorConfig
import com.intuit.turbotax.platform.config.remote.model.TritonConfig
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Holds no state of its own; the three constructor arguments are the only data, and they are
 * public vals, so callers can reach each store directly and skip the mapping done here.
 */
class FeatureFlagConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : FeatureFlagConfigInterface {
    /**
     * From here through the read-only block, each flag is a computed getter that returns the
     * current value of the matching field on the remote store.
     */
    override val isWebFailoverEnabled: Boolean
        get() = remote.isWebFailoverEnabled
    override val isFuegoPlayerFallbackEnabled: Boolean
        get() = remote.isFuegoPlayerFallbackEnabled
    override val isAbsoluteZeroActive: Boolean
        get() = remote.isAbsoluteZeroActive
    override val isHostedShellEnabled: Boolean
        get() = remote.isHostedShellEnabled
    override val isWebViewPerformanceEnabled: Boolean
        get() = remote.isWebViewPerformanceEnabled
    override val isSegmentEnabled: Boolean
        get() = remote.isSegmentEnabled
    override val isBrazeEnabled: Boolean
        get() = remote.isBrazeEnabled
    override val isStrictSSLCheckEnabled: Boolean
        get() = remote.isStrictSSLCheckEnabled
    override val isAppRatingEnabled: Boolean
        get() = remote.isAppRatingEnabled
    override val isAppIndexingEnabled: Boolean
        get() = remote.isAppIndexingEnabled
    override val isCommerceApiPricingEnabled: Boolean
        get() = remote.isCommerceApiPricingEnabled
    override val isOneIntuitLoggerEnabled: Boolean
        get() = remote.isOneIntuitLoggerEnabled
    override val isTtLiveContactUsEnabled: Boolean
        get() = remote.isTtLiveContactUsEnabled
    override val isTtLiveMonetizationEnabled: Boolean
        get() = remote.isTtLiveMonetizationEnabled
    override val isFullServiceMonetizationEnabled: Boolean
        get() = remote.isFullServiceMonetizationEnabled
    override val isPartnerAuthEnabled: Boolean
        get() = remote.isPartnerAuthEnabled
    override val isShareyEnabled: Boolean
        get() = remote.isShareyEnabled
    override val isDriversLicenseFlowEnabled: Boolean
        get() = remote.isDriversLicenseFlowEnabled
    override val isKochavaRTEventEnabled: Boolean
        get() = remote.isKochavaRTEventEnabled
    override val isForcedSignOutEnabled: Boolean
        get() = remote.isForcedSignOutEnabled
    override val isClearAndStartOverEnabled: Boolean
        get() = remote.isClearAndStartOverEnabled
    override val isTTLiveFullServiceOn: Boolean
        get() = remote.isTTLiveFullServiceOn
    override val isBottomNavEnabled: Boolean
        get() = remote.isBottomNavEnabled
    /**
     * The only read property backed by the static config, so remote configuration cannot change it
     * through this class; the swipe counterpart just below still reads remote.
     */
    override val isButtonNavigationEnabled: Boolean
        get() = static.isButtonNavigationEnabled
    override val isSwipeNavigationEnabled: Boolean
        get() = remote.isSwipeNavigationEnabled
    override val isEthnioEnabled: Boolean
        get() = remote.isEthnioEnabled
    override val isTtLiveFabEnabled: Boolean
        get() = remote.isTtLiveFabEnabled
    override val isDriversLicenseExtendedFlowEnabled: Boolean
        get() = remote.isDriversLicenseExtendedFlowEnabled
    override val isTaxCasterDataSharingEnabled: Boolean
        get() = remote.isTaxCasterDataSharingEnabled
    override val isExpertConsentEnabled: Boolean
        get() = remote.isExpertConsentEnabled
    override val isMyTTEasyExtensionActive: Boolean
        get() = remote.isMyTTEasyExtensionActive
    override val isIxpEnabled: Boolean
        get() = remote.isIxpEnabled

    override val isFirstUseExperienceWidgetEnabled: Boolean
        get() = remote.isFirstUseExperienceWidgetEnabled

    override val isOptimizedStopSpotEnabled: Boolean
        get() = remote.isOptimizedStopSpotEnabled

    override val isRumPerformanceTrackingEnabled: Boolean
        get() = remote.isRumPerformanceTrackingEnabled

    /**
     * Three flags come from the one nativeDashboardConfig object (enabled, v2Enabled and
     * enabledForLive), so replacing that object on the remote side changes all three together.
     */
    override val isNativeDashboardEnabled: Boolean
        get() = remote.nativeDashboardConfig.enabled

    override val isNativeDashboardV2Enabled: Boolean
        get() = remote.nativeDashboardConfig.v2Enabled

    /**
     * Reads the nested Triton config; the contact-us and appointment card flags further down read
     * the same tritonConfig object.
     */
    override val isTritonEnabled: Boolean
        get() = remote.tritonConfig.enabled

    override val isNativeDashboardTTLiveEnabled: Boolean
        get() = remote.nativeDashboardConfig.enabledForLive

    override val isSegmentSendAuthIdEnabled: Boolean
        get() = remote.isSegmentSendAuthIdEnabled

    override val isTimeZoneBasedSRSRoutingEnabled: Boolean
        get() = remote.isTimeZoneBasedSRSRoutingEnabled

    override val isNativeRefundMonitorEnabled: Boolean
        get() = remote.isNativeRefundMonitorEnabled

    override val isDigitalAssistantEnabled: Boolean
        get() = remote.isDigitalAssistantEnabled

    override val isProgressiveProfileEnabled: Boolean
        get() = remote.isProgressiveProfileEnabled

    override val isNativeStepUpEnabled: Boolean
        get() = remote.isNativeStepUpEnabled

    override val isAppOpenIntentSurveyEnabled: Boolean
        get() = remote.isAppOpenIntentSurveyEnabled

    override val isTtoAppPreloadEnabled: Boolean
        get() = remote.isTtoAppPreloadEnabled

    override val isGtkmExperienceEnabled: Boolean
        get() = remote.isGtkmExperienceEnabled

    override val isNativePlayerEnabled: Boolean
        get() = remote.isNativePlayerEnabled

    override val isSmartLookEnabled: Boolean
        get() = remote.isSmartLookEnabled

    override val isWelcomeHubEnabled: Boolean
        get() = remote.isWelcomeHubEnabled

    override val isNotificationTrayEnabled: Boolean
        get() = remote.isNotificationTrayEnabled

    override val isNotificationTrayActionButtonEnabled: Boolean
        get() = remote.isNotificationTrayActionButtonEnabled

    override val isViewWidgetEnabled: Boolean
        get() = remote.isViewWidgetEnabled

    override val isConsent7216Enabled: Boolean
        get() = remote.isConsent7216Enabled

    override val isVisualizeTaxesWidgetEnabled: Boolean
        get() = remote.isVisualizeTaxesWidgetEnabled

    override val isWebToAppSSOEnabled: Boolean
        get() = remote.isWebToAppSSOEnabled

    override val isSearchWidgetEnabled: Boolean
        get() = remote.isSearchWidgetEnabled

    override val isTTExpressEnabled: Boolean
        get() = remote.isTTExpressEnabled

    override val isTaxArticleWidgetEnabled: Boolean
        get() = remote.isTaxArticleWidgetEnabled

    /**
     * Reads two levels deep, through mobileShellConfig and then authHydration; the throttle
     * percentage below comes from the same nested object.
     */
    override val isAuthHydrationEnabled: Boolean
        get() = remote.mobileShellConfig.authHydration.authHydrationEnabled

    /**
     * The Int is passed through unchanged, with no clamping to a 0 to 100 range in this class.
     */
    override val authHydrationThrottlePercentage: Int
        get() = remote.mobileShellConfig.authHydration.throttlePercentage

    override val isFullServiceModuleEnabled: Boolean
        get() = remote.isFullServiceModuleEnabled

    override val isProductDowngradeEnabled: Boolean
        get() = remote.isProductDowngradeEnabled

    /**
     * The SKU selector v2 flag and the premium SKU flag both come from skuSelectorConfig, not from
     * flat remote fields.
     */
    override val isSkuSelectorV2Enabled: Boolean
        get() = remote.skuSelectorConfig.enabled
    override val isPremiumSkuEnabled: Boolean
        get() = remote.skuSelectorConfig.premiumSkuEnabled
    /**
     * The three race-mode read flags are flat remote fields, while their override setters further
     * down also create a RaceModeConfig container in the override store.
     */
    override val isRaceModeEnabled: Boolean
        get() = remote.isRaceModeEnabled

    override val isRaceModeHideTimerEnabled: Boolean
        get() = remote.isRaceModeHideTimerEnabled

    override val isRaceModeSkipEnabled: Boolean
        get() = remote.isRaceModeSkipEnabled

    /**
     * Although the names do not start with Triton, these two card flags are fields of
     * remote.tritonConfig, next to the Triton enabled flag.
     */
    override val isEnableContactUsCard: Boolean
        get() = remote.tritonConfig.enableContactUsCard

    override val isEnableAppointmentCard: Boolean
        get() = remote.tritonConfig.enableAppointmentCard

    override val isRedesignedNavOverflowEnabled: Boolean
        get() = remote.isRedesignedNavOverflowEnabled

    override val isRedesignedNavOverflowPricePreviewEnabled: Boolean
        get() = remote.isRedesignedNavOverflowPricePreviewEnabled

    override val isDocumentChecklistEnabled: Boolean
        get() = remote.isDocumentChecklistEnabled

    override val isWelcomeHubTy23Enabled: Boolean
        get() = remote.isWelcomeHubTy23Enabled

    override val isPerformanceMarkersEnabled: Boolean
        get() = remote.isPerformanceMarkersEnabled

    override val isEntitlementSDKEnabled: Boolean
        get() = remote.isEntitlementSDKEnabled

    override val isShareSheetEnabled: Boolean
        get() = remote.isShareSheetEnabled

    override val isBmeEnabled: Boolean
        get() = remote.bmeConfig.enabled

    override val isGenUXChatEnabled: Boolean
        get() = remote.isGenUXChatEnabled

    /**
     * Backed by a nested taxHomeConfig object; unlike the other nested reads there is no matching
     * override property in this class.
     */
    override val isTaxHomeEnabled: Boolean
        get() = remote.taxHomeConfig.enabled

    /**
     * Enabled and the URL fallback flag share setProductFamilyConfig, and the fallback value comes
     * from the field spelled urlFallBack.
     */
    override val isSetProductFamilyEnabled: Boolean
        get() = remote.setProductFamilyConfig.enabled

    override val isSetProductFamilyFallbackEnabled: Boolean
        get() = remote.setProductFamilyConfig.urlFallBack

    override val appIconBadgingEnabled: Boolean
        get() = remote.appIconBadgingEnabled

    override val isAppLanguageViaIpcEnabled: Boolean
        get() = remote.isAppLanguageViaIpcEnabled

    /**
     * Reads the remote error-remediation container; the override for this flag lives in a separate
     * container on the override store, further down.
     */
    override val isErrorRemediationEnabled: Boolean
        get() = remote.errorRemediationConfig.enabled

    override val isFullServiceOfferEnabled: Boolean
        get() = remote.fullServiceOfferConfig.enabled

    /**
     * Flat override pattern: the getter and setter hit the same nullable field on the override
     * store, and null is written through as-is, so assigning null puts null into the store.
     */
    override var overrideIsWebFailoverEnabled: Boolean?
        get() = override.overrideIsWebFailoverEnabled
        set(value) {
            override.overrideIsWebFailoverEnabled = value
        }
    override var overrideIsFuegoPlayerFallbackEnabled: Boolean?
        get() = override.overrideIsFuegoPlayerFallbackEnabled
        set(value) {
            override.overrideIsFuegoPlayerFallbackEnabled = value
        }
    override var overrideIsAbsoluteZeroActive: Boolean?
        get() = override.overrideIsAbsoluteZeroActive
        set(value) {
            override.overrideIsAbsoluteZeroActive = value
        }
    override var overrideIsHostedShellEnabled: Boolean?
        get() = override.overrideIsHostedShellEnabled
        set(value) {
            override.overrideIsHostedShellEnabled = value
        }
    override var overrideIsWebViewPerformanceEnabled: Boolean?
        get() = override.overrideIsWebViewPerformanceEnabled
        set(value) {
            override.overrideIsWebViewPerformanceEnabled = value
        }
    override var overrideIsSegmentEnabled: Boolean?
        get() = override.overrideIsSegmentEnabled
        set(value) {
            override.overrideIsSegmentEnabled = value
        }
    override var overrideIsBrazeEnabled: Boolean?
        get() = override.overrideIsBrazeEnabled
        set(value) {
            override.overrideIsBrazeEnabled = value
        }
    override var overrideIsStrictSSLCheckEnabled: Boolean?
        get() = override.overrideIsStrictSSLCheckEnabled
        set(value) {
            override.overrideIsStrictSSLCheckEnabled = value
        }
    override var overrideIsAppRatingEnabled: Boolean?
        get() = override.overrideIsAppRatingEnabled
        set(value) {
            override.overrideIsAppRatingEnabled = value
        }
    override var overrideIsAppIndexingEnabled: Boolean?
        get() = override.overrideIsAppIndexingEnabled
        set(value) {
            override.overrideIsAppIndexingEnabled = value
        }
    override var overrideIsCommerceApiPricingEnabled: Boolean?
        get() = override.overrideIsCommerceApiPricingEnabled
        set(value) {
            override.overrideIsCommerceApiPricingEnabled = value
        }
    override var overrideIsOneIntuitLoggerEnabled: Boolean?
        get() = override.overrideIsOneIntuitLoggerEnabled
        set(value) {
            override.overrideIsOneIntuitLoggerEnabled = value
        }
    override var overrideIsTtLiveContactUsEnabled: Boolean?
        get() = override.overrideIsTtLiveContactUsEnabled
        set(value) {
            override.overrideIsTtLiveContactUsEnabled = value
        }
    override var overrideIsTtLiveMonetizationEnabled: Boolean?
        get() = override.overrideIsTtLiveMonetizationEnabled
        set(value) {
            override.overrideIsTtLiveMonetizationEnabled = value
        }
    override var overrideIsFullServiceMonetizationEnabled: Boolean?
        get() = override.overrideIsFullServiceMonetizationEnabled
        set(value) {
            override.overrideIsFullServiceMonetizationEnabled = value
        }
    override var overrideIsPartnerAuthEnabled: Boolean?
        get() = override.overrideIsPartnerAuthEnabled
        set(value) {
            override.overrideIsPartnerAuthEnabled = value
        }
    override var overrideIsShareyEnabled: Boolean?
        get() = override.overrideIsShareyEnabled
        set(value) {
            override.overrideIsShareyEnabled = value
        }
    override var overrideIsDriversLicenseFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseFlowEnabled
        set(value) {
            override.overrideIsDriversLicenseFlowEnabled = value
        }
    override var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseExtendedFlowEnabled
        set(value) {
            override.overrideIsDriversLicenseExtendedFlowEnabled = value
        }
    override var overrideIsKochavaRTEventEnabled: Boolean?
        get() = override.overrideIsKochavaRTEventEnabled
        set(value) {
            override.overrideIsKochavaRTEventEnabled = value
        }
    override var overrideIsForcedSignOutEnabled: Boolean?
        get() = override.overrideIsForcedSignOutEnabled
        set(value) {
            override.overrideIsForcedSignOutEnabled = value
        }
    /**
     * Spelled Startover here while the read property is StartOver; each name is fixed by its
     * interface, so renaming one side means changing that interface too.
     */
    override var overrideIsClearAndStartoverEnabled: Boolean?
        get() = override.overrideIsClearAndStartoverEnabled
        set(value) {
            override.overrideIsClearAndStartoverEnabled = value
        }
    override var overrideIsMyTTEasyExtensionActive: Boolean?
        get() = override.overrideIsMyTTEasyExtensionActive
        set(value) {
            override.overrideIsMyTTEasyExtensionActive = value
        }
    override var overrideIsExpertConsentEnabled: Boolean?
        get() = override.overrideIsExpertConsentEnabled
        set(value) {
            override.overrideIsExpertConsentEnabled = value
        }
    override var overrideIsTaxCasterDataSharingEnabled: Boolean?
        get() = override.overrideIsTaxCasterDataSharingEnabled
        set(value) {
            override.overrideIsTaxCasterDataSharingEnabled = value
        }
    override var overrideIsTTLiveFullServiceOn: Boolean?
        get() = override.overrideIsTTLiveFullServiceOn
        set(value) {
            override.overrideIsTTLiveFullServiceOn = value
        }
    override var overrideIsBottomNavEnabled: Boolean?
        get() = override.overrideIsBottomNavEnabled
        set(value) {
            override.overrideIsBottomNavEnabled = value
        }
    override var overrideIsSwipeNavigationEnabled: Boolean?
        get() = override.overrideIsSwipeNavigationEnabled
        set(value) {
            override.overrideIsSwipeNavigationEnabled = value
        }
    override var overrideIsEthnioEnabled: Boolean?
        get() = override.overrideIsEthnioEnabled
        set(value) {
            override.overrideIsEthnioEnabled = value
        }
    override var overrideIsTtLiveFabEnabled: Boolean?
        get() = override.overrideIsTtLiveFabEnabled
        set(value) {
            override.overrideIsTtLiveFabEnabled = value
        }
    override var overrideIsIxpEnabled: Boolean?
        get() = override.overrideIsIxpEnabled
        set(value) {
            override.overrideIsIxpEnabled = value
        }

    override var overrideIsFirstUseExperienceWidgetEnabled: Boolean?
        get() = override.overrideIsFirstUseExperienceWidgetEnabled
        set(value) {
            override.overrideIsFirstUseExperienceWidgetEnabled = value
        }

    override var overrideIsOptimizedStopSpotEnabled: Boolean?
        get() = override.overrideIsOptimizedStopSpotEnabled
        set(value) {
            override.overrideIsOptimizedStopSpotEnabled = value
        }

    override var overrideIsRumPerformanceTrackingEnabled: Boolean?
        get() = override.overrideIsRumPerformanceTrackingEnabled
        set(value) {
            override.overrideIsRumPerformanceTrackingEnabled = value
        }

    /**
     * Nested override pattern: the getter returns null while no NativeDashboardConfig override
     * exists, and the setter ignores null, so once set this flag cannot be cleared through this
     * property.
     */
    override var overrideIsNativeDashboardEnabled: Boolean?
        get() = override.overrideNativeDashboardConfig?.enabled
        set(value) {
            value?.let {
                // The container must exist before the write, because the next line uses a safe
                // call and would otherwise skip the assignment without any error.
                if (override.overrideNativeDashboardConfig == null) override.overrideNativeDashboardConfig = NativeDashboardConfig()
                override.overrideNativeDashboardConfig?.enabled = it
            }
        }

    /**
     * Shares the NativeDashboardConfig container with the property above; if enabled was set
     * first, this setter finds the container already there and keeps that enabled value.
     */
    override var overrideIsNativeDashboardV2Enabled: Boolean?
        get() = override.overrideNativeDashboardConfig?.v2Enabled
        set(value) {
            value?.let {
                if (override.overrideNativeDashboardConfig == null) override.overrideNativeDashboardConfig = NativeDashboardConfig()
                override.overrideNativeDashboardConfig?.v2Enabled = it
            }
        }

    /**
     * Creates the Triton override container on demand, the same container the contact-us and
     * appointment card setters create further down.
     */
    override var overrideIsTritonEnabled: Boolean?
        get() = override.overrideTritonConfig?.enabled
        set(value) {
            value?.let {
                if (override.overrideTritonConfig == null) override.overrideTritonConfig = TritonConfig()
                override.overrideTritonConfig?.enabled = it
            }
        }

    /**
     * Back to the flat pattern, where null is stored directly.
     */
    override var overrideIsSegmentSendAuthIdEnabled: Boolean?
        get() = override.overrideIsSegmentSendAuthIdEnabled
        set(value) {
            override.overrideIsSegmentSendAuthIdEnabled = value
        }

    override var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
        get() = override.overrideIsTimeZoneBasedSRSRoutingEnabled
        set(value) {
            override.overrideIsTimeZoneBasedSRSRoutingEnabled = value
        }

    override var overrideIsNativeRefundMonitorEnabled: Boolean?
        get() = override.overrideIsNativeRefundMonitorEnabled
        set(value) {
            override.overrideIsNativeRefundMonitorEnabled = value
        }

    override var overrideIsProgressiveProfileEnabled: Boolean?
        get() = override.overrideIsProgressiveProfileEnabled
        set(value) {
            override.overrideIsProgressiveProfileEnabled = value
        }

    override var overrideIsNativeStepUpEnabled: Boolean?
        get() = override.overrideIsNativeStepUpEnabled
        set(value) {
            override.overrideIsNativeStepUpEnabled = value
        }

    override var overrideIsAppOpenIntentSurveyEnabled: Boolean?
        get() = override.overrideIsAppOpenIntentSurveyEnabled
        set(value) {
            override.overrideIsAppOpenIntentSurveyEnabled = value
        }

    override var overrideIsTtoAppPreloadEnabled: Boolean?
        get() = override.overrideIsTtoAppPreloadEnabled
        set(value) {
            override.overrideIsTtoAppPreloadEnabled = value
        }

    /**
     * Only MobileShellConfig is created when missing; authHydration is reached with a safe call,
     * so if a newly built MobileShellConfig has no authHydration the write is skipped and the
     * getter still returns null.
     */
    override var overrideIsAuthHydrationEnabled: Boolean?
        get() = override.overrideMobileShellConfig?.authHydration?.authHydrationEnabled
        set(value) {
            value?.let {
                if (override.overrideMobileShellConfig == null) override.overrideMobileShellConfig = MobileShellConfig()
                override.overrideMobileShellConfig?.authHydration?.authHydrationEnabled = it
            }
        }

    /**
     * Non-null Int, so the getter falls back to 0 when no override container exists. Example: on
     * an empty store a read gives 0; setting 25 creates MobileShellConfig, writes 25 if
     * authHydration is present, and the next read gives 25. No range check, so 150 or -5 is stored
     * as given.
     */
    override var overrideAuthHydrationThrottlePercentage: Int
        get() = override.overrideMobileShellConfig?.authHydration?.throttlePercentage ?: 0
        set(value) {
            // Unlike the Boolean setters there is no null filter because the type is Int, so each
            // assignment creates the container if it is absent.
            if (override.overrideMobileShellConfig == null) override.overrideMobileShellConfig = MobileShellConfig()
            override.overrideMobileShellConfig?.authHydration?.throttlePercentage = value
        }

    /**
     * Creates a NativePlayerConfig container when absent, but both the value and the getter use
     * the flat overrideIsNativePlayerEnabled field, so the container is only a side effect of the
     * first non-null set.
     */
    override var overrideIsNativePlayerEnabled: Boolean?
        get() = override.overrideIsNativePlayerEnabled
        set(value) {
            value?.let {
                if (override.overrideNativePlayerConfig == null) override.overrideNativePlayerConfig = NativePlayerConfig()
                // Inside let the value is smart-cast to non-null and equals it; null never reaches
                // this line.
                override.overrideIsNativePlayerEnabled = value
            }
        }

    /**
     * Uses the same NativePlayerConfig container creation as the native player flag, while the
     * value itself goes to the flat Gtkm field.
     */
    override var overrideIsGtkmExperienceEnabled: Boolean?
        get() = override.overrideIsGtkmExperienceEnabled
        set(value) {
            value?.let {
                if (override.overrideNativePlayerConfig == null) override.overrideNativePlayerConfig = NativePlayerConfig()
                override.overrideIsGtkmExperienceEnabled = value
            }
        }
    override var overrideIsSmartLookEnabled: Boolean?
        get() = override.overrideIsSmartLookEnabled
        set(value) {
            override.overrideIsSmartLookEnabled = value
        }

    override var overrideIsWelcomeHubEnabled: Boolean?
        get() = override.overrideIsWelcomeHubEnabled
        set(value) {
            override.overrideIsWelcomeHubEnabled = value
        }

    override var overrideIsNotificationTrayEnabled: Boolean?
        get() = override.overrideIsNotificationTrayEnabled
        set(value) {
            override.overrideIsNotificationTrayEnabled = value
        }

    override var overrideIsNotificationTrayActionButtonEnabled: Boolean?
        get() = override.overrideIsNotificationTrayActionButtonEnabled
        set(value) {
            override.overrideIsNotificationTrayActionButtonEnabled = value
        }

    override var overrideIsViewWidgetEnabled: Boolean?
        get() = override.overrideIsViewWidgetEnabled
        set(value) {
            override.overrideIsViewWidgetEnabled = value
        }

    override var overrideIsConsent7216Enabled: Boolean?
        get() = override.overrideIsConsent7216Enabled
        set(value) {
            override.overrideIsConsent7216Enabled = value
        }

    /**
     * Backed by the store field overrideIsVisualTaxesWidgetEnabled, whose name differs from this
     * property's, so a search for the property name alone will not find the store side.
     */
    override var overrideIsVisualizeTaxesWidgetEnabled: Boolean?
        get() = override.overrideIsVisualTaxesWidgetEnabled
        set(value) {
            override.overrideIsVisualTaxesWidgetEnabled = value
        }

    override var overrideIsWebToAppSSOEnabled: Boolean?
        get() = override.overrideIsWebToAppSSOEnabled
        set(value) {
            override.overrideIsWebToAppSSOEnabled = value
        }

    override var overrideIsSearchWidgetEnabled: Boolean?
        get() = override.overrideIsSearchWidgetEnabled
        set(value) {
            override.overrideIsSearchWidgetEnabled = value
        }

    override var overrideIsTTExpressEnabled: Boolean?
        get() = override.overrideIsTTExpressEnabled
        set(value) {
            override.overrideIsTTExpressEnabled = value
        }

    override var overrideIsTaxArticleWidgetEnabled: Boolean?
        get() = override.overrideIsTaxArticleWidgetEnabled
        set(value) {
            override.overrideIsTaxArticleWidgetEnabled = value
        }

    override var overrideIsFullServiceModuleEnabled: Boolean?
        get() = override.overrideIsFullServiceModuleEnabled
        set(value) {
            override.overrideIsFullServiceModuleEnabled = value
        }

    override var overrideIsProductDowngradeEnabled: Boolean?
        get() = override.overrideIsProductDowngradeEnabled
        set(value) {
            override.overrideIsProductDowngradeEnabled = value
        }

    /**
     * Ensures a SkuSelectorConfig override container exists, then writes the flat
     * overrideIsSkuSelectorV2Enabled field, which is also what the getter reads; null is ignored.
     */
    override var overrideIsSkuSelectorV2Enabled: Boolean?
        get() = override.overrideIsSkuSelectorV2Enabled
        set(value) {
            value?.let {
                if (override.overrideSkuSelectorConfig == null) override.overrideSkuSelectorConfig = SkuSelectorConfig()
                override.overrideIsSkuSelectorV2Enabled = value
            }

        }

    /**
     * Shares the SkuSelectorConfig creation with the v2 property, so whichever of the two runs
     * first creates the container.
     */
    override var overrideIsPremiumSkuEnabled: Boolean?
        get() = override.overrideIsPremiumSkuEnabled
        set(value) {
            value?.let {
                if (override.overrideSkuSelectorConfig == null) override.overrideSkuSelectorConfig = SkuSelectorConfig()
                override.overrideIsPremiumSkuEnabled = value
            }
        }

    /**
     * Race-mode pattern: the container is created only for a non-null value, but the flat field is
     * written even for null. Example: on an empty store, setting true creates RaceModeConfig and
     * stores true; then setting null stores null, and the container stays.
     */
    override var overrideIsRaceModeEnabled: Boolean?
        get() = override.overrideIsRaceModeEnabled
        set(value) {
            value?.let {
                if (override.overrideRaceModeConfig == null) {
                    override.overrideRaceModeConfig = RaceModeConfig()
                }
            }
            // Sits outside let, which is why null reaches the store here, unlike the SKU and
            // Triton card setters.
            override.overrideIsRaceModeEnabled = value
        }

    /**
     * Same shape as the race-mode enabled setter and shares its RaceModeConfig container.
     */
    override var overrideIsRaceModeSkipEnabled: Boolean?
        get() = override.overrideIsRaceModeSkipEnabled
        set(value) {
            value?.let {
                if (override.overrideRaceModeConfig == null) {
                    override.overrideRaceModeConfig = RaceModeConfig()
                }
            }
            override.overrideIsRaceModeSkipEnabled = value
        }

    /**
     * Same shape again; any of the three race-mode setters can be the one that first creates the
     * container.
     */
    override var overrideIsRaceModeHideTimerEnabled: Boolean?
        get() = override.overrideIsRaceModeHideTimerEnabled
        set(value) {
            value?.let {
                if (override.overrideRaceModeConfig == null) {
                    override.overrideRaceModeConfig = RaceModeConfig()
                }
            }
            override.overrideIsRaceModeHideTimerEnabled = value
        }

    /**
     * Creates TritonConfig but writes the flat card field. After that, overrideIsTritonEnabled no
     * longer returns null and instead returns the enabled value of a newly constructed
     * TritonConfig.
     */
    override var overrideIsEnableContactUsCard: Boolean?
        get() = override.overrideIsEnableContactUsCard
        set(value) {
            value?.let {
                if (override.overrideTritonConfig == null) override.overrideTritonConfig = TritonConfig()
                override.overrideIsEnableContactUsCard = value
            }
        }

    /**
     * Same container-creation effect on the Triton override as the contact-us card setter above;
     * null is ignored.
     */
    override var overrideIsEnableAppointmentCard: Boolean?
        get() = override.overrideIsEnableAppointmentCard
        set(value) {
            value?.let {
                if (override.overrideTritonConfig == null) override.overrideTritonConfig = TritonConfig()
                override.overrideIsEnableAppointmentCard = value
            }
        }

    /**
     * Ensures a RedesignedNavOverflowConfig container exists, then stores the value in the flat
     * field that the getter reads back.
     */
    override var overrideIsRedesignedNavOverflowEnabled: Boolean?
        get() = override.overrideIsRedesignedNavOverflowEnabled
        set(value) {
            value?.let {
                if (override.overrideRedesignedNavOverflowConfig == null) override.overrideRedesignedNavOverflowConfig = RedesignedNavOverflowConfig()
                override.overrideIsRedesignedNavOverflowEnabled = value
            }
        }

    /**
     * Shares the RedesignedNavOverflowConfig creation with the property above, and likewise
     * ignores null.
     */
    override var overrideIsRedesignedNavOverflowPricePreviewEnabled: Boolean?
        get() = override.overrideIsRedesignedNavOverflowPricePreviewEnabled
        set(value) {
            value?.let {
                if (override.overrideRedesignedNavOverflowConfig == null) override.overrideRedesignedNavOverflowConfig = RedesignedNavOverflowConfig()
                override.overrideIsRedesignedNavOverflowPricePreviewEnabled = value
            }
        }

    /**
     * Flat pattern, where null is written through.
     */
    override var overrideIsDocumentChecklistEnabled: Boolean?
        get() = override.overrideIsDocumentChecklistEnabled
        set(value) {
            override.overrideIsDocumentChecklistEnabled = value
        }

    override var overrideIsWelcomeHubTy23Enabled: Boolean?
        get() = override.overrideIsWelcomeHubTy23Enabled
        set(value) {
            override.overrideIsWelcomeHubTy23Enabled = value
        }

    override var overrideIsPerformanceMarkersEnabled: Boolean?
        get() = override.overrideIsPerformanceMarkersEnabled
        set(value) {
            override.overrideIsPerformanceMarkersEnabled = value
        }

    /**
     * Ensures a BmeConfig override container exists before writing the flat field; the read-side
     * isBmeEnabled uses remote.bmeConfig instead.
     */
    override var overrideIsBmeEnabled: Boolean?
        get() = override.overrideIsBmeEnabled
        set(value) {
            value?.let {
                if (override.overrideBmeConfig == null) override.overrideBmeConfig = BmeConfig()
                override.overrideIsBmeEnabled = value
            }
        }

    /**
     * Flat pattern, where null is written through.
     */
    override var overrideIsEntitlementSDKEnabled: Boolean?
        get() = override.overrideIsEntitlementSDKEnabled
        set(value) {
            override.overrideIsEntitlementSDKEnabled = value
        }

    override var overrideIsShareSheetEnabled: Boolean?
        get() = override.overrideIsShareSheetEnabled
        set(value) {
            override.overrideIsShareSheetEnabled = value
        }

    override var overrideIsGenUXChatEnabled: Boolean?
        get() = override.overrideIsGenUXChatEnabled
        set(value) {
            override.overrideIsGenUXChatEnabled = value
        }

    /**
     * Nested pattern on SetProductFamilyConfig: the getter is null until the container exists, and
     * the setter ignores null.
     */
    override var overrideIsSetProductFamilyEnabled: Boolean?
        get() = override.overrideSetProductFamilyConfig?.enabled
        set(value) {
            value?.let {
                if (override.overrideSetProductFamilyConfig == null) override.overrideSetProductFamilyConfig = SetProductFamilyConfig()
                override.overrideSetProductFamilyConfig?.enabled = it
            }
        }
    /**
     * Shares the container with the enabled flag above, so setting one leaves the other at
     * whatever value the container already holds.
     */
    override var overrideIsSetProductFamilyFallbackEnabled: Boolean?
        get() = override.overrideSetProductFamilyConfig?.urlFallBack
        set(value) {
            value?.let {
                if (override.overrideSetProductFamilyConfig == null) override.overrideSetProductFamilyConfig = SetProductFamilyConfig()
                override.overrideSetProductFamilyConfig?.urlFallBack = it
            }
        }

    /**
     * Flat pattern; this property and its read counterpart drop the usual "Is" prefix.
     */
    override var overrideAppIconBadgingEnabled: Boolean?
        get() = override.overrideAppIconBadgingEnabled
        set(value) {
            override.overrideAppIconBadgingEnabled = value
        }

    /**
     * Flat pattern, where null is written through.
     */
    override var overrideConsentPostAuthEnabled: Boolean?
        get() = override.overrideConsentPostAuthEnabled
        set(value) {
            override.overrideConsentPostAuthEnabled = value
        }

    override var overrideIsAppLanguageViaIpcEnabled: Boolean?
        get() = override.overrideIsAppLanguageViaIpcEnabled
        set(value) {
            override.overrideIsAppLanguageViaIpcEnabled = value
        }

    override var overrideIsErrorRemediationEnabled: Boolean?
        get() = override.overrideErrorRemediationConfig?.enabled
        set(value) {
            // The setter writes into ErrorRemediationConfig.enabled, and the getter reads the
            // same field. Null is ignored, so the value cannot be reset to no override here.
            value?.let {
                // Creates the error-remediation override container only on the first non-null set;
                // later sets reuse it.
                if (override.overrideErrorRemediationConfig == null) override.overrideErrorRemediationConfig = ErrorRemediationConfig()
                override.overrideErrorRemediationConfig?.enabled = it
            }
        }

    /**
     * Ensures a FullServiceOfferConfig container exists, then writes and reads the flat
     * overrideIsFullServiceOfferEnabled field; null leaves both unchanged.
     */
    override var overrideIsFullServiceOfferEnabled: Boolean?
        get() = override.overrideIsFullServiceOfferEnabled
        set(value) {
            value?.let {
                if (override.overrideFullServiceOfferConfig == null) override.overrideFullServiceOfferConfig = FullServiceOfferConfig()
                override.overrideIsFullServiceOfferEnabled = value
            }
        }

}
