/*
 * Answers each remote setting by checking an override first and then the fetched configuration,
 * falling back to a built-in default for many values the fetched configuration may leave null.
 * Several flags are derived from fields of config objects such as the native player, SKU selector
 * or notification tray settings. Each such flag, save isTaxHomeEnabled, also has its own override
 * that wins over the object's field, so a flag can disagree with the object it comes from. All
 * overrides sit in one map that also serves as their lock: persisted ones load lazily from the
 * preferences store as JSON and write through on every set, while in-memory ones start empty in
 * each process. Fetched values change only when a caller assigns remoteConfiguration.
 */
package com.intuit.turbotax.platform.config.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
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
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The remote configuration as the app reads it: each value is its override when one is set, else
 * the value of the latest fetched [remoteConfiguration] (the adapter's fallbacks until a fetch
 * succeeds). Overrides of plain values (flags, numbers, texts, lists, maps) are kept in
 * [preferencesStore] and survive a restart; overrides of config objects last for the process.
 */
class RemoteConfig(private val preferencesStore: PreferencesStoreInterface) : RemoteConfigInterface {

    /** The latest fetched remote configuration. */
    @Volatile
    var remoteConfiguration: RemoteConfiguration = RemoteConfiguration()

    /**
     * Each use reads the volatile field again. A getter that touches r once sees one
     * configuration, while a getter that goes through another getter, such as
     * isErrorRemediationEnabled, reads it anew and could straddle a swap.
     */
    private val r: RemoteConfiguration
        get() = remoteConfiguration

    /**
     * Most flags below follow the same rule: a non-null override wins even when it is false, and
     * only a null override falls through to the fetched value. Example: override false with
     * fetched true gives false.
     */
    override val isTTLiveFullServiceOn: Boolean
        get() = overrideIsTTLiveFullServiceOn ?: r.ttLiveFullServiceOn

    override val isAppRatingEnabled: Boolean
        get() = overrideIsAppRatingEnabled ?: r.appRatingEnabled

    /**
     * Three steps because the fetched list may be null: the override, then the fetched list, then
     * the built-in constant. An empty fetched list is not null, so it is returned as it is.
     */
    override val appRatingEnabledScreens: List<String>
        get() = overrideAppRatingEnabledScreens ?: r.appRatingsEnabledScreens ?: RemoteConfiguration.DEFAULT_APP_RATING_ENABLED_SCREENS

    override val isWebFailoverEnabled: Boolean
        get() = overrideIsWebFailoverEnabled ?: r.webFailover

    override val isFuegoPlayerFallbackEnabled: Boolean
        get() = overrideIsFuegoPlayerFallbackEnabled ?: r.fuegoWebFallback

    override val isAbsoluteZeroActive: Boolean
        get() = overrideIsAbsoluteZeroActive ?: r.absoluteZeroActive

    override val isHostedShellEnabled: Boolean
        get() = overrideIsHostedShellEnabled ?: r.hostedShellEnabled

    /**
     * An override object replaces the fetched object whole, with no field-by-field merge, so an
     * override with few fields set hides every fetched field.
     */
    override val setProductFamilyConfig: SetProductFamilyConfig
        get() = overrideSetProductFamilyConfig ?: r.setProductFamily ?: RemoteConfiguration.DEFAULT_SET_PRODUCT_FAMILY_CONFIG

    /**
     * Also the fallback in getComponentLogLevel, so overriding this changes the level of every
     * component without its own fetched level.
     */
    override val appLogLevel: String
        get() = overrideAppLogLevel ?: r.ttoLogLevel

    /**
     * A derived flag with two overrides: this flag's own override wins first, and otherwise
     * enabled is read from errorRemediationConfig, which honours overrideErrorRemediationConfig.
     * Example: a config override with enabled true plus a flag override of false gives false.
     */
    override val isErrorRemediationEnabled: Boolean
        get() = overrideIsErrorRemediationEnabled ?: errorRemediationConfig.enabled

    override val errorRemediationConfig: ErrorRemediationConfig
        get() = overrideErrorRemediationConfig ?: r.errorRemediation ?: RemoteConfiguration.DEFAULT_ERROR_REMEDIATION_CONFIG

    /**
     * Has no fetched field of its own: without an override it asks nativePlayerConfig whether
     * NativePlayerConfig.TOPIC_GTKM is enabled, so overriding the native player object can switch
     * this too.
     */
    override val isGtkmExperienceEnabled: Boolean
        get() = overrideIsGtkmExperienceEnabled ?: nativePlayerConfig.isTopicEnabled(NativePlayerConfig.TOPIC_GTKM)

    override val gtkmDataSaveEndPointUrl: String
        get() = overrideGtkmDataSaveEndPointUrl ?: r.gtkmDataSaveEndPoint

    override val isClearAndStartOverEnabled: Boolean
        get() = overrideIsClearAndStartoverEnabled ?: r.clearAndStartoverEnabled

    /**
     * Returned as a plain string; no version parsing or comparison happens here.
     */
    override val minimumSupportedAppVersion: String
        get() = overrideMinimumSupportedAppVersion ?: r.minAppVersion

    override val priorityCode: String
        get() = overridePriorityCode ?: r.priorityCode

    override val mintPostfileRedirectionUrl: String
        get() = overrideMintPostfileUrl ?: r.mintPostfileUrl

    /**
     * Nullable: null comes back when neither an override nor a fetched value is set, so callers
     * have to handle it.
     */
    override val priceInWelcomeHubCA: Int?
        get() = overridePriceInWelcomeHubCA ?: r.welcomeHubTaxPriceCA

    override val ponHelpServerBaseUrl: String
        get() = overridePonHelpServerBaseUrl ?: r.ponHelpServerBaseUrl

