/*
 * Sends performance data to two observability back ends, OpenTelemetry customer-interaction traces
 * and RUM performance events, and forwards the same calls to the parent DefaultPerformanceDelegate
 * when isAppDEnabled is set. `initialize` must run first because it fills the lateinit
 * configuration that every later call reads. After that, each public entry point passes through
 * `isObservabilityEnabled`, which re-reads remote config, lazily starts both providers once, and
 * clears all open traces when observability is off. Timed customer interactions get a trace when
 * they are created, and the trace is ended and removed from the shared
 * `customerInteractionTraceMap` in `sendMetrics`. Other events, network metrics, startup times and
 * background periods go to `RUMPerformanceProvider` together with context built from the sandbox.
 */
package com.intuit.uxfabric.performance

import android.content.pm.ApplicationInfo
import android.os.Build

import com.intuit.android.fci.otel.OpenTelemetryFCIProvider
import com.intuit.android.fci.otel.trace.CustomerInteractionTrace
import com.intuit.android.fci.otel.trace.TraceType
import com.intuit.android.fci.otel.util.FCIConfigurations
import com.intuit.android.fci.otel.util.ILogger
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.MetricUtils
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.ObservabilityData
import com.intuit.intuitappshelllib.util.InternalRemoteConfigManager
import com.intuit.intuitappshelllib.util.Utils
import com.intuit.o11yrumandroid.performance.AuthenticationHeaderCallBack
import com.intuit.o11yrumandroid.performance.IRumAuthenticationProvider
import com.intuit.o11yrumandroid.performance.RUMPerformanceEvent
import com.intuit.o11yrumandroid.performance.RUMPerformanceMetric
import com.intuit.o11yrumandroid.performance.RUMPerformanceProvider
import com.intuit.o11yrumandroid.performance.background.StartupState
import com.intuit.o11yrumandroid.performance.data.HostAppInfo
import com.intuit.o11yrumandroid.performance.data.RUMPerformanceContextData
import com.intuit.o11yrumandroid.performance.data.RealmInfo
import com.intuit.o11yrumandroid.performance.data.WidgetInfo
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import com.intuit.o11yrumandroid.performance.network.CacheConfig
import com.intuit.o11yrumandroid.performance.network.RumEnvironment
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import com.intuit.utilities.components.reliabletransmission.RTConfiguration
import com.intuit.uxfabric.performance.observability.ObservabilityConfig
import com.intuit.uxfabric.performance.observability.ObservabilityLogger
import com.intuit.uxfabric.performance.observability.ObservabilityRTCallback
import com.intuit.uxfabric.performance.observability.ObservabilityUtils
import com.intuit.uxfabric.performance.observability.RUMLogger

import io.opentelemetry.api.trace.Span

import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * ObservabilityPerformanceDelegate - Reports performance data to Observability (OpenTelemetry FCI and RUM)
 * and optionally forwards it to the default performance delegate.
 */
class ObservabilityPerformanceDelegate : DefaultPerformanceDelegate() {
    /**
     * State lives in the companion, so every instance of this delegate shares the configuration,
     * the init flags, the open traces and the pending background event.
     */
    companion object {
        const val TAG = "ObservabilityPerformanceDelegate"

        /**
         * These lateinit fields are set only by `initialize`, and any method that reaches
         * `isObservabilityEnabled` before then throws UninitializedPropertyAccessException.
         */
        private lateinit var observabilityConfig: ObservabilityConfig
        private lateinit var observabilityLogger: ILogger
        private lateinit var rumPerformanceConfiguration: RumPerformanceConfiguration
        private lateinit var rumLogger: com.intuit.o11yrumandroid.performance.util.ILogger

        /**
         * When true, each lifecycle, action and metric call is also passed to the
         * DefaultPerformanceDelegate, whatever the observability state.
         */
        var isAppDEnabled = false
            internal set
        /**
         * These flags are set to true only after the matching provider's initialize call returns,
         * which guarantees each provider is initialized at most once per process.
         */
        var isOpenTelemetryFCIInitialized = false
            internal set
        var isRUMPerfIInitialized = false
            internal set
        /**
         * This holds the open background event from `onBackground` until `onForeground` fills its
         * end time and sends it.
         */
        internal var backgroundEventTracker: RUMPerformanceEvent<RUMPerformanceMetric>? = null
        /**
         * Open traces are keyed by interaction name, so a second trace with the same name replaces
         * the first. The concurrent map allows callbacks on other threads to add and remove
         * entries.
         */
        internal val customerInteractionTraceMap = ConcurrentHashMap<String, CustomerInteractionTrace>()
    }

