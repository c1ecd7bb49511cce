/*
 * Collects the string keys of remote configuration entries as compile-time constants in one
 * object, so every caller uses one shared spelling for each key. Because each entry is a const
 * val, Kotlin copies the string into each use site at compile time. Renaming a value therefore
 * only takes effect in code that is recompiled. The constant names and their strings often differ,
 * and a few strings are upper case. The string, not the constant name, is the key.
 */
package com.intuit.turbotax.platform.config.remote

object RemoteConfigKey {
    const val TT_EXPRESS_ENABLED = "ttExpressEnabled"
    const val RUM_PERFORMANCE_TRACKING_ENABLED = "rumPerformanceTrackingEnabled"
    const val TIMEZONE_BASED_SRS_ROUTING_ENABLED = "timezoneBasedSRSRoutingEnabled"
    const val SHOW_AS_OF_PRICING = "showAsOfPricing"
    /**
     * The string is bottomNavigationEnabled, not the constant's shorter wording; keep it unchanged
     * if the constant is renamed.
     */
    const val BOTTOM_NAV_ENABLED = "bottomNavigationEnabled"
    const val SWEEPSTAKES_ENABLED = "isSweepstakesEnabled"
    const val NATIVE_REFUND_MONITOR_ENABLED = "nativeRefundMonitorEnabled"
    const val NATIVE_STEP_UP_ENABLED = "nativeStepUpEnabled"
    const val OPTIMIZED_STOP_SPOT = "optimizedStopSpot"
    const val TAX_HOME = "taxHome"

    const val APP_RATING_ENABLED = "appRatingEnabled"
    /**
     * The constant name suggests screens, but the key is screenIDsForRatingRequest.
     */
    const val APP_RATING_ENABLED_SCREENS = "screenIDsForRatingRequest"
    const val SEARCH_WIDGET_ENABLED = "searchWidgetEnabled"
    /**
     * The key is taxArticlesEnabled, with no mention of a widget. It is separate from
     * TAX_ARTICLES_TAX_YEARS further down.
     */
    const val TAX_ARTICLE_WIDGET_ENABLED = "taxArticlesEnabled"
    const val VIEW_WIDGET_ENABLED = "viewWidgetEnabled"
    const val FULL_SERVICE_WIDGET_ENABLED = "fullServiceWidgetEnabled"
    const val VISUALIZE_TAXES_WIDGET_ENABLED = "visualizeTaxesWidgetEnabled"
    const val IXP_ENABLED_KEY = "ixpEnabled"
    /**
     * Unlike the camelCase keys around it, this value is upper case. Changing its case changes
     * which key the string names.
     */
    const val STATICCONTENT_CDNBASE = "STATICCONTENT_CDNBASE"

    const val DIGITAL_ASSISTANT_ENABLED = "turbotaxDigitalAssistantEnabled"

    const val NATIVE_PLAYER_CONFIG = "nativePlayer"

    const val SHOW_NOTIFICATION_TEST = "showNotificationTest"
    const val NOTIFICATION_TRAY_CONFIG = "notificationTray"
    const val TRITON_CONFIG = "triton"
    /**
     * Separate from the triton key above. Its spelling matches the TritonExpertWaitTimeConfig type
     * that TritonConfigInterface exposes.
     */
    const val TRITON_EXPERT_WAIT_TIME_CONFIG = "tritonExpertWaitTimeConfig"
    const val CAROUSEL_CONFIG = "carouselConfig"
    const val MOBILE_SHELL_CONFIG = "mobileShell"
    const val BME_CONFIG = "bmeConfiguration"
    /**
     * The key skuSelectorFs100Config differs from the constant name. It is also a different key
     * from fullServiceConfig on the next line.
     */
    const val FULL_SERVICE_OFFER_CONFIG = "skuSelectorFs100Config"
    const val FULL_SERVICE_CONFIG = "fullServiceConfig"
    const val FORM_VALIDATOR = "formValidator"
    const val DOT_COM_ENABLED = "isDotComEnabled"
    const val APP_PREVIOUS_TAX_YEAR = "appPreviousTaxYear"
    const val APP_CURRENT_TAX_YEAR = "appCurrentTaxYear"
    /**
     * Same spelling, lower-case f included, as the mintPostfileUrl members of UrlConfigInterface.
     */
    const val MINT_POST_FILE_URL = "mintPostfileUrl"
    const val OPEN_INTENT_SURVEY_ENABLED = "appOpenIntentSurveyEnabled"
    const val WEB_TO_APP_SSO_ENABLED = "webToAppSSOEnabled"
    const val WEB_FAILOVER = "webFailover"

