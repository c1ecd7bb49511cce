/*
 * Turns the key-value settings of a remote Configuration into one typed RemoteConfiguration
 * snapshot. getRemoteConfiguration reads every setting in a single pass. Each key is paired with a
 * literal or a RemoteConfiguration constant as its second argument. JSON-shaped values go to
 * private helpers that reshape them: fetchCaasPrice flattens price arrays, jsonToHashmap turns
 * objects into string maps, fetchTaxYears copies string lists, and two CaaS helpers read typed
 * objects. The adapter keeps no state beyond the Configuration it wraps, so each call reflects
 * what that Configuration returns at that moment and no call order is required.
 */
package com.intuit.turbotax.platform.config.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.intuit.config.signing.Configuration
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
 * The Configuration is the only dependency and stays private, so every lookup below goes through
 * this one instance; reading from a different source means constructing a new adapter.
 */
class RemoteConfigurationDataAdapter (private val remoteConfig: Configuration) {
    /**
     * Builds a new RemoteConfiguration on every call with no caching, so repeated calls repeat
     * every lookup and can yield different snapshots if the wrapped Configuration changes between
     * them. Keys mostly match the parameter names, but several differ, such as
     * unifiedAppPreloadUrl, appLogLevel, componentLogLevels, shareyEnabled, minSdkSupport,
     * dateConfigSet and screenIDsForRatingRequest, so trace a value by its quoted key rather than
     * its field name.
     */
    internal fun getRemoteConfiguration(): RemoteConfiguration {
        // Typed objects from getObject are narrowed with as?, so a result that is not the
        // requested class becomes null instead of throwing; fullServiceConfig is the one object
        // read through the two-argument getObject, with no class or cast. ttoStrictSSLCheck is
        // true when either strictSSLCheck or isStrictSSLCheckEnabled is true, and because ||
        // short-circuits, the second key is read only when the first gives false. The price
        // arrays, log levels, test accounts and tax years pass through helpers that turn a null
        // read into an empty list or map rather than null.
        return RemoteConfiguration(
            webFailover = remoteConfig.getBoolean("webFailover", false),
            fuegoWebFallback = remoteConfig.getBoolean("fuegoWebFallback", true),
            absoluteZeroActive = remoteConfig.getBoolean("absoluteZeroActive", false),
            hostedShellEnabled = remoteConfig.getBoolean("hostedShellEnabled", false),
            myTTEasyExtension = remoteConfig.getBoolean("myTTEasyExtension", false),
            driversLicenseScanEnabled = remoteConfig.getBoolean("driversLicenseScanEnabled", true),
            ixpEnabled = remoteConfig.getBoolean("ixpEnabled", true),
            firstUseExperienceWidgetEnabled = remoteConfig.getBoolean("firstUseExperienceWidgetEnabled", true),
            brazeEnabled = remoteConfig.getBoolean("brazeEnabled", true),
            driversLicenseCardDataEnabled = remoteConfig.getBoolean("driversLicenseCardDataEnabled", true),
            appIndexing = remoteConfig.getBoolean("appIndexing", true),
            forcedSignOutEnabled = remoteConfig.getBoolean("forcedSignOutEnabled", true),
            taxCasterDataSharingEnabled = remoteConfig.getBoolean("taxCasterDataSharingEnabled", true),
            minAppVersion = remoteConfig.getString("minAppVersion", "700010"),
            ttoUnifiedAppPreloadUrl = remoteConfig.getString("unifiedAppPreloadUrl", "https://taxonline.app.example/app/preload?useWebShell=true"),
            appRatingEnabled = remoteConfig.getBoolean("appRatingEnabled", true),
            gtkmDataSaveEndPoint = remoteConfig.getString("gtkmDataSaveEndPoint", "https://txo.api.example/v1/"),
            myTTDashboardStateUrl = remoteConfig.getString("myTTDashboardStateUrl", "https://mytax.api.example/services/mytt/v2/dashboardState"),
            ttoSrsAlias = remoteConfig.getString("ttoSrsAlias", "ty<TAX_YEAR_IDENTIFIER>usindprod"),
            ttoSrsVersion = remoteConfig.getString("ttoSrsVersion", ""),
            ttoSrsSwimlane = remoteConfig.getString("ttoSrsSwimlane", ""),
            enableWebViewPerformance = remoteConfig.getBoolean("enableWebViewPerformance", true),
            stateIdScanTimeOut = remoteConfig.getInt("stateIdScanTimeOut", 15),
            driversLicenseImageCaptureEnabled = remoteConfig.getBoolean("driversLicenseImageCaptureEnabled", true),
            ttoCaasPrices = fetchCaasPrice(remoteConfig.getObjectArray("caasPrices", null)),
            ttoCaasStrikeThruPrices = fetchCaasPrice(remoteConfig.getObjectArray("caasStrikeThruPrices", null)),
            productCatalogUrl = remoteConfig.getString("productCatalogUrl", "https://webs-catalog-v4.api.example/v4/all/offers/price-by-ids"),
            rumPerformanceTrackingEnabled = remoteConfig.getBoolean("rumPerformanceTrackingEnabled", true),
            segmentSendAuthIdEnabled = remoteConfig.getBoolean("segmentSendAuthIdEnabled", true),
            nativeRefundMonitorEnabled = remoteConfig.getBoolean("nativeRefundMonitorEnabled", true),
            turbotaxDigitalAssistantEnabled = remoteConfig.getBoolean("turbotaxDigitalAssistantEnabled", false),
            progressiveProfileEnabled = remoteConfig.getBoolean("progressiveProfileEnabled", true),
            nativeStepUpEnabled = remoteConfig.getBoolean("nativeStepUpEnabled", true),
            smartLookEnabled = remoteConfig.getBoolean("smartLookEnabled", true),
            welcomeHubEnabled = remoteConfig.getBoolean("welcomeHubEnabled", false),
            isSweepstakesEnabled = remoteConfig.getBoolean("isSweepstakesEnabled", false),
            welcomeHubTaxPriceCA = remoteConfig.getInt("welcomeHubTaxPriceCA", 0),
            viewWidgetEnabled = remoteConfig.getBoolean("viewWidgetEnabled", false),
            consent7216Enabled = remoteConfig.getBoolean("consent7216Enabled", false),
            webToAppSSOEnabled = remoteConfig.getBoolean("webToAppSSOEnabled", false),
            searchWidgetEnabled = remoteConfig.getBoolean("searchWidgetEnabled", false),
            ttExpressEnabled = remoteConfig.getBoolean("ttExpressEnabled", false),
            visualizeTaxesWidgetEnabled = remoteConfig.getBoolean("visualizeTaxesWidgetEnabled", false),
            taxArticlesEnabled = remoteConfig.getBoolean("taxArticlesEnabled", false),
            showMyDocs = remoteConfig.getBoolean("showMyDocs", true),
            mydocsFeedbackOffset = remoteConfig.getInt("mydocsFeedbackOffset", 3),
            priorityCode = remoteConfig.getString("priorityCode", ""),
            fullServiceWidgetEnabled = remoteConfig.getBoolean("fullServiceWidgetEnabled", false),
            ponHelpServerBaseUrl = remoteConfig.getString("ponHelpServerBaseUrl", "https://standalone-cg-pons.app.example/one-help-system/cg-pon"),
            welcomeHubTaxProductsPrice = remoteConfig.getInt("welcomeHubTaxProductsPrice", 59),
            showAsOfPricing = remoteConfig.getBoolean("showAsOfPricing", false),
            documentCheckListEnabled = remoteConfig.getBoolean("documentCheckListEnabled", false),
            kochavaDataControlStates = remoteConfig.getStringArray("kochavaDataControlStates", null),
            isSegmentViaAFEnabled = remoteConfig.getBoolean("isSegmentViaAFEnabled", false),
            onboardingTy23Enabled = remoteConfig.getBoolean("onboardingTy23Enabled", false),
            isEntitlementSDKEnabled = remoteConfig.getBoolean("isEntitlementSDKEnabled",false),
            shareSheetEnabled = remoteConfig.getBoolean("shareSheetEnabled", false),
            performanceMarkersEnabled = remoteConfig.getBoolean("performanceMarkersEnabled", true),
            isDotComEnabled = remoteConfig.getBoolean("isDotComEnabled", true),
            genUXChatEnabled = remoteConfig.getBoolean("genUXChatEnabled", false),
            appIconBadgingEnabled = remoteConfig.getBoolean("appIconBadgingEnabled", true),
            appCurrentTaxYear = remoteConfig.getInt("appCurrentTaxYear", 2023),
            appPreviousTaxYear = remoteConfig.getInt("appPreviousTaxYear", 2022),
            consentAPIResource = remoteConfig.getString("consentAPIResource", "thirdparty-tracking-data/2023"),
            consentPostAuthEnabled = remoteConfig.getBoolean("consentPostAuthEnabled", false),
            isAppLanguageViaIpcEnabled = remoteConfig.getBoolean("isAppLanguageViaIpcEnabled", false),
            errorRemediation = remoteConfig.getObject("errorRemediation", ErrorRemediationConfig::class.java, RemoteConfiguration.DEFAULT_ERROR_REMEDIATION_CONFIG) as? ErrorRemediationConfig,
            fullServiceConfig = remoteConfig.getObject("fullServiceConfig",  RemoteConfiguration.DEFAULT_FULLSERVICE_CONFIG),
            skuSelectorFs100Config = remoteConfig.getObject("skuSelectorFs100Config", FullServiceOfferConfig::class.java, RemoteConfiguration.DEFAULT_FULL_SERVICE_OFFER_CONFIG) as? FullServiceOfferConfig,
            isNewSKUSelectorEnabled = remoteConfig.getBoolean("isNewSKUSelectorEnabled", false),
            convoUIFAQDomain = remoteConfig.getString("convoUIFAQDomain", "faq.example"),
            skuPromotionCaaS = getSkuPromotionCaaS("skuPromotion", null),
            newUserFlowWithoutSessionThrottlePercentage = remoteConfig.getInt("newUserFlowWithoutSessionThrottlePercentage", 0),
            globalizationConfig = remoteConfig.getObject("globalizationConfig",GlobalizationConfig::class.java,RemoteConfiguration.DEFAULT_GLOBALIZATION_CONFIG) as? GlobalizationConfig,
            taxHome = remoteConfig.getObject("taxHome",TaxHomeConfig::class.java,null) as? TaxHomeConfig,
            skuSelectorV2 = remoteConfig.getObject("skuSelectorV2",SkuSelectorConfig::class.java,null) as? SkuSelectorConfig,
            minAppVersionSupport = remoteConfig.getObject("minAppVersionSupport", MinAppVersionSupport::class.java, RemoteConfiguration.DEFAULT_MIN_APP_VERSION_SUPPORT) as? MinAppVersionSupport,
            carouselConfig = remoteConfig.getStringArray("carouselConfig", RemoteConfiguration.DEFAULT_CAROUSEL_CONFIG),
            liveHelpConfigSet = remoteConfig.getObject("liveHelpConfigSet", LiveHelpPlatformSpecificConfigurationSet::class.java, null) as? LiveHelpPlatformSpecificConfigurationSet,
            caaSDateConfig = getTaxSeasonDateCaaS("dateConfigSet", null),
            deviceMinSupport = remoteConfig.getObject("minSdkSupport", TTUUnsupportedOSConfiguration::class.java, null) as? TTUUnsupportedOSConfiguration,
            appRatingsEnabledScreens = remoteConfig.getStringArray("screenIDsForRatingRequest", RemoteConfiguration.DEFAULT_APP_RATING_ENABLED_SCREENS),
            kochavaRTEventEnabled = remoteConfig.getBoolean("kochavaRTEventEnabled", true),
            expertConsentEnabled = remoteConfig.getBoolean("expertConsentEnabled", false),
            ttoLogLevel = remoteConfig.getString("appLogLevel", RemoteConfiguration.DEFAULT_APP_LOG_LEVEL),
            ttoCompLogLevels = jsonToHashmap(remoteConfig.getObject("componentLogLevels", JsonObject::class.java, RemoteConfiguration.DEFAULT_COMPONENT_LOG_LEVELS) as? JsonObject),
            ttoShareyEnabled = remoteConfig.getBoolean("shareyEnabled", true),
            ttoStrictSSLCheck = remoteConfig.getBoolean("strictSSLCheck", false) || remoteConfig.getBoolean("isStrictSSLCheckEnabled", false),
            partnerAuthEnabled = remoteConfig.getBoolean("partnerAuthEnabled", true),
            partnerAuthEnabledForSSLError = remoteConfig.getBoolean("partnerAuthEnabledForSSLError", false),
            ttoDownLevel = remoteConfig.getInt("ttoDownLevel", 0),
            ttoForcedPIIScreenMasking = remoteConfig.getBoolean("forcedPIIScreenMasking", false),
            commerceApiPricingEnabled = remoteConfig.getBoolean("commerceApiPricingEnabled", true),
            oilBasePath = remoteConfig.getString("oilBasePath", "/v2/log"),
            oilDispatchInterval = remoteConfig.getInt("oilDispatchInterval", 30),
            oilEnabled = remoteConfig.getBoolean("oilEnabled", true),
            oilHost = remoteConfig.getString("oilHost", "logging.api.example"),
            oilMaxByteQuota = remoteConfig.getInt("oilMaxByteQuota", 10000000),
            oilMaxQueueSize = remoteConfig.getInt("oilMaxQueueSize", 100),
            oilMaxRetries = remoteConfig.getInt("oilMaxRetries", 2),
            oilPort = remoteConfig.getInt("oilPort", 443),
            ttLiveGotoContactUsButtonEnabled = remoteConfig.getBoolean("ttLiveGotoContactUsButtonEnabled", true),
            ttLiveGotoMonetizationButtonEnabled = remoteConfig.getBoolean("ttLiveGotoMonetizationButtonEnabled", true),
            ttLiveFullServiceGotoMonetizationButtonEnabled = remoteConfig.getBoolean("ttLiveFullServiceGotoMonetizationButtonEnabled", true),
            ttLiveFullServiceOn = remoteConfig.getBoolean("ttLiveFullServiceOn", true),
            segmentBeaconOn = remoteConfig.getBoolean("segmentBeaconOn", true),
            clearAndStartoverEnabled = remoteConfig.getBoolean("clearAndStartoverEnabled", false),
            convoUIStaticContentUrl = remoteConfig.getString("convoUIStaticContentUrl",
                "https://care-cdn.prodsupportsite.example/static-content/convoui-static-content/"),
            disabledAutopredictionWebviewSet = remoteConfig.getObject("disabledAutopredictionWebviewSet", TtuDisableAutoPredictionConfiguration::class.java, null) as? TtuDisableAutoPredictionConfiguration,
            bottomNavigationEnabled = remoteConfig.getBoolean("bottomNavigationEnabled", true),
            swipeNavigationEnabled = remoteConfig.getBoolean("swipeNavigationEnabled", false),
            floatingActionButtonEnabled = remoteConfig.getBoolean("floatingActionButtonEnabled", true),
            convoUIFAQHideHints = remoteConfig.getString("convoUIFAQHideHints", "?hide_section=header"),
            optimizedStopSpot = remoteConfig.getBoolean("optimizedStopSpot", false),
            ethnioEnabled = remoteConfig.getBoolean("ethnioEnabled", true),
            ethnioDelaySeconds = remoteConfig.getInt("ethnioDelaySeconds", 1),
            ethnioTrafficPercentage = remoteConfig.getInt("ethnioTrafficPercentage", 2),
            nativeDashboard = remoteConfig.getObject("nativeDashboard", NativeDashboardConfig::class.java, null) as? NativeDashboardConfig,
            triton = remoteConfig.getObject("triton", TritonConfig::class.java, null) as? TritonConfig,
            uxoNavigationUrl = remoteConfig.getString("uxoNavigationUrl", "https://uxorchestration.api.example"),
            timezoneBasedSRSRoutingEnabled = remoteConfig.getBoolean("timezoneBasedSRSRoutingEnabled", true),
            appOpenIntentSurveyEnabled = remoteConfig.getBoolean("appOpenIntentSurveyEnabled", false),
            ttoAppPreloadEnabled = remoteConfig.getBoolean("ttoAppPreloadEnabled", false),
            testEasyAccounts = jsonToHashmap(remoteConfig.getObject("testEasyAccounts", JsonObject::class.java, RemoteConfiguration.DEFAULT_TEST_EASY_ACCOUNTS) as? JsonObject),
            mobileShell = remoteConfig.getObject("mobileShell", MobileShellConfig::class.java, RemoteConfiguration.DEFAULT_MOBILE_SHELL_CONFIG) as? MobileShellConfig,
            nativePlayer = remoteConfig.getObject("nativePlayer", NativePlayerConfig::class.java, null) as? NativePlayerConfig,
            welcomeHubCarouselConfig = remoteConfig.getStringArray("welcomeHubCarouselConfig", RemoteConfiguration.DEFAULT_WELCOME_HUB_CAROUSEL_CONFIG),
            welcomeHubButtonConfig = remoteConfig.getStringArray("welcomeHubButtonConfig", RemoteConfiguration.DEFAULT_WELCOME_HUB_BUTTON_CONFIG),
            notificationTray = remoteConfig.getObject("notificationTray", NotificationTrayConfig::class.java, RemoteConfiguration.DEFAULT_NOTIFICATION_TRAY_CONFIG) as? NotificationTrayConfig,
            formValidator = remoteConfig.getObject("formValidator", FormValidatorConfigModel::class.java, null) as? FormValidatorConfigModel,
            taxArticlesTaxYears = fetchTaxYears(remoteConfig.getStringArray("taxArticlesTaxYears", null)),
            productDowngrade = remoteConfig.getObject("productDowngrade",
                ProductDowngradeConfig::class.java,
                RemoteConfiguration.DEFAULT_PRODUCT_DOWNGRADE_CONFIG) as? ProductDowngradeConfig,
            tritonExpertWaitTimeConfig = remoteConfig.getObject("tritonExpertWaitTimeConfig",
                TritonExpertWaitTimeConfig::class.java,
                RemoteConfiguration.DEFAULT_TRITON_EXPERT_WAIT_TIME_CONFIG) as? TritonExpertWaitTimeConfig,
            raceMode = remoteConfig.getObject("raceMode", RaceModeConfig::class.java, null) as? RaceModeConfig,
            redesignedNavOverflow = remoteConfig.getObject("redesignedNavOverflow", RedesignedNavOverflowConfig::class.java, RemoteConfiguration.DEFAULT_REDESIGNED_NAV_OVERFLOW_CONFIG) as? RedesignedNavOverflowConfig,
            bmeConfiguration = remoteConfig.getObject("bmeConfiguration", BmeConfig::class.java, null) as? BmeConfig,
            setProductFamily = remoteConfig.getObject("setProductFamily", SetProductFamilyConfig::class.java, RemoteConfiguration.DEFAULT_SET_PRODUCT_FAMILY_CONFIG) as? SetProductFamilyConfig,
            mintPostfileUrl = remoteConfig.getString("mintPostfileUrl", ""),
            showHalfwayReviewDialog = remoteConfig.getBoolean("showHalfwayReviewDialog", false),
            showNotificationTest = remoteConfig.getBoolean("showNotificationTest", false)
        )
    }

