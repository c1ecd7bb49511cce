/*
 * Carries the settings a host app passes to the shell: identity, token, environment, context,
 * timeout, log level, locale and optional performance and remote-configuration settings. Building
 * one registers it with ConfigManager right away.
 */
package com.intuit.intuitappshelllib.config

import android.app.Application
import android.content.Context
import com.intuit.intuitappshelllib.LogLevel
import com.intuit.intuitappshelllib.configuration.RemoteConfigurationServiceConfig
import com.intuit.intuitappshelllib.rum.AppDPerformanceConfig
import java.io.Serializable
import java.util.Locale

data class AppConfig @JvmOverloads constructor(
        @Required
        @JvmField var appName: String,
        @Required
        @JvmField var appVersion: String,
        @Required
        @JvmField val appID: String,
        @Required
        @JvmField val appToken: String,
        @Required
        @JvmField var environmentType: EnvironmentType,
        @Required
        @JvmField val applicationContext: Context,
        @Optional
        var application: Application?=null,
        @JvmField var requestTimeOutInterval: Long = REQUEST_TIMEOUT_INTERVAL,
        @JvmField var logLevel: LogLevel = LogLevel.WARN,
        @JvmField var locale: Locale? = null,
        var appDPerformanceConfig: AppDPerformanceConfig? = null,
        var remoteConfigurationServiceConfig: RemoteConfigurationServiceConfig? = null,
        @JvmField val assetAllias: String? = null,
        @JvmField val assetID: String? = null
):Serializable {
    /**
     * Declared in the body, so it plays no part in equals, hashCode, copy or toString.
     */
    @JvmField var chromeVersion : String? = null

    /**
     * Runs on every construction, including copy(), so each copy calls ConfigManager.initConfig
     * again.
     */
    init {
        // initialize the config manager
        ConfigManager.initConfig(this)
    }

    companion object {
        /**
         * The value is in milliseconds.
         */
        const val REQUEST_TIMEOUT_INTERVAL = 60000L //60seconds
    }

}