    const val CAAS_PRICE_ARRAY = "caasPrices"
    const val CAAS_STRIKE_THRU_PRICE_ARRAY = "caasStrikeThruPrices"

    const val WELCOME_HUB_TAX_PRODUCTS_PRICE = "welcomeHubTaxProductsPrice"
    const val PRICE_WELCOME_HUB_CA = "welcomeHubTaxPriceCA"
    const val DATE_CONFIG_SET = "dateConfigSet"
    const val TAX_ARTICLES_TAX_YEARS = "taxArticlesTaxYears"
    const val EXPERT_CONSENT_FEATURE_FLAG = "expertConsentEnabled"
    const val FORCED_SIGN_OUT_ENABLED = "forcedSignOutEnabled"
    const val LIVE_HELP_CONFIG_SET = "liveHelpConfigSet"
    const val DISABLED_AUTOPREDICTION_WEBVIEW_SET = "disabledAutopredictionWebviewSet"
    const val RACE_MODE = "raceMode"
    const val FIRST_USE_EXPERIENCE_WIDGET_ENABLED_KEY = "firstUseExperienceWidgetEnabled"
    const val WELCOME_HUB_ENABLED = "welcomeHubEnabled"
    /**
     * The key reads onboardingTy23Enabled, not the welcome-hub wording of the constant.
     */
    const val WELCOME_HUB_TY23_ENABLED = "onboardingTy23Enabled"
    const val DOCUMENT_CHECKLIST_ENABLED = "documentCheckListEnabled"
    const val SHOW_HALFWAY_REVIEW_DIALOG = "showHalfwayReviewDialog"
    const val PRIORITY_CODE = "priorityCode"
    const val SHOW_MY_DOCS = "showMyDocs"
    const val TTLIVE_FULL_SERVICE_ON = "ttLiveFullServiceOn"
    const val GOOGLE_IN_APP_RATING_ENABLED = "googleInAppRatingEnabled"
    const val GLOBALIZATION_CONFIG = "globalizationConfig"
    const val COMPONENT_LOG_LEVELS = "componentLogLevels"
    const val SHAREY_ENABLED = "shareyEnabled"

    /**
     * The key has no ttLive prefix, even though the constant does.
     */
    const val TTLIVE_FAB_ENABLED = "floatingActionButtonEnabled"
    const val TTLIVE_GOTO_MONETIZATION_BUTTON_ENABLED = "ttLiveGotoMonetizationButtonEnabled"

    /**
     * The constant is split over two lines, but its value is the single string on the next line.
     */
    const val TTLIVE_FULLSERVICE_MONETIZATION_BUTTON_ENABLED =
        "ttLiveFullServiceGotoMonetizationButtonEnabled"

    const val TTLIVE_GOTO_CONTACTUS_BUTTON_ENABLED = "ttLiveGotoContactUsButtonEnabled"
    const val KOCHAVA_DATA_CONTROL_STATE = "kochavaDataControlStates"
    const val KOCHAVA_RT_EVENT_ENABLED = "kochavaRTEventEnabled"

