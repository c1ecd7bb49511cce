package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.remote.model.NativeDashboardConfig
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

/**
 * Adapts three config sources to FeatureFlagConfigInterface. Plain flag getters read from the
 * remote source (one reads from the static source), and override members read and write the
 * override store. No getter here merges an override into its remote value, so callers that want an
 * override to win must read both members.
 */
class FeatureFlagConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : FeatureFlagConfigInterface {

    /**
     * Every getter forwards on each access with no caching. A value changed in the remote source
     * is seen on the next read, and two reads in one operation may differ.
     */
    override val isWebFailoverEnabled: Boolean
        get() = remote.isWebFailoverEnabled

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

    override val isGoogleInAppRatingEnabled: Boolean
        get() = remote.isGoogleInAppRatingEnabled

    override val isAppIndexingEnabled: Boolean
        get() = remote.isAppIndexingEnabled

    override val isElasticPathPricingEnabled: Boolean
        get() = remote.isElasticPathPricingEnabled

    override val isOneIntuitLoggerEnabled: Boolean
        get() = remote.isOneIntuitLoggerEnabled

    override val isUiLoggerEnabled: Boolean
        get() = remote.isUiLoggerEnabled

    override val isTtLiveContactUsEnabled: Boolean
        get() = remote.isTtLiveContactUsEnabled

    override val isTtLiveMonetizationEnabled: Boolean
        get() = remote.isTtLiveMonetizationEnabled

    override val isFullServiceMonetizationEnabled: Boolean
        get() = remote.isFullServiceMonetizationEnabled

    override val isPartnerAuthEnabled: Boolean
        get() = remote.isPartnerAuthEnabled

    override val isAbsoluteZeroActive: Boolean
        get() = remote.isAbsoluteZeroActive

    override val isConvoUiPreLaunchEnabled: Boolean
        get() = remote.isConvoUiPreLaunchEnabled

    override val isShareyEnabled: Boolean
        get() = remote.isShareyEnabled

    override val isDriversLicenseFlowEnabled: Boolean
        get() = remote.isDriversLicenseFlowEnabled

    override val isSpeakerPhoneEnabled: Boolean
        get() = remote.isSpeakerPhoneEnabled

    override val isKochavaRTEventEnabled: Boolean
        get() = remote.isKochavaRTEventEnabled

    /**
     * This is exposed as a function rather than a property only to match the interface shape. It
     * reads the same remote value on every call as the properties do.
     */
    override fun isConvoUIVibrationEnabled(): Boolean = remote.isConvoUIVibrationEnabled

    override val isForcedSignOutEnabled: Boolean
        get() = remote.isForcedSignOutEnabled

    override val isTtoSessionPreloadEnabled: Boolean
        get() = remote.isTtoSessionPreloadEnabled

    override val isClearAndStartoverEnabled: Boolean
        get() = remote.isClearAndStartoverEnabled

    override val isW2BarcodeEnabled: Boolean
        get() = remote.isW2BarcodeEnabled

    /**
     * This flag and the play store flag are named as states rather than as features being enabled.
     * They are still plain remote booleans with matching override pairs below.
     */
    override val isTTLiveFullServiceOn: Boolean
        get() = remote.isTTLiveFullServiceOn

    override val isPlayStoreDown: Boolean
        get() = remote.isPlayStoreDown

    override val isBottomNavEnabled: Boolean
        get() = remote.isBottomNavEnabled

    /**
     * This is the only flag taken from the static config. Remote values and overrides have no
     * effect on it here, and no override pair exists for it in this class.
     */
    override val isButtonNavigationEnabled: Boolean
        get() = static.isButtonNavigationEnabled

    override val isSwipeNavigationEnabled: Boolean
        get() = remote.isSwipeNavigationEnabled

    override val isEthnioEnabled: Boolean
        get() = remote.isEthnioEnabled

    override val isTtLiveFabEnabled: Boolean
        get() = remote.isTtLiveFabEnabled

    override val isTtLiveSmartLookUiEnabled: Boolean
        get() = remote.isTtLiveSmartLookUiEnabled

    override fun isResponseHistoryEnabled(): Boolean = remote.isResponseHistoryEnabled

    /**
     * The interval is passed through untouched. This class applies no minimum, maximum or zero
     * check, so callers must handle whatever the remote source returns.
     */
    override fun getResponseHistoryPollingIntervalInSeconds(): Int = remote.responseHistoryPollingIntervalInSeconds

    override val isFuegoPlayerFallbackEnabled: Boolean
        get() = remote.isFuegoPlayerFallbackEnabled

    override val isDriversLicenseExtendedFlowEnabled: Boolean
        get() = remote.isDriversLicenseExtendedFlowEnabled

