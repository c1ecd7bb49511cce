/*
 * Holds process-wide identity state that must be set up once and then serves as a factory for
 * identity clients. initialize stores the application context, registers the metrics delegate,
 * seeds the shared unique identifier, starts the flight recorder and routes logging to the
 * caller's listener. createIdentityClient checks that flag, then builds or adopts an
 * AuthorizationClient, applies the configuration to it and bundles it into per-app-token
 * dependencies, stored in a map for getAppTokenDependencies. The lazy preferences and identifiers
 * read applicationContext, so touching any of them before initialize throws.
 */
package com.intuit.identity.internal

import android.content.Context
import android.content.SharedPreferences
import com.intuit.identity.AppToken
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityLogLevel
import com.intuit.identity.IdentityLogListener
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.Logger
import com.intuit.identity.MetricEventBroadcasterDelegate
import com.intuit.identity.config.ConfigurationController
import com.intuit.identity.initializeIntuitIdentity
import com.intuit.identity.telemetry.data.AndroidBuildInfo
import com.intuit.identity.telemetry.data.AndroidDeviceIdentifier
import com.intuit.identity.telemetry.data.AndroidDeviceInfo
import com.intuit.identity.telemetry.data.AndroidPersistentUniqueIdentifier
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.data.JvmUuidFactory
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.data.UuidFactory
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.toInternalLogLevel
import com.intuit.identity.toPublicLogLevel
import com.intuit.spc.authorization.ActivityTrackerHack
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IdentityLibrary {

    // Resets the initialization state and detaches the previous metrics listener
    // so the library can be initialized again; intended for tests
    fun initializeForTesting(
        context: Context,
        metricEventBroadcasterDelegate: MetricEventBroadcasterDelegate,
        logLevel: IdentityLogLevel = IdentityLogLevel.Info,
        logListener: IdentityLogListener? = null
    ) {

        // Clearing the flag first lets the once-only check in initialize pass again.
        isInitialized = false
        // The old delegate is detached because a new one gets registered, and the old one would
        // otherwise keep receiving metric events.
        this.metricEventBroadcasterDelegate?.let { MetricsEventBroadcaster.removeMetricsEventListener(it) }

        initializeIntuitIdentity(
            context,
            metricEventBroadcasterDelegate,
            logLevel,
            logListener
        )
    }

    fun configureIdentityClientLogging(
        logLevel: IdentityLogLevel,
        logListener: IdentityLogListener?,
    ) {
        // Logging is switched on unconditionally and filtered only by level; with a null
        // logListener the bridge stays installed but every message is dropped.
        Logger.getInstance().isLoggingEnabled = true
        Logger.getInstance().logLevel = logLevel.toInternalLogLevel()
        Logger.getInstance().setListener(
            object : Logger.Listener {
                override fun log(logLevel: Logger.LogLevel, message: String, error: Throwable?) {
                    logListener?.log(logLevel.toPublicLogLevel(), message, error);
                }
            }
        )
        val logger = TaggedIdentityLogger("Identity")
        // The warning is emitted only when the chosen level lets Sensitive messages through.
        if (logger.isLoggable(IdentityLogLevel.Sensitive)) {
            logger.w("!! Logging SENSITIVE data. Remember to turn it off for production builds !!")
        }
    }

    fun initialize(
        context: Context,
        metricEventBroadcasterDelegate: MetricEventBroadcasterDelegate,
        logLevel: IdentityLogLevel = IdentityLogLevel.Info,
        logListener: IdentityLogListener? = null
    ) {

        // A second call throws IllegalStateException, so repeated setup, such as listener
        // registration, cannot happen.
        check(!isInitialized) {
            "initializeIntuitIdentity() must only be called once!"
        }

        // The application context is stored rather than the caller's context, and it must be set
        // before the lazy uniqueIdentifier is first read a few lines below.
        applicationContext = context.applicationContext

        // Kept so initializeForTesting can later remove this exact delegate from the broadcaster.
        this.metricEventBroadcasterDelegate =  metricEventBroadcasterDelegate

        MetricsEventBroadcaster.addMetricsEventListener(metricEventBroadcasterDelegate)

        com.intuit.iip.common.UniqueIdentifier.initializeUniqueIdentifier(uniqueIdentifier)

        FlightRecorder.init(applicationContext)

        configureIdentityClientLogging(logLevel, logListener)

        isInitialized = true
    }

    fun createIdentityClient(
        configuration: IdentityConfiguration,
        authorizationClient: AuthorizationClient? = null
    ): IdentityClient {

        // Throws IllegalStateException if initialize has not completed.
        check(isInitialized) {
            "Must call initializeIntuitIdentity() before creating an IdentityClient instance"
        }
        // Runs on every client creation, each time with the asset alias and environment of this
        // configuration.
        ConfigurationController.initialize(
            applicationContext,
            buildInfo,
            configuration.assetAlias,
            configuration.environment
        )

        // A caller-supplied client is used as given; otherwise one is built from the configuration
        // plus the shared device identifier and build info.
        val authClient = authorizationClient ?: AuthorizationClient(
            applicationContext,
            configuration.environment,
            configuration.appToken.value,
            0,
            configuration.assetAlias.value,
            configuration.assetId.value,
            configuration.resolvedIntuitAppGroup,
            configuration.testingConfiguration,
            deviceIdentifier,
            buildInfo,
            identityConfiguration = configuration
        )

        // Null scopes become an empty list, so the client never holds null scopes.
        authClient.scopes = configuration.scopes.orEmpty()
        authClient.windowManagerFlagSecure = configuration.windowManagerSecureFlag
        authClient.termsOfServiceUrl = configuration.termsOfServiceUrl.toString()
        authClient.setTargetAAL(configuration.intendedSecurityCategory?.targetAal)
        authClient.setSessionPolicy(configuration.sessionPolicy)
        // An asset alias with no known app reference, or one without a tenant, falls back to the
        // IntuitCustomer namespace.
        authClient.setNamespaceId(
            IntuitAppReference.fromAssetAlias(configuration.assetAlias.value)?.identityTenant?.namespaceId
                ?: IdentityTenant.IntuitCustomer.namespaceId
        )
        authClient.appearanceConfiguration = configuration.appearanceConfigurationProvider?.invoke(configuration.environment)

        // Each call creates its own IO scope, and launch returns at once, so the experiment
        // configuration may be applied after the client has already been returned.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            authClient.setExperimentConfiguration(
                configuration.experimentConfigurationProvider?.invoke(
                    configuration.environment
                )
            )
        }

        // All clients receive the same singleton preferences, identifiers and UUID factory, so
        // they share persisted IDs.
        val dependencies =
            AppTokenDependencyFactory(
                applicationContext,
                configuration,
                authClient,
                uniqueIdentifier,
                uuidFactory,
                buildInfo,
                AndroidDeviceInfo,
                deviceIdentifier,
                sharedPreferences
            ).create()

        // Creating a second client with the same app token replaces the earlier entry.
        appTokenDependencies[configuration.appToken] = dependencies

        return dependencies.identityClient
    }

    private var hasAppStartedHack = false

    @JvmStatic
    fun hasAnyActivityStarted() = hasAppStartedHack

    @JvmStatic
    val activityTrackerHack = ActivityTrackerHack()

    // Internal below
    private var isInitialized = false

    private var metricEventBroadcasterDelegate: MetricEventBroadcasterDelegate? = null

    /**
     * Filled only by createIdentityClient and read by getAppTokenDependencies.
     */
    private val appTokenDependencies: MutableMap<AppToken, AppTokenDependencies> = mutableMapOf()

    internal val uuidFactory: UuidFactory = JvmUuidFactory

    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var applicationContext: Context

    /**
     * One private preferences file backs both identifiers, each stored under its own key.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(
            "AUTH_CLIENT_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Used in initialize and passed to every dependency factory, so all clients share one
     * persisted value.
     */
    private val uniqueIdentifier: UniqueIdentifier by lazy {
        AndroidPersistentUniqueIdentifier("uniqueIdentifier", sharedPreferences, uuidFactory)
    }

    private val deviceIdentifier: DeviceIdentifier by lazy {
        AndroidDeviceIdentifier(
            applicationContext,
            uuidFactory,
            "deviceIdentifier",
            sharedPreferences
        )
    }

    private val buildInfo: BuildInfo by lazy {
        AndroidBuildInfo(
            applicationContext,
            "com.intuit.spc.authorization",
            "2.0.55",
            false
        )
    }

    /**
     * A token that never went through createIdentityClient throws IllegalStateException naming
     * that token.
     */
    fun getAppTokenDependencies(appToken: AppToken): AppTokenDependencies = appTokenDependencies[appToken]
        ?: error("No dependencies with appToken '$appToken'")
}
