package com.intuit.intuitappshelllib.config

import android.app.Application
import android.content.Context
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.configuration.RemoteConfigurationServiceConfig
import com.intuit.intuitappshelllib.rum.AppDPerformanceConfig
import com.intuit.intuitappshelllib.util.UrlPerEnv
import java.util.UUID

/**
 * Singleton object to store and retrieve app configuration and shell-specific settings.
 *
 * This manager provides centralized access to shared app state such as
 * environment type, hydration URLs, and performance metadata.
 */
object ConfigManager {

    /** The one ConfigManager, for Java callers. */
    @JvmStatic
    fun getInstance(): ConfigManager = this

    /**
     * Holds the host app configuration.
     */
    var appConfig: AppConfig? = null
        /**
         * Only code in this module can replace the host config; other callers read it through the
         * accessors.
         */
        internal set

    /**
     * Configuration derived from the shell config, built from the application context.
     */
    var shellConfig: AppShellCoreConfig? = null

    // --------------------------
    // Shell Config Accessors
    // --------------------------

    /**
     * System-generated UUID for identifying a unique session.
     * Initialized lazily when first accessed.
     */
    val intuitSessionId: String by lazy {
        // Created once per process on first read and never regenerated, even if initConfig runs
        // again.
        UUID.randomUUID().toString()
    }

    /**
     * Returns the QBO hydration URL for the environment.
     *
     * @param environment The current environment (LOCAL, QA, etc.)
     * @param realmId Optional Realm ID to inject into placeholder if present.
     */
    fun getQBOHydrationUrl(environment: EnvironmentType?, realmId: String?): String? {
        val envUrls: UrlPerEnv = shellConfig?.shellConfigProperties?.qboHydrationUrl ?: return null
        // A null environment or an environment without a URL gives null rather than a fallback
        // URL.
        val selectedUrl = environment?.let { envUrls.getUrlForEnvironment(it) }
            ?: return null

        // The realm ID replaces every "%@" placeholder; with a null or empty realm ID, or a blank
        // URL, the URL is returned as is, placeholder included.
        return if (selectedUrl.trim().isNotEmpty() && !realmId.isNullOrEmpty()) {
            selectedUrl.replace("%@", realmId)
        } else {
            selectedUrl
        }
    }

    /**
     * Returns the IUS hydration URL for the environment.
     *
     * @param environmentType The current environment.
     */
    fun getIUSHydrationUrl(environmentType: EnvironmentType?): String? {
        if (environmentType == null) return null

        val urls = shellConfig?.shellConfigProperties?.iusHydrationUrl
        // Keys are matched against the enum constant name exactly, so a map entry must be spelled
        // "QA", "PROD" and so on; an empty or missing map yields null.
        return if (urls.isNullOrEmpty()) null else urls[environmentType.name]
    }

    /**
     * Returns the QBO edge type header key.
     */
    fun getQboHeaderEdgeTypeKey(): String? =
        shellConfig?.shellConfigProperties?.qboHeaderEdgeTypeKey

    /**
     * Returns the QBO edge type header value.
     */
    fun getQboHeaderEdgeType(): String? =
        shellConfig?.shellConfigProperties?.qboHeaderEdgeType

    // ---------------------------
    // App Config Accessors
    // ---------------------------

    /**
     * Returns the app name string from the host config.
     */
    fun getAppName(): String? = appConfig?.appName

    /**
     * Returns the app version string from the host config.
     */
    fun getAppVersion(): String? = appConfig?.appVersion

    /**
     * Returns the app ID from the host config.
     */
    fun getAppID(): String? = appConfig?.appID

    /**
     * Returns performance monitoring configuration if provided by the host.
     */
    fun getAppDPerformanceConfig(): AppDPerformanceConfig? = appConfig?.appDPerformanceConfig

    /**
     * Returns optional remote configuration service config if supplied.
     */
    fun getRemoteConfigurationServiceConfig(): RemoteConfigurationServiceConfig? =
        appConfig?.remoteConfigurationServiceConfig

    /**
     * Returns the request timeout interval from the host config.
     */
    val requestTimeOutInterval: Long? get() = appConfig?.requestTimeOutInterval

    /**
     * Returns the target environment declared in the config (LOCAL, QA, E2E, PROD, PERF).
     */
    fun getAppEnvironment(): EnvironmentType? = appConfig?.environmentType

    /**
     * Returns the application context passed into the shell.
     */
    val appContext: Context? get() = appConfig?.applicationContext

    /**
     * Returns the application instance passed into the shell.
     */
    fun getApplication(): Application? = appConfig?.application
    
    // ---------------------------
    // Lifecycle
    // ---------------------------

    /**
     * Initializes the configuration with the provided [AppConfig] and sets up shell config.
     *
     * @param appConfig The host app configuration.
     */
    fun initConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
        // The log level is applied before the shell config is built, so any logging while that
        // config is created already uses the host's level.
        Logger.logLevel = appConfig.logLevel
        initShellConfig()
    }

    /**
     * Initializes the shell config from the application context.
     */
    private fun initShellConfig() {
        appConfig?.applicationContext?.let {
            // With no application context, shellConfig keeps its previous value, so a second init
            // without a context leaves the old shell config in place.
            shellConfig = AppShellCoreConfig(it)
        }
    }
}