    /**
     * Initializes the observability configuration provided by the host.
     * @param observabilityConfigData: configuration provided by the host
     * @param enableAppD: whether events are also forwarded to the default performance delegate
     * @return boolean indicate observability is correctly enable
     */
    fun initialize(observabilityConfigData: ObservabilityConfig, enableAppD: Boolean = false): Boolean {
        // The initialization is timed as its own customer interaction, and it is closed below with
        // SUCCESS or FAILURE depending on whether observability ended up enabled.
        MetricUtils.startCustomerInteractionTimer("ShellObservabilityPerformanceDelegateInitialize")
        observabilityConfig = observabilityConfigData
        // The queue size and timeout are copied from the host config into the RUM cache settings.
        // The endpoint is derived from the environment type.
        val cacheConfig = CacheConfig(observabilityConfig.maxPerfItemInQueueSize, observabilityConfig.perfCacheTimeoutInMilliSeconds)
        val env: RumEnvironment = ObservabilityUtils.generateRUMPerformanceEndpoint(observabilityConfig.environmentType)
        // This must be assigned before `isObservabilityEnabled` is called, because that method
        // writes `enableFrameMetric` on it on every call.
        rumPerformanceConfiguration = RumPerformanceConfiguration(
            assetId = observabilityConfig.assetId,
            cacheConfig = cacheConfig,
            rumEnvironment = env,
            mobileShellVersion = "3.3.21",
            sessionId = ConfigManager.intuitSessionId,
            enableFrameMetric = isFrameRenderingMetricEnabled()
        )
        // The flag is only stored here and is read again on each later call.
        isAppDEnabled = enableAppD

        // Both loggers are created before the first `isObservabilityEnabled` call, because the
        // provider initializers it may trigger pass `observabilityLogger` and `rumLogger` on.
        observabilityLogger = ObservabilityLogger()
        rumLogger = RUMLogger()
        // This first check may lazily initialize the OpenTelemetry and RUM providers.
        if (isObservabilityEnabled()) {
            MetricUtils.endCustomerInteractionTimer(
                eventName = "ShellObservabilityPerformanceDelegateInitialize",
                degraded = false,
                interactionStatus = CIStatus.SUCCESS,
                info = mutableMapOf("appShellCapabilityVersion" to "3.3.21")
            )
        } else {
            MetricUtils.endCustomerInteractionTimer(
                eventName = "ShellObservabilityPerformanceDelegateInitialize",
                degraded = false,
                interactionStatus = CIStatus.FAILURE,
                info = mutableMapOf("appShellCapabilityVersion" to "3.3.21")
            )
        }
        // The check is run a second time rather than reusing the first result, so the return value
        // reflects the remote config as it is read at this moment.
        return isObservabilityEnabled()
    }

    override fun trackActionStart(eventName: String, timestamp: Date?) {
        // A null timestamp becomes the current time. The same resolved Date goes to both RUM and
        // the parent delegate, so the two back ends record the same moment.
        val startTimeStamp = timestamp ?: Date()
        if (isObservabilityEnabled()) {
            RUMPerformanceProvider.trackActionStart(
                actionName = eventName,
                startTime = startTimeStamp,
                rumPerformanceContextData = populateRUMPerfContextData()
            )
        }
        if (isAppDEnabled) {
            super.trackActionStart(eventName, startTimeStamp)
        }
    }

    override fun trackActionEnd(eventName: String, timestamp: Date?) {
        // A null end time becomes the current time and is shared with the parent call, in the same
        // way as in `trackActionStart`.
        val eventTimeStamp = timestamp ?: Date()
        if (isObservabilityEnabled()) {
            RUMPerformanceProvider.trackActionEnd(
                actionName = eventName,
                endTime = eventTimeStamp,
                rumPerformanceContextData = populateRUMPerfContextData()
            )
        }
        if (isAppDEnabled) {
            super.trackActionEnd(eventName, eventTimeStamp)
        }
    }

