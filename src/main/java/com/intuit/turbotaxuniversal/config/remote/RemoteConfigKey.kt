/*
 * Collects the string keys used to look up entries in remote config, one constant per setting,
 * loosely grouped by feature. Because each is a const val, its value is inlined wherever it is
 * read. Changing a string therefore switches which remote entry every caller reads, while renaming
 * a constant only changes code. Many constant names do not match their strings, so search by the
 * string when tracing a remote entry.
 */
package com.intuit.turbotaxuniversal.config.remote

/**
 * Object containing all remote config keys used by TTU
 */
object RemoteConfigKey {
    const val APP_INDEXING = "appIndexing"
    const val KOCHAVA_RT_EVENT_ENABLED = "kochavaRTEventEnabled"
    const val APP_RATING_ENABLED = "appRatingEnabled"
    /**
     * The name says screens, but the string is screenIDsForRatingRequest.
     */
    const val APP_RATING_ENABLED_SCREENS = "screenIDsForRatingRequest"
    const val APP_CURRENT_TAX_YEAR = "appCurrentTaxYear"
    const val APP_PREVIOUS_TAX_YEAR = "appPreviousTaxYear"
    const val TTO_DOWN_LEVEL = "ttoDownLevel"
    const val TTO_INST_COOKIE_FLAG = "ttoInstCookieFlag"
    const val LIVE_HELP_CONFIG_SET = "liveHelpConfigSet"
    /**
     * The string says BaseUrl, while UrlConfigInterface calls the similarly named property
     * smartlookConversationsUrl.
     */
    const val SMARTLOOK_CONVERSATIONS_BASE_URL = "smartlookConversationsBaseUrl"
    const val SMARTLOOK_NETWORK_TEST_URL = "smartlookNetworkTestUrl"
    const val ETHNIO_ENABLED = "ethnioEnabled"
    /**
     * The string states seconds as the unit; most numeric keys around it state none.
     */
    const val ETHNIO_DELAY_SECONDS = "ethnioDelaySeconds"
    const val FAST_MIGRATION_ENABLED = "fastMigrationEnabled"
    /**
     * The name says timer, but the string calls it a polling interval, and neither gives a unit.
     */
    const val FAST_MIGRATION_TIMER = "fastMigrationPollingInterval"
    const val GOOGLE_IN_APP_RATING_ENABLED = "googleInAppRatingEnabled"
    const val UNIFIED_APP_PRELOAD_URL = "unifiedAppPreloadUrl"
    const val PRODUCT_CATALOG_URL = "productCatalogUrl"
    const val DYNAMIC_SKU_TOKEN_URL = "dynamicSkuTokenUrl"
    const val GTKM_DATA_SAVE_ENDPOINT = "gtkmDataSaveEndPoint"
    const val CLEAR_AND_STARTOVER_FLAG = "clearAndStartoverEnabled"
    const val TTLIVE_FULL_SERVICE_ON = "ttLiveFullServiceOn"
    const val TTLIVE_GOTO_MONETIZATION_BUTTON_ENABLED = "ttLiveGotoMonetizationButtonEnabled"
    /**
     * Wrapped over two lines only for length; the key is the single string on the next line.
     */
    const val TTLIVE_FULLSERVICE_MONETIZATION_BUTTON_ENABLED =
        "ttLiveFullServiceGotoMonetizationButtonEnabled"
    const val TTLIVE_GOTO_CONTACTUS_BUTTON_ENABLED = "ttLiveGotoContactUsButtonEnabled"
    const val SHAREY_ENABLED = "shareyEnabled"
    const val COMPONENT_LOG_LEVELS = "componentLogLevels"
    const val APP_LOG_LEVEL = "appLogLevel"
    /**
     * All three SRS constant names drop the tto prefix that their strings carry.
     */
    const val SRS_ALIAS = "ttoSrsAlias"
    const val SRS_SWIMLANE = "ttoSrsSwimlane"
    const val SRS_TTOVERSION = "ttoSrsVersion"
    /**
     * The string spells out the unit: this interval is in seconds.
     */
    const val RESPONSE_HISTORY_POLLING_INTERVAL_IN_SECONDS =
        "responseHistoryPollingIntervalInSeconds"
    /**
     * The name mentions polling, but the string is just responseHistoryEnabled.
     */
    const val RESPONSE_HISTORY_POLLING_ENABLED = "responseHistoryEnabled"
    const val UI_LOGGER_FLAG = "uiLoggerEnabled"
    /**
     * The string is segmentBeaconOn, so searching for segmentEnabled will not find it.
     */
    const val SEGMENT_ENABLED = "segmentBeaconOn"
    const val SEGMENT_SEND_AUTH_ID_ENABLED = "segmentSendAuthIdEnabled"
    const val MIN_APP_VERSION = "minAppVersion"
    const val ABSOLUTE_ZERO_ACTIVE = "absoluteZeroActive"
    const val SCREENIDS_FOR_MOJO = "screenidsForMojo"
    const val WEB_FAILOVER = "webFailover"
    const val PLAY_STORE_STATUS_DOWN = "playStoreDown"
    /**
     * The name says screen-level masking, while the string is forcedPIIScreenMasking.
     */
    const val PII_SCREEN_LEVEL_MASKING = "forcedPIIScreenMasking"

