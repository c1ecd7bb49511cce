/*
 * Configures and starts the AppShell singleton. initialize builds an AppConfig from configuration
 * values and an AppSandbox holding the logging, auth, analytics, context, pub-sub and performance
 * delegates, then passes both to AppShell. After that it enables performance tracking and sets the
 * shell auth client delegate. Injected dagger Lazy dependencies are resolved only when initialize
 * reads them, not when the object is built.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context

import com.intuit.appInstance
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityEnvironment
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.LogLevel
import com.intuit.intuitappshelllib.config.AppConfig
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.performance.TurboTaxPerformanceDelegateFactory
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.auth.DefaultShellAuthClientDelegate
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.TTMLoggingDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAnalyticsDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAuthenticationDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMContextDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.uxfabric.localpubsub.LocalPubSubDelegate
import com.intuit.uxfabric.pubsub.DefaultPubSubDelegate

import dagger.Lazy

/**
 * Initializes the TurboTax AppShell.
 */
class AppShellInitializer(
    private val context: Context,
    private val lazyConfiguration: Lazy<ConfigurationInterface>,
    private val lazyEventPublisher: Lazy<SegmentAnalyticsInterface>,
    private val lazyGlobalExperience: Lazy<GlobalExperienceInterface>,
    private val lazyEntitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
    private val lazyAppMonitorAndCrashLogger: Lazy<AppMonitorAndCrashLogger>,
    private val identityClient: IdentityClient,
    private val lazyIdentityUserRepository: Lazy<IdentityUserRepositoryInterface>,
    private val sessionManager: SessionManager,
    private val lazyDeviceIdRepository: Lazy<DeviceIdRepositoryInterface>,
    private val lazyOilConfig: Lazy<String>,
    private val taxPerformanceDelegateFactory: TurboTaxPerformanceDelegateFactory = TurboTaxPerformanceDelegateFactory(),
) {
    /**
     * Each wrapper calls the dagger Lazy get() on first read and reuses the cached result after
     * that, so the first initialize call is where these dependencies get created.
     */
    private val configuration by lazy { lazyConfiguration.get() }
    private val eventPublisher by lazy { lazyEventPublisher.get() }
    private val globalExperience by lazy { lazyGlobalExperience.get() }
    private val deviceIdRepository by lazy { lazyDeviceIdRepository.get() }
    private val oilConfig by lazy { lazyOilConfig.get() }

    /**
     * Initialize AppShell.
     */
    fun initialize(): Boolean {
        val offeringId = configuration.app.offeringId
        val oauthAppToken = configuration.app.oauthAppToken
        // Production and ProductionTax both map to EnvironmentType.PROD, and every other identity
        // environment maps to E2E.
        val appShellEnvironmentType =
            TTUGeneralUtil.getIdentityEnvironment(configuration.app)
                .getAppShellEnvironmentType()
        val applicationContext = context.applicationContext
        val assetAlias = configuration.app.assetAlias
        val assetId = configuration.app.assetId

        // The first two arguments are string literals fixed in code rather than values read from
        // configuration.
        val appConfig = AppConfig(
            "com.intuit.turbotax.mobile",
            "10.8.0",
            offeringId,
            oauthAppToken,
            appShellEnvironmentType,
            applicationContext,
            assetAllias = assetAlias,
            assetID = assetId
        )
        // These properties are set after construction. The log level is DEBUG for every
        // environment, and the 60000 ms timeout, which is 60 seconds, is converted to Long to
        // match the property type.
        with(appConfig) {
            logLevel = LogLevel.DEBUG
            requestTimeOutInterval = APP_CONFIG_REQUEST_TIMEOUT_IN_MILLIS.toLong()
            locale = globalExperience.locale
            application = appInstance()
        }

        // Inside apply, this is the sandbox itself. TTMLoggingDelegate receives it as an argument,
        // and later delegates read properties that were assigned earlier in the same block.
        val sandbox = AppSandbox().apply {
            loggingDelegate =
                TTMLoggingDelegate(this, oilConfig, lazyAppMonitorAndCrashLogger)

            actionDelegate = TTMActionDelegate

            // loggingDelegate must be assigned before this line because it is passed here. If the
            // assignments were reordered, this constructor would receive whatever value the
            // property held before.
            authenticationDelegate = TTMAuthenticationDelegate(
                configuration.app,
                lazyEntitlementSkuManager,
                loggingDelegate,
                identityClient,
                lazyIdentityUserRepository,
                sessionManager
            )

            analyticsDelegate = TTMAnalyticsDelegate(eventPublisher)

            appDataDelegate = TTMAppDataDelegate

            // Passing deviceIdRepository resolves its Lazy at this point, while the entitlement
            // SKU manager is handed over still wrapped in its Lazy.
            contextDelegate = TTMContextDelegate(
                configuration.app,
                configuration.tax,
                globalExperience,
                lazyEntitlementSkuManager,
                deviceIdRepository
            )

            widgetEventDelegate = TTMWidgetEventDelegate

            /*
             * "Injected" LocalPubSub and PubSub delegates.
             * This allows the Widgets to support interoperability via PubSub.
             */
            localPubSubDelegate = LocalPubSubDelegate()
            pubSubDelegate = DefaultPubSubDelegate()

            // The two trailing true flags are passed through as given.
            performanceDelegate = taxPerformanceDelegateFactory.getDelegate(
                TurboTaxUniversalApp.getInstance(),
                configuration.app.assetId,
                configuration.app.assetAlias,
                true,
                true
            )
        }

        // AppShell receives the config and sandbox first. Performance tracking and the shell auth
        // delegate are set afterwards on the same singleton instance.
        AppShell.getInstance().apply {
            initialize(appConfig, sandbox)
            setPerfTracking(true)
            shellAuthClientDelegate = DefaultShellAuthClientDelegate(identityClient)
        }

        // The result is true on every path that returns, so failures surface only as thrown
        // exceptions.
        return true
    }

    private fun IdentityEnvironment.getAppShellEnvironmentType(): EnvironmentType {
        return when (this) {
            IdentityEnvironment.Production,
            IdentityEnvironment.ProductionTax -> EnvironmentType.PROD

            else -> EnvironmentType.E2E
        }
    }

    companion object {
        /**
         * IDENTIFIER is this task's name for bootstrap lookups, and the timeout constant is in
         * milliseconds.
         */
        const val IDENTIFIER = "MobileShellInit"
        private const val APP_CONFIG_REQUEST_TIMEOUT_IN_MILLIS = 60000
    }
}