    /**
     * Follows skuSelectorConfig, so an override of that object also moves this flag unless the
     * flag has its own override.
     */
    override val isSkuSelectorV2Enabled: Boolean
        get() = overrideIsSkuSelectorV2Enabled ?: skuSelectorConfig.enabled

    override val isBottomNavEnabled: Boolean
        get() = overrideIsBottomNavEnabled ?: r.bottomNavigationEnabled

    /**
     * A default-built NativeDashboardConfig stands in when there is neither an override nor a
     * fetched object, so this never returns null; the same holds for the other getters ending in a
     * constructor call.
     */
    override val nativeDashboardConfig: NativeDashboardConfig
        get() = overrideNativeDashboardConfig ?: r.nativeDashboard ?: NativeDashboardConfig()

    override val isSwipeNavigationEnabled: Boolean
        get() = overrideIsSwipeNavigationEnabled ?: r.swipeNavigationEnabled

    /**
     * Has no flag override of its own; the only way to force it is overrideTaxHomeConfig, which
     * replaces the whole tax home object.
     */
    override val isTaxHomeEnabled: Boolean
        get() = taxHomeConfig.enabled

    override val taxHomeConfig: TaxHomeConfig
        get() = overrideTaxHomeConfig ?: r.taxHome ?: TaxHomeConfig()

    override val isDotComEnabled: Boolean
        get() = overrideIsDotComEnabled ?: r.isDotComEnabled

    override val tritonConfig: TritonConfig
        get() = overrideTritonConfig ?: r.triton ?: TritonConfig()

    /**
     * No override exists, so only a successful fetch or the constant decides this value.
     */
    override val tritonExpertWaitTimeConfig: TritonExpertWaitTimeConfig
        get() = r.tritonExpertWaitTimeConfig ?: RemoteConfiguration.DEFAULT_TRITON_EXPERT_WAIT_TIME_CONFIG

    /**
     * Both card flags fall back to fields of tritonConfig, so overrideTritonConfig changes them
     * unless their own overrides are set.
     */
    override val isEnableContactUsCard: Boolean
        get() = overrideIsEnableContactUsCard ?: tritonConfig.enableContactUsCard

    override val isEnableAppointmentCard: Boolean
        get() = overrideIsEnableAppointmentCard ?: tritonConfig.enableAppointmentCard

    /**
     * No built-in fallback: null means neither an override nor a fetched value exists.
     */
    override val ttuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration?
        get() = overrideTtuDisableAutopredictionConfiguration ?: r.disabledAutopredictionWebviewSet

    /**
     * Falls back to an empty list rather than to a constant.
     */
    override val kochavaDataControlState: List<String>
        get() = overrideKochavaDataStateControl ?: r.kochavaDataControlStates ?: emptyList()

    override val isCommerceApiPricingEnabled: Boolean
        get() = overrideIsCommerceApiPricingEnabled ?: r.commerceApiPricingEnabled

    /**
     * Reads a field of skuSelectorConfig, so it moves with overrideSkuSelectorConfig just as
     * isSkuSelectorV2Enabled does.
     */
    override val isPremiumSkuEnabled: Boolean
        get() = overrideIsPremiumSkuEnabled ?: skuSelectorConfig.premiumSkuEnabled

    override val faqDomain: String
        get() = overrideConvoUiFaqDomain ?: r.convoUIFAQDomain

    override val faqHideHint: String
        get() = overrideConvoUiFaqHideHint ?: r.convoUIFAQHideHints

    /**
     * Follows nativePlayerConfig.enabled, so overriding the whole native player object can switch
     * both this flag and isGtkmExperienceEnabled.
     */
    override val isNativePlayerEnabled: Boolean
        get() = overrideIsNativePlayerEnabled ?: nativePlayerConfig.enabled

    override val nativePlayerConfig: NativePlayerConfig
        get() = overrideNativePlayerConfig ?: r.nativePlayer ?: NativePlayerConfig()

    override val isSmartLookEnabled: Boolean
        get() = overrideIsSmartLookEnabled ?: r.smartLookEnabled

    override val isForcedSignOutEnabled: Boolean
        get() = overrideIsForcedSignOutEnabled ?: r.forcedSignOutEnabled

    override val isWelcomeHubEnabled: Boolean
        get() = overrideIsWelcomeHubEnabled ?: r.welcomeHubEnabled

    /**
     * The safe calls end in false: with no race mode object from either an override or a fetch,
     * this flag and the two below are false unless their own overrides say otherwise. Example:
     * raceModeConfig null and no flag override gives false.
     */
    override val isRaceModeEnabled: Boolean
        get() = overrideIsRaceModeEnabled ?: raceModeConfig?.enabled ?: false

    /**
     * Nullable with no built-in default, unlike most config objects here; the race mode flags rely
     * on that null to answer false.
     */
    override val raceModeConfig: RaceModeConfig?
        get() = overrideRaceModeConfig ?: r.raceMode

    override val isRaceModeSkipEnabled: Boolean
        get() = overrideIsRaceModeSkipEnabled ?: raceModeConfig?.canSkip ?: false

    /**
     * Two levels of nesting: a missing race mode object or a missing
     * hideTimerForLongGoalTimeConfig both give false.
     */
    override val isRaceModeHideTimerEnabled: Boolean
        get() = overrideIsRaceModeHideTimerEnabled ?: raceModeConfig?.hideTimerForLongGoalTimeConfig?.enabled ?: false

    /**
     * The fetched side is rebuilt by toPriceMap on every read, so each call returns a new map. An
     * override map, in contrast, is the same cached instance on each read.
     */
    override val caasPrices: Map<String, String>
        get() = overrideCaasPrices ?: r.ttoCaasPrices.toPriceMap()

