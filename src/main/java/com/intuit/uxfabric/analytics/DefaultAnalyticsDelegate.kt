/*
 * Sends analytics events through the Segment Android library after running them through a chain of
 * filters and adding device and sandbox context. The public trackEvent entry points check the
 * payload and run applyFilters. They then take "type_key" to choose the Segment call, turn
 * "options" into integration options and convert the remaining data into Properties.
 * getContextDelegateAdditionalInfoData then gathers context asynchronously, and the private
 * trackEvent sends the event as screen, identify, alias, group or track. initSegment must build
 * and register the Segment singleton first; until then every event is only logged.
 */
package com.intuit.uxfabric.analytics

import android.net.Uri
import android.os.Build
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.AbstractAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.MetricUtils
import com.intuit.intuitappshelllib.config.AppConfig
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.intuitappshelllib.exceptions.SegmentAnalyticsInitializationException
import com.intuit.intuitappshelllib.util.Utils
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

open class DefaultAnalyticsDelegate(): AbstractAnalyticsDelegate() {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private val TAG: String = this::class.simpleName.toString()
    /**
     * Set only inside initSegment's builder callback; flush, reset and getAnonymousId do nothing
     * while it is null, whereas sending goes through Analytics.with.
     */
    internal var analyticsInstance: Analytics? = null
    /**
     * Wrapped as a synchronized list; applyFilters iterates over a copy rather than the list
     * itself.
     */
    val analyticsFilterList: MutableList<IAnalyticsFilter> = Collections.synchronizedList(ArrayList())

    /**
     * The two built-in filters are registered at construction, so they run before any filter added
     * later through addFilter.
     */
    init {
        analyticsFilterList.add(ShellFilter())
        analyticsFilterList.add(ECSFilter())
    }

    /**
     * Same as the three-argument form with no extra Segment context.
     */
    override fun trackEvent(eventName: String, eventData: Map<String, Any>?) {
        trackEvent(eventName = eventName, event = eventData,
            context = null)
    }

    /**
     * The map holds only "event_name", so it is never empty and always passes the empty check of
     * the main overload.
     */
    override fun trackEvent(eventName: String) {
        val eventData : MutableMap<String, Any> = linkedMapOf()
        eventData["event_name"] = eventName
        trackEvent(eventName, eventData)
    }

