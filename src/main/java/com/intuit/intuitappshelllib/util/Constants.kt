/*
 * Collects the constants that the library's classes read instead of repeating literals. They cover
 * metric and trace names, JSON and property keys, log and update-manager messages, timeouts, HTTP
 * status bounds, logging config asset paths and configuration endpoints. Every entry except
 * defaultEnvironment is a compile-time const, so its value is inlined where it is used and
 * changing one means recompiling the callers. InternalRemoteConfigManager builds its fetch URL by
 * appending a file name to the two configuration base entries, so their trailing slashes are part
 * of that contract.
 */
package com.intuit.intuitappshelllib.util

import com.intuit.intuitappshelllib.config.EnvironmentType

object Constants {
    const val WEBSHELL_LOAD_URL = "WebShellLoadUrl"

    const val NETWORK_ERROR = "network-error"
    /**
     * Written as a Long literal (the L suffix) so it can be passed to millisecond APIs that take a
     * Long without conversion.
     */
    const val TIMEOUT_MILLIS = 90000L //90s

    const val HARDWARE_MODEL = "hardwareModel"
    const val PREVIOUS_ID = "previous_id"

    const val ANALYTICS_SETTING_PATH = "settings"

    const val DEFAULT_SEGMENT_TOPIC = "intuit-general-clickstream"

    const val SHELL_LOCAL_PUBSUB_INITIALIZE: String = "SHELLLocalPubSubDelegateInitialize"
    const val SHELL_RUM_INITIALIZE: String = "ShellRealUserMonitorPerformanceDelegateInitialize"

    //Performance Perf metrics
    const val SET_UP_JAVA_SCRIPT_BRIDGE: String = "SetUpJavaScriptBridge"
    const val CREATE_AND_LOAD_WIDGET: String = "CreateAndLoadWidget"
    const val HYDRATION: String = "Hydration"
    const val DO_HYDRATION_USING_URLCONNECTION: String = "doHydrationUsingURLConnection"
    const val HYDRATION_LOAD_URL = "HydrationLoadUrl"
    const val APPSHELL_INITIALIZE = "AppShellInitialize"
    /**
     * At 5000 ms this bound is 18 times shorter than TIMEOUT_MILLIS (90000 / 5000 = 18).
     */
    const val GET_AUTH_HEADERS_TIMEOUT_MILLIS: Long = 5000L //5s

    //Observability Performance metrics (Web + Android)
    const val RETRIEVE_HYDRATION_URL: String = "RetrieveHydrationUrl"
    const val CUSTOMER_INTERACTION: String = "CustomerInteraction"

    //Observability Performance metrics (Web only)
    const val WEB_WIDGET_PREPARE_TO_UNLOAD: String = "WebWidgetPrepareToUnload"
    const val WEB_WIDGET_UNLOAD: String = "WebWidgetUnload"
    const val WEB_WIDGET_PRELOAD: String = "WebWidgetPreLoad"
    const val WEB_WIDGET_LOAD: String = "WebWidgetLoad"
    const val WEB_WIDGET_RELEASE: String = "WebWidgetRelease"

    //Observability Performance metrics (Android only)
    const val LOAD_SHELL_CONFIGURATION: String = "LoadShellConfiguration"
    /**
     * Each Android-only name pairs a delegate or hydration step with a string label.
     * SHELL_LOCAL_PUBSUB_INITIALIZE and SHELL_RUM_INITIALIZE near the top use the same
     * Delegate-Initialize pattern but are declared outside this group.
     */
    const val SHELL_ABTEST_INITIALIZE: String = "ShellABTestDelegateInitialize"
    const val SHELL_DATA_LAYER_INITIALIZE: String = "ShellDataLayerDelegateInitialize"
    const val SHELL_FEATURE_FLAG_INITIALIZE: String = "ShellFeatureFlagDelegateInitialize"
    const val SHELL_PUBSUB_INITIALIZE: String = "ShellPubSubDelegateInitialize"
    const val SHELL_LOGGING_INITIALIZE: String = "ShellLoggingDelegateInitialize"
    const val SHELL_OBSERVABILITY_PERFORMANCE_INITIALIZE: String = "ShellObservabilityPerformanceDelegateInitialize"
    const val SHELL_SEGMENT_ANALYTICS_INITIALIZE: String = "ShellSegmentAnalyticsDelegateInitialize"
    const val SHELL_SUBSCRIPTION_INITIALIZE: String = "ShellSubscriptionDelegateInitialize"
    const val COMPLETE_IUS_HYDRATION: String = "CompleteIUSHydration"
    const val COMPLETE_QBO_HYDRATION: String = "CompleteQBOHydration"
    const val COMPLETE_WEBSHELL_TIME: String = "CompleteWebShellTime"
    const val COMPLETE_PREPARE_WEBSESSION: String = "CompletePrepareWebSession"