    /**
     * Built by the same merge as caasPrices, over the strike-through price list.
     */
    override val caasStrikeThruPrices: Map<String, String>
        get() = overrideCaasStrikeThruPrices ?: r.ttoCaasStrikeThruPrices.toPriceMap()

    override val showAsOfPricing: Boolean
        get() = overrideShowAsOfPricing ?: r.showAsOfPricing

    /**
     * Follows fullServiceOfferConfig, which falls back to a constant when no object is fetched.
     */
    override val isFullServiceOfferEnabled: Boolean
        get() = overrideIsFullServiceOfferEnabled ?: fullServiceOfferConfig.enabled

    override val fullServiceOfferConfig: FullServiceOfferConfig
        get() = overrideFullServiceOfferConfig ?: r.skuSelectorFs100Config ?: RemoteConfiguration.DEFAULT_FULL_SERVICE_OFFER_CONFIG

    override val minAppVersionSupport: MinAppVersionSupport
        get() = overrideMinAppSupportVersion ?: r.minAppVersionSupport ?: RemoteConfiguration.DEFAULT_MIN_APP_VERSION_SUPPORT

    /**
     * A raw JsonObject returned as it is; its override is kept in memory only, like the other
     * object overrides.
     */
    override val fullServiceConfig: JsonObject
        get() = overrideFullServiceConfig ?: r.fullServiceConfig ?: RemoteConfiguration.DEFAULT_FULLSERVICE_CONFIG

    override val isGenUXChatEnabled: Boolean
        get() = overrideIsGenUXChatEnabled ?: r.genUXChatEnabled

    override val isExpertConsentEnabled: Boolean
        get() = overrideIsExpertConsentEnabled ?: r.expertConsentEnabled

    /**
     * No override exists for this value; it comes from the fetched configuration alone.
     */
    override val consentAPIResource: String
        get() = r.consentAPIResource

    override val isIxpEnabled: Boolean
        get() = overrideIsIxpEnabled ?: r.ixpEnabled

    override val redesignedNavOverflowConfig: RedesignedNavOverflowConfig
        get() = overrideRedesignedNavOverflowConfig ?: r.redesignedNavOverflow ?: RemoteConfiguration.DEFAULT_REDESIGNED_NAV_OVERFLOW_CONFIG

    /**
     * Follows bmeConfig.enabled unless its own override is set, and bmeConfig falls back to a
     * default-built BmeConfig.
     */
    override val isBmeEnabled: Boolean
        get() = overrideIsBmeEnabled ?: bmeConfig.enabled

    override val bmeConfig: BmeConfig
        get() = overrideBmeConfig ?: r.bmeConfiguration ?: BmeConfig()

    /**
     * Both redesigned nav flags read fields of redesignedNavOverflowConfig, and each has its own
     * override that wins over that object.
     */
    override val isRedesignedNavOverflowEnabled: Boolean
        get() = overrideIsRedesignedNavOverflowEnabled ?: redesignedNavOverflowConfig.enabled

    override val isRedesignedNavOverflowPricePreviewEnabled: Boolean
        get() = overrideIsRedesignedNavOverflowPricePreviewEnabled ?: redesignedNavOverflowConfig.pricePreviewEnabled

    /**
     * No range check is made here; whatever the override or the fetched value holds is returned.
     */
    override val stateIdScanTimeout: Int
        get() = overrideStateIdScanTimeout ?: r.stateIdScanTimeOut

    override val isDriversLicenseFlowEnabled: Boolean
        get() = overrideIsDriversLicenseFlowEnabled ?: r.driversLicenseScanEnabled

    override val isDriversLicenseExtendedFlowEnabled: Boolean
        get() = overrideIsDriversLicenseExtendedFlowEnabled ?: r.driversLicenseCardDataEnabled

    override val isDriversLicenseFlowUsingImageCaptureEnabled: Boolean
        get() = overrideIsDriversLicenseFlowUsingImageCaptureEnabled ?: r.driversLicenseImageCaptureEnabled

    override val isFullServiceModuleEnabled: Boolean
        get() = overrideIsFullServiceModuleEnabled ?: r.fullServiceWidgetEnabled

    override val uxoNavigationHost: String
        get() = overrideUxoNavigationHost ?: r.uxoNavigationUrl

    override val isFullServiceMonetizationEnabled: Boolean
        get() = overrideIsFullServiceMonetizationEnabled ?: r.ttLiveFullServiceGotoMonetizationButtonEnabled

    override val isShareyEnabled: Boolean
        get() = overrideIsShareyEnabled ?: r.ttoShareyEnabled

    override val isShareSheetEnabled: Boolean
        get() = overrideIsShareSheetEnabled ?: r.shareSheetEnabled

    override val isConsent7216Enabled: Boolean
        get() = overrideIsConsent7216Enabled ?: r.consent7216Enabled

    override val isNativeRefundMonitorEnabled: Boolean
        get() = overrideIsNativeRefundMonitorEnabled ?: r.nativeRefundMonitorEnabled

    override val isOptimizedStopSpotEnabled: Boolean
        get() = overrideIsOptimizedStopSpotEnabled ?: r.optimizedStopSpot

    override val carouselConfig: List<String>
        get() = overrideCarouselConfig ?: r.carouselConfig ?: RemoteConfiguration.DEFAULT_CAROUSEL_CONFIG

    override val showHalfwayReviewDialog: Boolean
        get() = overrideShowHalfwayReviewDialog ?: r.showHalfwayReviewDialog

    override val myTTDashboardStateUrl: String
        get() = overrideMyTTDashboardStateUrl ?: r.myTTDashboardStateUrl

    override val isNativeStepUpEnabled: Boolean
        get() = overrideIsNativeStepUpEnabled ?: r.nativeStepUpEnabled

