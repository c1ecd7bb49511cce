/*
 * Builds the AppDynamics reliable-transmission ItemQueue. It copies the AppDRTConfig values into
 * an RTConfiguration and adds the publish URL and API headers when an AppD performance config
 * exists. It then wires the AppD dispatcher, transformer, default strategies and collector into
 * the queue. The whole setup is wrapped in a customer-interaction timer that ends with SUCCESS or
 * FAILURE. AppDRTConfig is read at call time, so any change to it must happen before
 * createAppDynamicsRTItemQueue runs.
 */
package com.intuit.uxfabric.performance.appd

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.MetricUtils
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.utilities.components.reliabletransmission.DefaultCollector
import com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy
import com.intuit.utilities.components.reliabletransmission.DefaultRetryStrategy
import com.intuit.utilities.components.reliabletransmission.ItemQueue
import com.intuit.utilities.components.reliabletransmission.RTConfiguration

/**
 * AppDynamicsRT is responsible for managing the configuration and queue setup for the Reliable Transmission module.
 * It utilizes the AppDRTConfig for initial configuration settings and leverages the ReliableTransmission module.
 */
object AppDynamicsRT {
    private const val TAG = "RTAppDynamics"
    /**
     * Reading this before a successful createAppDynamicsRTItemQueue throws
     * UninitializedPropertyAccessException, and a failed creation leaves it unset; calling again
     * replaces the queue.
     */
    lateinit var appDynamicsRTItemQueue: ItemQueue

    /**
     * Initializes and configures the AppDynamicsRTItemQueue. It sets up various parameters including
     * purge strategy, retry strategy, and network configurations required for the item queue.
     */
    fun createAppDynamicsRTItemQueue() {
        try {
            // This name must match both end calls below, or the timer is never closed.
            MetricUtils.startCustomerInteractionTimer("ShellRealUserMonitorPerformanceDelegateInitialize")

            val enabledEncryption = AppShell.getFeatureFlag().isEnabled(Feature.DATABASE_ENCRYPTION_FOR_RELIABLE_TRANSMISSION)
            // With the flag on, the store identifier becomes "ShellAppDynamicsEncrypted", and with
            // it off, "ShellAppDynamics", so encrypted and plain stores get different identifiers.
            val encrypted = if (enabledEncryption) "Encrypted" else ""
            // Configuration for AppDynamics Reliable Transmission
            val config = RTConfiguration(
                AppDRTConfig.maxItemQueueSize,
                AppDRTConfig.intervalSeconds,
                AppDRTConfig.maxRetries,
                AppDRTConfig.requestTimeoutSeconds,
                AppDRTConfig.maxBytesQuota,
                AppDRTConfig.purgeStrategy,
                AppDRTConfig.retryStrategy
            )

            val appDPerformanceConfig =  ConfigManager.getAppDPerformanceConfig()

            val headers = mutableMapOf<String, String>()
            // With no AppD config, the URL stays unset and the headers map stays empty, but the
            // queue is still created.
            if (appDPerformanceConfig != null ) {
                config.url = appDPerformanceConfig.publishURL
                headers["X-Events-API-Key"] = appDPerformanceConfig.apiKey
                headers["X-Events-API-AccountName"] = appDPerformanceConfig.apiAccountName
            }
            config.headers = headers

            config.itemStoreIdentifier = "ShellAppDynamics$encrypted"
            config.dbEncryption = enabledEncryption

            // Initialize ReliableTransmission module with configuration and custom components.

            val context = ConfigManager.getApplication()
            // The same strategy instance goes to both the dispatcher and the queue; because it is
            // non-null, AppDDispatcher uses it as the Volley retry policy instead of
            // DefaultRetryPolicy.
            val retryStrategy = DefaultRetryStrategy()
            val rtDispatcher = AppDDispatcher(context, config, retryStrategy)
            val transformer = AppDTransformer()
            val purgeStrategy = DefaultPurgeStrategy(config)
            val rtCollector = DefaultCollector()

            appDynamicsRTItemQueue =
                ItemQueue(
                    context,
                    config,
                    rtDispatcher,
                    rtCollector,
                    transformer,
                    retryStrategy,
                    purgeStrategy
                )

            MetricUtils.endCustomerInteractionTimerWithPublishAndLog("ShellRealUserMonitorPerformanceDelegateInitialize",false, CIStatus.SUCCESS, mutableMapOf("appShellCapabilityVersion" to "3.3.21"))
        }
        catch (e: java.lang.Exception) {
            // Any exception above, including the feature-flag lookup, is logged and not rethrown,
            // so callers see the failure only through the unset queue.
            Logger.logError(TAG, " RTAppDynamics createRTConfiguration: ${e.fillInStackTrace()}")
            MetricUtils.endCustomerInteractionTimerWithPublishAndLog("ShellRealUserMonitorPerformanceDelegateInitialize",false, CIStatus.FAILURE, mutableMapOf("appShellCapabilityVersion" to "3.3.21"))
        }
    }
}
