/*
 * Fetches remote configuration from the Caas source on a background thread and reports the result
 * on the main thread. fetchConfiguration builds a ConfigContext through getConfigContext and
 * passes it to getCaasConfiguration. getCaasConfiguration stores the caller's handler and starts a
 * thread that runs blockedFetchCall. That call loads the Configuration instance with this class as
 * its callback, so a success callback, a failure callback or a caught ConfigurationException sets
 * status and then calls notifyStatus. The status and handler fields are shared by the calling
 * thread, the fetch thread and the main thread.
 */
package com.intuit.turbotax.platform.config.remote

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.config.signing.ConfigContext
import com.intuit.config.signing.Configuration
import com.intuit.config.signing.ConfigurationException
import com.intuit.config.signing.validation.ErrorType
import com.intuit.turbotax.platform.config.RemoteSource

/**
 * Acts as the Configuration callback itself, so each fetcher is passed as the listener for its own
 * loads.
 */
class RemoteConfigurationFetcher(
    private val remoteSource: RemoteSource,
    private val loggingDelegate: ILoggingDelegate
) : Configuration.IConfigurationCallBack {

    /**
     * Event names sent to loggingDelegate at each stage, plus the pieces that build the
     * per-version profile name.
     */
    companion object {
        private const val CAAS_CONFIG_FETCH_START = "fetch_caas_config_start"
        private const val CAAS_CONFIG_FETCH_LOADED = "fetch_caas_config_loaded"
        private const val CAAS_CONFIG_FETCH_FAILED = "fetch_caas_config_failed"
        private const val CAAS_CONFIG_FETCH_EXCEPTIONED = "fetch_caas_config_exceptioned"
        private const val SEPARATOR = "_"
        private const val PLATFORM_PREFIX = "android"
    }

    /**
     * Holds the handler from the latest getCaasConfiguration call; a new fetch replaces it, so an
     * earlier caller's handler gets no further updates.
     */
    private var cmpletionHandler: CompletionHandler? = null

    /**
     * Stays NOT_INITIALIZED until the first fetch starts.
     */
    private var status: Status = Status.NOT_INITIALIZED

    fun fetchConfiguration(appVersion: String , completionHandler: CompletionHandler) {
        // Throws ClassCastException if the source is not RemoteSource.Caas.
        val caasConfig = remoteSource as RemoteSource.Caas

        var profiles: Array<String> = arrayOf(caasConfig.profile)

        // With appVersion "24.1" the profiles become the base profile and "android_24.1"; an empty
        // version leaves only the base profile.
        if (!TextUtils.isEmpty(appVersion)) {
            profiles = arrayOf(caasConfig.profile, PLATFORM_PREFIX + SEPARATOR + appVersion)
        }

        // The 3 is the retry count that blockedFetchCall hands to loadConfig.
        getCaasConfiguration(
            completionHandler,
            getConfigContext(
                hostName = caasConfig.serverUrl,
                appId = caasConfig.appId,
                secrets = caasConfig.secret.toTypedArray(),
                profile = profiles,
                branch = caasConfig.branch
            ),
            3
        )
    }

    fun getConfigContext(
        hostName: String,
        appId: String,
        secrets: Array<String>,
        profile: Array<String>,
        branch: String?
    ): ConfigContext {
        val caasConfigContext = ConfigContext()

        caasConfigContext.apply {
            configHostName = hostName
            this.appId = appId
            this.secrets = secrets
            this.profiles = profile
            // Sets branch only when one is given; otherwise ConfigContext keeps its own value.
            branch?.let {
                this.branch = it
            }
        }

        return caasConfigContext
    }

    internal fun getCaasConfiguration(completionHandler: CompletionHandler, config: ConfigContext, retryCount: Int) {
        // Sets the handler before the thread starts, so it is in place when any result arrives.
        status = Status.NOT_FETCHED_YET
        cmpletionHandler = completionHandler

        val backgroundThread = Thread(Runnable { blockedFetchCall(config = config, retryCount = retryCount) })

        backgroundThread.name = "CaasConfigurationFetcher"
        // Returns at once; the outcome arrives only through the handler.
        backgroundThread.start()
    }

    /**
     * Blocks the thread it runs on. Only ConfigurationException is caught, so any other exception
     * ends the fetch thread with no notification.
     */
    fun blockedFetchCall(config: ConfigContext, retryCount: Int) {
        loggingDelegate.log(LogLevelType.info, CAAS_CONFIG_FETCH_START, mapOf())
        try {
            Configuration.getInstance().apply {
                setUp(config)
                loadConfig(retryCount, this@RemoteConfigurationFetcher)
            }
        } catch (e: ConfigurationException) {
            status = Status.CONFIG_SERVICE_UNAVAILABLE
            loggingDelegate.log(LogLevelType.error, CAAS_CONFIG_FETCH_EXCEPTIONED, mapOf("status" to "failure", "errorMessage" to e.message))
            notifyStatus()
        }
    }

    enum class Status {
        NOT_INITIALIZED,
        NOT_FETCHED_YET,
        SUCCESSFUL,
        CONFIG_SERVICE_UNAVAILABLE,
    }

    private fun notifyStatus() {
        val handler = Handler(Looper.getMainLooper())
        // The posted block reads status when it runs on the main thread, not when it is posted;
        // with a null handler nothing is called.
        handler.post {
            this@RemoteConfigurationFetcher.apply {
                cmpletionHandler?.onCaasConfigurationFetchStatusChange(status)
            }
        }
    }

    interface CompletionHandler {
        fun onCaasConfigurationFetchStatusChange(status: Status)
    }

    /**
     * Sets status before notifyStatus because the posted block reads the field.
     */
    override fun onConfigSuccess() {
        status = Status.SUCCESSFUL
        loggingDelegate.log(LogLevelType.info, CAAS_CONFIG_FETCH_LOADED, mapOf())
        notifyStatus()
    }

    override fun onConfigFailure(
        configFailureType: Configuration.ConfigFailureType,
        errorType: ErrorType
    ) {
        status = Status.CONFIG_SERVICE_UNAVAILABLE
        // For example, configFailureType=X errorType=Y, built from the two enum names.
        val errorMessage = "configFailureType=${configFailureType.name} errorType=${errorType.name}"
        loggingDelegate.log(LogLevelType.error, CAAS_CONFIG_FETCH_FAILED, mapOf("status" to "failure", "errorMessage" to errorMessage))
        notifyStatus()
    }

}