    /**
     * Any exception thrown before the context callback runs, including the one for an
     * uninitialized Segment, is caught at the end and only logged, so the caller never sees a
     * failure.
     */
    override fun trackEvent(eventName: String, event: Map<String, Any>?, context: Map<String, Any>?) {

        try {
            // A null or empty payload is rejected before the initialization check, and nothing is
            // sent.
            if (event.isNullOrEmpty()) {
                Logger.logError(TAG, "Unable to send $eventName, event null or empty.")
                return
            }

            Logger.logDebug(TAG, eventName + event)
            if (!isSegmentInitialized()) throw SegmentAnalyticsInitializationException("Segment is not initialized")

            // Filters work on a copy of the caller's map, so the later removal of "type_key" and
            // "options" never touches the original; the filter context starts empty.
            var analyticsData = applyFilters(eventName, event.toMutableMap<String, Any?>(), mutableMapOf())

            var segmentType: SegmentType? = null
            // "type_key" may be the enum itself or a string; for example "screen" is uppercased
            // with Locale.US to SCREEN, while an unknown string logs an error and leaves the type
            // null, which later falls back to track.
            if (analyticsData.eventData?.get("type_key") is SegmentType) {
                segmentType = analyticsData.eventData?.get("type_key") as? SegmentType
            }
            else if (analyticsData.eventData?.get("type_key") is String) {
                try {
                    segmentType = SegmentType.valueOf(
                        (analyticsData.eventData?.get("type_key") as String).uppercase(Locale.US))
                } catch (error: IllegalArgumentException) {
                    Logger.logError(TAG, "Exception trying to parse segmentType: ${error.fillInStackTrace()}")
                }
            }
            // Removed so the routing key is not sent as an event property.
            analyticsData.eventData?.remove("type_key")

            // Expected to map integration names to option maps; the entry is removed from the data
            // so it is not sent as a property.
            val optionsValues = analyticsData.eventData?.get("options") as? Map<String, Any>
            (analyticsData.eventData as? HashMap)?.remove("options")
            var options = getOptions(optionsValues)
            // Caller-supplied context entries go into the Segment options before the helper reads
            // options.context().
            if (!context.isNullOrEmpty()) {

                for (key in context.keys) {
                    options.putContext(key, context[key])
                }
            }
            // Properties are built now from the filtered data, before the asynchronous context
            // lookup.
            val properties: Properties = convertToProperties(analyticsData.eventData)

            // The helper copies the options context and adds "context" and, when available,
            // "appContext"; every entry it returns is written back into the options, and only then
            // is the event sent.
            getContextDelegateAdditionalInfoData(
                options, object : ICompletionCallback<Map<String, Any>?> {
                    override fun onSuccess(infoMap: Map<String, Any>?) {

                        if (infoMap != null) {
                            Logger.logInfo(TAG, " getAdditionalContextInfo success: ")
                            if (!infoMap.isEmpty()) {
                                for (key in infoMap.keys) {
                                    options.putContext(key, infoMap[key])
                                }
                            }
                        }
                        trackEvent(segmentType = segmentType, analyticsData = analyticsData, properties = properties, options = options)

                    }

                    // On this path no Segment call is made, so the event is dropped after logging.
                    override fun onFailure(obj: AppShellError) {
                        Logger.logError(TAG, " getAdditionalInfoForLogMessage Failure: $obj")
                    }
                })
        } catch (e: Exception) {
            Logger.logError(TAG, "Exception: ${e.fillInStackTrace()}")
        }
    }

    /**
     * Chooses the Segment call from segmentType; each branch obtains the client through
     * Analytics.with on the application context stored in ConfigManager.
     */
    private fun trackEvent(segmentType: SegmentType?, analyticsData: AnalyticsData, properties: Properties, options: Options) {

        when (segmentType) {
            // PAGE and SCREEN both become a screen call, with "scope_area" as the category and
            // "screen" as the name.
            SegmentType.PAGE, SegmentType.SCREEN -> Analytics.with(ConfigManager.appContext).screen(
                analyticsData.eventData?.get("scope_area") as String?,
                analyticsData.eventData?.get("screen") as String?,
                properties, options)
            SegmentType.IDENTIFY -> {
                // If "pseudonym_id" is missing, the literal "NoValueProvided" is used; all
                // remaining event data is sent as traits.
                val pseudonymId = analyticsData.eventData?.get("pseudonym_id") as String? ?: "NoValueProvided"
                val traits = Traits()
                analyticsData.eventData?.let { traits.putAll(it) }; Analytics.with(ConfigManager.appContext).identify(pseudonymId, traits, options)
            }
            SegmentType.ALIAS -> {
                val pseudonymId = analyticsData.eventData?.get("pseudonym_id") as String? ?: "NoValueProvided"
                Analytics.with(ConfigManager.appContext).alias(pseudonymId, options)
            }
            SegmentType.GROUP -> {
                // "group_id" falls back to "NoValueProvided" the same way, and the event data
                // becomes the group traits.
                val groupId = analyticsData.eventData?.get("group_id") as String? ?: "NoValueProvided"
                val traits = Traits()
                analyticsData.eventData?.let { traits.putAll(it) }; Analytics.with(ConfigManager.appContext).group(groupId, traits, options)
            }
            else -> {
                // A null type, or any enum value not listed above, is sent as track under the name
                // returned by the filters.
                var eventName = analyticsData.eventName
                Logger.logInfo(TAG, "Event type not specified for $eventName, defaulting to Track")
                Analytics.with(ConfigManager.appContext).track(eventName, properties, options)
            }
        }
    }

