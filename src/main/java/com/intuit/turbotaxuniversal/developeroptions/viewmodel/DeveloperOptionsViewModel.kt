/*
 * Backs the developer options screen by implementing several debug interfaces over injected
 * configuration objects, preference stores and repositories. Typical properties read the effective
 * value from a configuration or repository and write back through a matching override property,
 * leaving the underlying remote value untouched. All A/B test setters funnel through one shared
 * ABTestOverrideClient, which is reinstalled as ABTestClient.override after every change so
 * earlier overrides stay active. SRS host data flows through a SrsHostValidator that must be
 * filled by fetchSRSJson or loadSRSJson before its aliases, versions and swimlanes mean anything.
 * Results for the UI leave through LiveData: toast Events, a map of preference summaries, and
 * clipboard text from the test account calls.
 */
package com.intuit.turbotaxuniversal.developeroptions.viewmodel

import com.intuit.turbotaxuniversal.dagger.qualifiers.DeveloperOptionsPreferencesStore
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.player.PlayerFrfRepositoryInterface
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.debug.DebugOption
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig
import com.intuit.turbotax.platform.config.remote.model.SkuPromotionConfiguration
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.interviewFlowManager.FrfStatus
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestOverrideClient
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.developeroptions.LeakCanary
import com.intuit.turbotaxuniversal.developeroptions.helper.ABTestDebugMapper
import com.intuit.turbotaxuniversal.developeroptions.helper.SrsHostValidator
import com.intuit.turbotaxuniversal.developeroptions.interfaces.ABTestDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.FeatureFlagDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.GlobalizationDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.OtherDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.PlayerInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.SRSDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.ShareyDebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.TTODebugInterface
import com.intuit.turbotaxuniversal.developeroptions.interfaces.TaxHomeDebugInterface
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import com.intuit.turbotaxuniversal.sharey.Sharey
import javax.inject.Inject

/**
 * Built by injection. friendBuyRepository, taxConfiguration and entitlementSkuManager are plain
 * constructor parameters used only during initialization, for sharey, accountType and
 * entitlementData respectively. sessionManager is a var, so it can be replaced after construction.
 */