    override val isTaxCasterDataSharingEnabled: Boolean
        get() = remote.isTaxCasterDataSharingEnabled

    override fun isExpertConsentEnabled(): Boolean = remote.isExpertConsentEnabled

    override val isMyTTEasyExtensionActive: Boolean
        get() = remote.isMyTTEasyExtensionActive

    override fun isTtoInstCookieFlagEnabled(): Boolean = remote.isTtoInstCookieFlagEnabled

    override fun isIxpEnabled(): Boolean = remote.isIxpEnabled

    override fun isFirstUseExperienceWidgetEnabled(): Boolean = remote.isFirstUseExperienceWidgetEnabled

    override fun isOptimizedStopSpotEnabled(): Boolean = remote.isOptimizedStopSpotEnabled
    override fun isRumPerformanceTrackingEnabled(): Boolean = remote.isRumPerformanceTrackingEnabled
    /**
     * This reads the flag inside the remote dashboard config object rather than a top-level
     * boolean, so it depends on that object being present on the remote getter.
     */
    override fun isNativeDashboardEnabled(): Boolean = remote.nativeDashboardConfig.enabled
    override fun isHostedShellEnabled(): Boolean = remote.isHostedShellEnabled
    override fun isSegmentSendAuthIdEnabled(): Boolean = remote.isSegmentSendAuthIdEnabled
    override fun isTimeZoneBasedSRSRoutingEnabled(): Boolean = remote.isTimeZoneBasedSRSRoutingEnabled
    override fun isNativeRefundMonitorEnabled(): Boolean = remote.isNativeRefundMonitorEnabled

    /**
     * Override getters return Boolean?, where null means no override value has been stored. They
     * never fall back to the remote value.
     */
    override var overrideIsWebFailoverEnabled: Boolean?
        get() = override.overrideIsWebFailoverEnabled
        /**
         * The new status, including null, is written straight to the override store with no check
         * against the remote value. Whether and when it persists depends on that store.
         */
        set(newStatus) {
            override.overrideIsWebFailoverEnabled = newStatus
        }


    override var overrideIsWebViewPerformanceEnabled: Boolean?
        get() = override.overrideIsWebViewPerformanceEnabled
        set(newStatus) {
            override.overrideIsWebViewPerformanceEnabled = newStatus
        }


    override var overrideIsSegmentEnabled: Boolean?
        get() = override.overrideIsSegmentEnabled
        set(newStatus) {
            override.overrideIsSegmentEnabled = newStatus
        }


    override var overrideIsBrazeEnabled: Boolean?
        get() = override.overrideIsBrazeEnabled
        set(newStatus) {
            override.overrideIsBrazeEnabled = newStatus
        }


    override var overrideIsStrictSSLCheckEnabled: Boolean?
        get() = override.overrideIsStrictSSLCheckEnabled
        set(newStatus) {
            override.overrideIsStrictSSLCheckEnabled = newStatus
        }


    override var overrideIsAppRatingEnabled: Boolean?
        get() = override.overrideIsAppRatingEnabled
        set(newStatus) {
            override.overrideIsAppRatingEnabled = newStatus
        }


    override var overrideIsGoogleInAppRatingEnabled: Boolean?
        get() = override.overrideIsGoogleInAppRatingEnabled
        set(newStatus) {
            override.overrideIsGoogleInAppRatingEnabled = newStatus
        }


    override var overrideIsAppIndexingEnabled: Boolean?
        get() = override.overrideIsAppIndexingEnabled
        set(newStatus) {
            override.overrideIsAppIndexingEnabled = newStatus
        }


    override var overrideIsElasticPathPricingEnabled: Boolean?
        get() = override.overrideIsElasticPathPricingEnabled
        set(newStatus) {
            override.overrideIsElasticPathPricingEnabled = newStatus
        }


    override var overrideIsOneIntuitLoggerEnabled: Boolean?
        get() = override.overrideIsOneIntuitLoggerEnabled
        set(newStatus) {
            override.overrideIsOneIntuitLoggerEnabled = newStatus
        }


    override var overrideIsUiLoggerEnabled: Boolean?
        get() = override.overrideIsUiLoggerEnabled
        set(newStatus) {
            override.overrideIsUiLoggerEnabled = newStatus
        }


    override var overrideIsTtLiveContactUsEnabled: Boolean?
        get() = override.overrideIsTtLiveContactUsEnabled
        set(newStatus) {
            override.overrideIsTtLiveContactUsEnabled = newStatus
        }


    override val overrideIsTtLiveMonetizationEnabled: Boolean?
        get() = override.overrideIsTtLiveMonetizationEnabled

    override fun setOverrideIsTtLiveMonetizationEnabled(newStatus: Boolean?) {
        override.overrideIsTtLiveMonetizationEnabled = newStatus
    }

