/*
 * Turns dashboard UI events into analytics beacons and hands each one to the injected
 * IAnalyticsDelegate. Each public method builds a small map of event-specific properties, picks
 * the VIEWED or CLICKED event type name, and routes the map through constructBeacon, which adds
 * the shared screen, sub_scope_area, object, scope_area and sku properties. The only shared state
 * is the mutable dataProvider. Whatever it holds at the moment of a call decides whether
 * scope_area and sku are sent, so it has to be assigned before events fire for them to appear.
 */
package com.intuit.turbotax.mobile.dashboard.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants

/**
 * This class contains all analytics events for the dashboard.
 */
class DashboardAnalytics(
    private val analytics: IAnalyticsDelegate
) : DashboardAnalyticsInterface {

    /**
     * Read on every beacon inside constructBeacon. While it is null, or while the status,
     * beaconName, sku or id it leads to is null, the matching property is left out rather than
     * failing.
     */
    override var dataProvider: DashboardAnalyticsDataProvider? = null

    /**
     * Sends only the shared properties: the map passed on is empty, so screen ends up as tax-home.
     */
    override fun pageViewedSuccess() {
        analytics.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            constructBeacon()
        )
    }

    /**
     * Same VIEWED event as pageViewedSuccess, told apart only by the extra error_details property
     * carrying the given text.
     */
    override fun pageViewedError(error: String) {
        analytics.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            constructBeacon(
                mapOf(
                    "error_details" to error
                )
            )
        )
    }

    override fun sectionOpened(topic: String) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                mapOf(
                    "ui_action" to "opened",
                    "ui_object" to "expand",
                    "ui_object_detail" to topic
                )
            )
        )
    }

    /**
     * Unlike sectionOpened, adds action=engaged and, only when screenObjectDetail is non-null, a
     * screen_object_state entry. listOfNotNull drops the null pair before toMap, so a null detail
     * leaves the key out instead of sending a null value.
     */
    override fun sectionOpenedV2(topic: String, screenObjectDetail: String?) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                listOfNotNull(
                    "action" to "engaged",
                    "ui_action" to "opened",
                    "ui_object" to "expand",
                    "ui_object_detail" to topic,
                    screenObjectDetail?.let { detail -> "screen_object_state" to detail }
                ).toMap()
            )
        )
    }

    /**
     * Passes its own screen value, topic_lock_check, so constructBeacon keeps it instead of the
     * tax-home default. All three lock popup methods share this screen.
     */
    override fun lockPopUpViewed() {
        analytics.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            constructBeacon(
                mapOf(
                    "action" to "viewed",
                    "screen" to "topic_lock_check"
                )
            )
        )
    }

    override fun lockPopUpTakeMeBackClicked() {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                mapOf(
                    "action" to "engaged",
                    "screen" to "topic_lock_check",
                    "ui_action" to "clicked",
                    "ui_object" to "button",
                    "ui_object_detail" to "take_me_back"
                )
            )
        )
    }

    override fun lockPopUpUnlockClicked() {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                mapOf(
                    "action" to "engaged",
                    "screen" to "topic_lock_check",
                    "ui_action" to "clicked",
                    "ui_object" to "button",
                    "ui_object_detail" to "unlock"
                )
            )
        )
    }

    override fun sectionClosed(topic: String) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                mapOf(
                    "ui_action" to "closed",
                    "ui_object" to "expand",
                    "ui_object_detail" to topic
                )
            )
        )
    }

    /**
     * Closing counterpart of sectionOpenedV2 with the same optional screen_object_state rule. The
     * order of the pairs in the list only sets the map's insertion order.
     */
    override fun sectionClosedV2(topic: String, screenObjectDetail: String?) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                listOfNotNull(
                    "action" to "engaged",
                    screenObjectDetail?.let { detail -> "screen_object_state" to detail },
                    "ui_action" to "closed",
                    "ui_object" to "expand",
                    "ui_object_detail" to topic
                ).toMap()
            )
        )
    }

    /**
     * Here the topic goes to ui_access_point and the button title to ui_object_detail. With a null
     * title, e.g. sectionButtonTapped("income", null), the beacon has no ui_object_detail key at
     * all.
     */
    override fun sectionButtonTapped(topic: String, buttonTitle: String?) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                listOfNotNull(
                    "ui_action" to "clicked",
                    "ui_object" to "button",
                    "ui_access_point" to topic,
                    buttonTitle?.let { title -> "ui_object_detail" to title }
                ).toMap()
            )
        )
    }

    /**
     * Combines both optional rules: buttonTitle and screenObjectDetail each add their key only
     * when non-null.
     */
    override fun sectionButtonTappedV2(topic: String, buttonTitle: String?, screenObjectDetail: String?) {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                listOfNotNull(
                    "action" to "engaged",
                    screenObjectDetail?.let { detail -> "screen_object_state" to detail },
                    "ui_action" to "clicked",
                    "ui_object" to "button",
                    "ui_access_point" to topic,
                    buttonTitle?.let { title -> "ui_object_detail" to title }
                ).toMap()
            )
        )
    }

    /**
     * Sends a fixed ui_object_detail label on the CLICKED event type, with no ui_action.
     */
    override fun taxReturnAndDocumentsTapped() {
        analytics.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            constructBeacon(
                mapOf(
                    "ui_object" to "button",
                    "ui_object_detail" to "your tax returns & documents"
                )
            )
        )
    }

    /**
     * Takes a map of properties and appends provider specific values to them.
     */
    private fun constructBeacon(data: Map<String, Any> = emptyMap()): Map<String, Any> = data.toMutableMap().apply {
        // Works on a copy made by toMutableMap, so the caller's map is left unchanged. The screen
        // value is only a default: a caller-supplied screen such as topic_lock_check survives,
        // while an empty map gets screen=tax-home.
        if (!data.containsKey("screen")) {
            put("screen", "tax-home")
        }
        // Unlike screen, these two are always overwritten, so any caller value for sub_scope_area
        // or object would be replaced.
        put("sub_scope_area", "tax-home")
        put("object", "content")
        // Example: with dataProvider unset, pageViewedSuccess sends exactly screen, sub_scope_area
        // and object. Once a provider with a non-null status beaconName and sku id is set,
        // scope_area and sku join them.
        dataProvider?.status?.beaconName?.let { put("scope_area", it) }
        dataProvider?.sku?.id?.let { put("sku", it) }
    }
}
