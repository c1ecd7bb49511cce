/*
 * Holds the chat action button settings, which are first read from a bundled JSON asset for the
 * build environment and may then be replaced by a remote fetch. Until loadConfig runs, the getters
 * return the values of a default Configuration. loadConfig loads the asset, logs that the fetch
 * started and asks the sandbox's remote configuration delegate to fetch the CDN URL. On success,
 * Gson parses the JSON into a new Configuration and the success is logged. On failure, the current
 * configuration stays and its text is logged with the error, and the getters read whichever
 * Configuration is current.
 */
package com.intuit.chatactionbutton.configuration.remote

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.config.remoteConfig.IRemoteConfigLogging
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.configuration.model.Configuration
import com.intuit.chatactionbutton.configuration.utils.ConfigurationUtils
import org.json.JSONObject

class ChatActionRemoteConfiguration : IChatActionRemoteConfiguration {

    private var mConfiguration = Configuration()
    private val mLogging: IRemoteConfigLogging by lazy { ChatActionLoggingSet.getRemoteConfigLogging() }
    /**
     * Set to true on a successful fetch started by loadConfig and never reset to false here.
     */
    private var mIsRemoteConfigFetchSuccessfulFromSetup = false

    // Loads the bundled configuration for the current build environment.
    private fun init() {
        mConfiguration = ConfigurationUtils.getConfigs("configs/chatactionbuttonmobile-<env>.json", ChatActionConfiguration.buildEnv)
    }

    override val maxFileLimit: Int
        get() = mConfiguration.maxFileLimit

    override val isImageCaptureLibraryFlowEnabled: Boolean
        get() = mConfiguration.enableImageCaptureLibrary

    override val imageCaptureType: Int
        get() = mConfiguration.imageCaptureLibraryConfig.imageCaptureFlow

    override val uploadingMessageExpiryTimeInMs: Long
        get() = mConfiguration.uploadingMessageExpiryTime

    override val icePublishDelayDuration: Int
        get() = mConfiguration.icePublishDelayDuration

    override val isWelcomeScreenFeatureEnabled: Boolean
        get() = mConfiguration.isWelcomeScreenFeatureEnabled

    override fun loadConfig() {
        init()
        val triggeredFrom = "SETUP"
        mLogging.logFetchStarted(triggeredFrom = triggeredFrom)

        val env = ChatActionConfiguration.buildEnv
        val cdn = ConfigurationUtils.getConfigPath("https://chatactionbuttonmobile<env_path>.config-cdn.example/chatactionbuttonmobile-android,android_<env>.json", env)
        val fetchStartTimeMs = System.currentTimeMillis()
        val lowerCaseEnv = env.name.lowercase()
        // If there is no sandbox or delegate, no fetch happens, no callback runs and the bundled
        // configuration stays in use.
        val appShellConfigDelegate = ChatActionConfiguration.sandbox?.remoteConfigurationDelegate
        appShellConfigDelegate?.fetchConfigurationWithUrl(cdn, object : ICompletionCallback<JSONObject> {
            override fun onSuccess(value: JSONObject) {
                mIsRemoteConfigFetchSuccessfulFromSetup = true
                onSuccess(triggeredFrom, cdn, lowerCaseEnv, fetchStartTimeMs, value)
            }

            override fun onFailure(errorValue: AppShellError) {
                onFailure(triggeredFrom, cdn, lowerCaseEnv, fetchStartTimeMs, errorValue)
            }
        })
    }

    private fun onSuccess(triggeredFrom: String, cdn: String, env: String, fetchStartTimeMs: Long, value: JSONObject?) {
        val jsonConfigString = value.toString()
        updateRemoteConfig(jsonConfigString)
        mLogging.logFetchSuccess(triggeredFrom, cdn, env, jsonConfigString, fetchStartTimeMs)
    }

    private fun onFailure(triggeredFrom: String, cdn: String, env: String, fetchStartTimeMs: Long, errorValue: AppShellError?) {
        // Logs the configuration that stays in force after the failed fetch, which is the bundled
        // one if loadConfig just ran.
        val currentJsonConfigString = mConfiguration.toString()
        mLogging.logFetchFailed(triggeredFrom, cdn, env, currentJsonConfigString, errorValue.toString(), fetchStartTimeMs)
    }

    private fun updateRemoteConfig(jsonServiceConfig: String) {
        // Replaces the whole object instead of merging the remote values into the bundled ones.
        mConfiguration = Gson().fromJson(jsonServiceConfig, Configuration::class.java)
    }
}