    override fun createTimedCustomerInteraction(
        interactionName: String,
        additionalInfo: MutableMap<String, String>?,
        replaceIfExists: Boolean,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>?
    ) {
        // The parent creates and stores the interaction, and this wrapper adds an OpenTelemetry
        // trace only after a successful creation. The caller's callback always runs last, even on
        // error.
        super.createTimedCustomerInteraction(
            interactionName,
            additionalInfo ?: mutableMapOf(),
            replaceIfExists
        ) { performanceEvent, error ->
            if (error == null && performanceEvent != null && isObservabilityEnabled()) {
                // The trace start uses the metric's own start time in epoch milliseconds, so the
                // span and the parent's metric begin at the same instant.
                createCustomerInteractionTrace(performanceEvent.metric.name, performanceEvent.metric.startTime.time)
            }
            callback?.onComplete(performanceEvent, error)
        }
    }

    override fun createChildTimedCustomerInteraction(
        interactionName: String,
        parentInteractionName: String,
        additionalInfo: MutableMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>?
    ) {
        // A child trace is created only when a trace for the parent name is still open in the map.
        // Otherwise an error is logged and no trace is made, but the caller's callback still runs.
        super.createChildTimedCustomerInteraction(
            interactionName,
            parentInteractionName,
            additionalInfo ?: mutableMapOf(),
        ) { performanceEvent, error ->
            if (performanceEvent != null && isObservabilityEnabled()) {
                // `parentTrace.mainSpan` is cast to Span, so a value of any other type throws
                // ClassCastException here.
                customerInteractionTraceMap[parentInteractionName]?.let { parentTrace ->
                    val mainSpan = parentTrace.mainSpan as Span
                    // A span that is no longer recording has already ended, so a child trace
                    // cannot be attached to it.
                    if (mainSpan.isRecording) {
                        // Flagging the parent trace before the child is created records that it
                        // has children.
                        parentTrace.isParentInteraction = true
                        createCustomerInteractionTrace(
                            performanceEvent.metric.name,
                            performanceEvent.metric.startTime.time,
                            mainSpan
                        )
                    } else {
                        observabilityLogger.e("ObservabilityPerformanceDelegate", "Parent interaction has ended, cannot create child interaction")
                    }
                } ?: run {
                    // This branch runs when no trace for the parent name is open, either because
                    // it was never created or because it has already ended and been removed.
                    observabilityLogger.e("ObservabilityPerformanceDelegate", "Parent interaction is null or not created, cannot create interaction as child interaction")
                }
            }
            callback?.onComplete(performanceEvent, error)
        }
    }

    override fun getCustomerInteraction(interactionName: String?, callback: ICustomerInteractionCallback<CustomerInteraction<*>>) {
        super.getCustomerInteraction(interactionName) { customerInteraction, error ->
            callback.onComplete(customerInteraction, error)
        }
    }

    override fun sendMetrics(performanceEvent: PerformanceEvent<*>?) {
        // A null event is logged and dropped. It is forwarded to neither back end.
        if (performanceEvent == null) {
            Logger.logError(
                "ObservabilityPerformanceDelegate",
                "Unable to send metrics since the performance event passed in is null"
            )
            return
        }

        if (isObservabilityEnabled()) {
            // Customer interactions are sent as OpenTelemetry traces, and all other events are
            // sent to RUM.
            if (performanceEvent is CustomerInteraction<*>) {
                val customerInteractionEvent = performanceEvent
                val metric = customerInteractionEvent.metric
                if (metric is PerformanceMetric) {

                    // If the interaction was not created through `createTimedCustomerInteraction`,
                    // or its trace was cleared, a trace is started here from the metric's start
                    // time so that it can be ended right away.
                    if (!customerInteractionTraceMap.containsKey(metric.name)) {
                         createCustomerInteractionTrace(metric.name, metric.startTime.time)
                    }

                    // The event's additional info is copied into a nullable-valued map, which is
                    // the parameter type `endCustomerInteractionTrace` expects.
                    val customerInteractionAdditionalInfo: MutableMap<String, Any?> = mutableMapOf()
                    customerInteractionAdditionalInfo.putAll(customerInteractionEvent.additionalInfo)
                    // This ends the trace with the metric's end time and removes it from the map,
                    // so a second `sendMetrics` call for the same name starts and ends a new
                    // trace.
                    endCustomerInteractionTrace(
                        metric.name,
                        metric.endTime.time,
                        customerInteractionEvent.status,
                        customerInteractionEvent.getDegraded(),
                        customerInteractionAdditionalInfo
                    )
                } else {
                    // Customer interactions whose metric is not a PerformanceMetric are only
                    // logged and never reach observability.
                    Logger.logInfo(
                        "ObservabilityPerformanceDelegate",
                        "CounterMetrics are not supported by Observability"
                    )
                }
            } else {
                // Asset alias and id are written into the event's own additionalInfo before
                // mapping, so the mapped RUM event carries them. The parent delegate also sees
                // them if forwarding is on.
                addAssetInfo(performanceEvent)
                RUMPerformanceProvider
                    .sendMetrics(
                        mapPerformanceEventToRUMPerfEvent(performanceEvent),
                        populateRUMPerfContextData()
                    )
            }
        }

        // Forwarding to the parent happens even when observability is disabled or the event was
        // not sent to observability.
        if (isAppDEnabled) {
            super.sendMetrics(performanceEvent)
        }
    }

