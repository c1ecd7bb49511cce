/*
 * Gives access to the host app and local configurations and, while being constructed, loads
 * feature flag assignments from the A/B testing delegate. The constructor blocks on the given
 * dispatcher until getFeatureFlagsFromIxp returns or 3000 ms pass, so flags are set before the
 * instance is handed out. That method builds a filter from fixed application, country, label and
 * platform values plus the host app version. It then requests assignments keyed by the user id and
 * suspends until the callback fires. Each returned assignment goes to the ixpFeatureFlagList entry
 * with the same experiment key, and exceptions are logged rather than thrown out of the
 * constructor.
 */
package com.intuit.fullservice.config.repository

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.ExperimentFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.FilterCriteria
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentBatchFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.RemoteOptions
import com.intuit.appshellwidgetinterface.sandbox.IABTestingDelegate
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.fullservice.logging.FeatureFlagLogEvent
import com.intuit.fullservice.logging.LogKey
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.models.IxpFeatureFlag
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.uxfabric.abtest.DefaultAssignmentID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This repo is for all the configuration.
 * It gives you access to main host app configuration along with our local static configuration file
 */
class ConfigurationRepositoryImpl constructor(
    val sandbox: ISandbox,
    private val configInterface: ConfigurationInterface,
    private val staticConfig: LocalConfigInterface,
    val ixpFeatureFlagList: Map<String,IxpFeatureFlag<*>>,
    val dispatcher: CoroutineDispatcher
) : ConfigurationRepository {

    override val hostAppConfigInterface: ConfigurationInterface
        get() = configInterface

    override val localConfigInterface: LocalConfigInterface
        get() = staticConfig


    /**
     * Runs before any caller can use the instance, and runBlocking holds the constructing thread,
     * so creating this object can take up to about three seconds.
     */
    init {
        runBlocking(dispatcher){
            try {
                // After 3000 ms a TimeoutCancellationException cancels the pending suspension and
                // lands in the catch below, leaving flags not yet set as they were.
                withTimeout(3000){
                    getFeatureFlagsFromIxp()
                }
            } catch (error : Exception) {
                sandbox.loggingDelegate.log(LogLevelType.error, FeatureFlagLogEvent("Error while getting IXP flag: ${error.message}").eventName, FeatureFlagLogEvent("Error while getting IXP flag: ${error.message}").logParams + error.exceptionToMap().orEmpty() + (hashMapOf()))
            }
        }
    }

    internal suspend fun getFeatureFlagsFromIxp(){
        val options: RemoteOptions =
            RemoteOptions(allowRemoteAssignments = true)

        val filterCriteria = FilterCriteria()
        filterCriteria.applications.add(APPLICATION_NAME)
        filterCriteria.countries.add(COUNTRY)
        filterCriteria.regExLabel = FS_IXP_LABEL

        val version = sandbox.contextDelegate.hostAppInfo.appVersion
        // Destructuring takes the first three dot-separated parts, e.g. "7.12.3" gives "7", "12"
        // and "3" as strings. Extra parts are ignored, and fewer than three parts throw, which the
        // init catch logs.
        val (majorVersion, minorVersion, patchVersion) = version.split(".")
        val customFilter: MutableMap<String, Any> = mutableMapOf(PLATFORM to PLATFORM_NAME,
            MAJOR_VERSION to majorVersion, MINOR_VERSION to minorVersion, PATCH_VERSION to patchVersion)
        val filter: ExperimentFilter<AssignmentResult> = IXPExperimentBatchFilter(
            BUSINESS_UNIT,  //ixpEnvironment
            customFilter,  //CustomFilters
            filterCriteria,
            options
        )

        // Assignments are requested for the user id from the context delegate, stored under the
        // auth id type key.
        val id = DefaultAssignmentID(
            mapOf(
                AssignmentIdTypeEnum.AUTH_ID.value to sandbox.contextDelegate.userInfo.userId
            )
        )

        // Bridges the callback API into a suspension, and both callback paths resume once so the
        // caller continues. A resume arriving after timeout cancellation is ignored by the
        // coroutine library.
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : ICompletionCallback<List<AssignmentResult>> {
                override fun onSuccess(assignmentList: List<AssignmentResult>) {
                    for (r in assignmentList) {
                        // Results without an experiment key are skipped, and keys absent from
                        // ixpFeatureFlagList are passed over by the safe call.
                        r.experimentKey?.let { k ->
                            try {
                                ixpFeatureFlagList[k]?.onFeatureFlagFound(r)
                            }catch (error : Exception){
                                // A failing flag is logged at warn level and the loop moves on to
                                // the remaining results.
                                sandbox.loggingDelegate.log(LogLevelType.warn, FeatureFlagLogEvent("error while setting feature flag " + k).eventName, FeatureFlagLogEvent("error while setting feature flag " + k).logParams + error.exceptionToMap().orEmpty() + (hashMapOf()))
                            }
                        }
                    }
                    continuation.resume(Unit)
                }

                override fun onFailure(error: AppShellError) {
                    // Failure is logged and then resumed normally instead of with an exception, so
                    // the init catch sees nothing and no flag is updated.
                    sandbox.loggingDelegate.log(LogLevelType.warn, FeatureFlagLogEvent("FEATURE_FLAG_INIT failed. Error: $error").eventName, FeatureFlagLogEvent("FEATURE_FLAG_INIT failed. Error: $error").logParams + (hashMapOf<String,Any?>(LogKey.ErrorMessage.key to error.toString())))
                    continuation.resume(Unit)
                }
            }

            // Make the call to get assignments
            (sandbox.abTestingDelegate as IABTestingDelegate<AssignmentResult>).getAssignments(
                id,
                filter,
                listener
            )
        }
    }

    companion object {
        private const val APPLICATION_NAME = "TurboTax_Mobile"
        private const val BUSINESS_UNIT = "CG"
        private const val COUNTRY = "US"
        /**
         * Regular expression for labels beginning with FS_ followed by one or more non-whitespace
         * characters.
         */
        private const val FS_IXP_LABEL = "^FS_\\S+"
        private const val MAJOR_VERSION = "majorVersion"
        private const val MINOR_VERSION = "minorVersion"
        private const val PATCH_VERSION = "patchVersion"
        private const val PLATFORM = "platform"
        private const val PLATFORM_NAME = "android"
    }

}