    override val showMyDocs: Boolean
        get() = overrideShowMyDocs ?: r.showMyDocs

    override val myDocsFeedbackOffset: Int
        get() = overrideMyDocsFeedbackOffset ?: r.mydocsFeedbackOffset

    override val isBrazeEnabled: Boolean
        get() = overrideIsBrazeEnabled ?: r.brazeEnabled

    override val showNotificationTest: Boolean
        get() = overrideShowNotificationTest ?: r.showNotificationTest

    override val isWebToAppSSOEnabled: Boolean
        get() = overrideIsWebToAppSSOEnabled ?: r.webToAppSSOEnabled

    override val productCatalogUrl: String
        get() = overrideProductCatalogUrl ?: r.productCatalogUrl

    /**
     * Follows productDowngradeConfig.enabled unless its own override is set.
     */
    override val isProductDowngradeEnabled: Boolean
        get() = overrideIsProductDowngradeEnabled ?: productDowngradeConfig.enabled

    override val productDowngradeConfig: ProductDowngradeConfig
        get() = overrideProductDowngradeConfig ?: r.productDowngrade ?: RemoteConfiguration.DEFAULT_PRODUCT_DOWNGRADE_CONFIG

    override val globalizationConfig: GlobalizationConfig
        get() = overrideGlobalizationConfig ?: r.globalizationConfig ?: RemoteConfiguration.DEFAULT_GLOBALIZATION_CONFIG

    override val isOneIntuitLoggerEnabled: Boolean
        get() = overrideIsOneIntuitLoggerEnabled ?: r.oilEnabled

    /**
     * Unlike the others, this flag never looks at the fetched configuration: its delegate defaults
     * to false, so it reads false until a value is set and stored.
     */
    override val isAppFabricLoggerEnabled: Boolean
        get() = overrideIsAppFabricLoggerEnabled

    override val welcomeHubButtonConfig: List<String>
        get() = overrideWelcomeHubButtonConfig ?: r.welcomeHubButtonConfig ?: RemoteConfiguration.DEFAULT_WELCOME_HUB_BUTTON_CONFIG

    override val isSweepstakesEnabled: Boolean
        get() = overrideIsSweepstakesEnabled ?: r.isSweepstakesEnabled

    /**
     * When nothing is set, the built-in fallback has PII masking switched off.
     */
    override val liveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet
        get() = overrideLiveHelpPlatformSpecificConfigurationSet ?: r.liveHelpConfigSet ?: LiveHelpPlatformSpecificConfigurationSet(piiMaskingEnabled = false)

    override val isAppOpenIntentSurveyEnabled: Boolean
        get() = overrideIsAppOpenIntentSurveyEnabled ?: r.appOpenIntentSurveyEnabled

    /**
     * Both tax years come back as plain Ints, each with its own override; nothing here ties one to
     * the other.
     */
    override val appCurrentTaxYear: Int
        get() = overrideAppCurrentTaxYear ?: r.appCurrentTaxYear

    override val appPreviousTaxYear: Int
        get() = overrideAppPreviousTaxYear ?: r.appPreviousTaxYear

    override val unifiedAppPreloadUrl: String
        get() = overrideUnifiedAppPreloadUrl ?: r.ttoUnifiedAppPreloadUrl

    override val isTtoAppPreloadEnabled: Boolean
        get() = overrideIsTtoAppPreloadEnabled ?: r.ttoAppPreloadEnabled

    override val isTaxArticleWidgetEnabled: Boolean
        get() = overrideIsTaxArticleWidgetEnabled ?: r.taxArticlesEnabled

    override val isViewWidgetEnabled: Boolean
        get() = overrideIsViewWidgetEnabled ?: r.viewWidgetEnabled

    override val isSearchWidgetEnabled: Boolean
        get() = overrideIsSearchWidgetEnabled ?: r.searchWidgetEnabled

    override val isVisualizeTaxesWidgetEnabled: Boolean
        get() = overrideIsVisualTaxesWidgetEnabled ?: r.visualizeTaxesWidgetEnabled

    /**
     * No built-in fallback: without an override, the fetched list is returned.
     */
    override val taxArticlesTaxYears: List<String>
        get() = overrideTaxArticlesTaxYears ?: r.taxArticlesTaxYears

    override val skuSelectorConfig: SkuSelectorConfig
        get() = overrideSkuSelectorConfig ?: r.skuSelectorV2 ?: SkuSelectorConfig()

    /**
     * Both tray flags and the two excluded lists below fall back to notificationTrayConfig, which
     * uses a constant when nothing is fetched.
     */
    override val isNotificationTrayEnabled: Boolean
        get() = overrideIsNotificationTrayEnabled ?: notificationTrayConfig.enabled

    override val isNotificationTrayActionButtonEnabled: Boolean
        get() = overrideIsNotificationTrayActionButtonEnabled ?: notificationTrayConfig.ctaEnabled

    override val consentPostAuthEnabled: Boolean
        get() = overrideConsentPostAuthEnabled ?: r.consentPostAuthEnabled

    override val appIconBadgingEnabled: Boolean
        get() = overrideAppIconBadgingEnabled ?: r.appIconBadgingEnabled

    /**
     * This override is separate from overrideNotificationTrayConfig: when both are set, this one
     * decides the topics while the object override still drives the other tray values.
     */
    override val notificationTrayExcludedTopics: List<String>
        get() = overrideNotificationTrayExcludedTopics ?: notificationTrayConfig.notificationTrayExcludedTopics

    override val notificationTrayExcludedEvents: List<String>
        get() = overrideNotificationTrayExcludedEvents ?: notificationTrayConfig.notificationTrayExcludedEvents

