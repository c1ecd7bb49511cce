/*
 * Defines the immutable value type for remotely delivered settings: feature flags, service URLs,
 * numeric limits and nested model objects, each with a constructor default. Scalar defaults are
 * literals written on the parameters. Object and list defaults point at companion vals, so every
 * snapshot that omits such an argument shares one instance, created when the class is initialized.
 * As a data class it gets copy(...) for deriving a changed snapshot and field-by-field equals, so
 * comparing an old and a new snapshot tells whether any value differs. Nullable fields that
 * default to a companion object hold null only when a caller passes null explicitly.
 */
package com.intuit.turbotax.platform.config.remote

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
 * One snapshot of the remote (CaaS) configuration, as RemoteConfigurationDataAdapter reads it. Every
 * value defaults to the fallback the adapter uses for a missing key, so `RemoteConfiguration()` is
 * the configuration in force before the first fetch.
 */
data class RemoteConfiguration(
    val webFailover: Boolean = false,
    val fuegoWebFallback: Boolean = true,
    val absoluteZeroActive: Boolean = false,
    val hostedShellEnabled: Boolean = false,
    val myTTEasyExtension: Boolean = false,
    val driversLicenseScanEnabled: Boolean = true,
    val ixpEnabled: Boolean = true,
    val firstUseExperienceWidgetEnabled: Boolean = true,
    val brazeEnabled: Boolean = true,
    val driversLicenseCardDataEnabled: Boolean = true,
    val appIndexing: Boolean = true,
    val forcedSignOutEnabled: Boolean = true,
    val taxCasterDataSharingEnabled: Boolean = true,
    val minAppVersion: String = "700010",
    val ttoUnifiedAppPreloadUrl: String = "https://taxonline.app.example/app/preload?useWebShell=true",
    val appRatingEnabled: Boolean = true,
    val gtkmDataSaveEndPoint: String = "https://txo.api.example/v1/",
    val myTTDashboardStateUrl: String = "https://mytax.api.example/services/mytt/v2/dashboardState",
    val ttoSrsAlias: String = "ty<TAX_YEAR_IDENTIFIER>usindprod",
    val ttoSrsVersion: String = "",
    val ttoSrsSwimlane: String = "",
    val enableWebViewPerformance: Boolean = true,
    val stateIdScanTimeOut: Int = 15,
    val driversLicenseImageCaptureEnabled: Boolean = true,
    val ttoCaasPrices: List<Map<String, String>> = emptyList(),
    val ttoCaasStrikeThruPrices: List<Map<String, String>> = emptyList(),
    val productCatalogUrl: String = "https://webs-catalog-v4.api.example/v4/all/offers/price-by-ids",
    val rumPerformanceTrackingEnabled: Boolean = true,
    val segmentSendAuthIdEnabled: Boolean = true,
    val nativeRefundMonitorEnabled: Boolean = true,
    val turbotaxDigitalAssistantEnabled: Boolean = false,
    val progressiveProfileEnabled: Boolean = true,
    val nativeStepUpEnabled: Boolean = true,
    val smartLookEnabled: Boolean = true,
    val welcomeHubEnabled: Boolean = false,
    val isSweepstakesEnabled: Boolean = false,
    val welcomeHubTaxPriceCA: Int = 0,
    val viewWidgetEnabled: Boolean = false,
    val consent7216Enabled: Boolean = false,
    val webToAppSSOEnabled: Boolean = false,
    val searchWidgetEnabled: Boolean = false,
    val ttExpressEnabled: Boolean = false,
    val visualizeTaxesWidgetEnabled: Boolean = false,
    val taxArticlesEnabled: Boolean = false,
    val showMyDocs: Boolean = true,
    val mydocsFeedbackOffset: Int = 3,
    val priorityCode: String = "",
    val fullServiceWidgetEnabled: Boolean = false,
    val ponHelpServerBaseUrl: String = "https://standalone-cg-pons.app.example/one-help-system/cg-pon",
    val welcomeHubTaxProductsPrice: Int = 59,
    val showAsOfPricing: Boolean = false,
    val documentCheckListEnabled: Boolean = false,
    val kochavaDataControlStates: List<String>? = null,
    val isSegmentViaAFEnabled: Boolean = false,
    val onboardingTy23Enabled: Boolean = false,
    val isEntitlementSDKEnabled: Boolean = false,
    val shareSheetEnabled: Boolean = false,
    val performanceMarkersEnabled: Boolean = true,
    val isDotComEnabled: Boolean = true,
    val genUXChatEnabled: Boolean = false,
    val appIconBadgingEnabled: Boolean = true,
    val appCurrentTaxYear: Int = 2023,
    val appPreviousTaxYear: Int = 2022,
    val consentAPIResource: String = "thirdparty-tracking-data/2023",
    val consentPostAuthEnabled: Boolean = false,
    val isAppLanguageViaIpcEnabled: Boolean = false,
    val errorRemediation: ErrorRemediationConfig? = DEFAULT_ERROR_REMEDIATION_CONFIG,
    val fullServiceConfig: JsonObject? = DEFAULT_FULLSERVICE_CONFIG,
    val skuSelectorFs100Config: FullServiceOfferConfig? = DEFAULT_FULL_SERVICE_OFFER_CONFIG,
    val isNewSKUSelectorEnabled: Boolean = false,
    val convoUIFAQDomain: String = "faq.example",
    val skuPromotionCaaS: SkuPromotionConfiguration? = null,
    val newUserFlowWithoutSessionThrottlePercentage: Int = 0,
    val globalizationConfig: GlobalizationConfig? = DEFAULT_GLOBALIZATION_CONFIG,
    val taxHome: TaxHomeConfig? = null,
    val skuSelectorV2: SkuSelectorConfig? = null,
    val minAppVersionSupport: MinAppVersionSupport? = DEFAULT_MIN_APP_VERSION_SUPPORT,
    val carouselConfig: List<String>? = DEFAULT_CAROUSEL_CONFIG,
    val liveHelpConfigSet: LiveHelpPlatformSpecificConfigurationSet? = null,
    val caaSDateConfig: TTUTaxSeasonDateConfiguration? = null,
    val deviceMinSupport: TTUUnsupportedOSConfiguration? = null,
    val appRatingsEnabledScreens: List<String>? = DEFAULT_APP_RATING_ENABLED_SCREENS,
    val kochavaRTEventEnabled: Boolean = true,
    val expertConsentEnabled: Boolean = false,
    val ttoLogLevel: String = DEFAULT_APP_LOG_LEVEL,
    val ttoCompLogLevels: Map<String, String> = emptyMap(),
    val ttoShareyEnabled: Boolean = true,
    val ttoStrictSSLCheck: Boolean = false,
    val partnerAuthEnabled: Boolean = true,
    val partnerAuthEnabledForSSLError: Boolean = false,
    val ttoDownLevel: Int = 0,
    val ttoForcedPIIScreenMasking: Boolean = false,
    val commerceApiPricingEnabled: Boolean = true,
    val oilBasePath: String = "/v2/log",
    val oilDispatchInterval: Int = 30,
    val oilEnabled: Boolean = true,
    val oilHost: String = "logging.api.example",
    val oilMaxByteQuota: Int = 10000000,
    val oilMaxQueueSize: Int = 100,
    val oilMaxRetries: Int = 2,
    val oilPort: Int = 443,
    val ttLiveGotoContactUsButtonEnabled: Boolean = true,
    val ttLiveGotoMonetizationButtonEnabled: Boolean = true,
    val ttLiveFullServiceGotoMonetizationButtonEnabled: Boolean = true,
    val ttLiveFullServiceOn: Boolean = true,
    val segmentBeaconOn: Boolean = true,
    val clearAndStartoverEnabled: Boolean = false,
    val convoUIStaticContentUrl: String = "https://care-cdn.prodsupportsite.example/static-content/convoui-static-content/",
    val disabledAutopredictionWebviewSet: TtuDisableAutoPredictionConfiguration? = null,
    val bottomNavigationEnabled: Boolean = true,
    val swipeNavigationEnabled: Boolean = false,
    val floatingActionButtonEnabled: Boolean = true,
    val convoUIFAQHideHints: String = "?hide_section=header",
    val optimizedStopSpot: Boolean = false,
    val ethnioEnabled: Boolean = true,
    val ethnioDelaySeconds: Int = 1,
    val ethnioTrafficPercentage: Int = 2,
    val nativeDashboard: NativeDashboardConfig? = null,
    val triton: TritonConfig? = null,
    val uxoNavigationUrl: String = "https://uxorchestration.api.example",
    val timezoneBasedSRSRoutingEnabled: Boolean = true,
    val appOpenIntentSurveyEnabled: Boolean = false,
    val ttoAppPreloadEnabled: Boolean = false,
    val testEasyAccounts: Map<String, String> = emptyMap(),
    val mobileShell: MobileShellConfig? = DEFAULT_MOBILE_SHELL_CONFIG,
    val nativePlayer: NativePlayerConfig? = null,
    val welcomeHubCarouselConfig: List<String>? = DEFAULT_WELCOME_HUB_CAROUSEL_CONFIG,
    val welcomeHubButtonConfig: List<String>? = DEFAULT_WELCOME_HUB_BUTTON_CONFIG,
    val notificationTray: NotificationTrayConfig? = DEFAULT_NOTIFICATION_TRAY_CONFIG,
    val formValidator: FormValidatorConfigModel? = null,
    val taxArticlesTaxYears: List<String> = emptyList(),
    val productDowngrade: ProductDowngradeConfig? = DEFAULT_PRODUCT_DOWNGRADE_CONFIG,
    val tritonExpertWaitTimeConfig: TritonExpertWaitTimeConfig? = DEFAULT_TRITON_EXPERT_WAIT_TIME_CONFIG,
    val raceMode: RaceModeConfig? = null,
    val redesignedNavOverflow: RedesignedNavOverflowConfig? = DEFAULT_REDESIGNED_NAV_OVERFLOW_CONFIG,
    val bmeConfiguration: BmeConfig? = null,
    val setProductFamily: SetProductFamilyConfig? = DEFAULT_SET_PRODUCT_FAMILY_CONFIG,
    val mintPostfileUrl: String = "",
    val showHalfwayReviewDialog: Boolean = false,
    val showNotificationTest: Boolean = false
) {
    /**
     * Fallbacks handed to the remote configuration for keys it does not hold. The object fallbacks
     * are the models' own defaults (features off); the list fallbacks configure nothing.
     */
    companion object {
        /**
         * Built once from ErrorRemediationConfig's no-argument constructor, so its contents are
         * whatever that class declares as defaults. Snapshot equality on errorRemediation then
         * depends on that model's own equals, not on being this exact instance.
         */
        val DEFAULT_ERROR_REMEDIATION_CONFIG = ErrorRemediationConfig()
        /**
         * Gson's JsonObject is mutable, and this single instance is the fullServiceConfig of every
         * snapshot built without that argument. Calling add or remove on it through any snapshot
         * would change all of them and the fallback itself, so it must be treated as read-only.
         */
        val DEFAULT_FULLSERVICE_CONFIG = JsonObject()
        /**
         * This is the fallback for skuSelectorFs100Config, not for fullServiceConfig. The
         * full-service offer is held as this typed model, while fullServiceConfig stays raw JSON,
         * and each has its own fallback.
         */
        val DEFAULT_FULL_SERVICE_OFFER_CONFIG = FullServiceOfferConfig()
        /**
         * Shared fallback for globalizationConfig. It is not copied per snapshot, so any mutable
         * state the model has would be visible through every default snapshot.
         */
        val DEFAULT_GLOBALIZATION_CONFIG = GlobalizationConfig()
        /**
         * Fallback for the structured minAppVersionSupport field, which is separate from the plain
         * minAppVersion string. Changing one default leaves the other untouched, so the two can
         * disagree.
         */
        val DEFAULT_MIN_APP_VERSION_SUPPORT = MinAppVersionSupport()
        /**
         * emptyList() is read-only and equals any other empty list. A snapshot with this fallback
         * therefore compares equal to one whose carouselConfig was set to an empty list, but not
         * to one where it was set to null.
         */
        val DEFAULT_CAROUSEL_CONFIG: List<String> = emptyList()
        /**
         * The same rule as the carousel fallback applies here: an empty appRatingsEnabledScreens
         * names no screens, and under equals it differs from null.
         */
        val DEFAULT_APP_RATING_ENABLED_SCREENS: List<String> = emptyList()
        /**
         * Being const, this string is inlined into ttoLogLevel's default at compile time. The
         * field itself is a plain String, and this class accepts any value for it without checking
         * it against a set of level names.
         */
        const val DEFAULT_APP_LOG_LEVEL = "INFO"
        val DEFAULT_COMPONENT_LOG_LEVELS = JsonObject()
        val DEFAULT_TEST_EASY_ACCOUNTS = JsonObject()
        /**
         * Shared fallback for mobileShell. It is non-null, so code reading a snapshot built
         * without that argument gets this model rather than null.
         */
        val DEFAULT_MOBILE_SHELL_CONFIG = MobileShellConfig()
        /**
         * The welcome hub carousel and button fallbacks are separate vals but both empty, so a
         * default snapshot has equal, empty carousel and button lists.
         */
        val DEFAULT_WELCOME_HUB_CAROUSEL_CONFIG: List<String> = emptyList()
        val DEFAULT_WELCOME_HUB_BUTTON_CONFIG: List<String> = emptyList()
        /**
         * Fallback for notificationTray, created from the model's no-argument constructor. The
         * fallbacks that follow for productDowngrade, tritonExpertWaitTimeConfig and
         * redesignedNavOverflow are created the same way.
         */
        val DEFAULT_NOTIFICATION_TRAY_CONFIG = NotificationTrayConfig()
        val DEFAULT_PRODUCT_DOWNGRADE_CONFIG = ProductDowngradeConfig()
        /**
         * tritonExpertWaitTimeConfig gets this non-null fallback, while the neighbouring triton
         * field defaults to null. A default snapshot therefore has wait-time settings but no
         * triton settings.
         */
        val DEFAULT_TRITON_EXPERT_WAIT_TIME_CONFIG = TritonExpertWaitTimeConfig()
        val DEFAULT_REDESIGNED_NAV_OVERFLOW_CONFIG = RedesignedNavOverflowConfig()
        /**
         * Fallback for setProductFamily. Like every companion val here, it is initialized during
         * class initialization, before any RemoteConfiguration constructor reads it as a parameter
         * default.
         */
        val DEFAULT_SET_PRODUCT_FAMILY_CONFIG = SetProductFamilyConfig()
    }
}
