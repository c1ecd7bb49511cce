/*
 * Loads the signed remote configuration on a background thread and reports the outcome on the main
 * thread. fetchConfiguration builds a ConfigContext from the app's static settings and hands it to
 * getCaasConfiguration. That method stores the handler, marks the status as not fetched yet and
 * starts a worker thread running blockedFetchCall. The result arrives through onConfigSuccess,
 * onConfigFailure or a caught ConfigurationException; each path sets mStatus and calls
 * notifyStatus, which posts the final status to the handler.
 */
package com.intuit.turbotaxuniversal.config.remote

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.intuit.config.signing.ConfigContext
import com.intuit.config.signing.Configuration
import com.intuit.config.signing.ConfigurationException
import com.intuit.config.signing.validation.ErrorType
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.startup.StartupEvents

class RemoteConfigurationFetcher : Configuration.IConfigurationCallBack {

    /**
     * Stays NOT_INITIALIZED until getCaasConfiguration runs. The handler is only ever told
     * SUCCESSFUL or CONFIG_SERVICE_UNAVAILABLE, because notifyStatus is called only after one of
     * those is set.
     */
    private var mStatus: Status =
        Status.NOT_INITIALIZED
    /**
     * Replaced by every getCaasConfiguration call, so a second fetch sends later notifications to
     * the new handler.
     */
    private var mCompletionHandler: CompletionHandler? = null

    enum class Status {
        NOT_INITIALIZED,
        NOT_FETCHED_YET,
        SUCCESSFUL,
        CONFIG_SERVICE_UNAVAILABLE
    }

    interface CompletionHandler {
        fun onCaasConfigurationFetchStatusChange(status: Status)
    }

    /*
   Starts loading the remote configuration for the default profile and,
   when a version name is set, the version-specific profile.
    */
    fun fetchConfiguration(completionHandler: CompletionHandler) {

        val baseProfile = com.intuit.turbotaxuniversal.config.Configuration.caas.defaultProfile
        val profiles: Array<String> =
            when {
                TextUtils.isEmpty(com.intuit.turbotaxuniversal.BuildConfig.VERSION_NAME) -> {
                    arrayOf(baseProfile)
                }
                else -> {
                    // The second profile is the prefix, an underscore and the version name, so a
                    // version name of 1.2 gives android_1.2. It is listed after the default
                    // profile.
                    arrayOf(baseProfile,
                        "$PLATFORM_PREFIX$SEPARATOR${com.intuit.turbotaxuniversal.BuildConfig.VERSION_NAME}")
                }
            }
        val caasSerevrUrl = com.intuit.turbotaxuniversal.config.Configuration.caas.serverUrl
        val appId = com.intuit.turbotaxuniversal.config.Configuration.caas.appId
        val secrets = com.intuit.turbotaxuniversal.config.Configuration.caas.secrets
        val config = getCaasConfig(caasSerevrUrl, appId, secrets, profiles)

        // The value 3 is passed through unchanged to loadConfig as its retry count.
        getCaasConfiguration(completionHandler, config, 3)
    }

    fun getCaasConfig(hostName: String, appId: String,
                              secrets: Array<String>, profile: Array<String>): ConfigContext {
        val config = ConfigContext()

        // set the variables for configHostName, appId, secrets and profiles
        config.configHostName = hostName
        config.appId = appId
        config.secrets = secrets
        config.profiles = profile

        return config
    }

    internal fun getCaasConfiguration(completionHandler: CompletionHandler, config: ConfigContext,
                                      retryCount: Int) {
        mStatus = Status.NOT_FETCHED_YET
        mCompletionHandler = completionHandler
        // The fetch runs on its own thread, so getCaasConfiguration returns at once and the
        // outcome reaches the caller only through the handler.
        val configLoaderThread = Thread(Runnable { blockedFetchCall(config, retryCount) })
        configLoaderThread.name = "CaasConfigurationFetcher"
        configLoaderThread.start()
    }

    fun blockedFetchCall(config: ConfigContext, retryCount: Int) {
        // Each startup event is recorded with a timestamp and the event it follows, so fetch
        // timing can be measured from bootstrap start and from fetch start.
        TurboTaxUniversalApp.instance.addEventRecord(StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_START,
            System.currentTimeMillis(),
            StartupEvents.StartUpEventType.BOOTSTRAP_START);
        try {
            // setUp runs first so that the shared Configuration instance holds the host, app id,
            // secrets and profiles before loadConfig starts. loadConfig reports back through this
            // object's callbacks.
            Configuration.getInstance().setUp(config)
            Configuration.getInstance().loadConfig(retryCount, this)
        } catch (netex: ConfigurationException) {
            // Only a ConfigurationException is caught here. It is reported the same way as a
            // callback failure, with the exception text added to the event.
            mStatus = Status.CONFIG_SERVICE_UNAVAILABLE
            TurboTaxUniversalApp.instance.addEventRecord(StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_EXCEPTIONED,
                System.currentTimeMillis(),
                StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_START, netex.toString())

            notifyStatus()
        }
    }

    override fun onConfigSuccess() {
        mStatus = Status.SUCCESSFUL
        TurboTaxUniversalApp.instance.addEventRecord(StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_LOADED,
            System.currentTimeMillis(),
            StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_START)
        notifyStatus()
    }

    override fun onConfigFailure(configFailureType: Configuration.ConfigFailureType, errorType: ErrorType) {
        mStatus = Status.CONFIG_SERVICE_UNAVAILABLE
        // Both enum names go into the event text, giving a message in the form configFailureType=X
        // errorType=Y.
        val errorMsg = "configFailureType=" + configFailureType.name + " errorType=" + errorType.name
        TurboTaxUniversalApp.instance.addEventRecord(StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_FAILED,
            System.currentTimeMillis(),
            StartupEvents.StartUpEventType.FETCH_CAAS_CONFIG_START, errorMsg)
        notifyStatus()
    }

    private fun notifyStatus() {
        // Posting to the main looper lets handlers touch the UI directly. The status and handler
        // are read when the post is queued, not when it runs.
        val status = mStatus
        val handler = mCompletionHandler
        Handler(Looper.getMainLooper()).post {
            handler?.onCaasConfigurationFetchStatusChange(status)
        }
    }

    companion object {
        private const val PLATFORM_PREFIX = "android"
        private const val SEPARATOR = "_"
    }
}
