/*
 * Installs an IXP A/B testing delegate on the app sandbox when the object is constructed, then
 * fetches experiment assignments for the app. The fetch is keyed either by device id (pre-auth) or
 * by auth id (post-auth). Because the delegate is assigned during construction, every later fetch
 * goes through it, while goOnline's outcome is reported separately through
 * onInitializationCompletion. A successful fetch parses each assignment's JSON payload into
 * payloadCache, hands the treatments to analytics and reports SUCCESS to the optional listener. It
 * then emits the matching Label on onAssignmentsRefreshed from a coroutine in scope. A performance
 * marker brackets each network fetch and is stopped on every success, failure or thrown exception.
 */
package com.intuit.turbotaxuniversal.abtest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.FilterCriteria
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentBatchFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.RemoteOptions
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.assignment.entities.Treatment
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum
import com.intuit.identity.exptplatform.sdk.client.IXPConfig
import com.intuit.identity.exptplatform.sdk.filters.CacheScope
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.abtest.experiments.SegmentationRuleProviderInterface
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import com.intuit.uxfabric.abtest.ABTestManager
import com.intuit.uxfabric.abtest.DefaultAssignmentID
import com.intuit.uxfabric.abtest.IXPABTestingDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Constructing an instance immediately builds and registers the delegate and starts goOnline, so
 * onInitializationCompletion may run later on whatever thread the delegate calls back on. The
 * default scope owns a fresh Job on Dispatchers.Default and is used only to emit refresh labels.
 */