    const val STATE_ID_SCAN_TIMEOUT = "stateIdScanTimeOut"
    const val ENABLE_WEB_VIEW_PERFORMANCE = "enableWebViewPerformance"
    const val SPEAKER_PHONE_FLAG = "enableSpeakerPhone"
    const val MY_DOCS_FEEDBACK_OFFSET = "mydocsFeedbackOffset"
    const val ETHNIO_ENABLED = "ethnioEnabled"
    const val ETHNIO_TRAFFIC_PERCENTAGE = "ethnioTrafficPercentage"
    const val ETHNIO_DELAY_SECONDS = "ethnioDelaySeconds"
    const val CONSENT_7216_ENABLED = "consent7216Enabled"
    const val NATIVE_DASHBOARD_CONFIG = "nativeDashboard"
    const val MIN_APP_VERSION = "minAppVersion"

    /**
     * A different key from minAppVersion two lines up, despite the shared prefix.
     */
    const val MIN_APP_VERSION_SUPPORT = "minAppVersionSupport"
    const val MIN_SDK_SUPPORT = "minSdkSupport"
    const val ERROR_REMEDIATION = "errorRemediation"
    const val TAXCASTER_DATA_SHARING = "taxCasterDataSharingEnabled"
    const val SHARE_SHEET_ENABLED = "shareSheetEnabled"
    /**
     * The key is forcedPIIScreenMasking, so searching for the constant's wording will not find it
     * in config data.
     */
    const val PII_SCREEN_LEVEL_MASKING = "forcedPIIScreenMasking"

    const val ENTITLEMENT_SDK_ENABLED = "isEntitlementSDKEnabled"
    /**
     * Same spelling as the genUXChatEnabled property of TritonConfigInterface.
     */
    const val GENUX_CHAT_ENABLED = "genUXChatEnabled"
    const val OTP_SIGN_IN_ENHANCEMENT_ENABLED = "otpSignInEnhancementEnabled"
    /**
     * strictSSLCheck and isStrictSSLCheckEnabled further down are two distinct keys.
     */
    const val STRICT_SSL_CHECK = "strictSSLCheck"
    const val PERFORMANCE_MARKERS_ENABLED = "performanceMarkersEnabled"
    const val WELCOME_HUB_CAROUSEL_CONFIG = "welcomeHubCarouselConfig"
    const val WELCOME_HUB_BUTTON_CONFIG = "welcomeHubButtonConfig"
    const val SMARTLOOK_ENABLED = "smartLookEnabled"
    const val CONSENT_API_RESOURCE = "consentAPIResource"
    const val CONSENT_POST_AUTH_ENABLED = "consentPostAuthEnabled"
    const val APP_INDEXING = "appIndexing"
    const val BRAZE_ENABLED = "brazeEnabled"
    const val APP_LANGUAGE_VIA_IPC = "isAppLanguageViaIpcEnabled"
    const val APP_ICON_BADGING_ENABLED = "appIconBadgingEnabled"
    const val PROGRESSIVE_PROFILE_ENABLED = "progressiveProfileEnabled"
    const val PARTNER_AUTH_ENABLED = "partnerAuthEnabled"
    const val PARTNER_AUTH_ENABLED_FOR_SSL_ERROR = "partnerAuthEnabledForSSLError"
    /**
     * The key skuSelectorV2 carries no "config" in its string.
     */
    const val SKU_SELECTOR_CONFIG = "skuSelectorV2"
    const val SKU_PROMOTION = "skuPromotion"
    /**
     * The oil-prefixed entries from here to oilBasePath are separate keys. Each one is read on its
     * own, not as one object.
     */
    const val OIL_FLAG = "oilEnabled"
    const val OIL_HOST = "oilHost"
    const val OIL_PORT = "oilPort"
    const val OIL_DISPATCH_INTERVAL = "oilDispatchInterval"
    const val OIL_MAX_QUEUE_SIZE = "oilMaxQueueSize"
    const val OIL_MAX_BYTE_QUOTA = "oilMaxByteQuota"
    const val OIL_MAX_RETRIES = "oilMaxRetries"
    const val OIL_BASE_PATH = "oilBasePath"
    /**
     * The key is segmentBeaconOn, which is worded differently from the constant.
     */
    const val SEGMENT_ENABLED = "segmentBeaconOn"
    /**
     * The key isSegmentViaAFEnabled abbreviates what the constant name spells out.
     */
    const val ANALYTICS_VIA_APPFABRIC = "isSegmentViaAFEnabled"
    const val NEW_USER_FLOW_WITHOUT_SESSION_THROTTLE_PERCENTAGE = "newUserFlowWithoutSessionThrottlePercentage"
    const val SEGMENT_SEND_AUTH_ID_ENABLED = "segmentSendAuthIdEnabled"
    const val REDESIGNEDNAV_OVERFLOW = "redesignedNavOverflow"
    const val DL_ENABLED = "driversLicenseScanEnabled"
    const val DL_IMAGE_CAPTURE_ENABLED = "driversLicenseImageCaptureEnabled"
    /**
     * The key is driversLicenseCardDataEnabled, not an "extended" name like the constant.
     */
    const val DL_EXTENDED_ENABLED = "driversLicenseCardDataEnabled"
    const val APP_LOG_LEVEL = "appLogLevel"
    const val IS_APP_FABRIC_LOGGER_ENABLED = "isAppFabricLoggerEnabled"
    const val IS_STRICT_SSL_CHECK_ENABLED = "isStrictSSLCheckEnabled"

