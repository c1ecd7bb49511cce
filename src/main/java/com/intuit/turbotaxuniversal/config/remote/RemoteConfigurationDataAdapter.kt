/*
 * Turns the raw key-value store behind a Configuration into one typed RemoteConfiguration value.
 * getRemoteConfiguration reads each setting with a typed getter and a fallback. It hands the
 * object-valued and array-valued entries to private helpers: two of them narrow getObject results
 * to their expected classes, and one of those also runs extractDates. The other two flatten Gson
 * price arrays and log-level objects into string maps. The adapter holds no state other than the
 * Configuration it wraps, so every call reads the store again.
 */
package com.intuit.turbotaxuniversal.config.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.intuit.config.signing.Configuration
import com.intuit.turbotaxuniversal.appshell.utils.LiveHelpPlatformSpecificConfigurationSet
import com.intuit.turbotaxuniversal.appshell.utils.TTUTaxSeasonDateConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TTUUnsupportedOSConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtoOcrConfiguration
import com.intuit.turbotaxuniversal.appshell.utils.TtuDisableAutoPredictionConfiguration
import com.intuit.turbotaxuniversal.config.remote.model.NativeDashboardConfig
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotionConfiguration

/**
 * Takes a Configuration that the caller has already built; nothing here checks whether it has
 * loaded anything yet.
 */
class RemoteConfigurationDataAdapter(private val remoteConfig: Configuration) {