class DeveloperOptionsViewModel
@Inject
constructor(
    var sessionManager: SessionManager,
    val featureFlagConfiguration: FeatureFlagConfigInterface,
    val urlConfiguration: UrlConfigInterface,
    private val ttoConfiguration: TtoConfigInterface,
    val apiConfiguration: ApiConfigInterface,
    val appConfiguration: AppConfigInterface,
    private val supportConfigInterface: SupportConfigInterface,
    private val dynamicFeatureManager: DynamicFeatureManager,
    private val testEasyService: TestEasyServiceInterface,
    friendBuyRepository: FriendBuyRepository,
    @DeveloperOptionsPreferencesStore val preferencesStore: PreferencesStoreInterface,
    val debugOptionRepository: DebugOptionRepository,
    taxConfiguration: TaxConfigInterface,
    private val nativePlayerConfigInterface: NativePlayerConfigInterface,
    private val playerFrfRepository: PlayerFrfRepositoryInterface,
    private val deviceIdRepository: DeviceIdRepositoryInterface,
    private val globalExperience: GlobalExperienceInterface,
    private val globalExperienceSetter: GlobalExperienceSetterInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val postAuthRepository: PostAuthRepository,
    private val taxHomeConfiguration: TaxHomeConfigInterface,
    entitlementSkuManager: EntitlementSkuManagerInterface
) : ViewModel(), ShareyDebugInterface,
    SRSDebugInterface,
    FeatureFlagDebugInterface,
    ABTestDebugInterface,
    TTODebugInterface,
    OtherDebugInterface,
    PlayerInterface,
    GlobalizationDebugInterface,
    TaxHomeDebugInterface {

    // Tells where currentSupportedTopics took its topic list from: OVERRIDE when a local native
    // player config override is set, CAAS otherwise.
    enum class TYPE {
        OVERRIDE,
        CAAS
    }

    // The Sharey instance is only launched once the SHAREY dynamic module is found installed.
    private val sharey = Sharey(friendBuyRepository)
    private val srsHostValidator = SrsHostValidator()
    // One override client for the life of this view model; every A/B setter below mutates this
    // same instance, so its fields accumulate across calls.
    private val abTestOverrideClient = ABTestOverrideClient()

    private val logTag = "developer_option_view_model"
    // Toasts are posted with postValue, which works from any thread, so install callbacks and
    // other background results can report through here.
    private val _displayToast = MutableLiveData<Event<String>>()
    val displayToast: LiveData<Event<String>> = _displayToast

    // Receives the username or name produced by the test account calls; exposed read-only as
    // clipboardText.
    private val _clipboardText = MutableLiveData<String>()

    // Converts between FabExpertWaitTime test values and the strings kept in preferences.
    private val abTestDebugMapper = ABTestDebugMapper(appConfiguration)

    // Writes to the store qualified by DeveloperOptionsPreferencesStore, the same store the
    // getters below read keys such as srs_json and tax_home_abtest from.
    fun <T> updateSharedPreferenceValue(key: String, value: T) {
        preferencesStore.putValue(key, value);
    }

    fun removeSharedPreferenceValue(key: String) {
        preferencesStore.removeValue(key);
    }

    // Mutates one field of the live sessionInfo in place; a new SessionParameter object needs its
    // own branch here to be applied.
    override fun updateSessionInfo(parameter: SessionParameter, value: String) {
        when (parameter) {
            SessionParameter.Alias -> sessionManager.sessionInfo.alias = value
            SessionParameter.TTOVersion -> sessionManager.sessionInfo.ttoVersion = value
            SessionParameter.Swimlane -> sessionManager.sessionInfo.swimlane = value
        }
    }

    override fun resetSessionInfo() {
        sessionManager.sessionInfo.reset()
    }

    // Asks the validator to fetch and validate SRS JSON for the given host value. Only inside the
    // validator's completion is the raw JSON stored and callback invoked, so the caller hears
    // nothing until that completion runs.
    override fun fetchSRSJson(value: String, context: Context, callback: (Unit) -> Unit) {
        srsHostValidator.getAndValidateSrsJson(value, context, loggingDelegate) {
            // Stored before callback runs, so a caller reading srsJson from its callback sees the
            // new JSON and can later hand it to loadSRSJson without fetching again.
            preferencesStore.putValue("srs_json", srsHostValidator.rawJson)
            callback(Unit)
        }
    }

    // Refills the validator from JSON already in hand, typically srsJson, so the alias, version
    // and swimlane lists are available offline.
    override fun loadSRSJson(json: String) {
        srsHostValidator.loadJson(json)
    }

    // These read whatever JSON was last fetched or loaded into the validator.
    override val isSRSHostValid: Boolean
        get() = srsHostValidator.valid

    override fun getSRSAliases(): List<String> =
        srsHostValidator.aliases

    override fun getSRSVersions(alias: String): List<String> =
        srsHostValidator.getVersions(alias)

    override fun getSRSSwimlanes(alias: String, version: String): List<String> =
        srsHostValidator.getSwimlanes(alias, version)

    // getBoolean returns a nullable value here, so comparing with true maps both a missing key and
    // false to false.
    override val isOverrideCaasSrsSettings: Boolean
        get() = preferencesStore.getBoolean("override_caas_srs_settings") == true

    override val srsJson: String?
        get() = preferencesStore.getString("srs_json")

    // The feature flag pairs below share one pattern: the getter reports the effective flag and
    // the setter writes only the matching override property on featureFlagConfiguration.
    override var nativeDashboardEnabled: Boolean
        get() = featureFlagConfiguration.isNativeDashboardEnabled
        set(value) {
            featureFlagConfiguration.overrideIsNativeDashboardEnabled = value
        }

    override var nativeRefundMonitorEnabled: Boolean
        get() = featureFlagConfiguration.isNativeRefundMonitorEnabled
        set(value) {
            featureFlagConfiguration.overrideIsNativeRefundMonitorEnabled = value
        }

    override var nativeStepUpEnabled: Boolean
        get() = featureFlagConfiguration.isNativeStepUpEnabled
        set(value) {
            featureFlagConfiguration.overrideIsNativeStepUpEnabled = value
        }

    override var progressiveProfileEnabled: Boolean
        get() = featureFlagConfiguration.isProgressiveProfileEnabled
        set(value) {
            featureFlagConfiguration.overrideIsProgressiveProfileEnabled = value
        }

    override var nativePlayerEnabled: Boolean
        get() = featureFlagConfiguration.isNativePlayerEnabled
        set(value) {
            featureFlagConfiguration.overrideIsNativePlayerEnabled = value
        }

    override var gtkmEnabled: Boolean
        get() = featureFlagConfiguration.isGtkmExperienceEnabled
        set(value) {
            featureFlagConfiguration.overrideIsGtkmExperienceEnabled = value
        }

    override var smartLookEnabled: Boolean
        get() = featureFlagConfiguration.isSmartLookEnabled
        set(value) {
            featureFlagConfiguration.overrideIsSmartLookEnabled = value
        }

    override var webFailOverEnabled: Boolean
        get() = featureFlagConfiguration.isWebFailoverEnabled
        set(value) {
            featureFlagConfiguration.overrideIsWebFailoverEnabled = value
        }

    override var notificationTrayActionButtonEnabled: Boolean
        get() = featureFlagConfiguration.isNotificationTrayActionButtonEnabled
        set(value) {
            featureFlagConfiguration.overrideIsNotificationTrayActionButtonEnabled = value
        }

    override var visualizeTaxesWidgetEnabled: Boolean
        get() = featureFlagConfiguration.isVisualizeTaxesWidgetEnabled
        set(value) {
            featureFlagConfiguration.overrideIsVisualizeTaxesWidgetEnabled = value
        }

    override var webToAppSSOEnabled: Boolean
        get() = featureFlagConfiguration.isWebToAppSSOEnabled
        set(value) {
            featureFlagConfiguration.overrideIsWebToAppSSOEnabled = value
        }

    override var searchWidgetEnabled: Boolean
        get() = featureFlagConfiguration.isSearchWidgetEnabled
        set(value) {
            featureFlagConfiguration.overrideIsSearchWidgetEnabled = value
        }

    override var taxArticleWidgetEnabled: Boolean
        get() = featureFlagConfiguration.isTaxArticleWidgetEnabled
        set(value) {
            featureFlagConfiguration.overrideIsTaxArticleWidgetEnabled = value
        }

    override var consent7216WidgetEnabled: Boolean
        get() = featureFlagConfiguration.isConsent7216Enabled
        set(value) {
            featureFlagConfiguration.overrideIsConsent7216Enabled = value
        }

    override var premiumSkuEnabled: Boolean
        get() = featureFlagConfiguration.isPremiumSkuEnabled
        set(value) {
            featureFlagConfiguration.overrideIsPremiumSkuEnabled = value
        }

    override var raceModeEnabled: Boolean
        get() = featureFlagConfiguration.isRaceModeEnabled
        set(value) {
            featureFlagConfiguration.overrideIsRaceModeEnabled = value
        }

    override var raceModeSkipEnabled: Boolean
        get() = featureFlagConfiguration.isRaceModeSkipEnabled
        set(value) {
            featureFlagConfiguration.overrideIsRaceModeSkipEnabled = value
        }

    override var redesignedNavOverflowEnabled: Boolean
        get() = featureFlagConfiguration.isRedesignedNavOverflowEnabled
        set(value) {
            featureFlagConfiguration.overrideIsRedesignedNavOverflowEnabled = value
        }

    override var redesignedNavOverflowIsPricePreviewEnabled: Boolean
        get() = featureFlagConfiguration.isRedesignedNavOverflowPricePreviewEnabled
        set(value) {
            featureFlagConfiguration.overrideIsRedesignedNavOverflowPricePreviewEnabled = value
        }

    override var documentChecklistEnabled: Boolean
        get() = featureFlagConfiguration.isDocumentChecklistEnabled
        set(value) {
            featureFlagConfiguration.overrideIsDocumentChecklistEnabled = value
        }

    override var entitlementSDKEnabled: Boolean
        get() = featureFlagConfiguration.isEntitlementSDKEnabled
        set(value) {
            featureFlagConfiguration.overrideIsEntitlementSDKEnabled = value
        }

    override var shareSheetEnabled: Boolean
        get() = featureFlagConfiguration.isShareSheetEnabled
        set(value) {
            featureFlagConfiguration.overrideIsShareSheetEnabled = value
        }

    override var bmeEnabled: Boolean
        get() = featureFlagConfiguration.isBmeEnabled
        set(value) {
            featureFlagConfiguration.overrideIsBmeEnabled = value
        }

    // A null promotion configuration reads as inactive.
    override var skuPromotionActive: Boolean
        get() = appConfiguration.skuPromotionConfiguration?.isActive ?: false
        set(value) {
            // Replaces the whole override with a new SkuPromotionConfiguration in which only
            // isActive is set here, so its other fields take the class defaults rather than the
            // current configuration's values.
            appConfiguration.overrideSkuPromotionConfiguration = 
                SkuPromotionConfiguration().apply {
                    isActive = value
                }
        
        }

    override var taxHomeEnabled: Boolean
        get() = featureFlagConfiguration.isTaxHomeEnabled
        set(value) {
            taxHomeConfiguration.overrideEnabled = value
        }

    override var errorRemediationEnabled: Boolean
        get() = featureFlagConfiguration.isErrorRemediationEnabled
        set(value) {
            featureFlagConfiguration.overrideIsErrorRemediationEnabled = value
        }

    override var fullServiceOfferEnabled: Boolean
        get() = featureFlagConfiguration.isFullServiceOfferEnabled
        set(value) {
            // Starts from an existing override if present, else the remote config, and sets
            // enabled on it with apply; when both are null the override stays null and the toggle
            // has no effect.
            appConfiguration.overrideFullServiceOfferConfig =
                (appConfiguration.overrideFullServiceOfferConfig ?: appConfiguration.fullServiceOfferConfig)
                    ?.apply { enabled = value }
        }

    override var setSkuEnabled: Boolean
        get() = featureFlagConfiguration.isSetProductFamilyEnabled
        set(value) {
            featureFlagConfiguration.overrideIsSetProductFamilyEnabled = value
        }

    override var setSkuUrlFallbackEnabled: Boolean
        get() = featureFlagConfiguration.isSetProductFamilyFallbackEnabled
        set(value) {
            featureFlagConfiguration.overrideIsSetProductFamilyFallbackEnabled = value
        }

    // Launches only when the SHAREY dynamic module is installed; otherwise reports through a toast
    // instead.
    override fun startSharey(activity: Activity) {
        if (dynamicFeatureManager.isModuleInstalled(DynamicFeatureManager.Feature.SHAREY)) {
            sharey.launch(activity)
        } else
            _displayToast.postValue(Event("Sharey not installed"))
    }

    // Returns nothing; the installed state reaches the user only through the toast.
    override fun isShareyInstalled() {
        _displayToast.postValue(
            Event("Sharey installed: ${dynamicFeatureManager.isModuleInstalled(
                DynamicFeatureManager.Feature.SHAREY)}")
        )
    }

    override fun installSharey() {
        // The success callback receives a session id and the failure callback an exception; both
        // report through postValue.
        dynamicFeatureManager.install(DynamicFeatureManager.Feature.SHAREY,
            { sessionId ->
                _displayToast.postValue(Event("Installed with sessionId $sessionId"))
            },
            { exception ->
                exception.fillInStackTrace().printStackTrace()
                _displayToast.postValue(Event("Failed to install ${exception.message}"))
            })
    }

    override fun uninstallShaarey() {
        // The toast is posted before the uninstall request, so it appears whatever the uninstall
        // outcome.
        _displayToast.postValue(Event("Uninstalling sharey"))
        dynamicFeatureManager.uninstall(DynamicFeatureManager.Feature.SHAREY)
    }

    // Maps the preference string to a test value, stores it on the shared override client, then
    // installs that client globally; reinstalling the same instance keeps overrides set earlier,
    // such as the contact us card, in effect.
    override fun setFabExpertWaitTimeABTest(fabExpertWaitTimeTestPrefValue: String) {
        abTestOverrideClient.overrideFabExpertWaitTimeTest =
            abTestDebugMapper.getFabExpertWaitTimeTestFromPreferenceValue(fabExpertWaitTimeTestPrefValue)

        // adding override
        ABTestClient.override = abTestOverrideClient
    }

    // Same pattern as the wait time test: record on the shared client, then reinstall it.
    override fun setContactUsCardABTest(contactUsCardPrefValue: Boolean) {
        abTestOverrideClient.overrideContactUsCardTest = contactUsCardPrefValue

        ABTestClient.override = abTestOverrideClient

    }

    // Reads contact_us_abtest with false as default; the elvis also covers a null return.
    override val contactUsCardPreferenceValue: Boolean
        get() = preferencesStore.getBoolean("contact_us_abtest", false) ?: false

    // Asks ABTestClient for the test value it currently resolves, passing this class's TAG(), and
    // maps it back to its preference string for display.
    override val fabExpertWaitTimeABTestStringFromPreferences: String
        get() = abTestDebugMapper.getFabExpertWaitTimeTestPreferenceValueFromTest(ABTestClient.fabExpertWaitTimeTest(
            TAG()))

    // Records the navigation overflow override on the shared client and reinstalls it.
    override fun setRedesignedNavOverflow(redesignedNavOverflowEnabled: Boolean) {
        abTestOverrideClient.overrideRedesignedNavOverflowTest = redesignedNavOverflowEnabled
        ABTestClient.override = abTestOverrideClient
    }

    override val redesignedNavOverflowPreferenceValue: Boolean
        get() = preferencesStore.getBoolean(
            "redesigned_nav_overflow_abtest", false) ?: false

    // Reads hide_long_goal_time_abtest, false when absent or null; the setter records the override
    // on the shared client and reinstalls it.
    override var hideLongGoalTimeABTest: Boolean
        get() = preferencesStore.getBoolean("hide_long_goal_time_abtest", false) ?: false
        set(isHideLongGoalTimeEnabled) {
            abTestOverrideClient.overrideHideLongGoalTimeTest = isHideLongGoalTimeEnabled
            ABTestClient.override = abTestOverrideClient
        }

    override var taxHomeABTest: TaxHomeTest
        get() {
            // The stored id defaults to A. An id matching no TaxHomeTest id, for example a stale
            // value, resolves to DISABLED; with the key absent, the id A resolves to whichever
            // constant has id A, or DISABLED if none does.
            val testId = preferencesStore.getString("tax_home_abtest", "A") ?: "A"
            return TaxHomeTest.values()
                .firstOrNull { it.id == testId }
                ?: TaxHomeTest.DISABLED
        }
        set(taxHomeTest) {
            // Records the chosen test on the shared override client and reinstalls it globally.
            abTestOverrideClient.overrideTaxHomeTest = taxHomeTest
            ABTestClient.override = abTestOverrideClient
        }

    override var bmeABTest: BmeTest
        get() {
            // Same lookup as taxHomeABTest with E as the default id and CONTROL as the fallback
            // for an unmatched id.
            val testId = preferencesStore.getString("bme_abtest", "E") ?: "E"
            return BmeTest.values()
                    .firstOrNull { it.id == testId }
                    ?: BmeTest.CONTROL
        }
        set(bmeTest) {
            abTestOverrideClient.overrideBmeTest = bmeTest
            ABTestClient.override = abTestOverrideClient
        }

    // Defaults to true when the key is absent or null, unlike the other A/B booleans, which
    // default to false.
    override var FSUpgradeRamp: Boolean
        get() = preferencesStore.getBoolean("fs_upgrade_ramp", true) ?: true
        set(isFSUpgradeEnabled) {
            abTestOverrideClient.overrideFSUpgradeRamp = isFSUpgradeEnabled
            ABTestClient.override = abTestOverrideClient
        }

    override val ttoStartPageUrl: String
        get() = ttoConfiguration.startPageUrl

    // Writes only the override; ttoDownLevel reads the effective value back from the same
    // configuration.
    override fun updateDownLevel(downLevel: Int) {
        ttoConfiguration.overrideDownLevelValue = downLevel
    }

    override val ttoDownLevel: Int
        get() = ttoConfiguration.downLevelValue

    override val ttoFragmentDebuggingEnabled: Boolean
        get() {
            // Reads the current value of the holder returned by isTtoFragmentDebuggingEnabled
            // synchronously and casts it to Boolean.
            return debugOptionRepository.isTtoFragmentDebuggingEnabled().value as Boolean
        }

    override fun enableTtoFragmentDebugOptions(enable: Boolean) {
        // Toggles the TtoFragment debug option in the repository, which
        // ttoFragmentDebuggingEnabled reads back.
        debugOptionRepository.enableDebugging(DebugOption.TtoFragment, enable)
    }

    override var taxHomeVersion: TaxHomeConfig.Version
        get() = taxHomeConfiguration.version
        set(version) {
            taxHomeConfiguration.overrideVersion = version
        }

    // Every Version constant, in declaration order, since toSet keeps insertion order.
    override val supportedTaxHomeVersions: Set<TaxHomeConfig.Version>
        get() = TaxHomeConfig.Version.values().toSet()

    override var isTaxHomeNextBestActionEnabled: Boolean
        get() {
            // A null v2 configuration reads as disabled.
            return taxHomeConfiguration.v2?.nextBestActionEnabled ?: false
        }
        set(value) {
            // Each V2 toggle builds a complete new override: it copies the other five fields from
            // the current v2 and replaces only its own. When v2 is null the flags fall back to
            // false and waypoints to an empty list, so setting next best action true gives
            // V2(false, true, false, false, false, emptyList()). The arguments are positional, in
            // the order lock, next best action, time estimate, progress, section topic UI,
            // excluded waypoints, so a new or reordered V2 field must be mirrored in all five
            // setters.
            val v2 = taxHomeConfiguration.v2
            taxHomeConfiguration.overrideV2 = TaxHomeConfig.V2(v2?.lockEnabled ?: false,
                    value,
                    v2?.timeEstimateEnabled ?: false,
                    v2?.progressEnabled ?: false,
                    v2?.sectionTopicUiEnabled ?: false,
                    v2?.excludedWaypoints ?: emptyList())
        }

    override var isTaxHomeTimeEstimateEnabled: Boolean
        get() = taxHomeConfiguration.v2?.timeEstimateEnabled ?: false
        set(value) {
            // Same rebuild with the third argument, time estimate, replaced.
            val v2 = taxHomeConfiguration.v2
            taxHomeConfiguration.overrideV2 = TaxHomeConfig.V2(v2?.lockEnabled ?: false,
                    v2?.nextBestActionEnabled ?: false,
                    value,
                    v2?.progressEnabled ?: false,
                    v2?.sectionTopicUiEnabled ?: false,
                    v2?.excludedWaypoints ?: emptyList())
        }

    override var isTaxHomeProgressEnabled: Boolean
        get() = taxHomeConfiguration.v2?.progressEnabled ?: false
        set(value) {
            // Same rebuild with the fourth argument, progress, replaced.
            val v2 = taxHomeConfiguration.v2
            taxHomeConfiguration.overrideV2 = TaxHomeConfig.V2(v2?.lockEnabled ?: false,
                    v2?.nextBestActionEnabled ?: false,
                    v2?.timeEstimateEnabled ?: false,
                    value,
                    v2?.sectionTopicUiEnabled ?: false,
                    v2?.excludedWaypoints ?: emptyList())
        }

    override var isTaxHomeSectionUiEnabled: Boolean
        get() = taxHomeConfiguration.v2?.sectionTopicUiEnabled ?: false
        set(value) {
            // Same rebuild with the fifth argument, section topic UI, replaced.
            val v2 = taxHomeConfiguration.v2
            taxHomeConfiguration.overrideV2 = TaxHomeConfig.V2(v2?.lockEnabled ?: false,
                    v2?.nextBestActionEnabled ?: false,
                    v2?.timeEstimateEnabled ?: false,
                    v2?.progressEnabled ?: false,
                    value,
                    v2?.excludedWaypoints ?: emptyList())
        }

    override var isTaxHomeLockEnabled: Boolean
        get() = taxHomeConfiguration.v2?.lockEnabled ?: false
        set(value) {
            // Same rebuild with the first argument, lock, replaced.
            val v2 = taxHomeConfiguration.v2
            taxHomeConfiguration.overrideV2 = TaxHomeConfig.V2(value,
                    v2?.nextBestActionEnabled ?: false ,
                    v2?.timeEstimateEnabled ?: false ,
                    v2?.progressEnabled ?: false,
                    v2?.sectionTopicUiEnabled ?: false,
                    v2?.excludedWaypoints ?: emptyList())
        }

    // Reads through globalExperience but writes through the separate setter interface.
    override var countryCode: String
        get() = globalExperience.countryCode
        set(country) = globalExperienceSetter.setCountryCode(country)

    override var languageCode: String
        get() {
            return globalExperience.languageCode
        }
        set(language) = globalExperienceSetter.setLanguageCode(language)

    // Shown as one comma-separated string: the getter joins with a comma and space; the setter
    // splits on commas, trims each part and dedupes through toSet. For example, "en, es ,en"
    // becomes {en, es}. An empty string becomes a set holding one empty string, because splitting
    // an empty string yields a single element.
    override var supportedLanguageCodes: String
        get() {
            return globalExperience.supportedLanguageCodes.joinToString(", ")
        }
        set(languageCodeList) = globalExperienceSetter.setSupportedLanguageCodes(languageCodeList.split(",").map { it.trim() }.toSet())

    // Same join, split and trim handling as supportedLanguageCodes, applied to country codes.
    override var supportedCountryCodes: String
        get() {
            return globalExperience.supportedCountryCodes.joinToString(", ")
        }
        set(countryCodeList) = globalExperienceSetter.setSupportedCountryCodes(countryCodeList.split(",").map { it.trim() }.toSet())

    // The raw sets, for UI that lists codes rather than editing text.
    override val supportedLanguageCodeList: Set<String>
        get() = globalExperience.supportedLanguageCodes

    override val supportedCountryCodeList: Set<String>
        get() = globalExperience.supportedCountryCodes

    // Stored and read through postAuthRepository rather than the globalization interfaces.
    override var isCanadaExperienceEnabled: Boolean
        get() = postAuthRepository.isCanadaExperienceEnabled()
        set(value) = postAuthRepository.setCanadaExperienceEnabled(value)

    // Evaluated once at construction. The tax year is cut to its last two digits with rem and is
    // not zero-padded, so a value of 2107 gives PROD_TY7 in production and Preprod_TY7 otherwise.
    private val accountType =
        if (appConfiguration.isProductionConfiguration)
            "PROD_TY${taxConfiguration.currentTaxYear.rem(100)}"
        else "Preprod_TY${taxConfiguration.currentTaxYear.rem(100)}"

    // Captures the manager's entitlementsData reference once, at construction.
    val entitlementData = entitlementSkuManager.entitlementsData

    val clipboardText: LiveData<String> = _clipboardText

    // Returns placeholder text instead of null when there is no auth model or userId.
    fun getAuthId(): String = sessionManager.authModel?.userId ?: "Please sign in"

    fun getPseudonymId(): String = sessionManager.authModel?.userIdPseudonym ?: "Please sign in"

    // Returns "Not available" when the repository holds no state.
    fun getDeviceId(): String = deviceIdRepository.state ?: "Not available"

    private val _preferenceSummaryMap = MutableLiveData<Event<Map<String, String>>>()
    val preferenceSummaryMap: LiveData<Event<Map<String, String>>> = _preferenceSummaryMap

    // Reads the last posted map through peekContent, treats none as empty, and posts a new Event
    // holding a copy with the key added or replaced; for example, {a=x} plus (a to y) becomes
    // {a=y}.
    fun updateTestEasyPreferenceSummary(preferenceKey: String, summary: String) {
        _preferenceSummaryMap.postValue(
            Event(_preferenceSummaryMap.value?.peekContent().orEmpty().plus(preferenceKey to summary))
        )
    }

    // Reads the user id suffix, password and email from preferences; any of them may be null and
    // is passed on as is.
    fun createNewAccount(key: String) {
        val suffix = preferencesStore.getString("test_easy_user_id_suffix")
        val password = preferencesStore.getString("test_easy_password")
        val email = preferencesStore.getString("test_easy_email")
        // On success with data, the summary for key shows the password and the username goes to
        // clipboardText; success without data changes nothing. On failure the summary shows the
        // status code, and logTag goes to the service.
        testEasyService.createNewAccount("PROD", suffix, password, email, { success ->
            success.data?.let { data ->
                updateTestEasyPreferenceSummary(
                    key,
                    "UserId is saved in clip board.\n"
                            + "Password: ${data.user.password}"
                )
                _clipboardText.postValue(data.user.username)
            }
        }, { error ->
            updateTestEasyPreferenceSummary(
                key,
                "statusCode: ${error.statusCode}. Please check log."
            )
        }, logTag)
    }

    // Uses accountType plus the persona and use case; the result's createTaxReturnResponse
    // supplies the password for the summary and the name for the clipboard.
    fun createAccountFromPersona(key: String, personaId: Int, useCase: String) {
        testEasyService.createAccountFromPersona(accountType, personaId, useCase, { success ->
            success.data?.let { data ->
                updateTestEasyPreferenceSummary(
                    key,
                    "UserId is saved in clip board.\n"
                            + "Password: ${data.createTaxReturnResponse.password}"
                )
                _clipboardText.postValue(data.createTaxReturnResponse.name)
            }
        }, { error ->
            updateTestEasyPreferenceSummary(
                key,
                "statusCode: ${error.statusCode}. Please check log."
            )
        }, logTag)
    }

    // Copies the account identified by srcAuthId under accountType, reusing the same suffix,
    // password and email preferences as createNewAccount.
    fun cloneAccount(key: String, srcAuthId: String) {
        val suffix = preferencesStore.getString("test_easy_user_id_suffix")
        val password = preferencesStore.getString("test_easy_password")
        val email = preferencesStore.getString("test_easy_email")
        testEasyService.cloneAccount(accountType, srcAuthId, suffix, password, email, { success ->
            success.data?.let { data ->
                updateTestEasyPreferenceSummary(
                    key,
                    "UserId is saved in clip board.\n"
                            + "Password: ${data.password}"
                )
                _clipboardText.postValue(data.name)
            }
        }, { error ->
            updateTestEasyPreferenceSummary(
                key,
                "statusCode: ${error.statusCode}. Please check log."
            )
        }, logTag)
    }

    // Creates a new LeakCanary helper on each call and passes the flag to it.
    override fun enableLeakcanary(enabled: Boolean) {
        LeakCanary().enableLeakCanary(enabled)
    }

    // An empty string stands in for a missing cookieList value.
    override val cookieList: String
        get() {
            return preferencesStore.getString("cookieList") ?: ""
        }

    override val urlParam: String
        get() {
            return preferencesStore.getString("urlParam") ?: ""
        }

    // Enabling sets the minimum supported version override to the decimal string of
    // updatedAppVersion; disabling sets that override to null.
    override fun updateForcedInAppUpdate(enabled: Boolean) {
        if (enabled) {
            supportConfigInterface.overrideMinimumSupportedAppVersion = updatedAppVersion.toString()
        } else {
            supportConfigInterface.overrideMinimumSupportedAppVersion = null
        }
    }

    // A fixed number, used only in string form by updateForcedInAppUpdate.
    override val updatedAppVersion: Int
        get() = 1008003

    override val frf: String
        get() {
            // A Success whose pretty string is null shows the text null, the same as having no
            // status at all; Failure shows error.
            return when (val frfStatus = playerFrfRepository.frfStatus) {
                is FrfStatus.Success -> frfStatus.toPrettyFrfString() ?: "null"
                is FrfStatus.Failure -> "error"
                null -> "null"
            }
        }

    override val frfSource: String
        get() {
            // With no status the safe call yields null, and null.toString() gives the string
            // "null".
            return playerFrfRepository.frfStatus?.source.toString()
        }

    override fun overridePlayerTopics(topics: String) {
        // Splits on commas without trimming, so "a, b" yields the topics "a" and " b".
        val topicList = topics.split(",")
        if (topicList.isEmpty()) {
            return
        }
        // Deduplicates through a HashSet, so the original topic order is not kept.
        val allTopics = topicList.toHashSet().toList()
        // A fresh config with only the listed topics enabled replaces any earlier override
        // wholesale rather than adding to it.
        val config = NativePlayerConfig()
        allTopics.forEach { config.enableTopic(it, true) }
        Configuration.nativePlayer.overrideNativePlayerConfig = config
    }

    override val currentSupportedTopics: Pair<TYPE, String>
        get() {
            // The effective topics, deduplicated and joined by commas without spaces; the type is
            // OVERRIDE whenever an override object is set.
            val currentTopics = nativePlayerConfigInterface.topics.toHashSet().toList().joinToString(",")
            val type = if (nativePlayerConfigInterface.overrideNativePlayerConfig != null)
                TYPE.OVERRIDE else TYPE.CAAS
            return Pair(type, currentTopics)
        }

    override fun clearPlayerOverrides() {
        // With the override cleared, currentSupportedTopics reports CAAS again.
        nativePlayerConfigInterface.overrideNativePlayerConfig = null
    }


    // Selects which sessionInfo field updateSessionInfo writes; the objects carry no data of their
    // own.
    sealed class SessionParameter {
        object Alias: SessionParameter()
        object TTOVersion: SessionParameter()
        object Swimlane: SessionParameter()
    }
}
