/*
 * Builds remote-configuration URLs and hands them to RemoteConfigurationService, offering both
 * callback and suspend variants. Each path-based entry point asks the injected URL provider for a
 * CDN base from an app name and ConfigManager's current environment. It appends the config path,
 * then delegates to the matching fetch-with-URL method, so URL building and fetching stay
 * separate. Callback variants report failure through onFailure, while suspend variants run on
 * Dispatchers.IO and return ICompletion.Failure instead. The app context and configuration are
 * read from ConfigManager at call time, so they must be set before these calls succeed.
 */
package com.intuit.intuitappshelllib.eventBase

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.AbstractRemoteConfigurationDelegate
import com.intuit.intuitappshelllib.AppShellErrorCodes.AppShellErrorCode
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.configuration.IRemoteConfigurationUrlProvider
import com.intuit.intuitappshelllib.configuration.RemoteConfigurationService
import com.intuit.intuitappshelllib.configuration.RemoteConfigurationUrlProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The URL provider defaults to the RemoteConfigurationUrlProvider object; injecting another
 * IRemoteConfigurationUrlProvider changes only how the CDN base is chosen, not how the fetch is
 * made.
 */
internal class RemoteConfigurationDelegate (
    private val remoteConfigurationUrlProvider: IRemoteConfigurationUrlProvider =
        RemoteConfigurationUrlProvider
) : AbstractRemoteConfigurationDelegate() {

    /**
     * Both path-based callback overloads end here, and the result or error reaches the caller
     * through the same callback passed in.
     */
    override fun fetchConfigurationWithUrl(url: String, callback: ICompletionCallback<JSONObject>) {
        RemoteConfigurationService.fetchConfiguration(
            ConfigManager.appContext,
            url,
            callback
        )
    }

    override fun fetchConfiguration(
        configPath: String,
        callback: ICompletionCallback<JSONObject>
    ) {
        // Without this service config there is no app name to build a CDN base from, so the
        // request fails at once without any fetch.
        val configuration = ConfigManager.getRemoteConfigurationServiceConfig()

        if (configuration != null) {
            val cdnUrl = remoteConfigurationUrlProvider.getCDNUrl(
                configuration.configAppName,
                ConfigManager.getAppEnvironment()
            )
            // The two parts are joined with no separator added: a base of "A/" and a path of
            // "b.json" give "A/b.json", so the slash must come from one side or the other.
            val url = cdnUrl + configPath
            fetchConfigurationWithUrl(url, callback)
        } else {
            Logger.logError(TAG, "RemoteConfig configuration is null")
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell", AppShellErrorCode.ConfigServiceError.value,
                    "RemoteConfig configuration not found"
                )
            )
        }
    }

    override fun fetchConfiguration(
        appName: String,
        configPath: String,
        callback: ICompletionCallback<JSONObject>
    ) {
        // Blank covers both empty and whitespace-only strings, so an appName of "  " is rejected
        // before any URL is built.
        if (appName.isNotBlank() && configPath.isNotBlank()) {
            val cdnUrl = remoteConfigurationUrlProvider.getCDNUrl(
                appName,
                ConfigManager.getAppEnvironment()
            )
            val url = cdnUrl + configPath
            fetchConfigurationWithUrl(url, callback)
        } else {
            Logger.logError(TAG, "RemoteConfig configuration is null")
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell", AppShellErrorCode.ConfigServiceError.value,
                    "AppName or ConfigPath is missing"
                )
            )
        }
    }

    override suspend fun fetchConfigurationWithUrlWithCoroutine(url: String): ICompletion<JSONObject> {
        // withContext moves the service call onto the IO dispatcher and resumes the caller with
        // whatever ICompletion the service returns.
        return withContext(Dispatchers.IO) {
            RemoteConfigurationService.fetchConfigurationWithCoroutine(ConfigManager.appContext, url)
        }
    }

    override suspend fun fetchConfigurationWithCoroutine(configPath: String): ICompletion<JSONObject> {
        return withContext(Dispatchers.IO) {
            // Resolves the URL the same way as the one-argument callback overload, but a failure
            // is returned as a value rather than delivered to a callback.
            val configuration = ConfigManager.getRemoteConfigurationServiceConfig()
            if (configuration != null) {
                val cdnUrl = remoteConfigurationUrlProvider.getCDNUrl(
                    configuration.configAppName,
                    ConfigManager.getAppEnvironment()
                )
                val url = cdnUrl + configPath
                fetchConfigurationWithUrlWithCoroutine(url)
            } else {
                Logger.logError(TAG, "RemoteConfig configuration is null")
                ICompletion.Failure(
                    AppShellError(
                        "com.intuit.appshell", AppShellErrorCode.ConfigServiceError.value,
                        "RemoteConfig configuration not found"
                    )
                )
            }
        }
    }

    override suspend fun fetchConfigurationWithCoroutine(
        appName: String,
        configPath: String
    ): ICompletion<JSONObject> {
        return withContext(Dispatchers.IO) {
            // Follows the same blank rule as the callback overload: if either argument is empty or
            // whitespace-only, the result is a ConfigServiceError Failure and no network call is
            // made.
            if (appName.isNotBlank() && configPath.isNotBlank()) {
                val cdnUrl = remoteConfigurationUrlProvider.getCDNUrl(
                    appName,
                    ConfigManager.getAppEnvironment()
                )
                val url = cdnUrl + configPath
                fetchConfigurationWithUrlWithCoroutine(url)
            } else {
                Logger.logError(TAG, "AppName or ConfigPath is null")
                ICompletion.Failure(
                    AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCode.ConfigServiceError.value,
                        "AppName or ConfigPath is missing"
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "RemoteConfigDelegate"
    }
}