    const val NATIVE_REFUND_MONITOR_ENABLED = "nativeRefundMonitorEnabled"
    const val RUM_PERFORMANCE_TRACKING_ENABLED = "rumPerformanceTrackingEnabled"
    const val DL_IMAGE_CAPTURE_ENABLED = "driversLicenseImageCaptureEnabled"

    const val DL_ENABLED = "driversLicenseScanEnabled"
    /**
     * The string says card data rather than extended, so the name and the string share no word.
     */
    const val DL_EXTENDED_ENABLED = "driversLicenseCardDataEnabled"
    const val DATE_CONFIG_SET = "dateConfigSet"
    const val PARTNER_AUTH_ENABLED = "partnerAuthEnabled"
    const val PARTNER_AUTH_ENABLED_FOR_SSL_ERROR = "partnerAuthEnabledForSSLError"

    const val OIL_FLAG = "oilEnabled"
    const val OIL_HOST = "oilHost"
    const val OIL_BASE_PATH = "oilBasePath"
    const val OIL_PORT = "oilPort"
    const val OIL_DISPATCH_INTERVAL = "oilDispatchInterval"
    const val OIL_MAX_RETRIES = "oilMaxRetries"
    /**
     * Unlike the camelCase oil keys around it, this string starts with upper-case TTO; keep its
     * capitalisation exactly.
     */
    const val TTO_SESSION_PRELOAD = "TTOSessionPreload"
    const val OIL_MAX_BYTE_QUOTA = "oilMaxByteQuota"
    const val OIL_MAX_QUEUE_SIZE = "oilMaxQueueSize"