    /**
     * Builds a new RemoteConfiguration on each call rather than caching one, so the result
     * reflects what remoteConfig holds at that moment. Several parameter names differ from the
     * keys they read: exitAppStoreDown comes from playStoreDown, speakerPhoneEnabled from
     * enableSpeakerPhone and ttoSrsAliasForJSF from ttoSrsVersion. Search by key when tracing a
     * setting.
     */
    fun getRemoteConfiguration(): RemoteConfiguration {
        // Each getter gets its fallback as the second argument, and numeric fallbacks are passed
        // unchanged, for example 3000L and 1000L for the vibration interval and duration, or 3 and
        // 600 for the polling interval and maximum duration. getObject results are narrowed with
        // as?, so a null or an object of another class leaves the field null rather than throwing.
        // componentLogLevels is the one getObject read given a non-null default, and its result
        // goes through jsonToHashmap, which turns a null into an empty map. Both price keys pass a
        // null default to getObjectArray, and fetchCaasPrice turns a null into an empty list.
        return RemoteConfiguration(
            webFailover = remoteConfig.getBoolean("webFailover", false),
            unifiedAppPreloadUrl = remoteConfig.getString("unifiedAppPreloadUrl", "https://unifiedapp-web.example/preload.htm"),
            absoluteZeroActive = remoteConfig.getBoolean("absoluteZeroActive", false),
            ttoSessionPreload = remoteConfig.getBoolean("TTOSessionPreload", false),
            fuegoWebFallback = remoteConfig.getBoolean("fuegoWebFallback", true),
            myTTEasyExtension = remoteConfig.getBoolean("myTTEasyExtension", false),
            driversLicenseScanEnabled = remoteConfig.getBoolean("driversLicenseScanEnabled", false),
            ixpEnabled = remoteConfig.getBoolean("ixpEnabled", false),
            firstUseExperienceWidgetEnabled = remoteConfig.getBoolean("firstUseExperienceWidgetEnabled", false),
            brazeEnabled = remoteConfig.getBoolean("brazeEnabled", false),
            driversLicenseCardDataEnabled = remoteConfig.getBoolean("driversLicenseCardDataEnabled", false),
            appIndexing = remoteConfig.getBoolean("appIndexing", true),
            convoUiVibration = remoteConfig.getBoolean("convoUiVibration", true),
            forcedSignOutEnabled = remoteConfig.getBoolean("forcedSignOutEnabled", false),
            taxCasterDataSharingEnabled = remoteConfig.getBoolean("taxCasterDataSharingEnabled", false),
            convoUiVibrationInterval = remoteConfig.getLong("convoUiVibrationInterval", 3000L),
            convoUiVibrationDuration = remoteConfig.getLong("convoUiVibrationDuration", 1000L),
            minAppVersion = remoteConfig.getString("minAppVersion", "5030"),
            screenIdsForMojo = remoteConfig.getStringArray("screenidsForMojo", RemoteConfiguration.DEFAULT_SCREENIDS_FOR_MOJO),
            carouselConfig = remoteConfig.getStringArray("carouselConfig", RemoteConfiguration.DEFAULT_CAROUSEL_CONFIG),
            ttOcrConfigSet = remoteConfig.getObject("OCRConfigSet", TtoOcrConfiguration::class.java, null) as? TtoOcrConfiguration,
            liveHelpConfigSet = remoteConfig.getObject("liveHelpConfigSet", LiveHelpPlatformSpecificConfigurationSet::class.java, null) as? LiveHelpPlatformSpecificConfigurationSet,
            taxSeasonDateCaas = getTaxSeasonDateCaaS("dateConfigSet", null),
            unsupportedOS = remoteConfig.getObject("minSdkSupport", TTUUnsupportedOSConfiguration::class.java, null) as? TTUUnsupportedOSConfiguration,
            convoUiPreLaunchEnabled = remoteConfig.getBoolean("convoUIPreLaunchEnabled", false),
            convoUiPollingInterval = remoteConfig.getInt("convoUIPollingInterval", 3),
            convoUiMaxPollingDuration = remoteConfig.getInt("convoUIMaxPollingDuration", 600),
            appRatingEnabled = remoteConfig.getBoolean("appRatingEnabled", true),
            googleInAppRatingEnabled = remoteConfig.getBoolean("googleInAppRatingEnabled", true),
            screenIdsForRatingRequest = remoteConfig.getStringArray("screenIDsForRatingRequest", RemoteConfiguration.DEFAULT_APP_RATING_ENABLED_SCREENS),
            convoUiAuthIds = remoteConfig.getStringArray("convoUIOpsAuthIDs", RemoteConfiguration.DEFAULT_CONVOUI_OPS_AUTH_IDS),
            kochavaRTEventEnabled = remoteConfig.getBoolean("kochavaRTEventEnabled", true),
            w2BarcodeEnabled = remoteConfig.getBoolean("w2BarcodeEnabled", false),
            expertConsentEnabled = remoteConfig.getBoolean("expertConsentEnabled", true),
            uiLoggerEnabled = remoteConfig.getBoolean("uiLoggerEnabled", true),
            appLogLevel = remoteConfig.getString("appLogLevel", RemoteConfiguration.DEFAULT_APP_LOG_LEVEL),
            componentLogLevels = jsonToHashmap(remoteConfig.getObject("componentLogLevels", JsonObject::class.java, RemoteConfiguration.DEFAULT_COMPONENT_LOG_LEVELS) as? JsonObject),
            shareyEnabled = remoteConfig.getBoolean("shareyEnabled", true),
            strictSSLCheck = remoteConfig.getBoolean("strictSSLCheck", false),
            partnerAuthEnabled = remoteConfig.getBoolean("partnerAuthEnabled", false),
            partnerAuthEnabledForSSLError = remoteConfig.getBoolean("partnerAuthEnabledForSSLError", false),
            fastMigrationEnabled = remoteConfig.getBoolean("fastMigrationEnabled", false),
            fastMigrationPollingInterval = remoteConfig.getLong("fastMigrationPollingInterval", 1L),
            ttoSrsAlias = remoteConfig.getString("ttoSrsAlias", "ty20prod"),
            ttoSrsSwimlane = remoteConfig.getString("ttoSrsSwimlane", ""),
            ttoSrsAliasForJSF = remoteConfig.getString("ttoSrsVersion", ""),
            ttoDownlevel = remoteConfig.getInt("ttoDownLevel", 0),
            caasPrices = fetchCaasPrice(remoteConfig.getObjectArray("caasPrices", null)),
            caasStrikeThruPrices = fetchCaasPrice(remoteConfig.getObjectArray("caasStrikeThruPrices", null)),
            appCurrentTaxYr = remoteConfig.getInt("appCurrentTaxYear",2020),
            appPreviousTaxYr = remoteConfig.getInt("appPreviousTaxYear",2019),
            enableWebViewPerformance = remoteConfig.getBoolean("enableWebViewPerformance", false),
            ttoInstCookieFlag = remoteConfig.getBoolean("ttoInstCookieFlag", false),
            gtkmDataSaveEndPoint = remoteConfig.getString("gtkmDataSaveEndPoint", ""),
            myTaxDashboardApi = remoteConfig.getString("myTTDashboardStateUrl", "https://dashboard.api.example/services/mytt/v2/dashboardState"),
            stateIdScanTimeOut = remoteConfig.getInt("stateIdScanTimeOut", 15),
            driversLicenseImageCaptureEnabled = remoteConfig.getBoolean("driversLicenseImageCaptureEnabled", false),
            usePriceFromElasticPath = remoteConfig.getBoolean("usePriceFromElasticPath", true),
            productCatalogUrl = remoteConfig.getString("productCatalogUrl", ""),
            smartlookNetworkTestUrl = remoteConfig.getString("smartlookNetworkTestUrl", ""),
            dynamicSkuTokenUrl = remoteConfig.getString("dynamicSkuTokenUrl", ""),
            smartlookBaseUrl = remoteConfig.getString("smartlookConversationsBaseUrl", "https://smartlook.api.example/v1/smartlook-conversations"),
            oilBasePath = remoteConfig.getString("oilBasePath", "/v1/log"),
            oilDispatchInterval = remoteConfig.getInt("oilDispatchInterval", 30),
            isOilEnabled = remoteConfig.getBoolean("oilEnabled", true),
            oilHost = remoteConfig.getString("oilHost", "logging.api.example"),
            oilMaxByteQuota = remoteConfig.getInt("oilMaxByteQuota", 10000000),
            oilMaxQueueSize = remoteConfig.getInt("oilMaxQueueSize", 100),
            oilMaxRetries = remoteConfig.getInt("oilMaxRetries", 2),
            oilPort = remoteConfig.getInt("oilPort", 443),
            ttLiveGotoContactUsButtonEnabled = remoteConfig.getBoolean("ttLiveGotoContactUsButtonEnabled", true),
            ttLiveGotoMonetizationButtonEnabled = remoteConfig.getBoolean("ttLiveGotoMonetizationButtonEnabled", true),
            ttLiveFullServiceGotoMonetizationButtonEnabled = remoteConfig.getBoolean("ttLiveFullServiceGotoMonetizationButtonEnabled", false),
            exitAppStoreDown = remoteConfig.getBoolean("playStoreDown", false),
            speakerPhoneEnabled = remoteConfig.getBoolean("enableSpeakerPhone", false),
            ttLiveFullServiceEnabled = remoteConfig.getBoolean("ttLiveFullServiceOn", false),
            segmentBeaconEnabled = remoteConfig.getBoolean("segmentBeaconOn", false),
            clearestAndStartoverEnabled = remoteConfig.getBoolean("clearAndStartoverEnabled", false),
            forcedPIIScreenMasking = remoteConfig.getBoolean("forcedPIIScreenMasking", false),
            convoUiStaticContentUrl = remoteConfig.getString("convoUIStaticContentUrl", ""),
            disabledAutopredictionWebviewSet = remoteConfig.getObject("disabledAutopredictionWebviewSet", TtuDisableAutoPredictionConfiguration::class.java, null) as? TtuDisableAutoPredictionConfiguration,
            isBottomNavigationEnabled = remoteConfig.getBoolean("bottomNavigationEnabled", true),
            isSwipeNavigationEnabled = remoteConfig.getBoolean("swipeNavigationEnabled", false),
            isFloatingActionButtonEnabled = remoteConfig.getBoolean("floatingActionButtonEnabled", false),
            convoUIFAQDomain = remoteConfig.getString("convoUIFAQDomain", "turbotax-community"),
            convoUIFAQHideHints = remoteConfig.getString("convoUIFAQHideHints", "?hide_section=header,search") ,
            ttLiveSmartLookUiEnabled = remoteConfig.getBoolean("ttLiveSmartLookUiEnabled", false),
            bResponseHistoryEnabled = remoteConfig.getBoolean("responseHistoryEnabled", false),
            historyPollingInterval = remoteConfig.getInt("responseHistoryPollingIntervalInSeconds", 60),
            enableOptimisedStopSpot = remoteConfig.getBoolean("optimizedStopSpot", false),
            absoluteEthnioEnabled = remoteConfig.getBoolean("ethnioEnabled", true),
            absoluteEthnioDelaySeconds = remoteConfig.getInt("ethnioDelaySeconds", 5),
            absoluteEthnioTrafficPercentage = remoteConfig.getInt("ethnioTrafficPercentage", 2),
            skuPromotionCaas = getSkuPromotionCaaS("skuPromotion", null),
            skuPromotionEndDateInISO8601 = remoteConfig.getString("skuPromotionEndDate", "3/28/2020"),
            rumPerformanceTrackingEnabled = remoteConfig.getBoolean("rumPerformanceTrackingEnabled", false),
            customNativeDashboardConfig = remoteConfig.getObject("nativeDashboard", NativeDashboardConfig::class.java, null) as? NativeDashboardConfig,
            segmentAuthIdEnabled = remoteConfig.getBoolean("segmentSendAuthIdEnabled", false),
            hostedShellTrafficPercentage = remoteConfig.getInt("hostedShellTrafficPercentage", 0),
            uxoApiEndpoint = remoteConfig.getString("uxoNavigationUrl", "https://uxorchestration.api.example"),
            timeZoneBasedSRSRoutingEnabled = remoteConfig.getBoolean("timezoneBasedSRSRoutingEnabled", false),
            hostedShellEnabled = remoteConfig.getBoolean("hostedShellEnabled", false),
            nativeRefundMonitorEnabled = remoteConfig.getBoolean("nativeRefundMonitorEnabled", false)
        )
    }