    const val MYTT_EASY_EXTENSION = "myTTEasyExtension"
    const val TEST_EASY_ACCOUNTS = "testEasyAccounts"

    const val CLEAR_AND_STARTOVER_FLAG = "clearAndStartoverEnabled"
    const val COMMERCE_API_PRICING_ENABLED = "commerceApiPricingEnabled"
    /**
     * An upper-case value again, unlike most keys here, so its exact case must be kept.
     */
    const val NEW_PON_HELP_TOPICS = "NEW_PON_HELP_TOPICS"
    const val SRS_ALIAS = "ttoSrsAlias"
    const val SRS_TTOVERSION = "ttoSrsVersion"
    const val SRS_SWIMLANE = "ttoSrsSwimlane"

    const val SET_PRODUCT_FAMILY_CONFIG = "setProductFamily"

    const val SWIPE_NAVIGATION_ENABLED = "swipeNavigationEnabled"
    const val CONVOUI_FAQ_DOMAIN = "convoUIFAQDomain"
    const val CONVOUI_FAQ_HIDE_HINT = "convoUIFAQHideHints"
    const val CONVOUI_STATIC_CONTENT_URL = "convoUIStaticContentUrl"
    const val NEW_SKU_ENABLED = "isNewSKUSelectorEnabled"

    const val UNIFIED_APP_PRELOAD_URL = "unifiedAppPreloadUrl"
    /**
     * The constant and the UrlConfigInterface property both say host, but the key string ends in
     * Url.
     */
    const val UXO_NAVIGATION_HOST = "uxoNavigationUrl"

    /**
     * The key ttoDownLevel is worded differently from TtoConfigInterface's downLevelValue.
     */
    const val TTO_DOWN_LEVEL = "ttoDownLevel"
    const val TTO_APP_PRELOAD_ENABLED = "ttoAppPreloadEnabled"

    /**
     * This key and the ponHelpServerBaseUrl and myTTDashboardStateUrl keys below share their
     * spelling with UrlConfigInterface properties.
     */
    const val PRODUCT_CATALOG_URL = "productCatalogUrl"
    const val PON_HELP_SERVER_BASE_URL = "ponHelpServerBaseUrl"
    /**
     * The key is gtkmDataSaveEndPoint, while the UrlConfigInterface property of similar name ends
     * in Url.
     */
    const val GTKM_DATA_SAVE_ENDPOINT = "gtkmDataSaveEndPoint"
    const val MYTT_DASHBOARD_STATE_URL = "myTTDashboardStateUrl"
    /**
     * The key productDowngrade drops the config suffix that the constant name carries.
     */
    const val PRODUCT_DOWNGRADE_CONFIG = "productDowngrade"
}
