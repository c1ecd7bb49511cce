/*
 * Keeps one resolved auth-client configuration in memory. It is built from a bundled default JSON
 * resource, optionally merged with a remote JSON document, and then filtered through override
 * rules. initialize must run first: it prepares the context, preferences, per-environment cache
 * file and override resolver, then loads from the cache or the default. setRemoteConfigService
 * enables fetching through a repeating timer and a foreground observer, both launching
 * retrieveConfiguration on a single-thread dispatcher. A changed remote document replaces config
 * and is cached with its ETag; unchanged or failed fetches reload the cache, and an unreadable
 * cache falls back to the default, then to hardcoded values.
 */
package com.intuit.identity.config

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.config.http.RemoteConfigChanged
import com.intuit.identity.config.http.RemoteConfigService
import com.intuit.identity.config.http.RemoteConfigUnchanged
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.spc.authorization.DeviceInfo
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

internal object ConfigurationController : CoroutineScope, LifecycleEventObserver {
    /**
     * One worker thread, so every coroutine launched from this object, whether timer ticks or
     * foreground fetches, runs on the same thread.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val logger: TaggedIdentityLogger = TaggedIdentityLogger("Identity/Config")

    // json parsing config
    private val json: Json = Json {
        prettyPrint = true
        // Unknown keys in remote or cached documents are skipped rather than failing the decode,
        // and cached JSON keeps default-valued fields.
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    // Configuration Values
    lateinit var config: ResolvedAuthClientConfiguration
        private set
    /**
     * Reading config before any load throws UninitializedPropertyAccessException, so callers can
     * check here first.
     */
    fun isConfigInitialized(): Boolean { return ::config.isInitialized }

    private val pollingInterval = 600000L // 10 minutes
    /**
     * The foreground fetch reuses the polling interval, so it fires only after more than 600000 ms
     * without an attempt.
     */
    private val gracePeriod = pollingInterval
    /**
     * Zero makes the first foreground check pass, since the current time minus 0 exceeds the grace
     * period.
     */
    private var lastRetrievedTimestamp: Long = 0

    private lateinit var overrideResolver: OverrideResolver
    private lateinit var remoteConfigService: RemoteConfigService

    private lateinit var applicationContext: Context
    private lateinit var sharedPreferences: SharedPreferences
    private val baseCacheFileUrl = "auth_config_cache"
    private lateinit var cacheFileUrl: String
    private val configurationUrl = "authclient-plain-config_android_v3.json"
    /**
     * The stored tag is sent only while a cache file exists, so a deleted cache can't get an
     * unchanged answer with nothing cached to reload.
     */
    private val eTag: String get() = if (cacheFileExists()) sharedPreferences.getString("etag", "").toString() else ""

    // Timer
    private var timer : Timer? = null
    private var isTimerStarted = false

    // Metrics
    private var metricsContext: MetricsContext? = null

    fun getTargetedRemoteConfigurationFile(): String {
        return configurationUrl
    }

    fun setConfigForTest (testConfig: ResolvedAuthClientConfiguration) {
        config = testConfig
    }

    /**
     * The environment goes into the cache name, giving each environment its own cache file. Any
     * exception is only logged, which can leave later fields unset.
     */
    fun initialize(context: Context, buildInfo: BuildInfo, assetAlias: AssetAlias, environment: IdentityEnvironment) {
        try {
            applicationContext = context.applicationContext
            overrideResolver = OverrideResolver(DeviceInfo.getDeviceId(applicationContext),
                                                buildInfo.appPackageName,
                                                assetAlias.value,
                                                buildInfo.appVersionName,
                                                buildInfo.libraryVersionName,
                                                logger)
            sharedPreferences = applicationContext.getSharedPreferences("AuthClientConfiguration", Context.MODE_PRIVATE)
            cacheFileUrl = "${baseCacheFileUrl}-${environment}.json"
            metricsContext = MetricsContext("RemoteConfig", assetAlias.value, isLoggedToAuthMetricsOnly = true)
            // Loads synchronously on the caller's thread, so config is assigned before any remote
            // fetch.
            useLocalConfiguration()
        } catch (exception: Exception) {
            logger.e("Failed to initialize ConfigurationController", exception)
        }
    }

