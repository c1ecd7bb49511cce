package com.intuit.uxfabric.performance.appd

import android.content.Context

import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.intuit.intuitappshelllib.Logger

/**
 * AppDConfigureAgent is responsible for configuring the AppDynamics agent using the provided settings.
 * This class utilizes the AppD agent for setting dynamic user data.
 */
class AppDConfigureAgent private constructor() {
    companion object {
        private const val TAG = "AppDConfigureAgent"
        // a private static variable to hold a singleton instance
        private var instance: AppDConfigureAgent? = null

        /**
         * Gets the singleton instance of AppDConfigureAgent. Throws an exception if init() has not been called.
         *
         * @return The singleton instance of AppDConfigureAgent.
         * @throws Exception if init() has not been called.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getInstance(): AppDConfigureAgent {
            // Callers must call init or setConfigureAgent first; otherwise this throws a plain
            // Exception rather than returning null.
            if (instance == null) {
                Logger.logInfo(TAG, " AppDConfigureAgent getInstance you have to call init first")
                throw Exception("You have to call init first")
            }
            return instance!!
        }
        /**
         * Initializes the AppDConfigureAgent with the provided settings. This method should only be called once.
         *
         * @param appName The name of the application.
         * @param appKey The unique identifier or key for the application.
         * @param isScreenshotEnabled Flag to enable or disable screenshot functionality.
         * @param isLoggingEnabled Flag to enable or disable logging.
         * @param context The Android application context.
         * @throws Exception if the agent is already initialized or if configuration fails.
         */
        @JvmStatic
        @Synchronized
        @Throws(Exception::class)
        fun init(appName: String?, appKey: String?, isScreenshotEnabled: Boolean, isLoggingEnabled: Boolean, context: Context?) {
            // The check and assignment happen inside a @Synchronized method, so two concurrent
            // init calls cannot both start the agent.
            if (instance == null) {
                // The instance is assigned only after Instrumentation.start returns, so a failed
                // start leaves instance null and init may be retried.
                try {
                    // Set the necessary configuration to the AgentConfiguration.Builder


                    Instrumentation.start(
                        AgentConfiguration.builder()
                            .withAppKey(appKey)
                            .withApplicationName(appName)
                            .withScreenshotsEnabled(isScreenshotEnabled)
                            .withLoggingEnabled(isLoggingEnabled)
                            .withContext(context)
                            .build()
                    )

                    // create a new instance for the singleton,
                    // since we now have the agent configured and ready to start
                    instance = AppDConfigureAgent()
                    Logger.logInfo(TAG, " AppDConfigureAgent init configured android agent success")
                } catch (e: Exception) {
                    Logger.logError(
                        TAG,
                        " configure appDynamics Agent failed: ${e.fillInStackTrace()}"
                    )
                    // The cause is flattened into the message text, so callers see a new Exception
                    // without the original as its cause.
                    throw Exception("configureAppDynamicsAgent failed: ${e.fillInStackTrace()}")
                }
            } else {
                Logger.logInfo(TAG, " AppDConfigureAgent init you already configured android agent")
                // A second init is an error, not a no-op; callers that may run twice must catch
                // this.
                throw Exception("You already configured android agent")

            }

        }
        /**
         * Sets up a new AppDConfigureAgent instance without starting the agent.
         */
        @JvmStatic
        fun setConfigureAgent() {
            // This bypasses Instrumentation.start and replaces any existing instance, so later
            // setUserData calls reach an agent that init never started here.
            instance = AppDConfigureAgent()
        }
    }


    // Method to set user data based on the provided AppDSetUserData instance
    /**
     * Sets user data dynamically using values from the provided AppDSetUserData instance.
     *
     * @param appDSetUserData Data object containing user-related information to be set.
     */
    fun setUserData(appDSetUserData: AppDSetUserData?) {


        // Set each property of appDMetricRequest if it's not null
        if (appDSetUserData == null) {
            // A null argument is logged and ignored, so nothing is sent and no exception is
            // raised.
            Logger.logInfo(TAG, " AppDConfigureAgent setUserData appDMetricRequest is null")
            return
        } else {
            // Each field is sent only when non-null, so a null never clears a value set by an
            // earlier call.
            appDSetUserData.widgetId?.let {
                Instrumentation.setUserData("widgetId", it)
            }

            appDSetUserData.platform?.let {
                Instrumentation.setUserData("platform", it)
            }

            appDSetUserData.appName?.let {
                Instrumentation.setUserData("appName", it)
            }

            appDSetUserData.appId?.let {
                Instrumentation.setUserData("appId", it)
            }

            appDSetUserData.appVersion?.let {
                Instrumentation.setUserData("appVersion", it)
            }

            appDSetUserData.osVersion?.let {
                Instrumentation.setUserData("osVersion", it)
            }

            appDSetUserData.region?.let {
                Instrumentation.setUserData("region", it)
            }

            // The source field is published under the key "callSource", not "source".
            appDSetUserData.source?.let {
                Instrumentation.setUserData("callSource", it)
            }

            appDSetUserData.userId?.let {
                Instrumentation.setUserData("userId", it)
            }

            appDSetUserData.realmId?.let {
                Instrumentation.setUserData("realmId", it)
            }

            appDSetUserData.sku?.let {
                Instrumentation.setUserData("sku", it)
            }

            appDSetUserData.offeringId?.let {
                Instrumentation.setUserData("offeringId", it)
            }
            // Check if appDMetricRequest.additionalInfo is not null
            appDSetUserData.additionalInfo?.let { additionalInfo ->
                for ((key, value) in additionalInfo) {
                    // Entries with a null key are skipped; their values are dropped without a log.
                    key?.let { k ->
                        Instrumentation.setUserData(k, value)
                    }
                }
            }

            Logger.logInfo(TAG, "  appDMetricRequest setUserData success")
        }


    }

}