class TTMobileIxpClient(

    private val appSandbox: AppSandbox,
    private val configEnvironment: ConfigEnvironmentEnum,
    private val identityProvider: IdentityProvider,
    private val ixpAnalytics: ABTestAnalytics,
    private val onInitializationCompletion: (success: Boolean, throwable: Exception?) -> Unit,
    private val runTimeSegmentationRuleProvider: SegmentationRuleProviderInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface,
    private val appConfiguration: AppConfigInterface,
    private val shellAuthClientDelegate: IShellAuthClientDelegate,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())
) {
    companion object {
        private const val APP_NAME = "TurboTax_Mobile"
        private const val BUSINESS_UNIT = "CG"
        private const val COUNTRY = "US"
        /**
         * 60 * 60 gives 3600 seconds, the value handed to IXPConfig.pollingInterval.
         */
        private const val POLLING_INTERVAL_SECONDS = 60 * 60 // 1 hour

        private const val INIT_IXP_EXPERIMENT_CLIENT = "init_ixp_experiment_client"
        private const val PRE_AUTH_EXPERIMENTS_CALL = "pre_auth_ixp_experiments_call"
        private const val POST_AUTH_EXPERIMENTS_CALL = "post_auth_ixp_experiments_call"

        /**
         * Marker names passed to codeDurationTracker; each start is paired with a stop in every
         * callback and catch block below.
         */
        private const val PERF_MARKER_FETCH_PRE_AUTH_EXPERIMENTS = "ixp_fetch_experiments_startup"
        private const val PERF_MARKER_FETCH_POST_AUTH_EXPERIMENTS = "ixp_fetch_experiments_post_auth"

        /**
         * Keys of the version entries in segmentationMap.
         */
        private const val MAJOR_VERSION = "majorVersion"
        private const val MINOR_VERSION = "minorVersion"
        private const val PATCH_VERSION = "patchVersion"
        private const val LOGGING_KEY_LABEL = "label"
    }

    // Flow to emit when assignments have been refreshed
    val onAssignmentsRefreshed = MutableSharedFlow<Label>()

    // Used to access assignments at runtime as needed
    private val payloadCache = mutableMapOf<String, Map<String, Any>>()
    /**
     * Created on first payload parse and reused for every later one.
     */
    private val gson: Gson by lazy { Gson() }

    private val remoteOptions = RemoteOptions(true, true, false, true, false, false)
    /**
     * Recomputed on every access, so each fetch picks up the current runtime rules.
     */
    private val segmentationMap: Map<String, Any>
        get() {
            val version = "10.8.0"
            // Destructuring splits "10.8.0" into the strings "10", "8" and "0". A version string
            // with fewer than three parts would throw here.
            val (majorVersion, minorVersion, patchVersion) = version.split(".")
            return mutableMapOf<String, Any>().apply {
                this["platform"] = "android"
                this[MAJOR_VERSION] = majorVersion
                this[MINOR_VERSION] = minorVersion
                this[PATCH_VERSION] = patchVersion
                // Runtime rules are added last, so a provided rule with the same key replaces
                // "platform" or a version entry.
                putAll(runTimeSegmentationRuleProvider.provideRules())
            }
        }

    init {
        TimeMeasurements.startMeasurement("IXP - initIXPClient")
        initABTestClient()
    }

    /**
     * Returns null when no parsed payload so far contained payloadKey as a top-level key.
     */
    fun getAssignmentFromCache(payloadKey: String): Map<String, Any>? = payloadCache[payloadKey]

    fun refresh(label: Label, assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)? = null) {
        // APP_START fetches by device id; POST_AUTH and RACEMODE_HIDETIMER fetch by auth id. The
        // label's string value becomes the regex label filter.
        when (label) {
            Label.APP_START -> refreshAssignmentsPreAuth(label.value, assignmentRefreshListener)
            Label.POST_AUTH, Label.RACEMODE_HIDETIMER -> refreshAssignmentsPostAuth(label.value, assignmentRefreshListener)
        }
    }

    fun refreshAssignmentsPreAuth(
        label: String,
        assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)? = null
    ) {
        // Started before the request is built so that the success, failure and catch paths can all
        // stop it.
        codeDurationTracker.startMarker(PERF_MARKER_FETCH_PRE_AUTH_EXPERIMENTS)
        val filterCriteria = FilterCriteria().also { criteria ->
            criteria.applications.add(APP_NAME)
            criteria.countries.add(COUNTRY)
            // The label narrows the batch to experiments whose label matches it.
            criteria.regExLabel = label
        }

        val experimentFilter =
            IXPExperimentBatchFilter<AssignmentResult>(BUSINESS_UNIT, segmentationMap, filterCriteria, remoteOptions)

        try {
            // When no device id is available, the fixed string "-1" is sent as the
            // MOBILE_DEVICE_ID.
            appSandbox.abTestingDelegate.getAssignments(
                DefaultAssignmentID(
                    mapOf(
                        AssignmentIdTypeEnum.MOBILE_DEVICE_ID.value to (identityProvider.getDeviceId() ?: "-1")
                    )
                ),
                experimentFilter,
                object : ICompletionCallback<List<AssignmentResult>> {
                    override fun onSuccess(assignmentList: List<AssignmentResult>) {
                        loggingDelegate.log(
                            LogLevelType.info,
                            PRE_AUTH_EXPERIMENTS_CALL,
                            mapOf(LOGGING_KEY_LABEL to label)
                        )

                        // The cache is filled before the listener runs, so a listener can read
                        // getAssignmentFromCache right away.
                        refreshPayloadCache(assignmentList)
                        ixpAnalytics.setPreAuthAssignments(getTreatmentsFromAssignmentResult(assignmentList))
                        assignmentRefreshListener?.invoke(AssignmentRefreshStatus.SUCCESS)
                        codeDurationTracker.stopMarker(PERF_MARKER_FETCH_PRE_AUTH_EXPERIMENTS)

                        // emit is a suspend function and this callback is not, so it runs in
                        // scope. A label string with no matching Label makes fromValue return
                        // null, and nothing is emitted.
                        scope.launch {
                            Label.fromValue(label)?.let { onAssignmentsRefreshed.emit(it) }
                        }
                    }

                    override fun onFailure(error: AppShellError) {
                        loggingDelegate.log(
                            LogLevelType.error,
                            PRE_AUTH_EXPERIMENTS_CALL,
                            mapOf("errorMessage" to error.mMessage)
                        )
                        assignmentRefreshListener?.invoke(AssignmentRefreshStatus.FAILURE)
                        codeDurationTracker.stopMarker(PERF_MARKER_FETCH_PRE_AUTH_EXPERIMENTS)
                    }
                })
        } catch (e: Exception) {
            // Reached only if getAssignments throws synchronously; failures reported
            // asynchronously go to onFailure instead.
            codeDurationTracker.stopMarker(PERF_MARKER_FETCH_PRE_AUTH_EXPERIMENTS)
            loggingDelegate.log(
                LogLevelType.error,
                PRE_AUTH_EXPERIMENTS_CALL,
                mapOf("errorMessage" to e.message)
            )
            assignmentRefreshListener?.invoke(AssignmentRefreshStatus.FAILURE)
        }
    }

    fun refreshAssignmentsPostAuth(
        label: String,
        assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)? = null
    ) {
        // Without an auth id, the listener gets INVALID and no marker or request is started.
        if (!isPostAuth()) {
            assignmentRefreshListener?.invoke(AssignmentRefreshStatus.INVALID)
            return
        }
        val filterCriteria = FilterCriteria().also { criteria ->
            criteria.applications.add(APP_NAME)
            criteria.countries.add(COUNTRY)
            criteria.regExLabel = label
        }

        val experimentFilter = IXPExperimentBatchFilter<AssignmentResult>(BUSINESS_UNIT, segmentationMap, filterCriteria, remoteOptions)

        try {
            // getAuthId is read again here. If it now returns null, the let block is skipped and
            // the listener receives no status at all.
            identityProvider.getAuthId()?.let { authId ->
                codeDurationTracker.startMarker(PERF_MARKER_FETCH_POST_AUTH_EXPERIMENTS)
                appSandbox.abTestingDelegate.getAssignments(
                    DefaultAssignmentID(
                        mapOf(
                            AssignmentIdTypeEnum.AUTH_ID.value to authId
                        )
                    ),
                    experimentFilter, object : ICompletionCallback<List<AssignmentResult>> {
                        override fun onSuccess(assignmentList: List<AssignmentResult>) {
                            loggingDelegate.log(
                                LogLevelType.info,
                                POST_AUTH_EXPERIMENTS_CALL,
                                mapOf(LOGGING_KEY_LABEL to label)
                            )
                            refreshPayloadCache(assignmentList)
                            ixpAnalytics.setPostAuthAssignments(getTreatmentsFromAssignmentResult(assignmentList))
                            assignmentRefreshListener?.invoke(AssignmentRefreshStatus.SUCCESS)
                            codeDurationTracker.stopMarker(PERF_MARKER_FETCH_POST_AUTH_EXPERIMENTS)

                            scope.launch {
                                Label.fromValue(label)?.let { onAssignmentsRefreshed.emit(it) }
                            }
                        }

                        // Mirrors the pre-auth failure path: it logs the delegate's message,
                        // reports FAILURE and closes the post-auth marker.
                        override fun onFailure(exception: AppShellError) {
                            loggingDelegate.log(
                                LogLevelType.error,
                                POST_AUTH_EXPERIMENTS_CALL,
                                mapOf("errorMessage" to exception.mMessage)
                            )
                            assignmentRefreshListener?.invoke(AssignmentRefreshStatus.FAILURE)
                            codeDurationTracker.stopMarker(PERF_MARKER_FETCH_POST_AUTH_EXPERIMENTS)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            loggingDelegate.log(
                LogLevelType.error,
                POST_AUTH_EXPERIMENTS_CALL,
                mapOf("errorMessage" to e.message)
            )
            assignmentRefreshListener?.invoke(AssignmentRefreshStatus.FAILURE)
            codeDurationTracker.stopMarker(PERF_MARKER_FETCH_POST_AUTH_EXPERIMENTS)
        }
    }

    /**
     * Copies each result's experiment and treatment fields one-to-one into a Treatment for the
     * analytics calls.
     */
    private fun getTreatmentsFromAssignmentResult(assignments: List<AssignmentResult>): List<Treatment> {
        return assignments.map { assignment ->
            TreatmentImpl.builder()
                .experimentId(assignment.experimentId)
                .id(assignment.treatmentId)
                .treatmentKey(assignment.treatmentKey)
                .experimentKey(assignment.experimentKey)
                .payload(assignment.payload)
                .experimentVersion(assignment.experimentVersion)
                .build()
        }
    }

    /**
     * Entries are only added or replaced, never removed, so keys from earlier fetches stay
     * readable.
     */
    private fun refreshPayloadCache(assignments: List<AssignmentResult>) {
        assignments.forEach { result ->
            try {
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                // A null payload makes fromJson return null, and that assignment is skipped by the
                // safe calls below. Gson reads JSON numbers in such a map as Double.
                val json = gson.fromJson<HashMap<String, Any>>(result.payload, type)

                json?.entries?.forEach {
                    // Every top-level key points at the whole parsed map. For example, payload
                    // {"a":1,"b":true} stores that same map under both "a" and "b". If two
                    // assignments share a key, the one processed later wins.
                    payloadCache[it.key] = json
                }
            } catch (e: Exception) {
                // ignore payloads that cannot be parsed
            }
        }
    }

    /**
     * The presence of an auth id is the only test of whether post-auth fetching is allowed.
     */
    private fun isPostAuth(): Boolean {
        return identityProvider.getAuthId() != null
    }

    private fun initABTestClient() {
        // Limits the SDK's cached experiments to the same country, business unit and application
        // used in every fetch filter.
        val cacheScope = CacheScope().also {
            it.addCountry(COUNTRY)
            it.addBusinessUnit(BUSINESS_UNIT)
            it.addApplicationName(APP_NAME)
        }

        val ixpConfig = IXPConfig.builder()
            .clientInfo(
                ClientInfo("com.intuit.turbotax.mobile", "10.8.0", appConfiguration.assetAlias)
            )
            .environment(configEnvironment)
            .cacheScope(cacheScope)
            .pollingInterval(POLLING_INTERVAL_SECONDS)
            .enableCDN(true)
            .build()

        // The three single-element lists repeat the app name, business unit and country used in
        // the cache scope and filters.
        val abTestingDelegate = IXPABTestingDelegate(
            true,
            arrayListOf(APP_NAME),
            arrayListOf(BUSINESS_UNIT),
            arrayListOf(COUNTRY),
            ABTestManager(
                shellAuthClientDelegate,
                appSandbox.authenticationDelegate,
                appSandbox.loggingDelegate,
                appSandbox.contextDelegate
            ),
            ixpConfig
        )
        // Assigned before goOnline so that refresh calls made from now on reach this delegate.
        appSandbox.abTestingDelegate = abTestingDelegate
        abTestingDelegate.goOnline(object : ICompletionCallback<String> {
            override fun onFailure(exception: AppShellError) {
                loggingDelegate.log(
                    LogLevelType.error,
                    INIT_IXP_EXPERIMENT_CLIENT,
                    mapOf("errorMessage" to exception.mMessage)
                )
                // The delegate's error message is wrapped in an IllegalStateException for the
                // initialization callback.
                onInitializationCompletion(
                    false,
                    IllegalStateException(exception.mMessage)
                )
            }

            override fun onSuccess(result: String) {
                loggingDelegate.log(
                    LogLevelType.info,
                    INIT_IXP_EXPERIMENT_CLIENT,
                    mapOf()
                )
                // A success result string from goOnline is not used; only the fact of success is
                // reported.
                onInitializationCompletion(true, null)
            }
        })
    }

    /**
     * Supplies the identifiers for both fetch paths. Either may be null: the device id then falls
     * back to "-1", and a null auth id blocks post-auth fetching.
     */
    interface IdentityProvider {
        fun getAuthId(): String?
        fun getDeviceId(): String?
    }
}