    /**
     * The service is replaced on every call, but the timer and observer are registered only once.
     * With startTimer false, nothing polls and retrieveConfiguration must be called directly.
     */
    fun setRemoteConfigService(service: RemoteConfigService, startTimer: Boolean = true) {
        remoteConfigService = service
        if (!isTimerStarted && startTimer) {
            isTimerStarted = true
            // The timer thread only launches a coroutine; the fetch itself runs on the
            // single-thread dispatcher.
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        launch { retrieveConfiguration() }
                    }
                }, 0, pollingInterval)
            }
            // Lifecycle observers must be added on the main thread, hence the post.
            Handler(Looper.getMainLooper()).post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }
        }
    }

    private fun appEnteredForeground() {
        // If the last retrieved config time is greater than grace period, retrieve the latest config from server
        if (System.currentTimeMillis() - lastRetrievedTimestamp > gracePeriod) {
            launch { retrieveConfiguration() }
        }
    }

    suspend fun retrieveConfiguration() {
        try {
            // Set before the request, so a failed attempt also restarts the grace period.
            lastRetrievedTimestamp = System.currentTimeMillis()
            val remoteConfig = remoteConfigService.retrieveConfig(configurationUrl, eTag)
            // A config that fails in updateConfiguration throws before writeToCache, so it is
            // never cached. Unchanged re-resolves from the cached file.
            when (remoteConfig) {
                is RemoteConfigChanged -> {
                    // get JSON config
                    val configString: String = json.encodeToString(remoteConfig.identityConfig)

                    // process config
                    updateConfiguration(remoteConfig.identityConfig)

                    // cache config
                    writeToCache(configString, remoteConfig.eTag)
                }
                is RemoteConfigUnchanged -> {
                    // useLocalConfiguration
                    useLocalConfiguration()
                }
            }
        } catch (exception: Exception) {
            // useLocalConfiguration
            logger.e("Failed to retrieve remote config", exception)
            // Its own try keeps a metrics failure from skipping the fallback below.
            try {
                metricsContext?.broadcastError(MetricsEventName.FAILED_TO_RETRIEVE_REMOTE_CONFIGURATION, "ConfigurationController", exception)
            } catch (exception: Exception) {
                logger.e("Failed to broadcast metric event for `failed_to_retrieve_remote_configuration`", exception)
            }
            // After any failure, config is rebuilt from the cache or the default.
            useLocalConfiguration()
        }
    }

    private fun cacheFileExists(): Boolean {
        val localCacheFile = File(applicationContext.filesDir.absolutePath, cacheFileUrl)
        return localCacheFile.exists()
    }

    /**
     * Overwrites the whole cache file. A null or blank tag leaves the previously stored tag in
     * place, and apply persists it asynchronously.
     */
    private fun writeToCache(configString: String, eTag: String?) {
        // cache json
        applicationContext.openFileOutput(cacheFileUrl, Context.MODE_PRIVATE).use {
            it.write(configString.toByteArray())
        }

        // cache ETag
        if (!eTag.isNullOrBlank()) {
            val editor = sharedPreferences.edit()
            editor.putString("etag", eTag)
            editor.apply()
        }
    }

    /**
     * Order is cache, then default. Deleting an unreadable cache sends later calls straight to the
     * default and makes eTag empty.
     */
    private fun useLocalConfiguration() {
        if (cacheFileExists()) {
            try {
                val cachedConfig = getCacheConfiguration()
                updateConfiguration(json.decodeFromString<IdentityConfig>(cachedConfig))
            } catch (exception: Exception) {
                logger.e("Error reading local cache configuration. Deleting local cache configuration. Using default configuration", exception)
                try {
                    metricsContext?.broadcastError(MetricsEventName.FAILED_TO_READ_CACHED_CONFIGURATION, "ConfigurationController", exception)
                } catch (exception: Exception) {
                    logger.e("Failed to broadcast metric event for `failed_to_read_cached_configuration`", exception)
                }
                File(applicationContext.filesDir.absolutePath, cacheFileUrl).delete()
                useDefaultConfiguration()
            }
        } else {
            logger.d("No local cache configuration. Using default configuration")
            useDefaultConfiguration()
        }
    }

    /**
     * The default resource is re-read and parsed on every update and merged with the given config.
     * Local overrides come before server overrides in the list handed to applyOverrides.
     */
    private fun updateConfiguration(identityConfig: IdentityConfig) {
        val resolvedConfig: JsonObject
        // A broken default resource throws here to the caller, so retrieveConfiguration or
        // useLocalConfiguration handles it.
        val defaultConfig = json.decodeFromString<IdentityConfig>(getDefaultConfiguration())
        val localOverrides = defaultConfig.overrides ?: emptyList()
        val serverOverrides = identityConfig.overrides ?: emptyList()

        // merge config
        resolvedConfig = overrideResolver.merge(defaultConfig.config, identityConfig.config)

        // get config based on overrides
        val filteredConfig: JsonElement = overrideResolver.applyOverrides(resolvedConfig, localOverrides.plus(serverOverrides))

        // Convert to AuthClientConfiguration Object
        config = json.decodeFromJsonElement<ResolvedAuthClientConfiguration>(filteredConfig)
    }

    /**
     * Uses the default document alone, with no merge, filtered by its own overrides.
     */
    private fun useDefaultConfiguration() {
        try {
            // get local config
            val defaultConfig: IdentityConfig = json.decodeFromString<IdentityConfig>(getDefaultConfiguration())

            // get config based on overrides
            val filteredConfig: JsonElement = overrideResolver.applyOverrides(defaultConfig.config, defaultConfig.overrides)

            // Convert to AuthClientConfiguration Object
            config = json.decodeFromJsonElement<ResolvedAuthClientConfiguration>(filteredConfig)
        } catch (exception: Exception) {
            logger.e("Error reading default configuration", exception)
            try {
                metricsContext?.broadcastError(MetricsEventName.FAILED_TO_READ_DEFAULT_CONFIGURATION, "ConfigurationController", exception)
            } catch (exception: Exception) {
                logger.e("Failed to broadcast metric event for `failed_to_read_default_configuration`", exception)
            }

            // Fallback Configuration
            config = ResolvedAuthClientConfiguration(
                -1,
                "",
                AuthMetricsConfiguration(15360*1024, 2*1024*1024, 0.25F, true),
                FidoConfiguration(false),
                PrivacyStatementAnnouncementConfiguration(false, "", "", ""),
                QuickbaseConfiguration(true, true),
                IdentityServiceAPIConfiguration(IdentityServiceAPIConfiguration.Mode.ForceV1, 0.0f)
            )
        }
    }

    /**
     * Reads the whole cache file as text; a missing file throws, which useLocalConfiguration
     * avoids by checking first.
     */
    private fun getCacheConfiguration(): String {
        return applicationContext.openFileInput(cacheFileUrl).bufferedReader().use { it.readText() }
    }

    private fun getDefaultConfiguration(): String {
        return applicationContext.resources
            .openRawResource(R.raw.intuit_identity_config_default)
            .bufferedReader()
            .use { it.readText() }
    }

    /**
     * Only ON_START is acted on; ProcessLifecycleOwner sends it when the app comes to the
     * foreground.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            appEnteredForeground()
        }
    }
}
