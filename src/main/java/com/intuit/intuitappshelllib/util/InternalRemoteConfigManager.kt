/*
 * Fetches the shell's own JSON configuration and keeps the parsed result in remoteConfigData for
 * other code to read. refreshInternalConfiguration builds the URL from the configured environment
 * and hands it to a single RemoteConfigurationDelegate. On success it replaces remoteConfigData
 * with a Gson-parsed RemoteConfigData. Until a fetch and parse succeed, readers see the
 * default-constructed instance.
 */
package com.intuit.intuitappshelllib.util

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.intuitappshelllib.config.RemoteConfigData
import com.intuit.intuitappshelllib.eventBase.RemoteConfigurationDelegate

import org.json.JSONObject

import java.util.Locale

object InternalRemoteConfigManager {

    private val TAG = "InternalRemoteConfigManager"

    private const val REMOTE_CONFIG_APP_NAME = "appShellConfig"
    private const val APP_SHELL_CONFIG_PATH_JSON = ".json"
    /**
     * Writable only from inside this object. A failed fetch or parse leaves the previous value in
     * place, whether that is the default or an earlier successful result.
     */
    var remoteConfigData = RemoteConfigData()
        private set
    private val remoteConfigurationDelegate: RemoteConfigurationDelegate = RemoteConfigurationDelegate()

    fun refreshInternalConfiguration() {
        try {
            //Generate Remote Config URL
            val remoteConfigUrl = generateRemoteConfigUrl()

            remoteConfigurationDelegate.fetchConfigurationWithUrl(remoteConfigUrl,
                object : ICompletionCallback<JSONObject> {
                    override fun onSuccess(response: JSONObject) {
                        Logger.logInfo(TAG, "Internal remote config values:" + response)
                        val gson = Gson()
                        try {
                            remoteConfigData = gson.fromJson(response.toString(), RemoteConfigData::class.java)
                            Logger.logInfo(TAG, "Internal remote config values:"+ remoteConfigData)

                        } catch (ex: Exception) {
                            Logger.logError(TAG, " Exception at refreshInternalConfiguration " +ex.fillInStackTrace())
                        }
                    }
                    override fun onFailure(error: AppShellError) {
                        Logger.logError(TAG, "Could not retrieve remote config:" + error.mMessage)
                    }
                })
        } catch (ex: Exception) {
            // Reached only if building the URL or starting the fetch throws. Failures reported
            // through the callback go to onFailure instead and are just logged.
            ex.printStackTrace()
            Logger.logError(TAG,"Exception while fetching RemoteConfig in AppShell:" + ex.localizedMessage)
        }
    }

    private fun generateRemoteConfigUrl(): String {
        // With no configured environment the fetch targets PROD. For example, QA yields the E2E
        // base plus appShellConfig-qa.json, while PROD or null yields the prod base plus
        // appShellConfig-prod.json.
        val appEnvironment = ConfigManager.getAppEnvironment() ?: EnvironmentType.PROD
        val appShellConfigJson = REMOTE_CONFIG_APP_NAME + "-" + appEnvironment.name.lowercase(Locale.getDefault()) + APP_SHELL_CONFIG_PATH_JSON
        // if environment is prod then take base url of prod
        return if(appEnvironment == EnvironmentType.PROD) Constants.APP_SHELL_CONFIG_PROD_BASE + appShellConfigJson else Constants.APP_SHELL_CONFIG_E2E_BASE + appShellConfigJson
    }
}