    /**
     * The only caller passes null as the default, so the result is null unless getObject returns a
     * SkuPromotionConfiguration; as? turns any other class into null instead of throwing.
     */
    private fun getSkuPromotionCaaS(key:String, defaultValue: SkuPromotionConfiguration?) : SkuPromotionConfiguration? {
        val result = remoteConfig.getObject(key, SkuPromotionConfiguration::class.java, defaultValue)
        return result as? SkuPromotionConfiguration
    }
	
    /**
     * Narrows the result the same way as getSkuPromotionCaaS, but also calls extractDates on the
     * parsed object before returning it, so callers receive an instance on which that step has
     * already run.
     */
    private fun getTaxSeasonDateCaaS(key:String, defaultValue: TTUTaxSeasonDateConfiguration?) : TTUTaxSeasonDateConfiguration? {
        val result
                = remoteConfig.getObject(key, TTUTaxSeasonDateConfiguration::class.java, defaultValue) as? TTUTaxSeasonDateConfiguration
        // The safe call skips extractDates when the entry is absent or of another class, and the
        // null result is returned unchanged.
        result?.extractDates()
        return result
    }

    // Merges the price objects into one map, then returns one single-entry map per product code
	private fun fetchCaasPrice(cPrices: JsonArray?): MutableList<Map<String,String>> {
        // Keyed by product code. Putting every array element into one map means a code repeated in
        // a later element overwrites the earlier price, so [{a:1},{a:2,b:3}] ends with a=2 and
        // b=3.
        val priceMap = HashMap<String, String>()
        // A null array skips the loop entirely and the method returns an empty list, not null.
        cPrices?.let {
            for (i in 0 until cPrices.size()) {
                // asJsonObject throws on an element that is not a JSON object. Nothing here
                // catches it, so one such element fails the whole getRemoteConfiguration call.
                val currentProductObj :JsonObject = cPrices[i].asJsonObject
                currentProductObj.entrySet().forEach {
                    val code = it.key
                    // asString returns the text of a primitive, so a number such as 49.99 becomes
                    // "49.99". A nested object or a JSON null value makes Gson throw instead.
                    val price = currentProductObj[code].asString
                    priceMap[code] = price
                }
            }
        }
        // The output order follows HashMap iteration, not the input array order, so position
        // carries no meaning. With a=2 and b=3 the result is two single-entry maps, {a=2} and
        // {b=3}, in either order.
        val priceList = mutableListOf<Map<String,String>>()
        for ((key, value) in priceMap){
            priceList.add(mapOf(key to value))
        }
        return priceList
    }

    /**
     * Copies a flat JSON object into a string map for componentLogLevels. Each value goes through
     * asString, so a string or number is copied as text while a nested object or JSON null throws;
     * for example {net: DEBUG} becomes net=DEBUG.
     */
    private fun jsonToHashmap(inJson : JsonObject?) : HashMap<String,String> {
        val result = HashMap<String,String>()
        // Serves as the null check on inJson, since Gson returns a set here for any existing
        // object. A null input or an empty object both end with an empty map.
        if (inJson?.keySet() != null) {
            inJson.keySet().forEach {
                result[it] = inJson[it].asString
            }
        }
        return result
    }
}