    // RUM
    const val MOBILE_LIBRARY_ASSET_ID = "mobileLibraryAssetId"

    //Appd
    const val AppDContentType = "application/vnd.appd.events+json;v=2"

    /**
     * PERFORMANCE_EVENT and PERFORMANCE_METRIC below hold the same text, so a value read from
     * either compares equal to the other.
     */
    const val PERFORMANCE_EVENT = "Performance"

    const val SHELL_ASSET_ALIAS = "Intuit.app.shell.mobile.android"

    /**
     * 5000 ms, the same length as GET_AUTH_HEADERS_TIMEOUT_MILLIS.
     */
    const val REMOTE_PUBSUB_WAIT_TIME = 5000L

    /**
     * The queue default is a count of 15, while the cache timeout is 30000 ms, that is 30 seconds.
     */
    const val DEFAULT_PERFORMANCE_EVENT_QUEUE_SIZE = 15
    const val DEFAULT_PERFORMANCE_CACHE_TIMEOUT = 30000L
    /**
     * TOKENIZER is the two-character text "##". Splitting "A##B" on it gives the two parts A and
     * B, a count equal to this value.
     */
    const val PERFORMANCE_EVENT_TOKEN_LENGTH = 2
    const val PERFORMANCE_METRIC = "Performance"
    const val COUNTER_METRIC = "Counter"
    const val ASSET_ID = "assetId"
    const val DEFAULT_OBSERVABILITY_SAMPLING_RATE = 1.0
    const val TOKENIZER = "##"

    // HTTP response code bounds
    const val RESPONSE_CODE_400 = 400
    /**
     * RESPONSE_CODE_400 through RESPONSE_CODE_499 bound the HTTP client-error class, and
     * RESPONSE_CODE_500 through RESPONSE_CODE_599 bound the server-error class. For example, 404
     * falls in the first range, 503 in the second, and 302 in neither.
     */
    const val RESPONSE_CODE_499 = 499
    const val RESPONSE_CODE_500 = 500
    const val RESPONSE_CODE_599 = 599

    /**
     * AUTHORIZATION is the standard HTTP header name for credentials. The two async names are
     * labels, not header names.
     */
    const val AUTHORIZATION = "Authorization"
    const val INTUIT_SESSIONID = "intuit-sessionid"
    const val GET_REALMINFO_ASYNC = "GetRealmInfoAsync"
    const val HYDRATION_WEBSESSION_ASYNC = "hydrateWebSessionAsync"
    const val WEBSHELL = "WebShell"
    const val PLATFORM_NAME = "platformName"
    const val PLATFORM_VERSION = "platformVersion"

    // device properties
    const val USER_ID = "userId"
    /**
     * The value text, not the constant name, is what ends up as the key. A few values break the
     * camel-case pattern, for example NETWORK_TYPE is "NetworkType", so lookups must use the exact
     * text.
     */
    const val OS_VERSION = "osVersion"
    const val APP_ID = "appId"
    const val APP_VERSION = "appVersion"
    const val PLATFORM = "platform"
    const val REGION = "region"
    const val DEVICE_ID = "deviceId"
    const val CONNECTION_TYPE = "connectionType"
    const val BATTERY_LEVEL = "batteryLevel"
    const val REALM_ID = "realmId"
    const val MOBILE_SHELL_VERSION = "mobileShellVersion"
    const val NETWORK_TYPE = "NetworkType"
    const val CLIENT_MODE = "clientMode"
    const val CALL_SOURCE = "callSource"
    const val DEVICE = "device"
    const val ANDROID = "Android"
    const val BUILD_TYPE = "buildType"
    const val APP_CONTEXT = "appContext"
    const val SKU = "sku"
    const val URL = "url"
    const val WIDGET_ID = "widgetId"
    const val WIDGET_VERSION = "widgetVersion"
    const val WSS_MAX_EXP_RETRY_ATTEMPTS = "wssMaxExpRetryAttempts"
    const val WSS_MAX_FIXED_RETRY_ATTEMPTS = "wssMaxFixedRetryAttempts"


    // Update Manager Strings
    const val BLOCKING = "blocking"

    const val CDN_END_POINT = ".config-cdn.a.intuit.com/"
    const val CDN_URL_HTTP = "https://"