    // adds assetAlias and mobileLibraryAssetId to the additional info of the performance event
    internal fun addAssetInfo(metric: PerformanceEvent<*>) {
        // Each key is written only when its value is non-null. This method changes the passed
        // event in place.
        val assetInfo = sandbox?.contextDelegate?.assetInfo
        assetInfo?.assetAlias?.let {
            metric.additionalInfo["assetAlias"] = assetInfo.assetAlias
        }
        assetInfo?.assetId?.let {
            metric.additionalInfo["mobileLibraryAssetId"] = assetInfo.assetId
        }
    }

    /**
     * Perform operations from UI to send network metrics
     * Passes-on to RUM Perf Interface
     * @param networkMetric: NetworkMetric object
     */
    fun sendNetworkMetric(networkMetric: NetworkMetric) {
        // Network metrics go only to RUM and are never forwarded to the parent delegate.
        if(isObservabilityEnabled()) {
            // Mark each transaction with whether the device is on a cellular connection
            networkMetric.transactionMetrics.forEach {
                // The connection type is read once per transaction, and the flag is true only when
                // it equals the exact string "cellular".
                it.cellular = Utils.getNetworkConnection(observabilityConfig.application).equals("cellular")
            }
            RUMPerformanceProvider.sendNetworkMetric(networkMetric)
        }
    }

    /**
     * The cold-start span is reported to RUM only. Nothing is forwarded to the parent delegate.
     */
    fun sendColdStartUpTime(startTime: Date, endTime: Date) {
        if (isObservabilityEnabled()) {
            RUMPerformanceProvider.startupStateAndTime(
                startupState = StartupState.COLD,
                startTime = startTime,
                endTime = endTime
            )
        }
    }
    /**
     * The end time defaults to the moment of the call.
     */
    fun captureAppStartInteractive(endTime: Date = Date()) {
        if (isObservabilityEnabled()) {
            RUMPerformanceProvider.captureAppStartInteractive(endTime)
        }
    }

    /**
     * An empty map is returned when observability is disabled or when no trace is open under that
     * name.
     */
    override fun getTracePropagationHeaders(interactionName: String): Map<String, String> {
        if (!isObservabilityEnabled()) return mutableMapOf()
        return customerInteractionTraceMap[interactionName]?.getTracePropagationHeaders() ?: mutableMapOf()
    }

    /**
     * Frame metrics are on only when both the remote config flag and the host config flag are
     * true.
     */
    private fun isFrameRenderingMetricEnabled (): Boolean{
        return InternalRemoteConfigManager.remoteConfigData.observabilityData.enableFrameMetricCapture and observabilityConfig.enableFrameMetricCapture
    }

