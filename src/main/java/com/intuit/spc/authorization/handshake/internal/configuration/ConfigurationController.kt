package com.intuit.spc.authorization.handshake.internal.configuration

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.DeviceInfo
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.http.requests.retrieveConfiguration
import com.intuit.spc.authorization.handshake.internal.security.CryptoUtility
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object ConfigurationController : CoroutineScope, LifecycleObserver {

    private const val configurationUrl = "authclient-android.json"
    private const val baseCacheFileUrl = "auth_config_cache"

    private const val pollingInterval = 10 * 60 * 1000      // 10 minutes (ms)
    private const val gracePeriod = 10 * 60 * 1000          // 10 minutes (ms)

    /**
     * One thread serializes every launched retrieval and its config update.
     */
    override val coroutineContext =
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    private lateinit var authClient: AuthorizationClient
    private lateinit var timer: Timer
    private lateinit var deviceId: String
    private lateinit var packageName: String
    private lateinit var offeringId: String

    // flag indicating whether timer has started
    private var isTimerStarted: Boolean = false
    // timestamp for last retrieved config
    private var lastRetrievedTimestamp: Long = 0

    private val gson = Gson()

    private lateinit var cacheFileUrl: String
    lateinit var config: ResolvedAuthClientConfiguration
        private set

    fun init(client: AuthorizationClient) {
        authClient = client
        val context = authClient.context
        deviceId = DeviceInfo.getDeviceId(context)
        packageName = context.applicationContext.packageName
        offeringId = authClient.offeringId
        // determine cache config url
        cacheFileUrl =
            baseCacheFileUrl + '-' + authClient.configurationUtil.identityEnvironment + ".json"
        // run initializer once
        initializeOnce()
    }

    // This method should only be run once
    private fun initializeOnce() {
        // prevent duplicate initializations
        if (isTimerStarted) {
            return
        }

        // The flag is set before any work, so a second init call returns early even if the first
        // one threw partway through.
        isTimerStarted = true

        // start by fetching local configuration
        useLocalConfiguration()
        // A delay of 0 means the first remote fetch starts right away, replacing the local
        // configuration set just above.
        timer = Timer()
        // use timer to retrieve configuration every set interval
        timer.schedule(object : TimerTask() {
            // The timer thread only hands work to the single-thread dispatcher, so fetches never
            // run concurrently with one another.
            override fun run() { launch {retrieveConfiguration() }}
        }, 0, pollingInterval.toLong())
        // observe app to be notified when app enters foreground
        val appLifecycleProcessor = ProcessLifecycleOwner.get()
        appLifecycleProcessor.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun appEnteredForeground() {
        // check grace period before fetching configuration
        if (System.currentTimeMillis() - lastRetrievedTimestamp > gracePeriod) {
            launch {retrieveConfiguration()}
        }
    }

    suspend fun retrieveConfiguration(): ResolvedAuthClientConfiguration {

        try {
            // record the time of this retrieval
            lastRetrievedTimestamp = System.currentTimeMillis()
            // make a call HTTP client to obtain config
            val httpClient = authClient.httpClient

            // An empty tag is sent when no cache file exists; otherwise the tag is the MD5 of the
            // cached text, so it changes whenever the cache contents change.
            val eTag = getETag()
            val rawConfig = retrieveConfiguration(httpClient, configurationUrl, eTag).toString()
            // update configuration
            updateConfiguration(rawConfig)
            // cache retrieved configuration
            writeToCache(rawConfig)
            return config
        } catch (e: Exception) {
            // use default or cache configuration when retrieval fails
            Logger.getInstance().logDebug("Unable to retrieve configuration")
            Logger.getInstance().log(e)
            // On any failure the last cached text is used, or the bundled default when there is
            // none. If the cache itself is unreadable, this call throws out of the catch block.
            useLocalConfiguration()
            return config
        }
    }

    private fun getETag(): String {
        return if (cacheFileExists()) {
            computeETag()
        } else {
            ""
        }
    }

    private fun cacheFileExists(): Boolean {
        return File(authClient.context.filesDir.absolutePath, cacheFileUrl).exists()
    }

    private fun computeETag() = CryptoUtility.computeMD5Hash(getCacheConfiguration())

    private fun writeToCache(rawConfig: String) {
        authClient.context.openFileOutput(
            cacheFileUrl,
            Context.MODE_PRIVATE
        ).use {
            it.write(rawConfig.toByteArray())
        }
    }

    private fun useLocalConfiguration() {
        if (cacheFileExists()) {
            // use cache configuration if it exists
            Logger.getInstance().logDebug("Using local cache configuration")
            updateConfiguration(getCacheConfiguration())
        } else {
            // use default for fallback
            Logger.getInstance().logDebug("No local cache configuration. Using default configuration")
            updateConfiguration(getDefaultConfiguration())
        }
    }

    private fun updateConfiguration(rawConfig: String) {
        // values from the given configuration
        val updatedConfig = gson.fromJson(rawConfig, ResolvedAuthClientConfiguration.AuthClientConfig::class.java)
            .let { flattenConfig(it) }
        // default configuration values
        val defaultConfig = gson.fromJson(getDefaultConfiguration(), ResolvedAuthClientConfiguration.AuthClientConfig::class.java)
            .let { flattenConfig(it) }
        // create configuration by overriding default values
        config =
            gson.fromJson(
                gson.toJson(defaultConfig + updatedConfig),
                ResolvedAuthClientConfiguration::class.java
            )
    }

    // The ordering of the configuration flattening must not change. It reflects the hierarchy
    // and override order of the resulting configuration
    private fun flattenConfig(authClientConfig: ResolvedAuthClientConfiguration.AuthClientConfig): Map<String, Any> {
        // top-level config
        val zeroLevelConfig = authClientConfig.config
        // overrides
        val overrides = authClientConfig.overrides
        // first-level override - device id
        val firstLevelConfig = overrides?.deviceId?.get(deviceId)?.config
        // second-level override - package name
        val secondLevelConfig = overrides?.packageName?.get(packageName)?.config
        // third-level override - offering id
        val thirdLevelConfig = overrides?.offeringId?.get(offeringId)?.config
        // returned config with all layers of overrides (with overrides applied from top to bottom)
        return (zeroLevelConfig ?: emptyMap<String, Any>()) +
                (thirdLevelConfig ?: emptyMap<String, Any>()) +
                (secondLevelConfig ?: emptyMap<String, Any>()) +
                (firstLevelConfig ?: emptyMap<String, Any>())
    }

    private fun getCacheConfiguration(): String {
        return authClient.context.openFileInput(cacheFileUrl)
            .bufferedReader().use { it.readText() }
    }

    private fun getDefaultConfiguration(): String {
        return authClient.context.resources.openRawResource(R.raw.auth_config_default)
            .bufferedReader().use { it.readText() }
    }
}