    // Constants for configuration file path
    const val APP_SHELL_CONFIG_PROD_BASE = "https://appshellconfig.config-cdn.a.intuit.com/"
    /**
     * This base and the prod base above both end with "/" because InternalRemoteConfigManager
     * appends the file name directly. PROD gets the prod base plus appShellConfig-prod.json. Every
     * other environment uses this E2E base with its own lowercased name, for example
     * appShellConfig-qa.json for QA.
     */
    const val APP_SHELL_CONFIG_E2E_BASE = "https://appshellconfig-e2e.config-cdn.a.intuit.com/"
    const val APP_TOKEN = "appToken"
    /**
     * A plain val rather than const val because const only accepts primitives and String, not enum
     * entries. It is E2E, whereas InternalRemoteConfigManager falls back to PROD when no
     * environment is configured.
     */
    val defaultEnvironment = EnvironmentType.E2E
    const val ENV = "env"
    const val OFFERING_ID = "offeringId"
    const val SCREEN = "screen"
    const val APP_NAME = "appName"

    // Constants for ICE and Mobile Shell Json keys
    const val CONFIGS = "configs"
    const val MESSAGE = "message"
    const val ICE_MOBILE_EVENTS_CONFIG = "iceMobileEventsConfig"

    const val ASSET_ALIAS = "assetAlias"

    // Error method from logInfo
    const val LOG_INFO_KEYS_FILE_NAME = "file"
    /**
     * The keys name the file, line, function and namespace fields of a log-info record. Each has a
     * matching LOG_INFO_FAILURE_* message below.
     */
    const val LOG_INFO_KEYS_LINE_NUMBER = "line"
    const val LOG_INFO_KEYS_METHOD_NAME = "function"
    const val LOG_INFO_KEYS_NAMESPACE = "name"
    const val LOG_INFO_FAILURE_FILE_NAME = "Error in getting file name"
    const val LOG_INFO_FAILURE_LINE_NUMBER = "Error in getting line number"
    const val LOG_INFO_FAILURE_METHOD_NAME = "Error in getting method name"
    const val LOG_INFO_FAILURE_NAMESPACE = "Error in getting namespace"

    // Error message strings
    const val LOCALIZED_STRINGS = "localizedStrings"
    /**
     * UPDATE_MANAGER_VERSION_COMPARISON_ERROR_MESSAGE and UPDATE_MANAGER_VERSION_COMPARISON_ERROR
     * hold identical text, so either produces the same logged line.
     */
    const val FETCH_CONFIGURATION_ERROR_MESSAGE: String = "App Update Manager: RemoteConfig configuration fetching failed"
    const val UPDATE_MANAGER_SHOWING_BLOCKING_WARNING: String = "App Update Manager: Showing blocking warning update"
    const val UPDATE_MANAGER_SHOWING_NONBLOCKING_WARNING: String = "App Update Manager: Showing non-blocking warning update"
    const val UPDATE_MANAGER_DONT_SHOW: String = "App Update Manager: User does not need update warning"
    const val UPDATE_MANAGER_USER_CLICK_UPDATE: String = "App Update Manager: User clicked update for update warning"
    const val UPDATE_MANAGER_USER_CLICK_DISMISS: String = "App Update Manager: User clicked dismiss for update warning"
    const val MISSING_APP_NAME_OR_CONFIG_PATH_ERROR_MESSAGE: String = "App Update Manager: AppName or update manager config file path is missing when calling computeUpdateManagerUserComparison"
    const val LOCALIZATION_ERROR_MESSAGE: String = "App Update Manager: Failed to get localized string when calling computeUpdateManagerUserComparison"
    const val UPDATE_MANAGER_VERSION_COMPARISON_ERROR_MESSAGE: String = "App Update Manager: User and App Update Manager Config File comparison error. Please check your updateManagerConfigFile.json appVersionRanges"
    const val UPDATE_MANAGER_VERSION_COMPARISON_ERROR: String = "App Update Manager: User and App Update Manager Config File comparison error. Please check your updateManagerConfigFile.json appVersionRanges"
    const val UPDATE_WARNING_DISPLAY_ERROR: String = "App Update Manager: Error when trying to display update warning modal dialog. Perhaps the activity you are trying to show the update warning in is not themed with an IDS approved theme like R.style.IdsIntuitTheme"