    /**
     * This is the gate for every operation, and it has side effects. It refreshes the frame-metric
     * setting, starts the providers on first success, and clears every open trace when it returns
     * false.
     */
    private fun isObservabilityEnabled(): Boolean {
        // The frame-metric setting is recomputed on every check, so remote config changes take
        // effect without a new `initialize`.
        rumPerformanceConfiguration.enableFrameMetric = isFrameRenderingMetricEnabled()
        val observabilityData: ObservabilityData =
            InternalRemoteConfigManager.remoteConfigData.observabilityData
        val isObservabilityEnabled: Boolean =
            observabilityData.enabled
        // The sampling map is keyed by app ID with dots replaced by underscores, so
        // "com.example.app" is looked up as "com_example_app". When the app ID is null or missing
        // from the map, the rate defaults to 1.0.
        val sampleRate: Double = observabilityData.samplingMap[
            ConfigManager.getAppID()?.replace(".", "_")
        ] ?: 1.0
        // The sampling check runs only when the remote `enabled` flag is true, because of
        // short-circuit evaluation.
        val isSampledIn: Boolean = isObservabilityEnabled && Utils.calculateSampleRate(sampleRate)
        // Providers are started lazily on the first check that returns true, so a process that is
        // never sampled in never initializes them.
        if (isSampledIn) {
            if (!isOpenTelemetryFCIInitialized)
                initializeOpenTelemetryFCI()
            if (!isRUMPerfIInitialized)
                initializedRUMPerformance()
        }else {
            Logger.logInfo(TAG, "Observability is disabled")
            // All open traces are dropped without being ended, so later end calls for those names
            // find nothing to end.
            customerInteractionTraceMap.clear()
        }
        return isSampledIn
    }

    private fun initializeOpenTelemetryFCI() {
        val observabilityEndPoint: String = ObservabilityUtils.generateObservabilityFCIEndpoint(
            environmentType = observabilityConfig.environmentType
        )
        // The reliable-transmission store is encrypted when the database-encryption feature flag
        // is on.
        val isEncryptionEnabled = AppShell.getFeatureFlag().isEnabled(Feature.DATABASE_ENCRYPTION_FOR_RELIABLE_TRANSMISSION)
        // The store identifier becomes "ObservabilityPerformanceDelegateEncrypted" when encryption
        // is on and "ObservabilityPerformanceDelegate" when it is off, so encrypted and
        // unencrypted stores never share a name.
        val dbEncryption = if (isEncryptionEnabled) "Encrypted" else ""

        OpenTelemetryFCIProvider.initialize(
            application = observabilityConfig.application,
            serviceName = observabilityConfig.assetAlias.lowercase(Locale.getDefault()),
            logger = observabilityLogger,
            rtConfiguration = RTConfiguration().apply {
                url = observabilityEndPoint
                // The identifier is built from TAG plus the suffix chosen above.
                itemStoreIdentifier = "${TAG}${dbEncryption}"
                setDBEncryption(isEncryptionEnabled)
                intervalSeconds = observabilityConfig.intervalSeconds
                maxRetries = observabilityConfig.maxRetries
                requestTimeoutSeconds = observabilityConfig.requestTimeoutSeconds
                maxBytesQuota = observabilityConfig.maxBytesQuota
                maxItemQueueSize = observabilityConfig.maxItemQueueSize
            },
            FCIConfigurations(),
            rtCallback =  ObservabilityRTCallback(observabilityLogger),
        )
        // The flag is set only after the provider's initialize call returns without throwing.
        isOpenTelemetryFCIInitialized = true
    }
    /**
     * This starts RUM with the configuration built in `initialize` and with an auth provider that
     * RUM calls whenever it needs request headers.
     */
    private fun initializedRUMPerformance() {
        RUMPerformanceProvider.initialize(
            application = observabilityConfig.application,
            initialisationTime = Date(),
            rumPerformanceConfiguration = rumPerformanceConfiguration,
            authProvider = object : IRumAuthenticationProvider {
                // Each path calls `onAuthHeaderReceived` exactly once, which means RUM always
                // receives a header map, even if it is empty.
                override fun getAuthenticationDetail(authenticationHeaderCallBack: AuthenticationHeaderCallBack) {
                    val newHeaders = mutableMapOf<String, String>()

                    // With no auth delegate, RUM gets an empty header map, and the session id is
                    // not added.
                    if (AppShell.getInstance().shellAuthClientDelegate == null) {
                        Logger.logError(TAG, "AppShell shellAuthClientDelegate is null in initializedRUMPerformance")
                       authenticationHeaderCallBack.onAuthHeaderReceived(newHeaders)
                        return
                    }

                    // The session id header is added before the auth headers are requested, so it
                    // is sent even when the request fails.
                    ConfigManager.intuitSessionId?.let {
                        newHeaders["intuit-sessionid"] = it
                    }

                    AppShell.getInstance().shellAuthClientDelegate.getApplicationAuthHeaders(object:
                        ICompletionCallback<Map<String, String>> {
                        // `putAll` runs after the session id was added, so an auth header with the
                        // same key replaces it.
                        override fun onSuccess(authHeaders: Map<String, String>) {
                            newHeaders.putAll(authHeaders)
                            authenticationHeaderCallBack.onAuthHeaderReceived(newHeaders)
                        }
                        // On failure, the headers collected so far are sent anyway, which is at
                        // most the session id.
                        override fun onFailure(obj: AppShellError?) {
                            Logger.logError(TAG, "AppShell shellAuthClientDelegate getApplicationAuthHeaders failed in initializedRUMPerformance: $obj")
                            authenticationHeaderCallBack.onAuthHeaderReceived(newHeaders)
                        }
                    })
                }
            }
        )
        // The logger is assigned right after `initialize` returns.
        RUMPerformanceProvider.logger = rumLogger
        isRUMPerfIInitialized = true
    }

