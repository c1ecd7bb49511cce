/*
 * Adapts the A/B assignment SDK, reached through IXPClientFactory.getIXPClient(), to the
 * AbstractABTestingDelegate contract. The constructor builds or adopts an IXPConfig and wires in
 * credentials and logging taken from ABTestManager. goOnline then initializes the shared client
 * with that config and the shared cache-state listener, whose isClientOnline flag decides whether
 * lookups that forbid remote assignment may proceed. Single and batch lookups each come in three
 * layers: a callback method that checks the filter type and online state before calling the SDK, a
 * coroutine wrapper that turns the callback into an ICompletion, and a deprecated blocking method
 * that waits on a cancellable suspension under a timeout. trackUserData sends Event values to the
 * same client, and goOffline takes it offline and clears the flag.
 */
package com.intuit.uxfabric.abtest

import com.intuit.appshellwidgetinterface.abtestdelegate.ABTestingAssignmentException
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.ExperimentFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.FilterCriteria
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentBatchFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentIdFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.RemoteOptions
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.AbstractABTestingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.assignment.entities.Treatment
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum
import com.intuit.identity.exptplatform.sdk.client.AssignmentOptions
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter
import com.intuit.identity.exptplatform.sdk.client.CallbackListener
import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory
import com.intuit.identity.exptplatform.sdk.client.IXPConfig
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException
import com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter
import com.intuit.identity.exptplatform.sdk.filters.CacheScope
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials
import com.intuit.identity.exptplatform.sdk.security.Credentials
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo
import com.intuit.identity.exptplatform.sdk.tracking.Event
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.AppShellErrorCodes.AppShellErrorCode
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.MetricUtils
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * This class manages the interaction between the app and the A/B test assignment SDK. It
 * allows for the retrieval of information about A/B test assignments such as `treatmentKey` and `payload`.
 */