    /**
     * A StandardEvent is sent under its name, with asMap() as the payload.
     */
    override fun track(event: StandardEvent, context: Map<String, Any>?) {
        val eventName = event.name
        trackEvent(eventName, event.asMap(), context)
    }

    /**
     * Each key is an integration name; a value that is not a map is passed on as null for that
     * integration.
     */
    private fun getOptions(optionsValues: Map<String, Any>?): Options {
        val options = Options()
        if (optionsValues != null) {
            for (key in optionsValues.keys) {
                options.setIntegrationOptions(key, optionsValues[key] as? Map<String, Any>)
            }
        }
        return options
    }

    /**
     * Copies every entry, null values included, into Segment Properties.
     */
    private fun convertToProperties(eventData: MutableMap<String, Any?>?): Properties {
        val properties = Properties()
        if (eventData != null) {
            for (key in eventData.keys) {
                properties.putValue(key, eventData.getValue(key))
            }
        }
        return properties
    }

    /**
     * Reports only through onSuccess, including when the context delegate fails; if an exception
     * is thrown here, the callback is never called and the event is not sent.
     */
    private fun getContextDelegateAdditionalInfoData(
        additionalInfo: Options?,
        iCompletionCallback: ICompletionCallback<Map<String, Any>?>
    ) {
        try {
            val sandBox = getSandbox()
            val contextDelegate: IContextDelegate? = sandBox?.contextDelegate
            // As a ConcurrentHashMap it rejects null keys and values, so such an entry in the
            // options context ends in the catch below.
            val mutableAdditionalInfo = ConcurrentHashMap<String, Any>()
            if (additionalInfo != null) {
                mutableAdditionalInfo.putAll(additionalInfo.context())
            }
            if (contextDelegate != null) {
                val contextInfo = HashMap<String, Any?>()
                updateContextProps(contextInfo)
                // The device and sandbox map is added under "context" only when a context delegate
                // exists.
                mutableAdditionalInfo["context"] = contextInfo
                contextDelegate.getAdditionalContextInfo(object : ICompletionCallback<Map<String, Any>?> {
                    override fun onSuccess(infoMap: Map<String, Any>?) {
                        // A non-empty result is nested under "appContext"; a null or empty result
                        // adds nothing.
                        if (infoMap != null && infoMap.size > 0) {
                            Logger.logInfo(TAG, " getAdditionalContextInfo success: ")
                            if (infoMap.size > 0) {
                                mutableAdditionalInfo["appContext"] = infoMap
                            }
                        }
                        iCompletionCallback.onSuccess(mutableAdditionalInfo)
                    }

                    // A failed lookup still completes with the information gathered so far.
                    override fun onFailure(obj: AppShellError) {
                        iCompletionCallback.onSuccess(mutableAdditionalInfo)
                        Logger.logError(TAG, " getAdditionalInfoForLogMessage Failure: ")
                    }
                })
            } else {
                // With no context delegate, only the entries already in the options context are
                // returned.
                iCompletionCallback.onSuccess(mutableAdditionalInfo)
            }
        } catch (e: Exception) {
            Logger.logError(TAG, " getContextDelegateAdditionalInfoData Failure: ${e.fillInStackTrace()}")
        }
    }