    override val notificationTrayConfig: NotificationTrayConfig
        get() = overrideNotificationTrayConfig ?: r.notificationTray ?: RemoteConfiguration.DEFAULT_NOTIFICATION_TRAY_CONFIG

    override val welcomeHubCarouselConfig: List<String>
        get() = overrideWelcomeHubCarouselConfig ?: r.welcomeHubCarouselConfig ?: RemoteConfiguration.DEFAULT_WELCOME_HUB_CAROUSEL_CONFIG

    override val isWelcomeHubTy23Enabled: Boolean
        get() = overrideIsWelcomeHubTy23Enabled ?: r.onboardingTy23Enabled

    override val welcomeHubTaxProductsStartPrice: Int
        get() = overrideWelcomeHubTaxProductsStartPrice ?: r.welcomeHubTaxProductsPrice

    override val isTTExpressEnabled: Boolean
        get() = overrideIsTTExpressEnabled ?: r.ttExpressEnabled

    /**
     * Fetched value only; there is no override for it.
     */
    override val isDigitalAssistantEnabled: Boolean
        get() = r.turbotaxDigitalAssistantEnabled

    override val isWebViewPerformanceEnabled: Boolean
        get() = overrideIsWebViewPerformanceEnabled ?: r.enableWebViewPerformance

    override val isAppLanguageViaIpcEnabled: Boolean
        get() = overrideIsAppLanguageViaIpcEnabled ?: r.isAppLanguageViaIpcEnabled

    override val isDocumentChecklistEnabled: Boolean
        get() = overrideIsDocumentChecklistEnabled ?: r.documentCheckListEnabled

    override val isNewSkuEnabled: Boolean
        get() = overrideIsNewSkuEnabled ?: r.isNewSKUSelectorEnabled

    override val isTaxCasterDataSharingEnabled: Boolean
        get() = overrideIsTaxCasterDataSharingEnabled ?: r.taxCasterDataSharingEnabled

    override val srsSwimlane: String
        get() = overrideSrsSwimlane ?: r.ttoSrsSwimlane

    override val srsTtoVersion: String
        get() = overrideSrsTtoVersion ?: r.ttoSrsVersion

    override val srsAlias: String
        get() = overrideSrsAlias ?: r.ttoSrsAlias

    override val isPerformanceMarkersEnabled: Boolean
        get() = overrideIsPerformanceMarkersEnabled ?: r.performanceMarkersEnabled

    override val isEntitlementSDKEnabled: Boolean
        get() = overrideIsEntitlementSDKEnabled ?: r.isEntitlementSDKEnabled

    /**
     * Also fetched only, read from a fetched field under a different name, with no override.
     */
    override val isAppFabricAnalyticsEnabled: Boolean
        get() = r.isSegmentViaAFEnabled

    override val isRumPerformanceTrackingEnabled: Boolean
        get() = overrideIsRumPerformanceTrackingEnabled ?: r.rumPerformanceTrackingEnabled

    override val isTtLiveContactUsEnabled: Boolean
        get() = overrideIsTtLiveContactUsEnabled ?: r.ttLiveGotoContactUsButtonEnabled

    override val isTimeZoneBasedSRSRoutingEnabled: Boolean
        get() = overrideIsTimeZoneBasedSRSRoutingEnabled ?: r.timezoneBasedSRSRoutingEnabled

    override val isTtLiveFabEnabled: Boolean
        get() = overrideIsTtLiveFabEnabled ?: r.floatingActionButtonEnabled

    override val isTtLiveMonetizationEnabled: Boolean
        get() = overrideIsTtLiveMonetizationEnabled ?: r.ttLiveGotoMonetizationButtonEnabled

    override val isMyTTEasyExtensionActive: Boolean
        get() = overrideIsMyTTEasyExtensionActive ?: r.myTTEasyExtension

    override val skuPromotionConfiguration: SkuPromotionConfiguration
        get() = overrideSkuPromotionConfiguration ?: r.skuPromotionCaaS ?: SkuPromotionConfiguration()

    /**
     * Nullable, with no built-in fallback for the date configuration.
     */
    override val ttuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration?
        get() = overrideTtuTaxSeasonDateConfiguration ?: r.caaSDateConfig

    override val isPartnerAuthEnabled: Boolean
        get() = overrideIsPartnerAuthEnabled ?: r.partnerAuthEnabled

    override val mobileShellConfig: MobileShellConfig
        get() = overrideMobileShellConfig ?: r.mobileShell ?: RemoteConfiguration.DEFAULT_MOBILE_SHELL_CONFIG

    override val isStrictSSLCheckEnabled: Boolean
        get() = overrideIsStrictSSLCheckEnabled ?: r.ttoStrictSSLCheck

    /**
     * Null when neither an override nor a fetched value exists.
     */
    override val ttuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration?
        get() = overrideTtuUnsupportedOSConfiguration ?: r.deviceMinSupport

    override val isSegmentSendAuthIdEnabled: Boolean
        get() = overrideIsSegmentSendAuthIdEnabled ?: r.segmentSendAuthIdEnabled

    override val isSegmentEnabled: Boolean
        get() = overrideIsSegmentEnabled ?: r.segmentBeaconOn

    /**
     * The oil* values below are plain values with persisted overrides, so once set each survives a
     * restart; none is range-checked here.
     */
    override val oilMaxRetries: Int
        get() = overrideOilMaxRetries ?: r.oilMaxRetries

    override val oilMaxQueueSize: Int
        get() = overrideOilMaxQueueSize ?: r.oilMaxQueueSize

    override val oilPort: Int
        get() = overrideOilPort ?: r.oilPort

    override val oilMaxByteQuota: Int
        get() = overrideOilMaxByteQuota ?: r.oilMaxByteQuota

    override val oilDispatchInterval: Int
        get() = overrideOilDispatchInterval ?: r.oilDispatchInterval