class IXPABTestingDelegate(
    isE2E: Boolean,
    ixpAppNames: MutableList<String>,
    ixpBusinessUnits: MutableList<String>,
    ixpCountries: MutableList<String>,
    abTestManager: ABTestManager,
    ixpConfig: IXPConfig?
) : AbstractABTestingDelegate() {
    /**
     * Used as the tag for the Logger calls in the two coroutine wrappers.
     */
    val TAG = "IXPABTestingDelegate"
    /**
     * Holds the DefaultCacheStateChangeListener object itself rather than a new instance, so the
     * isClientOnline flag read here is the same one goOffline writes through the type name.
     */
    private val cacheStateChangeListener = DefaultCacheStateChangeListener
    /**
     * Starts as a no-op logger and is replaced in init before any method can run.
     */
    var loggingDelegate: ILoggingDelegate = NoopLoggingDelegate()
    /**
     * Read once in init; the bearer credentials object and every AssignmentParams built later use
     * this same value.
     */
    private var innerCreds: ABTestManager.InnerCreds? = null
    /**
     * Marked transient so Java serialization of the delegate skips the config.
     */
    @Transient
    private val configInfo: IXPConfig
    init {
        // The logger from ABTestManager is also pushed into the shared listener and IXPUtils
        // below, so the most recently constructed delegate sets the logger those shared objects
        // use.
        this.loggingDelegate = abTestManager!!.logDelegate
        val contextDelegate: IContextDelegate = abTestManager.contextDelegate
        cacheStateChangeListener.loggingDelegate = loggingDelegate
        IXPUtils.loggingDelegate = loggingDelegate
        this.innerCreds = abTestManager.getInnerCreds()

        // E2E runs select the PRE_PROD environment; all other runs use PROD.
        val ixpEnvironment = if (!isE2E) ConfigEnvironmentEnum.PROD else ConfigEnvironmentEnum.PRE_PROD
        // The scope gets every country, application name and business unit from the lists; an
        // empty list adds nothing of that kind.
        val cacheScope: CacheScope = CacheScope()
        for (ixpCountry in ixpCountries) {
            cacheScope.addCountry(ixpCountry)
        }
        for (ixpApp in ixpAppNames) {
            cacheScope.addApplicationName(ixpApp)
        }
        for (ixpBU in ixpBusinessUnits) {
            cacheScope.addBusinessUnit(ixpBU)
        }

        // A caller-supplied config is used as is, so the scope built above and the client info are
        // then not applied; otherwise a config is built with polling on, CDN on only outside E2E,
        // and the environment chosen above.
        configInfo = ixpConfig ?: IXPConfig.builder()
            .cacheScope(cacheScope)
            .clientInfo(
                ClientInfo(
                    contextDelegate.getHostAppInfo().appName,
                    contextDelegate.getHostAppInfo().appVersion,
                    contextDelegate.getHostAppInfo().offeringID
                )
            )
            .pollForUpdates(true)
            .pollingInterval(300)
            .enableCDN(!isE2E)
            .environment(ixpEnvironment)
            .dataServiceCXTimeout(30000)
            .dataServiceReadTimeout(30000)
            .build()

        // AppShell takes care of the credentials
        // Update the auth credential with ABTestManager auth credential
        configInfo.setBearerAuthCredentials(object : BearerAuthCredentials {
            // Resolves the header through innerCreds at call time.
            override fun getAuthorizationHeaderAsync(): CompletableFuture<String> {
                return innerCreds?.getAuthorizationHeaderAsync()!!
            }

            // Falls back to an empty string rather than null when there are no creds or they
            // return no header.
            override fun getAuthorizationHeader(): String? {
                return innerCreds?.getAuthorizationHeader() ?: ""
            }
        })
    }

    /**
     * Launches [asyncGoOnline] in the app shell coroutine scope.
     * @param callback: Callback that contains successful result or failure result
     */
    fun goOnline(callback: ICompletionCallback<String>): Job {
        // Returns the Job so the caller can join or cancel initialization; the launch returns
        // right away.
        val job = AppShell.getInstance().appShellCoroutineScope.launch {
            asyncGoOnline(callback)
        }
        return job
    }

    /**
     * Initializes the IXP client on the IO dispatcher and reports the outcome via the callback.
     * @param callback: Callback that contains successful result or failure result
     */
    internal suspend fun asyncGoOnline(callback: ICompletionCallback<String>){
        // The timer opened here is closed on each of the three outcomes below, with SUCCESS or
        // FAILURE.
        MetricUtils.startCustomerInteractionTimer("ShellABTestDelegateInitialize")
        // Client init runs on the IO dispatcher so the launching scope's thread does not block on
        // it.
        withContext(Dispatchers.IO) {
            try {
                // Initializes the shared client with the config and credentials assembled in the
                // constructor, plus the cache-state listener whose flag gates the lookups below.
                IXPClientFactory.getIXPClient()
                    .init(configInfo, cacheStateChangeListener, ConfigManager.appContext)
                // The caller's callback runs before the log entry and metric are written.
                callback.onSuccess("IXPClient initiated successfully")
                loggingDelegate.log(LogLevelType.info, "IXPClient initiated successfully", emptyMap())
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog("ShellABTestDelegateInitialize", false, CIStatus.SUCCESS
                    , mutableMapOf("appShellCapabilityVersion" to "3.3.21"))
            } catch (e: IXPClientInitializationException) {
                // The specific init exception is caught first; it and the generic catch below
                // report the same error to the callback and differ only in the logged text.
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog("ShellABTestDelegateInitialize", false, CIStatus.FAILURE
                    , mutableMapOf("appShellCapabilityVersion" to "3.3.21"))
                callback.onFailure(
                    AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCode.ABTestingFailedAssignments.value,
                        "Failed to initiate IXPClient. Error: ${e.message}"
                    )
                )
                loggingDelegate.log(LogLevelType.error, "Failed to initiate IXPClient. Error: ${e.message}", emptyMap())
            } catch (e: Exception) {
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog("ShellABTestDelegateInitialize", false, CIStatus.FAILURE
                    , mutableMapOf("appShellCapabilityVersion" to "3.3.21"))
                callback.onFailure(
                    AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCode.ABTestingFailedAssignments.value,
                        "Failed to initiate IXPClient. Error: ${e.message}"
                    )
                )
                loggingDelegate.log(LogLevelType.error, " IXP: Init failed with generic exception " + e.message, emptyMap())
            }
        }
    }

    /**
     * Get assignment result from a filter and asynchronously update the assignment result via the provided callback.
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentIdFilter holding the experiment id, context and remote options.
     * @param callback: result of type AssignmentResult or error if assignment fails.
     */
    override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<AssignmentResult>
    ) {
        // The entity id is mapped before the filter is checked, so mapping happens even for calls
        // that are then rejected.
        val entityId = IXPUtils.mapToEntityId(assignmentID)
        // Only IXPExperimentIdFilter is accepted; the check also smart-casts filter, giving access
        // to experimentId, options and context below. On rejection the callback fires on the
        // caller's thread before this method returns.
        if (filter !is IXPExperimentIdFilter<*>) {
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell",
                    AppShellErrorCode.ABTestingFailedAssignments.value,
                    "GetAssignment failed due to ExperimentFilter is not of type of IXPExperimentIdFilter"
                )
            )
            loggingDelegate.log(
                LogLevelType.error,
                "GetAssignment failed due to ExperimentFilter is not of type of IXPExperimentIdFilter",
                emptyMap()
            )
            return
        }
        // A lookup proceeds if the client is online or remote assignments are allowed. For
        // example, offline with allowRemoteAssignments true goes on to the SDK, while offline with
        // it false fails here synchronously.
        if(!cacheStateChangeListener.isClientOnline && !filter.options.allowRemoteAssignments) {
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell",
                    AppShellErrorCode.ABTestingFailedAssignments.value,
                    "GetAssignment failed due to allowRemoteAssignments is " +
                            "set to false and IXPABTestingDelegate has not gone online"
                )
            )
            loggingDelegate.log(
                LogLevelType.error,
                "GetAssignment failed due to allowRemoteAssignments is " +
                        "set to false and IXPABTestingDelegate has not gone online",
                emptyMap()
            )
            return
        }
        // Converts the shared RemoteOptions into the SDK's AssignmentOptions, one flag at a time.
        val castedOptions: AssignmentOptions = castAssignmentOptions(filter.options)
        val assignmentParams: AssignmentParams = AssignmentParams.AssignmentParamsBuilder()
            .assignmentOptions(castedOptions)
            .contextMap(filter.context)
            .credentials(innerCreds as Credentials?)
            .build()
        val client = IXPClientFactory.getIXPClient()
        // The SDK answers asynchronously through the listener, so this method returns before the
        // callback is invoked on the success path.
        client.getAssignment(
            filter.experimentId,
            entityId,
            assignmentParams,
            object : CallbackListener<Treatment>() {
                override fun onSuccess(assignment: Treatment) {
                    // The SDK Treatment is copied into a DefaultAssignmentResult before it reaches
                    // the caller.
                    callback.onSuccess(castTreatmentResponse(assignment))
                    loggingDelegate.log(LogLevelType.info, "GetAssignment succeeded for synchronous call.", emptyMap())
                }
                override fun onFailure(ex: AssignmentException) {
                    // SDK failures are wrapped in an AppShellError with the same domain and code
                    // as the local rejections, keeping the SDK message.
                    val error = AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCode.ABTestingFailedAssignments.value,
                        "GetAssignment failed. Underlying error: " + ex.message
                    )
                    callback.onFailure(error)
                    loggingDelegate.log(
                        LogLevelType.error,
                        "GetAssignment failed. Underlying error: " + ex.message,
                        emptyMap()
                    )
                }
            }
        )
    }

    /**
     * Blocks on [getSynchronousAssignment] with a timeout of twice the persistent assignment service
     * connect timeout and returns the AssignmentResult.
     *
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentIdFilter holding the experiment id, context and remote options.
     * @return AssignmentResult
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use the getAssignmentWithCoroutine() method instead of getAssignment()", ReplaceWith("getAssignmentWithCoroutine()"), DeprecationLevel.WARNING)
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): AssignmentResult {
        // withTimeout takes milliseconds, so if the config reported 5000 the blocking call would
        // wait at most 10000 before failing.
        val timeout: Long = configInfo.persistentAsgmtSvcCXTimeout * 2L
        var result: AssignmentResult? = null
        try {
            // runBlocking holds the calling thread until the suspended lookup resumes or the
            // timeout cancels it.
            runBlocking {
                withTimeout(timeout) {
                    result = getSynchronousAssignment(assignmentID, filter)
                }
            }
        } catch( ex: TimeoutCancellationException ) {
            // A timeout becomes an ABTestingAssignmentException; the exception thrown by
            // getSynchronousAssignment on failure is not caught and passes straight to the caller.
            throw ABTestingAssignmentException("GetAssignment failed due to it exceeding the time requirement of $timeout")
        }
        // result stays null only if the block finished without assigning it, and that case is also
        // reported as an exception.
        return result ?: throw ABTestingAssignmentException("GetAssignment failed. Underlying error: Assignment result was null")
    }

    /**
     * Get assignment result from a filter on the IO dispatcher and return it wrapped in an ICompletion.
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentIdFilter holding the experiment id, context and remote options.
     * @return ICompletion with the AssignmentResult or the error if assignment fails.
     */
    override suspend fun getAssignmentWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<AssignmentResult>  = withContext(Dispatchers.IO) {
        // Bridges the callback API into a suspension on the IO dispatcher; both callback paths
        // resume it exactly once.
        return@withContext suspendCoroutine { continuation ->
            getAssignment(assignmentID, filter, object : ICompletionCallback<AssignmentResult>{
                override fun onSuccess(t: AssignmentResult) {
                    Logger.logInfo(TAG,"getAssignmentWithCoroutine succeeded for coroutines call")
                    continuation.resume(ICompletion.Success(t))
                }

                override fun onFailure(error: AppShellError) {
                    Logger.logError(TAG,"getAssignmentWithCoroutine failed for coroutines call with error: $error")
                    // Failures resume with ICompletion.Failure instead of throwing, so coroutine
                    // callers check the result type rather than catching.
                    continuation.resume(ICompletion.Failure(error))
                }
            })
        }
    }

    /**
     * Suspends until the callback overload of getAssignment answers, resuming with the result or
     * throwing ABTestingAssignmentException. Because the suspension is cancellable, the timeout in
     * the blocking overload can end the wait, and a callback arriving after that cancellation has
     * its resume ignored.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use the getAssignmentWithCoroutine() method instead of getSynchronousAssignment()", ReplaceWith("getAssignmentWithCoroutine()"), DeprecationLevel.WARNING)
    @Throws(ABTestingAssignmentException::class)
    internal suspend fun getSynchronousAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): AssignmentResult = suspendCancellableCoroutine { continuation ->
        this.getAssignment(assignmentID, filter, object : ICompletionCallback<AssignmentResult> {
            override fun onFailure(error: AppShellError) {
                loggingDelegate.log(LogLevelType.error, "GetAssignment failed. Underlying error: " + error.mMessage, emptyMap())
                // The failure resumes the continuation with an exception, so it surfaces to the
                // suspended caller.
                continuation.resumeWithException(ABTestingAssignmentException("GetAssignment failed. Underlying error: " + error.mMessage))
            }

            override fun onSuccess(assignmentResult: AssignmentResult) {
                // The continuation is resumed before logging, so the caller may already be running
                // when the success entry is written.
                continuation.resume(assignmentResult)
                loggingDelegate.log(LogLevelType.info, "GetAssignment succeeded for synchronous call", emptyMap())
            }
        })
    }


    /**
     * Get a list of assignment results from a filter and asynchronously update the assignment results via the provided callback.
     *
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentBatchFilter holding the business unit, assignment filter, context and remote options.
     * @param callback: result of list of type AssignmentResult or error if assignment fails.
     */
    override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<List<AssignmentResult>>
    ) {
        // Mirrors the single lookup: entity id first, then the filter type and online checks, then
        // the SDK call, but for batch filters.
        val entityId = IXPUtils.mapToEntityId(assignmentID)
        // Only IXPExperimentBatchFilter is accepted; the smart cast exposes businessUnit and
        // assignmentFilter, which the single filter lacks.
        if (filter !is IXPExperimentBatchFilter<*>) {
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell",
                    AppShellErrorCode.ABTestingFailedAssignments.value,
                    "GetAssignments failed due to ExperimentFilter is not of type of IXPExperimentBatchFilter"
                )
            )
            loggingDelegate.log(
                LogLevelType.error,
                "GetAssignments failed due to ExperimentFilter is not of type of IXPExperimentBatchFilter",
                emptyMap()
            )
            return
        }
        // Same gate as the single lookup: proceeds when online or when remote assignments are
        // allowed.
        if(!cacheStateChangeListener.isClientOnline && !filter.options.allowRemoteAssignments) {
            callback.onFailure(
                AppShellError(
                    "com.intuit.appshell",
                    AppShellErrorCode.ABTestingFailedAssignments.value,
                    "GetAssignments failed due to allowRemoteAssignments is " +
                            "set to false and IXPABTestingDelegate has not gone online"
                )
            )
            loggingDelegate.log(
                LogLevelType.error,
                "GetAssignments failed due to allowRemoteAssignments is " +
                        "set to false and IXPABTestingDelegate has not gone online",
                emptyMap()
            )
            return
        }
        val castedOptions: AssignmentOptions = castAssignmentOptions(filter.options)
        // Converts the batch filter criteria into the SDK AssignmentFilter that narrows which
        // experiments are returned.
        val castedFilter: AssignmentFilter = castAssignmentFilter(filter.assignmentFilter)
        val assignmentParams: AssignmentParams = AssignmentParams.AssignmentParamsBuilder()
            .assignmentOptions(castedOptions)
            .contextMap(filter.context)
            .credentials(innerCreds as Credentials?)
            .build()
        // The batch overload of the SDK takes the filter and the ordinary params bundled together.
        val paramsWithFilter: AssignmentParamsWithFilter =
            AssignmentParamsWithFilter.AssignmentParamsWithFilterBuilder()
                .assignmentFilter(castedFilter)
                .assignmentParams(assignmentParams)
                .build()
        val client = IXPClientFactory.getIXPClient()
        // Keyed by business unit rather than experiment id; the listener receives a nullable list
        // of nullable treatments.
        client.getAssignment(
            filter.businessUnit,
            entityId,
            paramsWithFilter,
            object : CallbackListener<List<Treatment?>?>() {
                // Null entries are dropped and a null list gives an empty success. For example,
                // [t1, null, t2] yields two results, and null yields an empty list.
                override fun onSuccess(objects: List<Treatment?>?) {
                    val responseList: MutableList<AssignmentResult> = ArrayList<AssignmentResult>()
                    objects?.forEach { treatment: Treatment? ->
                        if (treatment != null) {
                            responseList.add(castTreatmentResponse(treatment))
                        }
                    }
                    // The caller receives a fresh mutable copy of the collected list.
                    callback.onSuccess(responseList.toMutableList())
                    loggingDelegate.log(LogLevelType.info, "GetAssignments succeeded for asynchronous call", emptyMap())
                }
                // Failures are wrapped exactly as in the single lookup, with a GetAssignments
                // message.
                override fun onFailure(ex: AssignmentException) {
                    val error = AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCode.ABTestingFailedAssignments.value,
                        "GetAssignments failed. Underlying error: " + ex.message
                    )
                    callback.onFailure(error)
                    loggingDelegate.log(
                        LogLevelType.error,
                        "GetAssignments failed. Underlying error: " + ex.message,
                        emptyMap()
                    )
                }
            }
        )
    }

    /**
     * Blocks on [getSynchronousAssignments] with a timeout of twice the persistent assignment service
     * connect timeout and returns the list of AssignmentResult.
     *
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentBatchFilter holding the business unit, assignment filter, context and remote options.
     * @return list of AssignmentResult
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use the getAssignmentsWithCoroutine() method instead of getAssignments()", ReplaceWith("getAssignmentsWithCoroutine()"), DeprecationLevel.WARNING)
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): List<AssignmentResult> {
        // Same timeout rule as the single blocking call: twice the configured connect timeout,
        // passed to withTimeout as milliseconds.
        val timeout: Long = configInfo.persistentAsgmtSvcCXTimeout * 2L
        var result: List<AssignmentResult>? = null
        try {
            // Blocks the calling thread; the ABTestingAssignmentException thrown on a failed
            // lookup passes through uncaught.
            runBlocking {
                withTimeout(timeout) {
                    result = getSynchronousAssignments(assignmentID, filter)
                }
            }
        } catch( ex: TimeoutCancellationException ) {
            // Only the timeout is converted here, with the limit included in the message.
            throw ABTestingAssignmentException("GetAssignments failed due to it exceeding the time requirement of $timeout")
        }
        // result stays null only if the block finished without assigning it, and that case is also
        // reported as an exception.
        return result ?: throw ABTestingAssignmentException("GetAssignments failed. Underlying error: Assignment result was null")
    }

    /**
     * Get a list of assignment results from a filter on the IO dispatcher and return them wrapped in an ICompletion.
     *
     * @param assignmentID: identifier that is mapped to the IXP entity id
     * @param filter: IXPExperimentBatchFilter holding the business unit, assignment filter, context and remote options.
     * @return ICompletion with the list of AssignmentResult or the error if assignment fails.
     */
    override suspend fun getAssignmentsWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<List<AssignmentResult>>  = withContext(Dispatchers.IO) {
        // Same bridge as the single wrapper: the list or the error is wrapped in an ICompletion
        // and nothing is thrown for a failed lookup.
        return@withContext suspendCoroutine { continuation ->
            getAssignments(assignmentID, filter, object : ICompletionCallback<List<AssignmentResult>>{
                override fun onSuccess(t: List<AssignmentResult>) {
                    Logger.logInfo(TAG,"getAssignmentsWithCoroutine succeeded for coroutines call")
                    continuation.resume(ICompletion.Success(t))
                }

                override fun onFailure(error: AppShellError) {
                    Logger.logError(TAG,"getAssignmentsWithCoroutine failed for coroutines call with error: $error")
                    continuation.resume(ICompletion.Failure(error))
                }
            })
        }
    }

    /**
     * Suspends until the batch callback answers, throwing ABTestingAssignmentException on failure;
     * the cancellable suspension lets the blocking overload's timeout end the wait.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use the getAssignmentsWithCoroutine() method instead of getSynchronousAssignments()", ReplaceWith("getAssignmentsWithCoroutine()"), DeprecationLevel.WARNING)
    @Throws(ABTestingAssignmentException::class)
    internal suspend fun getSynchronousAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): List<AssignmentResult> = suspendCancellableCoroutine { continuation ->
        this.getAssignments(assignmentID, filter, object : ICompletionCallback<List<AssignmentResult>> {
            override fun onFailure(error: AppShellError) {
                loggingDelegate.log(LogLevelType.error, "GetAssignments failed. Underlying error: " + error.mMessage, emptyMap())
                // Resuming with an exception makes the failure surface as a throw at the suspended
                // caller.
                continuation.resumeWithException(ABTestingAssignmentException("GetAssignments failed. Underlying error: " + error.mMessage))
            }

            override fun onSuccess(assignmentResults: List<AssignmentResult>) {
                // Resumes before logging, and is ignored if the timeout has already cancelled the
                // wait.
                continuation.resume(assignmentResults)
                loggingDelegate.log(LogLevelType.info, "GetAssignments succeeded for synchronous call", emptyMap())
            }
        })
    }

    /**
     * Track a map of App events to the A/B test assignment SDK.
     *
     * @param map: values of type `Event` are tracked, other values are skipped
     * @return a `Boolean` value indicating whether any events were tracked
     */
    override fun trackUserData(map: Map<String, Any>): Boolean {
        // Keys of the map are ignored; only values are inspected.
        val events: MutableList<Event> = mutableListOf()
        // Each value that is not an Event adds one info log entry and is skipped.
        map.values.forEach {event ->
            if (event is Event) {
                events.add(event)
            }else{
                loggingDelegate.log(LogLevelType.info, "failed to track user data, value is not of type Event.", emptyMap())
            }
        }
        val ixpClient = IXPClientFactory.getIXPClient()
        // trackEvents is called even when the list is empty.
        ixpClient.trackEvents(events)
        // For example, {"a" to anEvent, "b" to "x"} tracks one event, logs once, and returns true;
        // a map with no Event values returns false.
        return events.isNotEmpty()
    }

    /**
     * After this call, lookups with allowRemoteAssignments false are rejected until the flag is
     * set true again.
     */
    fun goOffline() {
        IXPClientFactory.getIXPClient().goOffline()
        // Writes the same shared flag the cacheStateChangeListener field reads in both lookup
        // gates.
        DefaultCacheStateChangeListener.isClientOnline = false
    }

    /**
     * Copies each RemoteOptions flag into the matching AssignmentOptions setter; the names differ
     * slightly, for example includeTaggedIds feeds includeRemoteTaggedIds.
     */
    private fun castAssignmentOptions(options: RemoteOptions): AssignmentOptions {
        return AssignmentOptions.builder()
            .allowRemoteAssgmnts(options.allowRemoteAssignments)
            .allowDynamicILEL(options.allowDynamicILEL)
            .existingPersistentAssgmntsOnly(options.existingPersistentAssgmntsOnly)
            .includePersistentAssgmnts(options.includePersistentAssignments)
            .includeRemoteTaggedIds(options.includeTaggedIds)
            .runningPersistentExptsOnly(options.runningPersistentExptsOnly)
            .build()
    }

    /**
     * Each collection is copied into a new List with toList before it goes to the SDK builder;
     * regExLabel is passed unchanged.
     */
    private fun castAssignmentFilter(filter: FilterCriteria): AssignmentFilter {
        return AssignmentFilter.builder()
                .applications(filter.applications.toList())
                .countries(filter.countries.toList())
                .regExLabel(filter.regExLabel)
                .experimentIds(filter.experimentIds.toList())
                .build()
    }

    /**
     * Copies experiment id, key, version, treatment id, treatment key and payload from the
     * Treatment; both the single and batch success paths use it.
     */
    internal fun castTreatmentResponse(response: Treatment): DefaultAssignmentResult {
        return DefaultAssignmentResult(
            response.experimentId,
            response.experimentKey,
            response.experimentVersion,
            response.id,
            response.treatmentKey,
            response.payload
        )

    }
}