    /**
     * Fills the map with platform and build data, then with sandbox details where present;
     * "locale" and "environment" are set to null when their holder object exists but the value is
     * missing, and are left out when the holder itself is null.
     */
    fun updateContextProps(contextInfo: HashMap<String, Any?>) {
        contextInfo["platform"] = "Android"
        contextInfo["device"] = Build.DEVICE
        contextInfo["deviceId"] = Build.ID
        contextInfo["osVersion"] = Build.VERSION.RELEASE
        contextInfo["callSource"] = Utils.getLineAndMethod(1)
        contextInfo["mobileShellVersion"] = "3.3.21"
        // Without an application context, the connection, battery and carrier entries are left
        // out.
        if (ConfigManager.appContext != null) {
            val context = ConfigManager.appContext
            contextInfo["connection"] = Utils.getNetworkConnection(context)
            contextInfo["batteryLevel"] = Utils.getBatteryPercentage(context)
            contextInfo["carrier"] = Utils.getNetworkOperatorName(context)
        }
        val sandBox = getSandbox()
        if (sandBox != null) {
            val contextDelegate: IContextDelegate? = sandBox.contextDelegate
            if (sandBox.source != null) {
                contextInfo["sandboxSource"] = sandBox.source!!.toString()
            }
            if (contextDelegate != null) {
                val hostAppInfo: IContextDelegate.HostAppInfo? = contextDelegate.hostAppInfo
                if (hostAppInfo != null) {
                    contextInfo["appName"] = hostAppInfo.appName
                    contextInfo["appVersion"] = hostAppInfo.appVersion
                    if (hostAppInfo.locale != null) {
                        contextInfo["locale"] = hostAppInfo.locale!!.toString()
                    } else {
                        contextInfo["locale"] = null
                    }
                }
                if (contextDelegate.realmInfo != null) {
                    contextInfo["realmId"] = contextDelegate.realmInfo!!.realmId
                }
                val serverInfo: IContextDelegate.ServerInfo? = contextDelegate.serverInfo
                if (serverInfo != null) {
                    if (serverInfo.environment != null) {
                        contextInfo["environment"] = serverInfo.environment.toString()
                    } else {
                        contextInfo["environment"] = null
                    }
                }
                val widgetInfo: IContextDelegate.WidgetInfo? = contextDelegate.widgetInfo
                if (widgetInfo != null) {
                    contextInfo["widgetId"] = widgetInfo.widgetId
                    contextInfo["widgetVersion"] = widgetInfo.widgetVersion
                }
            }
        }
    }