    override val overrideIsFullServiceMonetizationEnabled: Boolean?
        get() = override.overrideIsFullServiceMonetizationEnabled

    override fun setOverrideIsFullServiceMonetizationEnabled(newStatus: Boolean?) {
        override.overrideIsFullServiceMonetizationEnabled = newStatus
    }

    override var overrideIsPartnerAuthEnabled: Boolean?
        get() = override.overrideIsPartnerAuthEnabled
        set(newStatus) {
            override.overrideIsPartnerAuthEnabled = newStatus
        }


    override var overrideIsAbsoluteZeroActive: Boolean?
        get() = override.overrideIsAbsoluteZeroActive
        set(newStatus) {
            override.overrideIsAbsoluteZeroActive = newStatus
        }


    override var overrideIsConvoUiPreLaunchEnabled: Boolean?
        get() = override.overrideIsConvoUiPreLaunchEnabled
        set(newStatus) {
            override.overrideIsConvoUiPreLaunchEnabled = newStatus
        }


    override var overrideIsShareyEnabled: Boolean?
        get() = override.overrideIsShareyEnabled
        set(newStatus) {
            override.overrideIsShareyEnabled = newStatus
        }


    /**
     * The override pairs are not in the same order as the getters above. Match them by name, not
     * by position, when adding or removing a flag.
     */
    override var overrideIsFuegoPlayerFallbackEnabled: Boolean?
        get() = override.overrideIsFuegoPlayerFallbackEnabled
        set(newStatus) {
            override.overrideIsFuegoPlayerFallbackEnabled = newStatus
        }


    override var overrideIsDriversLicenseFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseFlowEnabled
        set(newStatus) {
            override.overrideIsDriversLicenseFlowEnabled = newStatus
        }


    override var overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseExtendedFlowEnabled
        set(newStatus) {
            override.overrideIsDriversLicenseExtendedFlowEnabled = newStatus
        }


    override var overrideIsSpeakerPhoneEnabled: Boolean?
        get() = override.overrideIsSpeakerPhoneEnabled
        set(newStatus) {
            override.overrideIsSpeakerPhoneEnabled = newStatus
        }


    override var overrideIsKochavaRTEventEnabled: Boolean?
        get() = override.overrideIsKochavaRTEventEnabled
        set(newStatus) {
            override.overrideIsKochavaRTEventEnabled = newStatus
        }


    override var overrideIsTtoInstCookieFlagEnabled: Boolean?
        get() = override.overrideIsTtoInstCookieFlagEnabled
        set(newStatus) {
            override.overrideIsTtoInstCookieFlagEnabled = newStatus
        }


    override var overrideIsConvoUIVibrationEnabled: Boolean?
        get() = override.overrideIsConvoUIVibrationEnabled
        set(newStatus) {
            override.overrideIsConvoUIVibrationEnabled = newStatus
        }


    override var overrideIsForcedSignOutEnabled: Boolean?
        get() = override.overrideIsForcedSignOutEnabled
        set(newStatus) {
            override.overrideIsForcedSignOutEnabled = newStatus
        }


    override var overrideIsTtoSessionPreloadEnabled: Boolean?
        get() = override.overrideIsTtoSessionPreloadEnabled
        set(newStatus) {
            override.overrideIsTtoSessionPreloadEnabled = newStatus
        }


    override var overrideIsClearAndStartoverEnabled: Boolean?
        get() = override.overrideIsClearAndStartoverEnabled
        set(newStatus) {
            override.overrideIsClearAndStartoverEnabled = newStatus
        }


    override var overrideIsMyTTEasyExtensionActive: Boolean?
        get() = override.overrideIsMyTTEasyExtensionActive
        set(newStatus) {
            override.overrideIsMyTTEasyExtensionActive = newStatus
        }


    override var overrideIsExpertConsentEnabled: Boolean?
        get() = override.overrideIsExpertConsentEnabled
        set(newStatus) {
            override.overrideIsExpertConsentEnabled = newStatus
        }


    override var overrideIsW2BarcodeEnabled: Boolean?
        get() = override.overrideIsW2BarcodeEnabled
        set(newStatus) {
            override.overrideIsW2BarcodeEnabled = newStatus
        }


    override var overrideIsTaxCasterDataSharingEnabled: Boolean?
        get() = override.overrideIsTaxCasterDataSharingEnabled
        set(newStatus) {
            override.overrideIsTaxCasterDataSharingEnabled = newStatus
        }


    override var overrideIsTTLiveFullServiceOn: Boolean?
        get() = override.overrideIsTTLiveFullServiceOn
        set(newStatus) {
            override.overrideIsTTLiveFullServiceOn = newStatus
        }