    /**
     * Reads the tax-season date object and runs extractDates on it before returning, so callers
     * receive an object that has already been through that step. When the lookup or the cast
     * yields null, extractDates is skipped and null is returned. The only caller passes null as
     * defaultValue, so a default object is never processed here.
     */
    private fun getTaxSeasonDateCaaS(key: String, defaultValue: TTUTaxSeasonDateConfiguration?): TTUTaxSeasonDateConfiguration?{
        val ttuTaxSeasonDateConfig = remoteConfig.getObject(key, TTUTaxSeasonDateConfiguration::class.java, defaultValue) as? TTUTaxSeasonDateConfiguration
        // The safe call means a null result from the as? cast skips extractDates instead of
        // throwing.
        ttuTaxSeasonDateConfig?.extractDates()
        return ttuTaxSeasonDateConfig
    }

    /**
     * Follows the same lookup-and-narrow pattern as the typed fields above, with no
     * post-processing. An entry of the wrong type comes back as null through as?, and the only
     * caller supplies a null default.
     */
    private fun getSkuPromotionCaaS(key: String, defaultValue: SkuPromotionConfiguration?): SkuPromotionConfiguration?{
        return remoteConfig.getObject(key, SkuPromotionConfiguration::class.java, defaultValue) as? SkuPromotionConfiguration
    }