    override val oilHost: String
        get() = overrideOilHost ?: r.oilHost

    override val oilBasePath: String
        get() = overrideOilBasePath ?: r.oilBasePath

    /**
     * A percentage by its name, but no 0 to 100 check is made here.
     */
    override val newUserFlowWithoutSessionThrottlePercentage: Int
        get() = overrideNewUserFlowWithoutSessionThrottlePercentage ?: r.newUserFlowWithoutSessionThrottlePercentage

    override val isEthnioEnabled: Boolean
        get() = overrideIsEthnioEnabled ?: r.ethnioEnabled

    override val ethnioTrafficPercentage: Int
        get() = overrideEthnioTrafficPercentage ?: r.ethnioTrafficPercentage

    override val ethnioDelaySeconds: Int
        get() = overrideEthnioDelaySeconds ?: r.ethnioDelaySeconds

    override val isProgressiveProfileEnabled: Boolean
        get() = overrideIsProgressiveProfileEnabled ?: r.progressiveProfileEnabled

    override val isKochavaRTEventEnabled: Boolean
        get() = overrideIsKochavaRTEventEnabled ?: r.kochavaRTEventEnabled

    override val ttoDownLevelValue: Int
        get() = overrideTtoDownLevelValue ?: r.ttoDownLevel

    /**
     * Returned straight from the fetched configuration; there is no override.
     */
    override val testEasyAccounts: Map<String, String>
        get() = r.testEasyAccounts

    override val formValidatorConfigModel: FormValidatorConfigModel
        get() = overrideFormValidatorConfigModel ?: r.formValidator ?: FormValidatorConfigModel()

    override val isFirstUseExperienceWidgetEnabled: Boolean
        get() = overrideIsFirstUseExperienceWidgetEnabled ?: r.firstUseExperienceWidgetEnabled

    override val isAppIndexingEnabled: Boolean
        get() = overrideIsAppIndexingEnabled ?: r.appIndexing

    /** The level set for [component], or the app log level when it has none. */
    override fun getComponentLogLevel(component: String): String =
        r.ttoCompLogLevels[component] ?: appLogLevel

