/*
 * Exposes the app's feature flags behind one interface by delegating to three injected sources: a
 * remote config reader, a static config and a store of override values. Each plain flag read goes
 * straight to the remote reader, except button navigation, which comes from the static config.
 * Every override flag has a getter and a setter that read and write the matching field on the
 * override store. This class does not combine the two sides: a flag getter never looks at the
 * override store, so any effect an override has on a flag depends on what the remote reader itself
 * returns. Nothing is cached here, so reads and writes need no particular order.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.remote.model.NativeDashboardConfig
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

/**
 * Keeps no state of its own beyond the three constructor references, which are public vals, so
 * callers can also reach remote, static and override directly and bypass these accessors.
 */
class FeatureFlagConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : FeatureFlagConfigInterface {

    /**
     * Each flag property has a custom getter and no backing field, so every access reads the
     * remote reader again and picks up whatever value it holds at that moment.
     */
    override val isWebFailoverEnabled: Boolean
        get() = remote.isWebFailoverEnabled

    /**
     * Same pass-through pattern as above; the remote value is returned unchanged, with no default
     * or fallback applied in this class.
     */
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

    /**
     * Nothing here links one flag to another: turning the remote logger value off does not alter
     * the UI logger value read below, and each getter stands alone.
     */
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
     * Declared as a function rather than a property because the interface declares it that way; it
     * still performs the same single read of a remote property as the property-style flags.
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

    override val isTTLiveFullServiceOn: Boolean
        get() = remote.isTTLiveFullServiceOn

    override val isPlayStoreDown: Boolean
        get() = remote.isPlayStoreDown

    override val isBottomNavEnabled: Boolean
        get() = remote.isBottomNavEnabled

    /**
     * The only flag taken from the static config rather than the remote reader, so changes in
     * remote config do not affect it and the override store has no matching pair for it in this
     * class.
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

    /**
     * Function form of a remote read; the paired polling interval below is read separately, so a
     * caller can get an interval even when this returns false.
     */
    override fun isResponseHistoryEnabled(): Boolean = remote.isResponseHistoryEnabled

    /**
     * Returns the remote interval as an Int with no range check, so zero or a negative number from
     * the remote side reaches the caller unchanged.
     */
    override fun getResponseHistoryPollingIntervalInSeconds(): Int = remote.getResponseHistoryPollingIntervalInSeconds()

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
     * Unlike its neighbours, this reads a nested config object and returns its enabled field; the
     * object is dereferenced directly here, whereas the override side further down reaches its own
     * config through safe calls.
     */
    override fun isNativeDashboardEnabled(): Boolean = remote.nativeDashboardConfig.enabled
    override fun isHostedShellEnabled(): Boolean = remote.isHostedShellEnabled
    override fun isSegmentSendAuthIdEnabled(): Boolean = remote.isSegmentSendAuthIdEnabled
    override fun isTimeZoneBasedSRSRoutingEnabled(): Boolean = remote.isTimeZoneBasedSRSRoutingEnabled
    override fun isNativeRefundMonitorEnabled(): Boolean = remote.isNativeRefundMonitorEnabled

    /**
     * Override values are Boolean?, so a getter can yield true, false or null, and it returns
     * exactly what the override store holds for that field.
     */
    override val overrideIsWebFailoverEnabled: Boolean?
        get() = override.overrideIsWebFailoverEnabled

    /**
     * Writes the given value straight into the store, null included, so passing null replaces
     * whatever override was there with null instead of leaving it untouched.
     */
    override fun setOverrideIsWebFailoverEnabled(newStatus: Boolean?) {
        override.overrideIsWebFailoverEnabled = newStatus
    }

    override val overrideIsWebViewPerformanceEnabled: Boolean?
        get() = override.overrideIsWebViewPerformanceEnabled

    override fun setOverrideIsWebViewPerformanceEnabled(newStatus: Boolean?) {
        override.overrideIsWebViewPerformanceEnabled = newStatus
    }

