/*
 * Reports life-events screen analytics through two channels. One channel sends page views and
 * clicks through an AnalyticsUtil built from the app instance. The other sends segment page views
 * and clicks through the injected Analytics. Tile-selection and question-icon clicks both funnel
 * into clickedSegmentAnalytics, which lays caller properties over a base scope_area entry. For the
 * AnalyticsUtil click, constructFormattedString joins the selected tile ids into id objects, and
 * constructClickViewBeacon wraps them in a beacon map. Apart from the injected Analytics, no state
 * is kept between calls.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.text.TextUtils
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil

class LifeEventsAnalytics(private val analytics: Analytics) {

    fun pageViewedTrinityAnalytics() {
        // A new AnalyticsUtil is built on every call from the application singleton, not from the
        // injected Analytics.
        AnalyticsUtil(TurboTaxUniversalApp.getInstance()).sendPageViewAnalytics(SCREEN_NAME)
    }

    /**
     * Sends the click with the selected tiles' ids as the screen's ui elements.
     */
    fun clickedTrinityAnalytics(elementText: String, selectedTiles: List<String>) {
        // Example: tiles ["a","b"] yield ui_elements [{"id":"a"},{"id":"b"}], while an empty list
        // leaves ui_elements out of the map entirely.
        AnalyticsUtil(TurboTaxUniversalApp.getInstance()).sendClickAnalytics(
            SCREEN_NAME, elementText, constructClickViewBeacon(constructFormattedString(selectedTiles))
        )
    }

    fun pageViewedSegmentAnalytics() {
        val properties = mutableMapOf(
            Pair("scope_area", "life_events")
        )
        analytics.trackPageViewedSegment(SCREEN_NAME, properties)
    }

    fun tileSelectionSegmentAnalytics(isSelected: Boolean, elementDetail: String) {
        val tileSelectionProperties = mutableMapOf(
            Pair("ui_action", if(isSelected)"selected" else "unselected"),
            Pair("ui_object", "tile")
        )
        // These keys are merged after scope_area, so they add to the base properties rather than
        // replace them.
        clickedSegmentAnalytics(elementDetail, tileSelectionProperties)
    }

    fun tilePonSelectionSegmentAnalytics(ponAnalyticsId : String) {
        // The element text is empty, so the question icon is identified only by object_detail.
        clickedSegmentAnalytics(
            "",
            mutableMapOf(
                Pair("ui_object", "question_icon"),
                Pair("object_detail", ponAnalyticsId)
            )
        )
    }

    fun clickedSegmentAnalytics(elementText: String, extraProperties: Map<String, String>? = null) {
        val properties: MutableMap<String, String> = mutableMapOf()
        properties["scope_area"] = "life_events"
        // putAll runs after the base entry, so a caller key scope_area would replace life_events,
        // and null extras leave scope_area alone.
        extraProperties?.let { properties.putAll(it) }
        // The second argument is null here, while LifeEventsAnalyticsV2 passes its SKU name in
        // this position.
        analytics.trackClickEventSegment(
            SCREEN_NAME,
            null,
            elementText,
            properties.toMap()
        )
    }

    private fun constructClickViewBeacon(elementValues: String): Map<String, String> {
        val eventProperties = mutableMapOf<String, String>()
        // TextUtils.isEmpty is true for null or an empty string, so no selection omits the key
        // rather than sending "[]".
        if (!TextUtils.isEmpty(elementValues)) {
            eventProperties["event.properties.ui_elements"] = "[$elementValues]"
        }
        // screen_id and events_list are set unconditionally, so the returned map is never empty.
        eventProperties["event.screen_id"] = SCREEN_NAME
        eventProperties["event.properties.events_list"] = EVENTS_62
        return eventProperties
    }

    // Joins the selected tile ids into comma-separated {"id":"..."} objects
    private fun constructFormattedString(selectedTiles: List<String>): String {
        var formattedString = ""
        if (selectedTiles.isNotEmpty()) {
            val stringList = selectedTiles.size
            for (i in 0 until stringList) {
                // Only the first id is written without a leading comma, and each later id is
                // appended after a "," separator.
                formattedString = if (i == 0) {
                    String.format("{\"id\":\"%s\"}", selectedTiles[i])
                } else {
                    formattedString + "," + String.format(
                        "{\"id\":\"%s\"}",
                       selectedTiles[i]
                    )
                }
            }
        }
        return formattedString
    }

    companion object {
        private const val PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_54 = "event54"
        private const val EVENTS_62 = "event62"
        /**
         * Every page view and click in this class reports under this single screen name.
         */
        private const val SCREEN_NAME = "LifeEvents"
        const val STRING_FORMAT = "{\"id\":\"%s\"}"
    }
}