    /**
     * Persisted overrides are stored under remote_override_ plus the property name, so renaming a
     * property leaves its stored value behind under the old key and the new name starts unset.
     */
    override val overrideUxoNavigationHost: String? by persisted<String>()
    override var overrideIsGenUXChatEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsViewWidgetEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsWelcomeHubEnabled: Boolean? by persisted<Boolean>()
    /**
     * Maps and lists are written as JSON and read back with the full generic type captured by
     * persisted, so a stored map returns as Map<String, String>.
     */
    override var overrideCaasPrices: Map<String, String>? by persisted<Map<String, String>>()
    override var overrideCaasStrikeThruPrices: Map<String, String>? by persisted<Map<String, String>>()
    override var overrideIsTaxCasterDataSharingEnabled: Boolean? by persisted<Boolean>()
    override var overrideKochavaDataStateControl: List<String>? by persisted<List<String>>()
    override var overrideIsKochavaRTEventEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsDotComEnabled: Boolean? by persisted<Boolean>()
    override var overrideAppLogLevel: String? by persisted<String>()
    override var overrideAppCurrentTaxYear: Int? by persisted<Int>()
    override var overrideAppPreviousTaxYear: Int? by persisted<Int>()
    override var overrideAppIconBadgingEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsAppIndexingEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsAppLanguageViaIpcEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsAppOpenIntentSurveyEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsAppRatingEnabled: Boolean? by persisted<Boolean>()
    override var overrideAppRatingEnabledScreens: List<String>? by persisted<List<String>>()
    override var overrideIsRaceModeEnabled: Boolean? by persisted<Boolean>()
    /**
     * In-memory overrides live only in overrideValues and are never written to the preferences
     * store, so each starts as null in a new process.
     */
    override var overrideRaceModeConfig: RaceModeConfig? by inMemory<RaceModeConfig>()
    override var overrideIsNativeStepUpEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsCommerceApiPricingEnabled: Boolean? by persisted<Boolean>()
    override var overridePriceInWelcomeHubCA: Int? by persisted<Int>()
    override var overrideIsGtkmExperienceEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsMyTTEasyExtensionActive: Boolean? by persisted<Boolean>()
    override var overrideIsDocumentChecklistEnabled: Boolean? by persisted<Boolean>()
    override var overrideMyDocsFeedbackOffset: Int? by persisted<Int>()
    override var overrideIsTTExpressEnabled: Boolean? by persisted<Boolean>()
    override var overrideShowHalfwayReviewDialog: Boolean? by persisted<Boolean>()
    override var overrideTaxHomeConfig: TaxHomeConfig? by inMemory<TaxHomeConfig>()
    override var overrideConsentPostAuthEnabled: Boolean? by persisted<Boolean>()
    override var overrideFullServiceConfig: JsonObject? by inMemory<JsonObject>()
    override var overrideOilDispatchInterval: Int? by persisted<Int>()
    override var overrideOilMaxByteQuota: Int? by persisted<Int>()
    override var overrideOilBasePath: String? by persisted<String>()
    override var overrideOilHost: String? by persisted<String>()
    override var overrideOilPort: Int? by persisted<Int>()
    override var overrideOilMaxQueueSize: Int? by persisted<Int>()
    override var overrideOilMaxRetries: Int? by persisted<Int>()
    override var overrideBmeConfig: BmeConfig? by inMemory<BmeConfig>()
    override var overrideWelcomeHubTaxProductsStartPrice: Int? by persisted<Int>()
    override var overrideIsWelcomeHubTy23Enabled: Boolean? by persisted<Boolean>()
    override var overrideWelcomeHubCarouselConfig: List<String>? by persisted<List<String>>()
    override var overrideWelcomeHubButtonConfig: List<String>? by persisted<List<String>>()
    override var overrideGlobalizationConfig: GlobalizationConfig? by inMemory<GlobalizationConfig>()
    override var overrideIsTtoAppPreloadEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsWebFailoverEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsFuegoPlayerFallbackEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsAbsoluteZeroActive: Boolean? by persisted<Boolean>()
    override var overrideIsHostedShellEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsForcedSignOutEnabled: Boolean? by persisted<Boolean>()
    override var overrideShowMyDocs: Boolean? by persisted<Boolean>()
    override var overrideNativePlayerConfig: NativePlayerConfig? by inMemory<NativePlayerConfig>()
    override var overrideIsNativePlayerEnabled: Boolean? by persisted<Boolean>()
    override var overrideTtuDisableAutopredictionConfiguration: TtuDisableAutoPredictionConfiguration? by inMemory<TtuDisableAutoPredictionConfiguration>()
    override var overrideIsSmartLookEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsSegmentEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsSegmentSendAuthIdEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsEnableAppointmentCard: Boolean? by persisted<Boolean>()
    override var overrideIsEnableContactUsCard: Boolean? by persisted<Boolean>()
    override var overrideIsTtLiveContactUsEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsTtLiveMonetizationEnabled: Boolean? by persisted<Boolean>()
    override var overrideMintPostfileUrl: String? by persisted<String>()
    override var overrideGtkmDataSaveEndPointUrl: String? by persisted<String>()
    override var overrideProductCatalogUrl: String? by persisted<String>()
    override var overrideIsVisualTaxesWidgetEnabled: Boolean? by persisted<Boolean>()
    override var overrideTritonConfig: TritonConfig? by inMemory<TritonConfig>()
    override var overridePriorityCode: String? by persisted<String>()
    override var overrideEthnioTrafficPercentage: Int? by persisted<Int>()
    override var overrideEthnioDelaySeconds: Int? by persisted<Int>()
    override var overrideIsEthnioEnabled: Boolean? by persisted<Boolean>()
    override var overrideShowNotificationTest: Boolean? by persisted<Boolean>()
    override var overrideNotificationTrayConfig: NotificationTrayConfig? by inMemory<NotificationTrayConfig>()
    override var overrideNotificationTrayExcludedEvents: List<String>? by persisted<List<String>>()
    override var overrideNotificationTrayExcludedTopics: List<String>? by persisted<List<String>>()
    override var overrideFormValidatorConfigModel: FormValidatorConfigModel? by inMemory<FormValidatorConfigModel>()
    override var overrideTaxArticlesTaxYears: List<String>? by persisted<List<String>>()
    override var overrideIsStrictSSLCheckEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsRaceModeHideTimerEnabled: Boolean? by persisted<Boolean>()
    override var overrideConvoUiFaqDomain: String? by persisted<String>()
    override var overrideConvoUiFaqHideHint: String? by persisted<String>()
    override var overrideIsFullServiceMonetizationEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsSkuSelectorV2Enabled: Boolean? by persisted<Boolean>()
    override var overrideIsNewSkuEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsProductDowngradeEnabled: Boolean? by persisted<Boolean>()
    override var overrideProductDowngradeConfig: ProductDowngradeConfig? by inMemory<ProductDowngradeConfig>()
    override var overrideIsConsent7216Enabled: Boolean? by persisted<Boolean>()
    override var overrideIsTaxArticleWidgetEnabled: Boolean? by persisted<Boolean>()
    override var overridePonHelpServerBaseUrl: String? by persisted<String>()
    override var overrideIsPartnerAuthEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsRumPerformanceTrackingEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsWebViewPerformanceEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsPerformanceMarkersEnabled: Boolean? by persisted<Boolean>()
    override var overrideTtoDownLevelValue: Int? by persisted<Int>()
    override var overrideNewUserFlowWithoutSessionThrottlePercentage: Int? by persisted<Int>()
    override var overrideIsBottomNavEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsTimeZoneBasedSRSRoutingEnabled: Boolean? by persisted<Boolean>()
    override var overrideMinAppSupportVersion: MinAppVersionSupport? by inMemory<MinAppVersionSupport>()
    override var overrideShowAsOfPricing: Boolean? by persisted<Boolean>()
    override var overrideSetProductFamilyConfig: SetProductFamilyConfig? by inMemory<SetProductFamilyConfig>()
    override var overrideTtuTaxSeasonDateConfiguration: TTUTaxSeasonDateConfiguration? by inMemory<TTUTaxSeasonDateConfiguration>()
    override var overrideTtuUnsupportedOSConfiguration: TTUUnsupportedOSConfiguration? by inMemory<TTUUnsupportedOSConfiguration>()
    override var overrideIsErrorRemediationEnabled: Boolean? by persisted<Boolean>()
    override var overrideErrorRemediationConfig: ErrorRemediationConfig? by inMemory<ErrorRemediationConfig>()
    override var overrideIsExpertConsentEnabled: Boolean? by persisted<Boolean>()
    override var overrideMobileShellConfig: MobileShellConfig? by inMemory<MobileShellConfig>()
    override var overrideIsSwipeNavigationEnabled: Boolean? by persisted<Boolean>()
    override var overrideSkuSelectorConfig: SkuSelectorConfig? by inMemory<SkuSelectorConfig>()
    override var overrideSkuPromotionConfiguration: SkuPromotionConfiguration? by inMemory<SkuPromotionConfiguration>()
    override var overrideIsPremiumSkuEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsRedesignedNavOverflowEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsRedesignedNavOverflowPricePreviewEnabled: Boolean? by persisted<Boolean>()
    override var overrideRedesignedNavOverflowConfig: RedesignedNavOverflowConfig? by inMemory<RedesignedNavOverflowConfig>()
    override var overrideIsOptimizedStopSpotEnabled: Boolean? by persisted<Boolean>()
    override var overrideNativeDashboardConfig: NativeDashboardConfig? by inMemory<NativeDashboardConfig>()
    override var overrideIsShareyEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsShareSheetEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsOneIntuitLoggerEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsDriversLicenseFlowEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsDriversLicenseFlowUsingImageCaptureEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsDriversLicenseExtendedFlowEnabled: Boolean? by persisted<Boolean>()
    override var overrideSrsSwimlane: String? by persisted<String>()
    override var overrideSrsAlias: String? by persisted<String>()
    override var overrideSrsTtoVersion: String? by persisted<String>()
    override var overrideIsNativeRefundMonitorEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsFullServiceOfferEnabled: Boolean? by persisted<Boolean>()
    override var overrideFullServiceOfferConfig: FullServiceOfferConfig? by inMemory<FullServiceOfferConfig>()
    override var overrideIsFullServiceModuleEnabled: Boolean? by persisted<Boolean>()
    override var overrideLiveHelpPlatformSpecificConfigurationSet: LiveHelpPlatformSpecificConfigurationSet? by inMemory<LiveHelpPlatformSpecificConfigurationSet>()
    override var overrideCarouselConfig: List<String>? by persisted<List<String>>()
    override var overrideIsIxpEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsSearchWidgetEnabled: Boolean? by persisted<Boolean>()
    override var overrideMinimumSupportedAppVersion: String? by persisted<String>()
    override var overrideIsTtLiveFabEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsTTLiveFullServiceOn: Boolean? by persisted<Boolean>()
    override var overrideIsNotificationTrayActionButtonEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsNotificationTrayEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsClearAndStartoverEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsWebToAppSSOEnabled: Boolean? by persisted<Boolean>()
    override var overrideUnifiedAppPreloadUrl: String? by persisted<String>()
    override var overrideStateIdScanTimeout: Int? by persisted<Int>()
    override var overrideIsBrazeEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsEntitlementSDKEnabled: Boolean? by persisted<Boolean>()
    override var overrideMyTTDashboardStateUrl: String? by persisted<String>()
    override var overrideIsSweepstakesEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsBmeEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsFirstUseExperienceWidgetEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsRaceModeSkipEnabled: Boolean? by persisted<Boolean>()
    override var overrideIsProgressiveProfileEnabled: Boolean? by persisted<Boolean>()
    /**
     * Non-null with a default: reads give false while nothing is stored. Because the type forbids
     * null, setting it always writes JSON and never removes the stored key.
     */
    override var overrideIsAppFabricLoggerEnabled: Boolean by persisted(false)