    /**
     * Copies the string list into a fresh mutable list and returns an empty list for null, so the
     * taxArticlesTaxYears field is never null. Order is kept: ["x", "y"] comes back as ["x", "y"].
     */
    private fun fetchTaxYears(taxYears: List<String>?): List<String> {
        val years: MutableList<String> = mutableListOf()
        // index always equals years.size at the moment of each insert, so add(index, element) acts
        // as a plain append. Inserting past the current size would throw
        // IndexOutOfBoundsException.
        taxYears?.forEachIndexed { index, element ->
            years.add(index, element)
        }
        return years
    }

    // Merges the entries of all price objects into one map, then returns one single-entry map per offer
    private fun fetchCaasPrice(cPrices: JsonArray?): List<Map<String, String>> {
        // Keys from every object land in one HashMap, so a key repeated across objects keeps only
        // its last value. For example, [{"a":"1","b":"2"},{"b":"3"}] merges to {a=1, b=3} and
        // returns [{a=1}, {b=3}]. HashMap iteration order is not defined, so the list order need
        // not follow the JSON order.
        val priceMap = HashMap<String, String>()
        // A null array gives zero iterations and therefore an empty list.
        val nInt = cPrices?.size() ?: 0
        for (i in 0 until nInt) {
            // asJsonObject throws IllegalStateException when the element is not a JSON object,
            // such as a string or JSON null. One malformed entry therefore aborts the whole read
            // rather than being skipped.
            val jsonObject = cPrices?.get(i)?.asJsonObject
            if (jsonObject != null) {
                // Only the key is destructured from each entry; the value is re-read by that key
                // on the next line.
                for ((key) in jsonObject.entrySet()) {
                    // asString returns the text of a primitive, so a numeric price 10.5 is stored
                    // as "10.5". A nested object or a JSON null value throws instead.
                    val value = jsonObject[key].asString
                    priceMap[key] = value
                }
            }
        }

        // Each merged entry becomes its own single-entry map, so the list size equals the number
        // of distinct offer keys across all objects.
        val priceList: MutableList<Map<String, String>> = mutableListOf()
        priceMap.forEach { (offer, price) ->
            priceList.add(
                mapOf(offer to price)
            )
        }
        return priceList
    }

    /**
     * Converts a flat JSON object into a String-to-String map; it is used for component log levels
     * and test accounts. Null input, including an object that failed the as? JsonObject cast,
     * returns an empty map. Values pass through asString, so {"net": 3} becomes {net="3"}, while a
     * nested object or JSON null value throws and aborts the whole conversion. Key order is not
     * kept because the result is a HashMap.
     */
    private fun jsonToHashmap(inJson: JsonObject?): HashMap<String, String>{
        val returnVal = HashMap<String, String>()
        if(inJson != null) {
            // keySet yields each key once, so within one object no stored value is overwritten.
            for (key in inJson.keySet()) {
                val valueToStore = inJson[key].asString
                returnVal.put(key, valueToStore)
            }
        }
        return returnVal
    }
}