    override val overrideIsSegmentEnabled: Boolean?
        get() = override.overrideIsSegmentEnabled

    override fun setOverrideIsSegmentEnabled(newStatus: Boolean?) {
        override.overrideIsSegmentEnabled = newStatus
    }

    override val overrideIsBrazeEnabled: Boolean?
        get() = override.overrideIsBrazeEnabled

    override fun setOverrideIsBrazeEnabled(newStatus: Boolean?) {
        override.overrideIsBrazeEnabled = newStatus
    }

    /**
     * Reads and writes only the override store; the flag getter for strict SSL above never calls
     * this, so setting it here leaves that getter's result to the remote reader.
     */
    override val overrideIsStrictSSLCheckEnabled: Boolean?
        get() = override.overrideIsStrictSSLCheckEnabled

    override fun setOverrideIsStrictSSLCheckEnabled(newStatus: Boolean?) {
        override.overrideIsStrictSSLCheckEnabled = newStatus
    }

    override val overrideIsAppRatingEnabled: Boolean?
        get() = override.overrideIsAppRatingEnabled

    override fun setOverrideIsAppRatingEnabled(newStatus: Boolean?) {
        override.overrideIsAppRatingEnabled = newStatus
    }

    override val overrideIsGoogleInAppRatingEnabled: Boolean?
        get() = override.overrideIsGoogleInAppRatingEnabled

    override fun setOverrideIsGoogleInAppRatingEnabled(newStatus: Boolean?) {
        override.overrideIsGoogleInAppRatingEnabled = newStatus
    }

    override val overrideIsAppIndexingEnabled: Boolean?
        get() = override.overrideIsAppIndexingEnabled

    override fun setOverrideIsAppIndexingEnabled(newStatus: Boolean?) {
        override.overrideIsAppIndexingEnabled = newStatus
    }

    override val overrideIsElasticPathPricingEnabled: Boolean?
        get() = override.overrideIsElasticPathPricingEnabled

    override fun setOverrideIsElasticPathPricingEnabled(newStatus: Boolean?) {
        override.overrideIsElasticPathPricingEnabled = newStatus
    }

    override val overrideIsOneIntuitLoggerEnabled: Boolean?
        get() = override.overrideIsOneIntuitLoggerEnabled

    override fun setOverrideIsOneIntuitLoggerEnabled(newStatus: Boolean?) {
        override.overrideIsOneIntuitLoggerEnabled = newStatus
    }

    override val overrideIsUiLoggerEnabled: Boolean?
        get() = override.overrideIsUiLoggerEnabled

    override fun setOverrideIsUiLoggerEnabled(newStatus: Boolean?) {
        override.overrideIsUiLoggerEnabled = newStatus
    }

    override val overrideIsTtLiveContactUsEnabled: Boolean?
        get() = override.overrideIsTtLiveContactUsEnabled

