/*
 * Builds analytics events for the floating help button and its top-navigation access point, then
 * forwards them to the sandbox's analytics delegate. Each public method fills a fresh mutable map
 * with event-specific properties, merges in one of two lazily built default maps, and calls
 * trackEvent with either the content:viewed or the content:engaged event name. The two click
 * methods share publishFabClickedEvent and differ only in whether a connection status is supplied.
 * Null screen, sku and sku description inputs are replaced by fallback constants, so every map
 * value is non-null.
 */
package com.intuit.shfab.features.fab.analytics

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.model.ChatConnectionStatus

class AnalyticsEventTracker(private val sandbox: ISandbox?) {
    /**
     * Properties common to the floating-button events, built once on first use and reused for
     * every event from this tracker; callers copy it into their own map rather than changing it.
     */
    private val defaultProperties: Map<String, Any> by lazy {
        mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_SENDER_NAME, AnalyticsEventValues.EVENT_VALUE_SENDER_NAME)
            put(AnalyticsEventKeys.KEY_EVENT_SENDER_PURPOSE, AnalyticsEventValues.EVENT_VALUE_FOR_EVENT_SENDER_PURPOSE_VALUE)
            put(AnalyticsEventKeys.KEY_EVENT_SENDER_VERSION, "3.3.3")
            put(AnalyticsEventKeys.KEY_EVENT_SCOPE_AREA, AnalyticsEventValues.EVENT_VALUE_FAB)
            put(AnalyticsEventKeys.KEY_EVENT_OBJECT, AnalyticsEventValues.EVENT_VALUE_FOR_OBJECT)
        }
    }
    /**
     * Access-point counterpart of defaultProperties: it sets the scope area to apollo and adds the
     * header object detail, and carries no sender name, purpose or version.
     */
    private val defaultAccessPointTopNavProperties: Map<String, Any> by lazy {
        mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_SCOPE_AREA, AnalyticsEventValues.EVENT_VALUE_FOR_SCOPE_AREA_APOLLO)
            put(AnalyticsEventKeys.KEY_EVENT_OBJECT, AnalyticsEventValues.EVENT_VALUE_FOR_OBJECT)
            put(
                AnalyticsEventKeys.KEY_EVENT_OBJECT_DETAILS,
                AnalyticsEventValues.EVENT_VALUE_FOR_OBJECT_DETAIL_HEADER
            )
        }
    }

    fun accessPointViewed(buttonText: String) {
        val contentViewed = mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_ACTION, AnalyticsEventAction.viewed.name)
            put(AnalyticsEventKeys.KEY_EVENT_UI_OBJECT, AnalyticsEventValues.EVENT_VALUE_FOR_UI_OBJECT_BUTTON)
            put(AnalyticsEventKeys.KEY_EVENT_UI_OBJECT_DETAILS, buttonText)
        }
        // Defaults are merged last, so on any key present in both maps the default value replaces
        // the one set above.
        contentViewed += defaultAccessPointTopNavProperties

        trackEvent(event = AnalyticsEventKeys.CONTENT_VIEWED, beaconData = contentViewed)
    }

    fun accessPointClicked(buttonText: String) {
        val contentEngaged = mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_ACTION, AnalyticsEventAction.engaged.name)
            put(AnalyticsEventKeys.KEY_EVENT_UI_ACTION, AnalyticsEventAction.clicked.name)
            put(AnalyticsEventKeys.KEY_EVENT_UI_OBJECT, AnalyticsEventValues.EVENT_VALUE_FOR_UI_OBJECT_HEADER)
            put(AnalyticsEventKeys.KEY_EVENT_UI_OBJECT_DETAILS, buttonText)
        }
        contentEngaged += defaultAccessPointTopNavProperties

        trackEvent(event = AnalyticsEventKeys.CONTENT_ENGAGED, beaconData = contentEngaged)
    }

    fun fabShown(
        screenId: String?,
        objectDetail: String,
        waitTime: String,
        sku: String?,
        skuDescription: String?
    ) {
        val contentViewed = mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_SCREEN, getScreenId(screenId))
            put(AnalyticsEventKeys.KEY_EVENT_OBJECT_DETAILS, objectDetail)
            put(AnalyticsEventKeys.KEY_EVENT_ACTION, AnalyticsEventAction.viewed.name)
            put(AnalyticsEventKeys.KEY_EVENT_SCOPE_AREA, AnalyticsEventValues.EVENT_VALUE_FAB)
            put(AnalyticsEventKeys.KEY_EVENT_SKU, getSku(sku))
            put(AnalyticsEventKeys.KEY_EVENT_SKU_DESCRIPTION, getSkuDescription(skuDescription))
            // The screen_object_state key is added only for the expert_online detail; for example,
            // objectDetail expert_online with waitTime 30 yields screen_object_state 30, while
            // expert_offline leaves the key out.
            if (objectDetail == AnalyticsEventValues.EVENT_VALUE_EXPORT_ONLINE) {
                put(AnalyticsEventKeys.KEY_EVENT_SCREEN_OBJECT_STATE, waitTime)
            }
        }
        contentViewed += defaultProperties

        trackEvent(event = AnalyticsEventKeys.CONTENT_VIEWED, beaconData = contentViewed)
    }

    fun fabNotificationDisplayed(
        screenId: String?,
        objectDetail: String,
        connectionStatus: ChatConnectionStatus?,
        sku: String?,
        skuDescription: String?
    ) {
        val contentViewed = mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_SCREEN, getScreenId(screenId))
            put(AnalyticsEventKeys.KEY_EVENT_OBJECT_DETAILS, objectDetail)
            put(AnalyticsEventKeys.KEY_EVENT_ACTION, AnalyticsEventAction.viewed.name)
            put(AnalyticsEventKeys.KEY_EVENT_SCOPE_AREA, AnalyticsEventValues.EVENT_VALUE_FAB)
            put(AnalyticsEventKeys.KEY_EVENT_SKU, getSku(sku))
            put(AnalyticsEventKeys.KEY_EVENT_SKU_DESCRIPTION, getSkuDescription(skuDescription))
            if (objectDetail == AnalyticsEventValues.EVENT_VALUE_EXPORT_ONLINE) {
                // A null connection status is written as an empty string here instead of being
                // left out, so the key is still present.
                put(AnalyticsEventKeys.KEY_EVENT_SCREEN_OBJECT_STATE, connectionStatus?.name.orEmpty())
            }
        }
        contentViewed += defaultProperties

        trackEvent(event = AnalyticsEventKeys.CONTENT_VIEWED, beaconData = contentViewed)
    }

    fun fabClickedWhenNotificationDisplayed(
        screenId: String?,
        objectDetail: String,
        waitTime: String,
        connectionStatus: ChatConnectionStatus?,
        sku: String?,
        skuDescription: String?
    ) {
        // Same path as fabClicked, except that a known connection status replaces waitTime in
        // screen_object_state.
        publishFabClickedEvent(
            screenId,
            objectDetail,
            waitTime,
            connectionStatus,
            sku,
            skuDescription
        )
    }

    fun fabClicked(
        screenId: String?,
        objectDetail: String,
        waitTime: String,
        sku: String?,
        skuDescription: String?
    ) {
        // Passing null for the connection status means an expert_online click records waitTime as
        // the screen object state.
        publishFabClickedEvent(screenId, objectDetail, waitTime, null, sku, skuDescription)
    }

    /**
     * Builds the content:engaged map shared by both click methods, with ui_action clicked on the
     * float_box object, detailed as open.
     */
    private fun publishFabClickedEvent(
        screenId: String?,
        objectDetail: String,
        waitTime: String,
        connectionStatus: ChatConnectionStatus?,
        sku: String?,
        skuDescription: String?
    ) {
        val contentEngaged = mutableMapOf<String, Any>().apply {
            put(AnalyticsEventKeys.KEY_EVENT_SCREEN, getScreenId(screenId))
            put(AnalyticsEventKeys.KEY_EVENT_OBJECT_DETAILS, objectDetail)
            put(AnalyticsEventKeys.KEY_EVENT_ACTION, AnalyticsEventAction.engaged.name)
            put(AnalyticsEventKeys.KEY_EVENT_UI_ACTION, AnalyticsEventAction.clicked.name)
            put(AnalyticsEventKeys.KEY_EVENT_UI_OBJECT, AnalyticsEventValues.EVENT_VALUE_FOR_UI_OBJECT)
            put(
                AnalyticsEventKeys.KEY_EVENT_UI_OBJECT_DETAILS,
                AnalyticsEventValues.EVENT_VALUE_FOR_UI_OBJECT_DETAILS
            )
            put(AnalyticsEventKeys.KEY_EVENT_SCOPE_AREA, AnalyticsEventValues.EVENT_VALUE_FAB)
            put(AnalyticsEventKeys.KEY_EVENT_SKU, getSku(sku))
            put(AnalyticsEventKeys.KEY_EVENT_SKU_DESCRIPTION, getSkuDescription(skuDescription))
            if (objectDetail == AnalyticsEventValues.EVENT_VALUE_EXPORT_ONLINE) {
                // The connection status, when known, takes precedence over the wait time
                put(AnalyticsEventKeys.KEY_EVENT_SCREEN_OBJECT_STATE, connectionStatus?.name ?: waitTime)
            }
        }
        // Merged after the specific properties, so defaultProperties wins on shared keys such as
        // scope_area, which is set to the same value above.
        contentEngaged += defaultProperties

        trackEvent(event = AnalyticsEventKeys.CONTENT_ENGAGED, beaconData = contentEngaged)
    }

    private fun trackEvent(event: String, beaconData: Map<String, Any>) {
        // Both the sandbox and its analytics delegate may be null; in either case the event is
        // silently dropped.
        sandbox?.analyticsDelegate?.trackEvent(event, beaconData)
    }

    /**
     * Replaces a null screen id with fab_container, since the event maps accept only non-null
     * values; the sku helpers below follow the same rule with their own defaults.
     */
    private fun getScreenId(screenId: String?) = screenId ?: AnalyticsEventValues.EVENT_VALUE_FOR_DEFAULT_SCREEN

    private fun getSku(sku: String?) = sku ?: AnalyticsEventValues.EVENT_VALUE_DEFAULT_SKU

    private fun getSkuDescription(skuDescription: String?) = skuDescription ?: AnalyticsEventValues.EVENT_VALUE_DEFAULT_SKU_DESCRIPTION

}