    /** The price maps of all offers merged into one map, offer to price. */
    /** One mutable map of all offers (the pricing manager writes the prices it fetches into it). */
    private fun List<Map<String, String>>.toPriceMap(): Map<String, String> =
        fold(HashMap()) { prices, offer -> prices.apply { putAll(offer) } }

    /**
     * Shared by all persisted overrides for both reading and writing their JSON.
     */
    private val gson = Gson()

    /**
     * Caches every override, persisted and in-memory alike, keyed by property name, and is also
     * the lock all delegates synchronise on. An entry holding null differs from a missing one:
     * null means the store was already checked and held nothing.
     */
    private val overrideValues = HashMap<String, Any?>()

    /** An override kept in memory and in the preferences store, as JSON under its property name. */
    private inner class Persisted<T>(private val type: Type, private val default: T) : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = synchronized(overrideValues) {
            // First read only: the store is consulted and the result, even null, is cached, so
            // later reads skip the store and miss changes made to it by anything other than this
            // class. A malformed stored string makes Gson throw here before anything is cached, so
            // the next read tries again.
            if (!overrideValues.containsKey(property.name)) {
                overrideValues[property.name] = preferencesStore.getString(KEY_PREFIX + property.name)
                    ?.let { json -> gson.fromJson<T>(json, type) }
            }
            (overrideValues[property.name] ?: default) as T
        }

        // The map is updated before the store and both writes happen under the same lock, so no
        // read through this class runs between them.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = synchronized(overrideValues) {
            overrideValues[property.name] = value
            // Setting null removes the key instead of storing JSON null, so a later process finds
            // nothing and reads the default.
            if (value == null) {
                preferencesStore.removeValue(KEY_PREFIX + property.name)
            } else {
                preferencesStore.putValue(KEY_PREFIX + property.name, gson.toJson(value, type))
            }
        }
    }

    /** An override kept in memory only. */
    private inner class InMemory<T> : ReadWriteProperty<Any, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            synchronized(overrideValues) { overrideValues[property.name] as T? }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            synchronized(overrideValues) { overrideValues[property.name] = value }
        }
    }

    /**
     * The anonymous TypeToken subclass keeps T's type arguments at runtime, which Gson needs to
     * read back generic values such as List<String>; reified T lets callers skip passing a type by
     * hand. The default is null.
     */
    private inline fun <reified T> persisted(): ReadWriteProperty<Any, T?> =
        Persisted(object : TypeToken<T>() {}.type, null)

    /**
     * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so Gson reads the stored JSON
     * back as a Boolean object.
     */
    private fun persisted(default: Boolean): ReadWriteProperty<Any, Boolean> =
        Persisted(Boolean::class.javaObjectType, default)

    /**
     * Takes no Type because nothing is serialised.
     */
    private fun <T> inMemory(): ReadWriteProperty<Any, T?> = InMemory()

    private companion object {
        // Keeps override keys apart from any other keys in the same preferences store.
        const val KEY_PREFIX = "remote_override_"
    }
}