    override var overrideIsPlayStoreDown: Boolean?
        get() = override.overrideIsPlayStoreDown
        set(newStatus) {
            override.overrideIsPlayStoreDown = newStatus
        }


    override var overrideIsBottomNavEnabled: Boolean?
        get() = override.overrideIsBottomNavEnabled
        set(newStatus) {
            override.overrideIsBottomNavEnabled = newStatus
        }


    override var overrideIsSwipeNavigationEnabled: Boolean?
        get() = override.overrideIsSwipeNavigationEnabled
        set(newStatus) {
            override.overrideIsSwipeNavigationEnabled = newStatus
        }


    override var overrideIsEthnioEnabled: Boolean?
        get() = override.overrideIsEthnioEnabled
        set(newStatus) {
            override.overrideIsEthnioEnabled = newStatus
        }


    override var overrideIsTtLiveFabEnabled: Boolean?
        get() = override.overrideIsTtLiveFabEnabled
        set(newStatus) {
            override.overrideIsTtLiveFabEnabled = newStatus
        }


    override var overrideIsTtLiveSmartLookUiEnabled: Boolean?
        get() = override.overrideIsTtLiveSmartLookUiEnabled
        set(newStatus) {
            override.overrideIsTtLiveSmartLookUiEnabled = newStatus
        }


    override var overrideIsIxpEnabled: Boolean?
        get() = override.overrideIsIxpEnabled
        set(newStatus) {
            override.overrideIsIxpEnabled = newStatus
        }


    override val overrideIsFirstUseExperienceWidgetEnabled: Boolean?
        get() = override.overrideIsFirstUseExperienceWidgetEnabled

    /**
     * This setter is not part of the interface, so it can only be called through a
     * FeatureFlagConfiguration reference, not a FeatureFlagConfigInterface one.
     */
    fun setOverrideIsFirstUseExperienceWidgetEnabled(newStatus: Boolean?) {
        override.overrideIsFirstUseExperienceWidgetEnabled = newStatus
    }

    override val overrideIsOptimizedStopSpotEnabled: Boolean?
        get() = override.overrideIsOptimizedStopSpotEnabled

    /**
     * Like the setter above, this is declared without override and is reachable only through the
     * concrete class type.
     */
    fun setOverrideIsOptimizedStopSpotEnabled(newStatus: Boolean?) {
        override.overrideIsOptimizedStopSpotEnabled = newStatus
    }

    override var overrideIsRumPerformanceTrackingEnabled: Boolean?
        get() = override.overrideIsRumPerformanceTrackingEnabled
        set(newStatus) {
            override.overrideIsRumPerformanceTrackingEnabled = newStatus
        }


    /**
     * This is null whenever no dashboard config object has been stored, whatever any earlier null
     * passed to the setter.
     */
    override var overrideIsNativeDashboardEnabled: Boolean?
        get() = override.overrideNativeDashboardConfig?.enabled
        set(newStatus) {
            // A null status does not delete the config object. It only clears its flag, and only if
            // the object already exists. Example: after set(true) then set(null), the getter returns
            // false, not null. If set(null) comes first, no object is created and the getter stays
            // null.
            if (newStatus != null) {
                if (override.overrideNativeDashboardConfig == null) {
                    // The object must exist before the next assignment, because the safe call there
                    // would otherwise skip the write without error and the true/false status would be
                    // lost.
                    override.overrideNativeDashboardConfig = NativeDashboardConfig()
                }
                override.overrideNativeDashboardConfig?.enabled = newStatus
            } else {
                // A safe call is used so a missing config object is left missing rather than created
                // just to hold false.
                override.overrideNativeDashboardConfig?.enabled = false
            }
        }

    // The native dashboard override lives inside a config object, created on first use

    /**
     * The hosted shell and the flags that follow store their override as a plain nullable field,
     * unlike the dashboard flag, so passing null here does clear the stored override.
     */
    override var overrideIsHostedShellEnabled: Boolean?
        get() = override.overrideIsHostedShellEnabled
        set(newStatus) {
            override.overrideIsHostedShellEnabled = newStatus
        }


    override var overrideIsSegmentSendAuthIdEnabled: Boolean?
        get() = override.overrideIsSegmentSendAuthIdEnabled
        set(newStatus) {
            override.overrideIsSegmentSendAuthIdEnabled = newStatus
        }


    override var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
        get() = override.overrideIsTimeZoneBasedSRSRoutingEnabled
        set(newStatus) {
            override.overrideIsTimeZoneBasedSRSRoutingEnabled = newStatus
        }


    override var overrideIsNativeRefundMonitorEnabled: Boolean?
        get() = override.overrideIsNativeRefundMonitorEnabled
        set(newStatus) {
            override.overrideIsNativeRefundMonitorEnabled = newStatus
        }

}