    // Update Manager Analytic Strings
    const val UPDATE_WARNING_REQUIREMENT_SETS: String = "update-warning-requirement-sets"
    /**
     * Field names for update-warning analytics events. Each is the exact key text, all lower case
     * or snake case.
     */
    const val SCOPE_AREA = "scope_area"
    const val TYPE: String = "type"
    const val CONTEXT: String = "context"
    const val PRIORITY: String = "priority"
    const val ACTION: String = "action"
    const val TITLE: String = "title"

    const val IS_DEBUG_BUILD = "isDebugBuild"

    const val TRACKING_APPLICATION_NAME: String = "tracking_application_name"
    const val TRACKING_APPLICATION_VERSION: String = "tracking_application_version"

    const val AVOID_REPEAT_APP_INFO_COMPARISON = "App Update Manager: UpdateManagerComparisonResult already computed, skipping computeUpdateManagerUserComparison"

    // Generic Types
    const val UNKNOWN = "Unknown"
    /**
     * UNKNOWN and UNKNOWN_SMALL_CASE differ only by case, as do WIFI and WIFI_SMALL_CASE further
     * down. String equals in Kotlin is case-sensitive unless ignoreCase is passed, so a comparison
     * must use the matching one.
     */
    const val UNKNOWN_SMALL_CASE = "unknown"
    const val NONE = "none"
    const val UNAVAILABLE = "unavailable"
    const val OBJECT = "object"
    const val OPTIONS = "options"
    const val ENVIRONMENT = "environment"
    const val CONNECTION = "connection"
    const val EVENT_NAME = "event_name"
    const val EVENT_SCHEMA_ID = "event_schema_id"
    const val UI_ACTION = "ui_action"
    const val UI_OBJECT = "ui_object"
    const val UI_OBJECT_DETAIL = "ui_object_detail"
    const val GROUP_ID = "group_id"
    const val PSEUDONYM_ID = "pseudonym_id"
    const val USER_ID_PSEUDONYM = "qbnAuthId"
    const val CARRIER = "carrier"
    const val LOCALE = "locale"
    const val OS_VERSION_RANGES = "osVersionRanges"
    const val APP_VERSION_RANGES = "appVersionRanges"
    /**
     * The generation labels FIVE_G through TWO_G sit beside the broader CELLULAR, WIFI and
     * NOT_CONNECTED labels. A connection value can therefore be either a specific generation or
     * one of these coarser states.
     */
    const val FIVE_G = "5G"
    const val FOUR_G = "4G"
    const val THREE_G = "3G"
    const val TWO_G = "2G"
    const val CELLULAR = "cellular"
    const val WIFI = "Wifi"
    const val NOT_CONNECTED = "NotConnected"
    const val NO_VALUE_PROVIDED = "NoValueProvided"
    const val SANDBOX_SOURCE = "sandboxSource"
    const val SOURCE = "source"
    const val FCI_WEB_FLAG = "fci"
    const val WIFI_SMALL_CASE = "wifi"
    const val SINGLE_LIVE_EVENT_MULTIPLE_OBSERVERS = "Multiple observers registered but only one will be notified of changes."
    const val ENABLE_SUPPORT_WEBVIEW_WITH_EMPTY_URL = "Enablet SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag"

    // LOGGING CONFIG FILE
    const val SHELL_LOGGING_CONFIG_PROD = "logging/shell_logging_config_prod.json"
    /**
     * Asset-relative paths, one JSON file per environment: prod, e2e, perf and qa. Each sits under
     * the same logging/ folder.
     */
    const val SHELL_LOGGING_CONFIG_E2E = "logging/shell_logging_config_e2e.json"
    const val SHELL_LOGGING_CONFIG_PERF = "logging/shell_logging_config_perf.json"
    const val SHELL_LOGGING_CONFIG_QA = "logging/shell_logging_config_qa.json"
    const val SHELL_LOGGING_TAG = "IntuitAndroidShell"

    const val AppLifeCycleBackground = "appLifeCycleBackground"

    /**
     * Contains the literal upper-case segments ENV and TOPIC. Used without changing those
     * segments, the address would name them as written.
     */
    const val INTUIT_EVENT_BUS_HOST_URL_TEMPLATE = "https://eventbus-ENV.intuit.com/v2/segment/TOPIC/batch"
    /**
     * One trace endpoint per environment, e2e and prod. Unlike the logging configs, there is no
     * separate qa or perf entry.
     */
    const val OBSERVABILITY_RUM_FCI_E2E_ENDPOINT = "https://rum-e2e.api.intuit.com/v1/trace"
    const val OBSERVABILITY_RUM_FCI_PROD_ENDPOINT = "https://rum.api.intuit.com/v1/trace"
    const val defaultDomain = "https://csp.intuit.com/v1/nel"
}