    override fun setOverrideIsTtLiveContactUsEnabled(newStatus: Boolean?) {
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

    override val overrideIsPartnerAuthEnabled: Boolean?
        get() = override.overrideIsPartnerAuthEnabled

    override fun setOverrideIsPartnerAuthEnabled(newStatus: Boolean?) {
        override.overrideIsPartnerAuthEnabled = newStatus
    }

    /**
     * Same getter and setter pairing as the others, with no validation, so writing the current
     * value again is a harmless repeated assignment.
     */
    override val overrideIsAbsoluteZeroActive: Boolean?
        get() = override.overrideIsAbsoluteZeroActive

    override fun setOverrideIsAbsoluteZeroActive(newStatus: Boolean?) {
        override.overrideIsAbsoluteZeroActive = newStatus
    }

    override val overrideIsConvoUiPreLaunchEnabled: Boolean?
        get() = override.overrideIsConvoUiPreLaunchEnabled

    override fun setOverrideIsConvoUiPreLaunchEnabled(newStatus: Boolean?) {
        override.overrideIsConvoUiPreLaunchEnabled = newStatus
    }

    override val overrideIsShareyEnabled: Boolean?
        get() = override.overrideIsShareyEnabled

    override fun setOverrideIsShareyEnabled(newStatus: Boolean?) {
        override.overrideIsShareyEnabled = newStatus
    }

    /**
     * Override pairs are not listed in the same order as the flag getters, so look up a flag by
     * name rather than by position when adding or changing one.
     */
    override val overrideIsFuegoPlayerFallbackEnabled: Boolean?
        get() = override.overrideIsFuegoPlayerFallbackEnabled

    override fun setOverrideIsFuegoPlayerFallbackEnabled(newStatus: Boolean?) {
        override.overrideIsFuegoPlayerFallbackEnabled = newStatus
    }

    override val overrideIsDriversLicenseFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseFlowEnabled

    override fun setOverrideIsDriversLicenseFlowEnabled(newStatus: Boolean?) {
        override.overrideIsDriversLicenseFlowEnabled = newStatus
    }

    override val overrideIsDriversLicenseExtendedFlowEnabled: Boolean?
        get() = override.overrideIsDriversLicenseExtendedFlowEnabled

    override fun setOverrideIsDriversLicenseExtendedFlowEnabled(newStatus: Boolean?) {
        override.overrideIsDriversLicenseExtendedFlowEnabled = newStatus
    }

    override val overrideIsSpeakerPhoneEnabled: Boolean?
        get() = override.overrideIsSpeakerPhoneEnabled

    override fun setOverrideIsSpeakerPhoneEnabled(newStatus: Boolean?) {
        override.overrideIsSpeakerPhoneEnabled = newStatus
    }

    override val overrideIsKochavaRTEventEnabled: Boolean?
        get() = override.overrideIsKochavaRTEventEnabled

    override fun setOverrideIsKochavaRTEventEnabled(newStatus: Boolean?) {
        override.overrideIsKochavaRTEventEnabled = newStatus
    }

    /**
     * Covers the flag that the interface exposes as a function above; the override side is still a
     * nullable property with a separate setter.
     */
    override val overrideIsTtoInstCookieFlagEnabled: Boolean?
        get() = override.overrideIsTtoInstCookieFlagEnabled

    override fun setOverrideIsTtoInstCookieFlagEnabled(newStatus: Boolean?) {
        override.overrideIsTtoInstCookieFlagEnabled = newStatus
    }

    override val overrideIsConvoUIVibrationEnabled: Boolean?
        get() = override.overrideIsConvoUIVibrationEnabled

    override fun setOverrideIsConvoUIVibrationEnabled(newStatus: Boolean?) {
        override.overrideIsConvoUIVibrationEnabled = newStatus
    }

    override val overrideIsForcedSignOutEnabled: Boolean?
        get() = override.overrideIsForcedSignOutEnabled

    override fun setOverrideIsForcedSignOutEnabled(newStatus: Boolean?) {
        override.overrideIsForcedSignOutEnabled = newStatus
    }

    override val overrideIsTtoSessionPreloadEnabled: Boolean?
        get() = override.overrideIsTtoSessionPreloadEnabled

    override fun setOverrideIsTtoSessionPreloadEnabled(newStatus: Boolean?) {
        override.overrideIsTtoSessionPreloadEnabled = newStatus
    }

    override val overrideIsClearAndStartoverEnabled: Boolean?
        get() = override.overrideIsClearAndStartoverEnabled

    override fun setOverrideIsClearAndStartoverEnabled(newStatus: Boolean?) {
        override.overrideIsClearAndStartoverEnabled = newStatus
    }

    /**
     * Another direct pass-through; the store field name matches the property name, and renaming
     * one without the other will not compile.
     */
    override val overrideIsMyTTEasyExtensionActive: Boolean?
        get() = override.overrideIsMyTTEasyExtensionActive

    override fun setOverrideIsMyTTEasyExtensionActive(newStatus: Boolean?) {
        override.overrideIsMyTTEasyExtensionActive = newStatus
    }

    override val overrideIsExpertConsentEnabled: Boolean?
        get() = override.overrideIsExpertConsentEnabled

    override fun setOverrideIsExpertConsentEnabled(newStatus: Boolean?) {
        override.overrideIsExpertConsentEnabled = newStatus
    }

    override val overrideIsW2BarcodeEnabled: Boolean?
        get() = override.overrideIsW2BarcodeEnabled

    override fun setOverrideIsW2BarcodeEnabled(newStatus: Boolean?) {
        override.overrideIsW2BarcodeEnabled = newStatus
    }

    override val overrideIsTaxCasterDataSharingEnabled: Boolean?
        get() = override.overrideIsTaxCasterDataSharingEnabled

    override fun setOverrideIsTaxCasterDataSharingEnabled(newStatus: Boolean?) {
        override.overrideIsTaxCasterDataSharingEnabled = newStatus
    }

    override val overrideIsTTLiveFullServiceOn: Boolean?
        get() = override.overrideIsTTLiveFullServiceOn

    override fun setOverrideIsTTLiveFullServiceOn(newStatus: Boolean?) {
        override.overrideIsTTLiveFullServiceOn = newStatus
    }

    override val overrideIsPlayStoreDown: Boolean?
        get() = override.overrideIsPlayStoreDown

    override fun setOverrideIsPlayStoreDown(newStatus: Boolean?) {
        override.overrideIsPlayStoreDown = newStatus
    }

    override val overrideIsBottomNavEnabled: Boolean?
        get() = override.overrideIsBottomNavEnabled

    override fun setOverrideIsBottomNavEnabled(newStatus: Boolean?) {
        override.overrideIsBottomNavEnabled = newStatus
    }

    override val overrideIsSwipeNavigationEnabled: Boolean?
        get() = override.overrideIsSwipeNavigationEnabled

    override fun setOverrideIsSwipeNavigationEnabled(newStatus: Boolean?) {
        override.overrideIsSwipeNavigationEnabled = newStatus
    }

    /**
     * Ethnio, FAB and SmartLook overrides follow the same shape, each touching only its own store
     * field.
     */
    override val overrideIsEthnioEnabled: Boolean?
        get() = override.overrideIsEthnioEnabled

    override fun setOverrideIsEthnioEnabled(newStatus: Boolean?) {
        override.overrideIsEthnioEnabled = newStatus
    }

    override val overrideIsTtLiveFabEnabled: Boolean?
        get() = override.overrideIsTtLiveFabEnabled

    override fun setOverrideIsTtLiveFabEnabled(newStatus: Boolean?) {
        override.overrideIsTtLiveFabEnabled = newStatus
    }

    override val overrideIsTtLiveSmartLookUiEnabled: Boolean?
        get() = override.overrideIsTtLiveSmartLookUiEnabled

    override fun setOverrideIsTtLiveSmartLookUiEnabled(newStatus: Boolean?) {
        override.overrideIsTtLiveSmartLookUiEnabled = newStatus
    }

    /**
     * The IXP override is independent of the IXP flag function above, which reads only the remote
     * reader.
     */
    override val overrideIsIxpEnabled: Boolean?
        get() = override.overrideIsIxpEnabled

    override fun setOverrideIsIxpEnabled(newStatus: Boolean?) {
        override.overrideIsIxpEnabled = newStatus
    }

    override val overrideIsFirstUseExperienceWidgetEnabled: Boolean?
        get() = override.overrideIsFirstUseExperienceWidgetEnabled

    /**
     * Lacks the override modifier, so this setter is not part of the interface and can only be
     * called through a reference typed as this concrete class.
     */
    fun setOverrideIsFirstUseExperienceWidgetEnabled(newStatus: Boolean?) {
        override.overrideIsFirstUseExperienceWidgetEnabled = newStatus
    }

    override val overrideIsOptimizedStopSpotEnabled: Boolean?
        get() = override.overrideIsOptimizedStopSpotEnabled

    /**
     * Also has no override modifier, so like the first-use widget setter above it is reachable
     * only through the concrete class type.
     */
    fun setOverrideIsOptimizedStopSpotEnabled(newStatus: Boolean?) {
        override.overrideIsOptimizedStopSpotEnabled = newStatus
    }

    override val overrideIsRumPerformanceTrackingEnabled: Boolean?
        get() = override.overrideIsRumPerformanceTrackingEnabled

    /**
     * Back to the interface-declared pattern: a plain assignment on the override store.
     */
    override fun setOverrideIsRumPerformanceTrackingEnabled(newStatus: Boolean?) {
        override.overrideIsRumPerformanceTrackingEnabled = newStatus
    }

    /**
     * Uses a safe call, so the result is null whenever the store has no native dashboard config
     * object, and otherwise that object's enabled value.
     */
    override val overrideIsNativeDashboardEnabled: Boolean?
        get() = override.overrideNativeDashboardConfig?.enabled

    // The native dashboard override lives inside a config object, created on first use
    override fun setOverrideIsNativeDashboardEnabled(newStatus: Boolean?) {
        // The non-null and null branches differ: a non-null value may create the config object,
        // while null never does.
        if (newStatus != null) {
            // Builds a default config only when none is stored yet, so an existing config object
            // and any other fields it carries are kept and reused.
            if (override.overrideNativeDashboardConfig == null) {
                override.overrideNativeDashboardConfig = NativeDashboardConfig()
            }
            // The safe call remains because the compiler cannot smart-cast a mutable property read
            // through another object, even right after it has been assigned.
            override.overrideNativeDashboardConfig?.enabled = newStatus
        } else {
            // Null does not remove the config object; it sets enabled to false when one exists.
            // Example: set(true), then set(null) makes the getter return false, but set(null) with
            // no config stored leaves the getter returning null.
            override.overrideNativeDashboardConfig?.enabled = false
        }
    }

    /**
     * Returns to the simple pattern, where the override is a direct Boolean? field on the store
     * rather than a nested config.
     */
    override val overrideIsHostedShellEnabled: Boolean?
        get() = override.overrideIsHostedShellEnabled

    /**
     * Unlike the native dashboard setter, null here is stored as null, so the getter above returns
     * null afterwards.
     */
    override fun setOverrideIsHostedShellEnabled(newStatus: Boolean?) {
        override.overrideIsHostedShellEnabled = newStatus
    }

    override val overrideIsSegmentSendAuthIdEnabled: Boolean?
        get() = override.overrideIsSegmentSendAuthIdEnabled

    /**
     * Plain assignment; the Segment flag and its send-auth-id flag have separate overrides, and
     * setting one does not change the other.
     */
    override fun setOverrideIsSegmentSendAuthIdEnabled(newStatus: Boolean?) {
        override.overrideIsSegmentSendAuthIdEnabled = newStatus
    }

    override val overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean?
        get() = override.overrideIsTimeZoneBasedSRSRoutingEnabled

    /**
     * Stores the value as given, with no check against the remote routing flag.
     */
    override fun setOverrideIsTimeZoneBasedSRSRoutingEnabled(newStatus: Boolean?) {
        override.overrideIsTimeZoneBasedSRSRoutingEnabled = newStatus
    }

    override val overrideIsNativeRefundMonitorEnabled: Boolean?
        get() = override.overrideIsNativeRefundMonitorEnabled

    /**
     * The last override setter; like the others it returns nothing and reports no outcome, so the
     * getter above is the only way to confirm the stored value.
     */
    override fun setOverrideIsNativeRefundMonitorEnabled(newStatus: Boolean?) {
        override.overrideIsNativeRefundMonitorEnabled = newStatus
    }
}