    /**
     * The trace starts at `startTime` in epoch milliseconds, or at whatever the trace uses for a
     * null value. It is parented to `parentSpan` when one is given. An existing entry with the
     * same name is overwritten.
     */
    internal fun createCustomerInteractionTrace(interactionName: String, startTime: Long? = null, parentSpan: Span? = null) {
        // This check also clears the map when it fails, so no trace is stored while observability
        // is off.
        if (!isObservabilityEnabled()) return
        val customerInteractionTrace = CustomerInteractionTrace(interactionName)
        customerInteractionTrace.start(startTime, parentSpan)
        customerInteractionTraceMap[interactionName] = customerInteractionTrace
    }

    /**
     * This closes the named trace with status, degradation and merged attributes, then removes it
     * from the map. Nothing is sent when no trace is open under that name.
     */
    internal fun endCustomerInteractionTrace(
        interactionName: String,
        endTime: Long? = null,
        ciStatus: CIStatus? = null,
        ciDegraded: Boolean? = null,
        additionalInfo: MutableMap<String, Any?>? = mutableMapOf()
    ) {
        // If observability was turned off, the map has already been cleared, so there would be no
        // trace to end anyway.
        if (!isObservabilityEnabled()) return
        var degraded = ciDegraded
        // Only SUCCESS and FAILURE map to a trace outcome. For example, a null status with
        // `ciDegraded = true` gives a null outcome and a null degraded value.
        val stausOverRide = when (ciStatus) {
            CIStatus.SUCCESS -> CustomerInteractionTrace.Status.SUCCESS
            CIStatus.FAILURE -> CustomerInteractionTrace.Status.FAILURE
            else -> {
                // Degradation is only reported together with a success or failure status
                degraded = null
                null
            }
        }
        val spanAttributes = mutableMapOf<String, Any?>()
        // Caller info is copied first, and context info from `injectContextInfo` is added to the
        // same map afterwards.
        additionalInfo?.let { spanAttributes.putAll(additionalInfo) }
        injectContextInfo(spanAttributes)
        // The lookup may return null, and every later step uses safe calls, so a missing trace is
        // skipped silently.
        val customerInteractionTrace = customerInteractionTraceMap[interactionName]
        // Mark the trace as a parent interaction when the caller tagged it with the parent type
        if (additionalInfo?.get("type") == TraceType.PARENT_INTERACTION.value && customerInteractionTrace !=null) {
            customerInteractionTrace.isParentInteraction = true
        }
        customerInteractionTrace?.outcome = stausOverRide
        customerInteractionTrace?.degraded = degraded
        // Null-valued entries are removed before merging, because the trace attributes accept only
        // non-null values.
        customerInteractionTrace?.attributes?.putAll(spanAttributes.filterValues { it != null } as Map<String, Any>)
        customerInteractionTrace?.end(endTime)
        // The entry is removed whether or not it existed, which makes a repeated end call for the
        // same name do nothing.
        customerInteractionTraceMap.remove(interactionName)
    }
    /**
     * This fills span attributes from the sandbox context delegate when one is present. It then
     * adds device, build and session fields, and the user pseudonym when it is available.
     */
    private fun injectContextInfo(additionalInfo: MutableMap<String, Any?>) {
        sandbox.contextDelegate?.let {
            it.widgetInfo?.let { widgetInfo ->
                ObservabilityUtils.putNotNull(additionalInfo, "widgetId", widgetInfo.widgetId)
                ObservabilityUtils.putNotNull(additionalInfo, "widgetVersion", widgetInfo.widgetVersion)
            }
            it.hostAppInfo?.let { appInfo ->
                ObservabilityUtils.putNotNull(additionalInfo, "appVersion", appInfo.appVersion)
                ObservabilityUtils.putNotNull(additionalInfo, "appName", appInfo.appName)
                // The region is the country part of the host app locale, for example "US" for
                // en_US.
                ObservabilityUtils.putNotNull(additionalInfo, "region", appInfo.locale?.country)
                ObservabilityUtils.putNotNull(additionalInfo, "sku", appInfo.sku)
            }
            it.serverInfo?.let { serverInfo ->
                ObservabilityUtils.putNotNull(additionalInfo, "env", serverInfo.environment?.toString())
            }
            it.realmInfo?.let {realmInfo->
                ObservabilityUtils.putNotNull(additionalInfo, "realmId", realmInfo.realmId)
            }
            it.assetInfo?.let {assetInfo->
                ObservabilityUtils.putNotNull(additionalInfo, "assetAlias", assetInfo.assetAlias)
                ObservabilityUtils.putNotNull(additionalInfo, "mobileLibraryAssetId", assetInfo.assetId)
            }
        }
        // These entries are written whether or not a context delegate exists.
        ObservabilityUtils.putNotNull(additionalInfo, "mobileShellVersion", "3.3.21")
        ObservabilityUtils.putNotNull(additionalInfo, "assetId", observabilityConfig.assetId)
        ObservabilityUtils.putNotNull(additionalInfo, "source", sandbox.source.name)
        ObservabilityUtils.putNotNull(additionalInfo, "intuit-sessionid", ConfigManager.intuitSessionId)
        ObservabilityUtils.putNotNull(additionalInfo, "hardwareModel", Build.MODEL)
        ObservabilityUtils.putNotNull(additionalInfo, "platformVersion", Build.VERSION.RELEASE)
        // The key is built by lowercasing the first character, so "NetworkType" becomes
        // "networkType".
        ObservabilityUtils.putNotNull(additionalInfo, "NetworkType".replaceFirstChar { char -> char.lowercase(
            Locale.US) }, Utils.getNetworkConnection(observabilityConfig.application.applicationContext))
        ObservabilityUtils.putNotNull(additionalInfo, "platformName", "Android")
        // This is "true" when the FLAG_DEBUGGABLE bit is set in the application flags, and "false"
        // otherwise.
        ObservabilityUtils.putNotNull(additionalInfo, "isDebugBuild", ((observabilityConfig.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0).toString() )
        // Calling an interface method that the runtime class does not implement throws
        // AbstractMethodError. It is caught here so the attributes are still returned, just
        // without the pseudonym.
        try {
            sandbox?.authenticationDelegate?.getUserIdPseudonym()?.let {
                additionalInfo.put("qbnAuthId", it) }
        } catch (e: AbstractMethodError) {
            Logger.logInfo(TAG, "Application does not implement getUserIdPseudonym method")
        }
    }

    /**
     * Each missing part of the context is replaced with a default-constructed info object, so RUM
     * always receives a full context object.
     */
    private fun populateRUMPerfContextData(): RUMPerformanceContextData {
        val widgetInfo : WidgetInfo = sandbox?.contextDelegate?.widgetInfo?.let { WidgetInfo(it.widgetId, it.widgetVersion) } ?: WidgetInfo()
        // The host app region is the locale's country, as in the span attributes.
        val hostAppInfo : HostAppInfo = sandbox?.contextDelegate?.hostAppInfo?.let { HostAppInfo(it.appName, it.appVersion, it.appID, it.locale?.country, it.sku) } ?: HostAppInfo()
        val realmInfo : RealmInfo = sandbox?.contextDelegate?.realmInfo?.let { RealmInfo(it.realmId) } ?: RealmInfo()
        val sourceType : String? = sandbox.source?.name
        return RUMPerformanceContextData(
            hostAppInfo = hostAppInfo,
            widgetInfo = widgetInfo,
            realmInfo = realmInfo,
            source = sourceType
        )
    }


    /**
     * RUM Performance Event Mapper
     * Maps the PerformanceMetric of the PerformanceEvent, its interruptions and
     * its additional information to a RUM performance event.
     */
    private fun mapPerformanceEventToRUMPerfEvent (performanceEvent: PerformanceEvent<*>): RUMPerformanceEvent<RUMPerformanceMetric> {
        // The event's metric must be a PerformanceMetric or null. Any other type fails this cast.
        val perfMetric = performanceEvent.metric as PerformanceMetric?
        ObservabilityUtils.logRUMEvent(
            perfMetric?.name,
            perfMetric?.startTime?.time,
            perfMetric?.endTime?.time,
            perfMetric?.interrupted,
            perfMetric?.interuptedDuration
        )
        // A null metric gives an empty name and null start and end times.
        val rumPerfMetric = RUMPerformanceMetric(
            name = perfMetric?.name ?: "",
            startTime = perfMetric?.startTime,
            endTime = perfMetric?.endTime
        )
        // Each interruption is copied into its own RUM metric with the same name and times, and
        // its reason is mapped.
        perfMetric?.immutableInterruptionsList?.forEach {
            rumPerfMetric.addInterruption(
                interrupt = RUMPerformanceMetric(
                    name = it.name,
                    startTime = it.startTime,
                    endTime = it.endTime),
                reason = when (it.interruptionReason) {
                    // Reasons without a matching RUM value, including null, become NONE.
                    PerformanceMetric.InterruptionReason.BACKGROUNDED -> RUMPerformanceMetric.InterruptionReason.BACKGROUNDED
                    PerformanceMetric.InterruptionReason.NETWORK-> RUMPerformanceMetric.InterruptionReason.NETWORK
                    PerformanceMetric.InterruptionReason.NAVIGATION -> RUMPerformanceMetric.InterruptionReason.NAVIGATION
                    else -> RUMPerformanceMetric.InterruptionReason.NONE
                }
            )
        }
        // Additional info is copied into a new HashMap, so later changes to the source event do
        // not reach the RUM event.
        val map: HashMap<String, String> = HashMap()
        performanceEvent.additionalInfo?.let { map.putAll(performanceEvent.additionalInfo) }
        return RUMPerformanceEvent(
            metric = rumPerfMetric,
            additionalInfo = map
        )
    }

    /**
     * Starts tracking the background period when the app goes into background.
     * @param date: date when app moves to background
     */
    override fun onBackground(date: Date?) {
        // Forwarding happens before the observability check, so the parent delegate sees
        // backgrounding even when observability is off.
        if (isAppDEnabled) {
            super.onBackground(date)
        }
        // A new background event replaces any earlier one that never got a matching foreground.
        if (isObservabilityEnabled()) {
            val map : HashMap<String, String> = hashMapOf()
            val event = RUMPerformanceEvent(
                RUMPerformanceMetric(
                    "appLifeCycleBackground",
                    startTime = date,
                    endTime = null
                ), map)
            // The event has no end time yet. It is completed and sent by `onForeground`.
            backgroundEventTracker = event
        }
    }

    /**
     * Ends the tracked background period and sends it when the app goes into foreground.
     * @param date: date when app moves to foreground
     */
    override fun onForeground(date: Date?) {
        // Forwarding happens first and does not depend on observability, as in `onBackground`.
        if (isAppDEnabled) {
            super.onForeground(date)
        }
        // If observability is off at this point, the pending event is kept and is replaced by the
        // next `onBackground`.
        if (isObservabilityEnabled()) {
            val event = backgroundEventTracker
            event?.let {
                // The stored event gets the foreground date as its end time and is marked as not
                // custom before it is sent with the current context.
                it.metric.endTime = date
                it.additionalInfo["isCustom"] = "false"
                RUMPerformanceProvider.sendMetrics(it, populateRUMPerfContextData())
            }
            // Clearing the tracker stops a second foreground call from resending the same
            // background period.
            backgroundEventTracker = null
        }
    }
}