    const val DISABLED_AUTOPREDICTION_WEBVIEW_SET = "disabledAutopredictionWebviewSet"
    const val ENABLE_WEB_VIEW_PERFORMANCE = "enableWebViewPerformance"
    const val CONVOUI_PRE_LAUNCH_ENABLED = "convoUIPreLaunchEnabled"
    const val CONVOUI_FAQ_DOMAIN = "convoUIFAQDomain"
    const val CONVOUI_FAQ_HIDE_HINT = "convoUIFAQHideHints"
    const val CONVOUI_STATIC_CONTENT_URL = "convoUIStaticContentUrl"
    const val CONVOUI_POLLING_INTERVAL = "convoUIPollingInterval"
    const val CONVOUI_MAX_POLLING_DURATION = "convoUIMaxPollingDuration"
    /**
     * These three vibration keys use convoUi, while the other convo keys use convoUI, so copy the
     * casing exactly.
     */
    const val CONVOUI_VIBRATION = "convoUiVibration"
    const val CONVOUI_VIBRATION_INTERVAL = "convoUiVibrationInterval"
    const val CONVOUI_VIBRATION_DURATION = "convoUiVibrationDuration"
    const val CONVOUI_OPS_AUTH_IDS = "convoUIOpsAuthIDs"
    // TTO Speaker Phone Flag Speaker Phone Icon
    const val SPEAKER_PHONE_FLAG = "enableSpeakerPhone"
    // Strict SSL Checks Flag SSL
    const val STRICT_SSL_CHECK = "strictSSLCheck"
    const val CAAS_PRICE_ARRAY = "caasPrices"
    /**
     * The string repeats the constant name in upper snake case, unlike the camelCase strings
     * around it.
     */
    const val STATICCONTENT_CDNBASE = "STATICCONTENT_CDNBASE"
    // bottom navigation
    const val BOTTOM_NAV_ENABLED = "bottomNavigationEnabled"
    const val SWIPE_NAVIGATION_ENABLED = "swipeNavigationEnabled"
    /**
     * One of only two constants with a _KEY suffix, the other being on the next line; the suffix
     * changes nothing about how it is used.
     */
    const val IXP_ENABLED_KEY = "ixpEnabled"
    const val FIRST_USE_EXPERIENCE_WIDGET_ENABLED_KEY = "firstUseExperienceWidgetEnabled"
    const val FUEGO_WEB_FALLBACK = "fuegoWebFallback"
    const val USE_PRICE_FROM_ELASTIC_PATH = "usePriceFromElasticPath"
    const val UXO_NAVIGATION_HOST = "uxoNavigationUrl"
    const val EXPERT_CONSENT_FEATURE_FLAG = "expertConsentEnabled"
    /**
     * SmartLook is capitalised here, unlike the lowercase smartlook in the URL keys above.
     */
    const val TTLIVE_SMARTLOOK_UI_ENABLED = "ttLiveSmartLookUiEnabled"
    const val BRAZE_ENABLED = "brazeEnabled"
    const val SKU_PROMOTION = "skuPromotion"
    const val SKU_PROMOTION_END_DATE = "skuPromotionEndDate"
    const val OPTIMIZED_STOP_SPOT = "optimizedStopSpot"
    const val CAAS_STRIKE_THRU_PRICE_ARRAY = "caasStrikeThruPrices"
    const val FORCED_SIGN_OUT_ENABLED = "forcedSignOutEnabled"
    const val NATIVE_DASHBOARD_CONFIG = "nativeDashboard"
    const val TIMEZONE_BASED_SRS_ROUTING_ENABLED = "timezoneBasedSRSRoutingEnabled"

    /**
     * The same string as the myTTDashboardStateUrl property in UrlConfigInterface, which also has
     * a nullable override.
     */
    const val MYTT_DASHBOARD_STATE_URL = "myTTDashboardStateUrl"
    const val MYTT_EASY_EXTENSION = "myTTEasyExtension"
    const val HOSTED_SHELL_ENABLED = "hostedShellEnabled"
    const val HOSTED_SHELL_TRAFFIC_PERCENTAGE = "hostedShellTrafficPercentage"

    const val TAXCASTER_DATA_SHARING = "taxCasterDataSharingEnabled"

    // OCR Config
    const val OCR_CONFIG_SET = "OCRConfigSet"

    // CAROUSEL Config
    const val CAROUSEL_CONFIG = "carouselConfig"

    // TTLIVE FAB
    const val TTLIVE_FAB_ENABLED = "floatingActionButtonEnabled"

    // Ethnio
    const val ETHNIO_TRAFFIC_PERCENTAGE = "ethnioTrafficPercentage"
    const val MIN_SDK_SUPPORT = "minSdkSupport"
    const val W2_BARCODE_ENABLED = "w2BarcodeEnabled"

    //NEW PON
    const val NEW_PON_HELP_TOPICS = "NEW_PON_HELP_TOPICS"
    /**
     * The string writes TimeOut with a capital O, and no unit is given for the timeout.
     */
    const val STATE_ID_SCAN_TIMEOUT= "stateIdScanTimeOut"
}
