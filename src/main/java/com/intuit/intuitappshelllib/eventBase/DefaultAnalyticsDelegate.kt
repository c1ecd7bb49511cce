/*
 * Sends app-shell analytics events to the Segment Android library. The context and host app name
 * from ConfigManager must be loaded, via initSegment or initContextAndHostAppName, before
 * tracking; otherwise the three-argument trackEvent throws internally and the event is dropped.
 * The simpler trackEvent overloads feed into that method. It moves the "options" entry into
 * Segment Options, runs the app shell's filter manager, and then picks identify, group, alias,
 * screen or track based on the event's "type". Failures are logged and never rethrown to callers.
 */
package com.intuit.intuitappshelllib.eventBase

import android.content.Context
import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.AbstractAnalyticsDelegate
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.SegmentType
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.intuitappshelllib.exceptions.SegmentAnalyticsInitializationException
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits

object DefaultAnalyticsDelegate : AbstractAnalyticsDelegate() {
    private const val TAG = "DefaultAnalyticsDelegate"
    private lateinit var delegateContext: Context
    private lateinit var hostAppName: String

    /**
     * In PROD the placeholder is removed from the endpoint template; every other environment
     * replaces it with another token.
     */
    fun getEventBusProxyURL(environment: EnvironmentType): String {
        when(environment){
            EnvironmentType.PROD -> {
                return ("https://eventbus-ENV.analytics.example/v2/batch").replace("-ENV", "")
            }
            else ->
                return ("https://eventbus-ENV.analytics.example/v2/batch").replace("-ENV", "e2e")
        }
    }
    /**
     * Builds the Segment client with lifecycle and screen tracking and registers it as the
     * singleton that every later Analytics.with call returns.
     */
    fun initSegment(writeKey : String) {

        initContextAndHostAppName()

        val options = Analytics.Builder(delegateContext, writeKey)
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build()

        Analytics.setSingletonInstance(
            options
        )
    }

    /**
     * Both fields are lateinit; trackEvent checks them before sending anything.
     */
    fun initContextAndHostAppName(){
        delegateContext = ConfigManager.getInstance().appContext
        hostAppName = ConfigManager.getInstance().appName
    }

    override fun trackEvent(eventName: String, eventData: Map<String, Any>) {
        this.trackEvent(eventName, eventData, null)
    }

    /**
     * Puts the name into the map so the empty-map early return in the three-argument overload does
     * not drop the event.
     */
    override fun trackEvent(eventName: String) {
        val eventData: MutableMap<String, Any> = LinkedHashMap()
        eventData["event_name"] = eventName
        this.trackEvent(eventName, eventData)
    }

    override fun trackEvent(eventName : String?, event: Map<String, Any>?, context: Map<String, Any>?) {
        try {
            // A null or empty map is only logged and never sent.
            if(event.isNullOrEmpty()) {
                Logger.logDebug(TAG, eventName)
                return
            }
            var action: String? = eventName
            Logger.logDebug(TAG, eventName + event.toString())
            // The thrown exception is caught below, so calling trackEvent before initialization
            // silently drops the event.
            if (!this::delegateContext.isInitialized || !this::hostAppName.isInitialized) {
                throw SegmentAnalyticsInitializationException("Get Assignment failed. Cache is not initialized")
            }
            val type = event["type"] as? SegmentType
            val optionsMap = event["options"] as? Map<String, Any>
            // options are passed to Segment separately, not as event properties
            (event as? HashMap<*, *>)?.remove("options")
            val options = getOptions(optionsMap)
            val analyticsFilterManager = AppShell.getInstance().analyticsFilterManager
            // If no filter manager is set, nothing is sent to Segment.
            if (analyticsFilterManager != null) {
                val filteredData =
                    analyticsFilterManager.applyFilters(action, event,null)
                val properties = convertToProperties(filteredData.eventData)

                // Only IDENTIFY, GROUP, ALIAS, PAGE and SCREEN return early; any other type falls
                // through to a plain track call.
                if (type != null) {
                    when (type) {
                        // The traits come from the unfiltered event map, and "pseudonym_id"
                        // becomes the user id.
                        SegmentType.IDENTIFY -> {
                            Analytics.with(delegateContext)
                                .identify(
                                    event["pseudonym_id"] as String? ?: "NoValueProvided",
                                    Traits().apply { putAll(event) },

                                    options
                                )
                            return
                        }
                        SegmentType.GROUP -> {
                            Analytics.with(delegateContext)
                                .group(
                                    event["group_id"] as String? ?: "NoValueProvided",
                                    Traits().apply { putAll(event) },
                                    options
                                )
                            return
                        }
                        SegmentType.ALIAS -> {
                            Analytics.with(delegateContext)
                                .alias(
                                    event["pseudonym_id"] as String? ?: "NoValueProvided",
                                    options
                                )
                            return
                        }
                        // PAGE and SCREEN are both sent as a screen call, with "scope_area" as the
                        // category and "screen" as the name, both taken from the filtered data.
                        SegmentType.PAGE, SegmentType.SCREEN -> {
                            Analytics.with(delegateContext)
                                .screen(
                                    filteredData.eventData?.get("scope_area") as String?,
                                    filteredData.eventData?.get("screen") as String?,
                                    properties,
                                    options
                                )
                            return
                        }
                        else -> {}
                    }

                }
                // The filter may rename the event; a null name means no track call is made.
                action = filteredData.eventName
                if(action!=null){
                    Analytics.with(delegateContext).track(action, properties, options)
                }
            }

        } catch (e: Exception) {
            // Any exception, including a failed cast of "pseudonym_id" or "group_id" to String,
            // ends up here and is only logged.
            println("Error: " + e.fillInStackTrace())
            Log.e(TAG, "Exception: " + e.fillInStackTrace())

        }
    }

    private fun getOptions(optionsValues: Map<String, Any>?): Options {
        val options = Options()
        if (optionsValues != null) {
            for ((key1, value) in optionsValues) {
                // Each top-level key names an integration; a value that is not a map is passed as
                // null.
                options.setIntegrationOptions(key1, value as? Map<String, Any>)
            }
        }
        return options
    }

    /**
     * Each entry is copied as it is; a null map gives empty Properties.
     */
    private fun convertToProperties(eventData: Map<String, Any>?): Properties {
        val props = Properties()
        if (eventData != null)
            for (key in eventData.keys) {
                props.putValue(key, eventData.getValue(key))
            }
        return props
    }
}
