/*
 * Builds analytics properties for page views, user events and web-view events and sends them
 * through the Segment Analytics singleton. Each track method merges fixed base fields, a section
 * of the bundled beacon_events.json asset and the caller's map, then derives pipe-joined
 * summaries, appends an event_sender_path entry and strips empty-string values. Every event passes
 * through bufferedTracker, which holds up to 100 events until initializeSdk sets isInitialized and
 * then replays them ahead of the next event. initializeSdk also captures the anonymous ID and
 * loads or fetches the ECID, which getBaseProperties and getOptions later read.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.sku.isSet
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import dagger.Lazy
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Provider
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Joins with an underscore, e.g. "button".appendUiObjectDetail("next") gives "button_next".
 */
fun String.appendUiObjectDetail(detail: String): String {
    return "$this" + "_" + detail
}

class SegmentUtil(
    private val appConfiguration: AppConfigInterface,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val urlConfiguration: UrlConfigInterface,
    private val authId: Provider<String?>,
    private val pseudonymId: Provider<String?>,
    private val preferencesStore: PreferencesStoreInterface,
    private val entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
    private val loggingDelegate: Lazy<ILoggingDelegate>,
    private val globalExperienceInterface: GlobalExperienceInterface,
    private val codeDurationTracker: CodeDurationTrackerInterface,
    private val deviceIdRepository: DeviceIdRepositoryInterface
) : SegmentInterface {

    companion object {
        private const val WEB_EVENTDATA_KEY = "eventData"
        private const val WEB_EVENT_KEY = "event"
        private const val LOG_EVENT_RESOURCE_LOAD = "resource_load"
        /**
         * Requests to this host keep their URL; the connection factory in initializeSdk sends
         * every other Segment request to the proxy URL.
         */
        private const val SEGMENT_CDN_HOST = "cdn-settings.segment.com"
        private const val PREF_MARKER_SEGMENT_ANALYTICS_INIT = "segment_analytics_init"
        private const val PREF_MARKER_FETCH_ADOBE_ECID  = "segment_fetch_adobe_ecid"
        private const val PREFERENCES_KEY_ECID = "ecid"
        /**
         * Sent as event_sender_version and as the version of each event_sender_path entry.
         */
        private const val appVersion = "10.8.0"
    }

    /**
     * Copied into experiment_ids on page-view and event tracks; while it is empty,
     * removeBlankValuesFromProperties drops that key.
     */
    var activeExperimentsPayload: String = ""
    /**
     * Segment anonymous ID captured in initializeSdk; once set, it is sent as ivid in both the
     * properties and the options context.
     */
    private var segmentUserId: String? = null
    private var campaignId: Int? = null
    private var personalizationIds: Array<Int>? = null
    /**
     * Loaded from preferences or set by fetchAdobeECID; it stays null until one of them supplies
     * it, so earlier events carry a null marketingCloudVisitorId.
     */
    private var adobeECID: String? = null
    /**
     * All sends are serialized on this object. Before initialization each event is stored. The
     * first send after isInitialized turns true replays the stored events in arrival order and
     * clears the buffer, so buffered events only leave once a new event arrives.
     */
    private val bufferedTracker = object : SegmentInterface {
        // Buffer events before segment is initialized
        private val MAX_BUFFER_SIZE = 100
        var buffer = mutableListOf<TrackEventData>()

        override fun sendTrackEvent(context: Context, name: String, aggregatedProperties: Properties) {
            synchronized(this) {
                if (isInitialized) {
                    if (buffer.isNotEmpty()) {
                        buffer.toMutableList().forEach {
                            Analytics.with(context).track(it.name, it.properties, getOptions())
                        }
                        buffer.clear()
                    }
                    // The device ID goes into the shared analytics context, so it applies to this
                    // track and later ones; it is skipped while the repository state is null.
                    val deviceId = deviceIdRepository.state
                    if (deviceId != null) {
                        Analytics.with(context).analyticsContext.device().put("vendor_id", deviceId)
                    }
                    Analytics.with(context).track(name, aggregatedProperties, getOptions())
                } else {
                    // Events are only buffered in initialisation, they are not kept after it is supposed to be initialised
                    if (buffer.size >= MAX_BUFFER_SIZE) {
                        buffer.removeAt(0)
                    }
                    buffer.add(TrackEventData(name, aggregatedProperties, getOptions()))
                }
            }
        }
    }
    /**
     * Set to true only at the end of a successful initializeSdk; it gates the buffer, identify and
     * the sku lookup.
     */
    var isInitialized = false

    /**
     * Builds the fields shared by every track. Null IDs and unset priority, campaign and
     * personalization values become empty strings, which removeBlankValuesFromProperties later
     * drops on the paths that call it; ivid is added only when the anonymous ID is known.
     */
    private fun getBaseProperties(): Properties {
        val baseProperties = Properties()
        baseProperties["org"] = "cg"
        baseProperties["purpose"] = "prod"
        baseProperties["scope"] = "turbotax"
        baseProperties["event_sender_purpose"] = "prod"
        baseProperties["event_sender_name"] = "ttmobile"
        baseProperties["event_sender_alias"] = "ttmobile"
        baseProperties["event_sender_version"] = appVersion
        baseProperties["is_ffa"] = false
        baseProperties["application_locale"] = globalExperienceInterface.locale.toString()
        baseProperties["page_language"] = "en-US"
        baseProperties["userId"] = pseudonymId.get() ?: ""
        baseProperties["pseudonym_id"] = pseudonymId.get() ?: ""
        baseProperties["platform"] = "android"
        segmentUserId?.let {
            baseProperties["ivid"] = it
        }
        // The entitlement manager is built on the AppShell sandbox, which exists once Segment is
        // initialized (the bootstrap does it after AppShell); events from before, such as the
        // identity SDK's init metric, are buffered without a sku.
        val sku = if (isInitialized) entitlementSkuManager.get().sku else null
        if (sku != null && sku.isSet) {
            baseProperties["sku"] = sku.id.toString()
        }
        // Set only when the customer source differs from the default, e.g. a non-default source
        // "X" gives "X"; otherwise it is an empty string.
        baseProperties["priority_code"] =
            if (appConfiguration.customerSource != appConfiguration.defaultCustomerSource) appConfiguration.customerSource else ""
        baseProperties["campaign"] = campaignId ?: ""
        baseProperties["personalization_ids"] = personalizationIds ?: ""

        return baseProperties
    }

    /**
     * Passed as the Adobe Analytics integration options in getOptions.
     */
    private fun getAdobeAnalyticsProperties(): Properties {
        val adobeProperties = Properties()
        adobeProperties["marketingCloudVisitorId"] = adobeECID
        return adobeProperties
    }

    /**
     * Reads and parses the asset again on every call. An IOException is logged and gives null; a
     * JSONException from malformed content is thrown to the caller.
     */
    @Throws(JSONException::class)
    fun getBeaconJson(): JSONObject? {
        return try {
            val inputStream = TurboTaxUniversalApp.getInstance().assets.open("beacon_events.json")
            JSONObject(inputStream.bufferedReader().use { it.readText() })
        } catch (e: IOException) {
            loggingDelegate.get().log(
                LogLevelType.error,
                LOG_EVENT_RESOURCE_LOAD,
                mapOf("errorMessage" to e.message)
            )
            null
        }
    }

    // region TRACK events
    fun trackPage(context: Context, properties: Map<out String, Any?>) {
        // Copies the caller's map into new Properties, so the caller's map is not changed, and
        // sends the page view as content:viewed.
        val trackEventPropertiesObject = Properties().apply { putAll(properties) }

        val aggregateProperties = getAggregatedPropertiesForPageView(trackEventPropertiesObject)
        sendTrackEvent(context, "content:viewed", aggregateProperties)
    }

    /**
     * The event name follows the type: a value of "submitted" sends information:submitted and any
     * other type sends content:engaged, matching the action and object set in
     * getAggregatedPropertiesForEvent.
     */
    fun trackEvent(context: Context, eventType: BeaconConstants.EventType, properties: Map<out String, Any?>) {
        val trackEventPropertiesObject = Properties().apply { putAll(properties) }

        val aggregateProperties = getAggregatedPropertiesForEvent(eventType, trackEventPropertiesObject)

        if (eventType.value == "submitted") {
            sendTrackEvent(context, "information:submitted", aggregateProperties)
        } else {
            sendTrackEvent(context, "content:engaged", aggregateProperties)
        }
    }

    fun trackGenericEvent(context: Context, eventType: String, properties: Map<out String, Any?>) {
        // Unlike trackEvent, this adds no beacon JSON fields and no experiment_ids, and it uses
        // the caller's eventType unchanged as the event name.
        val trackEventPropertiesObject = Properties().apply { putAll(properties) }

        val aggregateProperties = getBaseAggregatedProperties(trackEventPropertiesObject)

        aggregateProperties["event_sender_path"] = getEventSenderPathPropertiesArray(properties = aggregateProperties)

        removeBlankValuesFromProperties(aggregateProperties)
        sendTrackEvent(context, eventType, aggregateProperties)
    }

    fun identify(context: Context, userId: String) {
        // Does nothing before initializeSdk has succeeded; the ID is not buffered.
        if (isInitialized) {
            Analytics.with(context).identify(userId)
        }
    }

    fun flush(context: Context) {
        // Forwards to the Segment singleton without checking isInitialized.
        Analytics.with(context).flush()
    }

    fun trackWebEvent(context: Context, eventMap: Map<String, Any?>) {
        // Handles a web-view message whose payload is a JSON string under "event" or, if that key
        // is absent, under "eventData"; maps with neither key are ignored.
        if (eventMap.containsKey(WEB_EVENT_KEY) || eventMap.containsKey(WEB_EVENTDATA_KEY)) {
            try {
                val eventDataJson = eventMap[WEB_EVENT_KEY] ?: eventMap[WEB_EVENTDATA_KEY]

                // A non-string payload fails the cast and malformed JSON fails in Gson; both go to
                // the catch below and are only logged. Gson reads JSON numbers in this untyped map
                // as Double.
                val webEventData = Gson().fromJson(eventDataJson as String, Map::class.java)

                val eventProps = Properties()
                for ((key, value) in webEventData) {
                    eventProps[key as String] = value
                }

                val aggregateProperties = getAggregatedPropertiesForWebEvent(eventProps)
                // The name is object:action from the merged properties, e.g. object "content" and
                // action "engaged" give content:engaged; the string template writes a missing
                // value as null.
                sendTrackEvent(
                    context,
                    "${aggregateProperties.get("object")}:${aggregateProperties.get("action")}",
                    aggregateProperties
                )

            } catch (e: Exception) {
                loggingDelegate.get().log(
                    LogLevelType.error, "Failed to cast JSON from web payload",
                    mapOf("errorMessage" to e.message)
                )
            }
        }
    }

    fun initializeSdk(context: Context): Boolean {
        // Returns true at once when already initialized. Otherwise it builds the Segment client,
        // installs it as the singleton and reads the anonymous ID and ECID before setting
        // isInitialized, so buffered replays and sku lookups only run against a ready instance.
        if (isInitialized) {
            return true
        }
        try {
            codeDurationTracker.startMarker(PREF_MARKER_SEGMENT_ANALYTICS_INIT)
            val segmentInstance = Analytics.Builder(context, context.getString(R.string.analytics_write_key))
                .connectionFactory(object : ConnectionFactory() {
                    // Only the settings CDN host keeps its URL; any other URL, whatever its path,
                    // is replaced by the whole segmentProxyUrl.
                    override fun openConnection(url: String): HttpURLConnection {
                        // Replacing the segment base url here to re route requests to our proxy server
                        val host = Uri.parse(url).host
                        if (host != null && host.contentEquals(SEGMENT_CDN_HOST)) {
                            return super.openConnection(url)
                        } else {
                            val buildPath = urlConfiguration.segmentProxyUrl
                            return super.openConnection(buildPath)
                        }
                    }
                })
                .use(AppboyIntegration.FACTORY)
                .build()
            // The singleton can be set only once; an IllegalStateException such as a second call
            // raises goes to the catch below, which returns false and leaves isInitialized false.
            Analytics.setSingletonInstance(segmentInstance)
            // The marker times only building and installing the client.
            codeDurationTracker.stopMarker(PREF_MARKER_SEGMENT_ANALYTICS_INIT)
            segmentUserId = segmentInstance.analyticsContext.traits().anonymousId()
            adobeECID = preferencesStore.getString(PREFERENCES_KEY_ECID)
            // The fetch is asynchronous, so initialization finishes without waiting, and events
            // sent before the response carry no ECID.
            if(adobeECID == null){
                fetchAdobeECID(context)
            }
            isInitialized = true
            loggingDelegate.get().log(LogLevelType.info, "segment_initialised", emptyMap<String, String>())
            return true
        } catch (e: IllegalStateException) {
            loggingDelegate.get().log(
                LogLevelType.error,
                "initializeSdk",
                mapOf("errorMessage" to e.message)
            )
            loggingDelegate.get().log(LogLevelType.error, "segment_initialised",  mapOf("errorMessage" to e.message))
            return false
        }
    }
    // endregion TRACK events

    // region Internal functions
    fun interpolatePropertiesWithPipes(vararg list: Any?): String {
        // Nulls become empty fields and other values use toString, e.g. ("cg", null, 3) gives
        // "cg||3".
        return list.map {
            if (it == null) {
                ""
            } else {
                it
            }
        }.joinToString(separator = "|")
    }

    override fun sendTrackEvent(context: Context, name: String, aggregatedProperties: Properties) {
        // Every track path ends here, so every event goes through the buffer.
        bufferedTracker.sendTrackEvent(context, name, aggregatedProperties)
    }

    /**
     * Copies any given entries, then appends one entry describing this app, taking scope_area and
     * screen from properties. With no list the result has exactly one entry; the web path passes
     * the page's first entry, so the app entry comes second.
     */
    private fun getEventSenderPathPropertiesArray(eventSenderPathPropertiesList: ArrayList<Properties>? = null,
                                                  properties: Properties): ArrayList<Properties> {
        val eventSenderPathPropertiesArray = ArrayList<Properties>()

        eventSenderPathPropertiesList?.let {
            eventSenderPathPropertiesArray.addAll(eventSenderPathPropertiesList)
        }

        val eventSenderPathProperties = Properties()
        eventSenderPathProperties["name"] = "ttmobile"
        eventSenderPathProperties["scope_area"] = properties["scope_area"]
        eventSenderPathProperties["screen"] = properties["screen"]
        eventSenderPathProperties["version"] = appVersion
        eventSenderPathProperties["alias"] = "ttmobile"
        eventSenderPathPropertiesArray.add(eventSenderPathProperties)

        return eventSenderPathPropertiesArray
    }

    /**
     * Built for each event: auth_id only when the feature flag is on and an auth ID exists, ivid
     * only once the anonymous ID is known, and the ECID under the Adobe Analytics integration key.
     */
    private fun getOptions(): Options {
        val options = Options()
        if (featureFlagConfiguration.isSegmentSendAuthIdEnabled) authId.get()?.let {
            options.putContext("auth_id", it)
        }
        options.putContext("locale", appConfiguration.locale)
        segmentUserId?.let { options.putContext("ivid", it) }
        options.putContext("ecs_version", "4.0")
        options.setIntegrationOptions("Adobe Analytics", getAdobeAnalyticsProperties())
        return options
    }

    /**
     * Merge order sets precedence: base fields first, then the beacon JSON for VIEWED, then the
     * caller's properties, which override both.
     */
    private fun getAggregatedPropertiesForPageView(properties: Properties?): Properties {
        val aggregatedProperties = getBaseProperties()

        val jsonProperties = getJsonProperties(BeaconConstants.EventType.VIEWED, properties)
        aggregatedProperties.putAll(jsonProperties)

        properties?.let { aggregatedProperties.putAll(it) }

        // page_hierarchy joins org, purpose, scope, scope_area and screen with pipes, e.g.
        // "cg|prod|app|home|summary"; missing parts become empty fields, as in
        // "cg|prod|app||".
        aggregatedProperties["page_hierarchy"] = getPageHierarchyDescription(aggregatedProperties)
        // action_detail is derived before action and object are forced below, so it reflects the
        // values from the JSON or the caller, not viewed and content.
        aggregatedProperties["action_detail"] = getActionDetailsDescription(aggregatedProperties)
        aggregatedProperties["action"] = "viewed"
        aggregatedProperties["object"] = "content"

        aggregatedProperties["event_sender_path"] = getEventSenderPathPropertiesArray(properties = aggregatedProperties)

        addActiveExperimentsPayload(aggregatedProperties)

        // Drops empty strings, such as an empty experiment_ids or priority_code.
        removeBlankValuesFromProperties(aggregatedProperties)
        return aggregatedProperties
    }

    private fun addActiveExperimentsPayload(aggregatedProperties: Properties) {
        aggregatedProperties["experiment_ids"] = activeExperimentsPayload
    }

    /**
     * The caller's properties and both summary strings are set inside getBaseAggregatedProperties
     * before the JSON merge. For keys other than the seven handled specially in getJsonProperties,
     * the JSON value therefore wins.
     */
    private fun getAggregatedPropertiesForEvent(eventType: BeaconConstants.EventType, properties: Properties?): Properties {
        //add common properties
        val aggregatedProperties = getBaseAggregatedProperties(properties)

        //add event json properties
        val jsonProperties = getJsonProperties(eventType, properties)
        aggregatedProperties.putAll(jsonProperties)

        // Action and object are forced last, so they always agree with the event name chosen in
        // trackEvent.
        if (eventType.value == "submitted") {
            aggregatedProperties["action"] = "submitted"
            aggregatedProperties["object"] = "information"
        } else {
            aggregatedProperties["action"] = "engaged"
            aggregatedProperties["object"] = "content"
        }

        aggregatedProperties["event_sender_path"] = getEventSenderPathPropertiesArray(properties = aggregatedProperties)

        addActiveExperimentsPayload(aggregatedProperties)

        removeBlankValuesFromProperties(aggregatedProperties)

        return aggregatedProperties
    }

    /**
     * Base fields plus event_class, then the caller's properties, then the two pipe-joined
     * summaries computed from the merged result.
     */
    private fun getBaseAggregatedProperties(properties: Properties?): Properties {
        val aggregatedProperties = getBaseProperties()
        aggregatedProperties["event_class"] = "user_action"

        properties?.let { aggregatedProperties.putAll(it) }

        aggregatedProperties["action_detail"] = getActionDetailsDescription(aggregatedProperties)
        aggregatedProperties["page_hierarchy"] = getPageHierarchyDescription(aggregatedProperties)

        return aggregatedProperties
    }

    /**
     * Uses the VIEWED section of the beacon JSON for every web event, then lets the page's own
     * fields override it. No experiment_ids or summary strings are added here.
     */
    private fun getAggregatedPropertiesForWebEvent(properties: Properties?): Properties {
        //add common properties
        val aggregatedProperties = getBaseProperties()

        //add event json properties
        val jsonProperties = getJsonProperties(BeaconConstants.EventType.VIEWED, properties)
        aggregatedProperties.putAll(jsonProperties)

        //add web event properties
        properties?.let { aggregatedProperties.putAll(it) }

        // Takes the first entry of the page's event_sender_path. A missing or non-list value
        // leaves it null; an empty list or a non-map entry throws and is logged. In each of these
        // cases the first path entry becomes empty Properties.
        var firstEventSenderMap: Map<*, *>? = null
        try {
            firstEventSenderMap = (aggregatedProperties["event_sender_path"] as? List<*>)?.first() as Map<*, *>?
        } catch (e: Exception) {
            loggingDelegate.get().log(LogLevelType.error, "getAggregatedPropertiesForWebEvent", mapOf("errorMessage" to e.message))
        }
        val firstEventSenderProperties = Properties()
        firstEventSenderMap?.let  {
            for ((key, value) in firstEventSenderMap) {
                firstEventSenderProperties[key as String] = value
            }
        }
        val eventSenderPathPropertiesList = arrayListOf(firstEventSenderProperties)

        // Only scope_area and screen are read from this object, so the app entry appended after
        // the page's entry names UnifiedShell and webview.
        val eventSenderPathProperties = Properties()
        eventSenderPathProperties["scope_area"] = "UnifiedShell"
        eventSenderPathProperties["screen"] = "webview"
        aggregatedProperties["event_sender_path"] = getEventSenderPathPropertiesArray(eventSenderPathPropertiesList, eventSenderPathProperties)
        removeBlankValuesFromProperties(aggregatedProperties)

        return aggregatedProperties
    }

    private fun getPageHierarchyDescription(properties: Properties): String {
        return interpolatePropertiesWithPipes(
            properties["org"],
            properties["event_sender_purpose"],
            properties["scope"],
            properties["scope_area"],
            properties["screen"]
        )
    }

    private fun getActionDetailsDescription(properties: Properties): String {
        return interpolatePropertiesWithPipes(
            properties["action"],
            properties["object"],
            properties["object_detail"],
            properties["ui_action"],
            properties["ui_object"],
            properties["ui_object_detail"],
            properties["ui_access_point"]
        )
    }

    /**
     * Copies every field of the beacon JSON section named by eventType.value. For the seven action
     * and object keys, the caller's value wins over the JSON one, and those keys are stored as
     * null when properties is null. A null beaconJson yields empty Properties; getJSONObject
     * throws JSONException when the section is missing.
     */
    private fun getJsonProperties(eventType: BeaconConstants.EventType, properties: Properties?): Properties {
        val jsonProperties = Properties()
        val beaconJson = getBeaconJson()

        val jsonEventData = beaconJson?.getJSONObject(eventType.value)
        if (jsonEventData != null) {
            val keys = jsonEventData.keys()
            while (keys.hasNext()) {
                val key = keys.next()

                if (listOf("action", "ui_action", "object", "ui_object", "ui_access_point", "ui_object_detail", "object_detail").contains(key)) {
                    var propertyValue = jsonProperties[key]
                    if (propertyValue == null) {
                        propertyValue = properties?.let { it[key] ?: jsonEventData[key] }
                    }
                    jsonProperties[key] = propertyValue
                } else {
                    jsonProperties[key] = jsonEventData[key]
                }
            }
        }
        return jsonProperties
    }

    /**
     * Mutates properties in place and removes only values equal to the empty string; null values,
     * whitespace and other types stay.
     */
    fun removeBlankValuesFromProperties(properties: Properties) {
        val filteredProperties = properties.filter { entry ->
            entry.value != ""
        }
        properties.clear()
        properties.putAll(filteredProperties)
    }

    /**
     * Runs asynchronously through Retrofit. On failure the stored ECID is removed. On a response,
     * the body's ecid becomes adobeECID and is written to preferences; it is null when there is no
     * body. The duration marker is stopped in both paths.
     */
    private fun fetchAdobeECID(context: Context){
        codeDurationTracker.startMarker(PREF_MARKER_FETCH_ADOBE_ECID)
        AdobeUtil.getECID()
            .enqueue(object : Callback<AdobeECIDResponse> {
                override fun onFailure(call: Call<AdobeECIDResponse>, t: Throwable) {
                    loggingDelegate.get().log(
                        LogLevelType.error,
                        "fetchAdobeECID",
                        mapOf("errorMessage" to t.message)
                    )
                    preferencesStore.removeValue(PREFERENCES_KEY_ECID)
                    codeDurationTracker.stopMarker(PREF_MARKER_FETCH_ADOBE_ECID)
                }

                override fun onResponse(call: Call<AdobeECIDResponse>, response: Response<AdobeECIDResponse>) {
                    val ecidResponse = response.body()
                    adobeECID = ecidResponse?.ecid
                    preferencesStore.putValue(PREFERENCES_KEY_ECID, adobeECID)
                    codeDurationTracker.stopMarker(PREF_MARKER_FETCH_ADOBE_ECID)

                }
            })
    }
    // endregion Internal functions

    data class TrackEventData(
        val name: String,
        val properties: Properties,
        val options: Options
    )
}