    /**
     * Does nothing if a Segment client is already reachable. The configured builder is handed to
     * the caller's IAnalyticsRequestBuilder, and initialization finishes only when that code calls
     * onComplete; until then no instance is set and the timer stays open.
     */
    fun initSegment(
        writeKey: String,
        config: AppConfig,
        customTopic: String? = "intuit-general-clickstream",
        callback: IAnalyticsRequestBuilder,
        errorCallBack: IErrorCallback,
    ) {
        if (isSegmentInitialized()) return

        try {
            MetricUtils.startCustomerInteractionTimer("ShellSegmentAnalyticsDelegateInitialize")

            val builder = Analytics.Builder(config.applicationContext, writeKey)
                .trackApplicationLifecycleEvents()
                .recordScreenViews()
                .connectionFactory(object : ConnectionFactory() {
                    // Requests for the "settings" path keep their original URL; every other
                    // request, whatever its path, is redirected to the event bus proxy.
                    override fun openConnection(url: String): HttpURLConnection {
                        val uri = Uri.parse(url)
                        return if (uri.lastPathSegment == "settings") {
                            super.openConnection(url)
                        } else
                            super.openConnection(getEventBusProxyURL(config.environmentType, customTopic))
                    }
                })

            // Lets the caller adjust the builder before it is built.
            callback.onComplete(builder, object : IAnalyticsResponseBuilder {
                override fun onComplete(analyticsBuilder: Analytics.Builder) {
                    try {
                        // Build & register the created analytics singleton instance
                        analyticsInstance = analyticsBuilder.build()
                        // Registering the singleton makes later Analytics.with calls return this
                        // instance; an exception from building or registering it ends in the
                        // catch, which reports SegmentAnalyticsInitFailed.
                        Analytics.setSingletonInstance(analyticsInstance)

                        MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                            "ShellSegmentAnalyticsDelegateInitialize",
                            false,
                            CIStatus.SUCCESS,
                            mutableMapOf("appShellCapabilityVersion" to "3.3.21")
                        )
                    } catch (analyticsException: Exception) {
                        MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                            "ShellSegmentAnalyticsDelegateInitialize",
                            false,
                            CIStatus.FAILURE,
                            mutableMapOf("appShellCapabilityVersion" to "3.3.21")
                        )
                        errorCallBack.errorOccurred(AppShellError(
                            "com.intuit.appshell",
                            AppShellErrorCodes.AppShellErrorCode.SegmentAnalyticsInitFailed.value,
                            "initSegment exception " + analyticsException.message))
                    }
                }
            })
        } catch (e: Exception) {
            // Catches failures while setting up the builder, and exceptions that escape the
            // caller's onComplete.
            MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                "ShellSegmentAnalyticsDelegateInitialize",
                false,
                CIStatus.FAILURE,
                mutableMapOf("appShellCapabilityVersion" to "3.3.21")
            )
            errorCallBack.errorOccurred(AppShellError(
                "com.intuit.appshell",
                AppShellErrorCodes.AppShellErrorCode.SegmentAnalyticsInitFailed.value,
                "initSegment exception " + e.message))
        }
    }

    fun getEventBusProxyURL(environment: EnvironmentType, customTopic: String?): String {
        var proxyTarget = "https://eventbus-ENV.example/v2/segment/TOPIC/batch"
        when(environment){
            EnvironmentType.PROD ->
                proxyTarget = proxyTarget.replace("-ENV", "")
            else-> proxyTarget = proxyTarget.replace("ENV", "e2e")
        }
        val targetTopic = if (customTopic.isNullOrEmpty()) "intuit-general-clickstream" else customTopic
        return proxyTarget.replace("TOPIC", targetTopic)
    }

    /**
     * The return inside apply leaves the whole function, so the result is true only when an
     * application context exists and Analytics.with gives non-null; any exception is swallowed and
     * yields false.
     */
    fun isSegmentInitialized() : Boolean {
        try {
            ConfigManager.appContext?.apply {
                return Analytics.with(this) != null
            }
        } catch (exception: Exception) {
        }
        return false
    }

    /**
     * Duplicates are not checked, so a filter added twice runs twice on each event.
     */
    fun addFilter(analyticsFilter: IAnalyticsFilter) {
        analyticsFilterList.add(analyticsFilter)
    }

    /**
     * Removes only the first matching occurrence.
     */
    fun removeFilter(analyticsFilter: IAnalyticsFilter) {
        if (analyticsFilterList.contains(analyticsFilter)) {
            analyticsFilterList.remove(analyticsFilter)
        }
    }

    /**
     * Apply filters implemented on the IAnalyticsFilter interface
     * @param eventName needs to be informed here so some evaluations can be done by event
     * @param eventData the data for the evaluation
     * @param context the context for the evaluation
     * @return AnalyticsData with the event name, data and context after all filters
     */
    fun applyFilters(eventName: String, eventData: MutableMap<String, Any?>, context: MutableMap<String, Any?>): AnalyticsData {
        // Filters run in list order, and each one sees the name produced by the previous one;
        // returned data and context are merged with putAll, so keys are added or overwritten but
        // never removed, and a null result leaves everything unchanged. For example, if one filter
        // renames "a" to "b", the next filter receives "b".
        var updatedEventName = eventName
        // Iterating over a copy means filters added or removed during a pass do not affect that
        // pass.
        ArrayList(analyticsFilterList).forEach { filter ->
            val filterData = filter.evaluateEvent(AnalyticsData(updatedEventName, eventData, context), getSandbox())
            if (filterData != null) {
                updatedEventName = filterData.eventName
                filterData.eventData?.let { eventData.putAll(it) }
                filterData.context?.let { context.putAll(it) }
            }
        }
        return AnalyticsData(updatedEventName, eventData, context)
    }

    /**
     * Acts only on the instance built by initSegment.
     */
    fun flush() {
        analyticsInstance?.flush()
    }

    fun reset() {
        analyticsInstance?.reset()
    }

    /**
     * Returns null until initSegment has built the instance.
     */
    fun getAnonymousId() : String? {
        return analyticsInstance?.analyticsContext?.traits()?.anonymousId()
    }
}
