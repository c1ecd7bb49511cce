/*
 * Reports segment analytics for the life-events screen within the find-my-price welcome flow,
 * passing SKU_NAME with every page view and click. Tile-selection and question-icon clicks route
 * into clickedSegmentAnalytics. That method builds properties in a fixed order: base scope_area,
 * then caller extras, then a forced object value, then an optional ui_object. Because later writes
 * win, object and a non-null ui_object override the same keys supplied in extras.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.text.TextUtils
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotaxuniversal.analytics.Analytics

class LifeEventsAnalyticsV2(private val analytics: Analytics) {

    fun pageViewedSegmentAnalytics() {
        val properties = mutableMapOf(
            Pair("scope_area", "welcome"),
            Pair("object", "content")
        )
        // SKU_NAME goes in as the third argument, so page views carry the find_my_price SKU.
        analytics.trackPageViewedSegment(SCREEN_NAME, properties, SKU_NAME)
    }

    fun tileSelectionSegmentAnalytics(isSelected: Boolean, elementDetail: String) {
        // page_experience comes from the FindMyPrice tab's analyticsName, which ties tile clicks
        // to that experience.
        val tileSelectionProperties = mutableMapOf(
            Pair("ui_action", if(isSelected)"selected" else "unselected"),
            Pair("page_experience", SkuSelectorTab.FindMyPrice.analyticsName)
        )
        // "tile" is passed as uiObject rather than inside the map, so it is written last and
        // cannot be overridden by extras.
        clickedSegmentAnalytics(elementDetail, tileSelectionProperties, "tile")
    }

    fun tilePonSelectionSegmentAnalytics(ponAnalyticsId : String) {
        // No uiObject is passed, so ui_object question_icon from the extras survives, because the
        // null uiObject step is skipped.
        clickedSegmentAnalytics(
            "",
            mutableMapOf(
                Pair("ui_object", "question_icon"),
                Pair("object_detail", ponAnalyticsId)
            )
        )
    }

    fun clickedSegmentAnalytics(
        elementText: String,
        extraProperties: Map<String, String>? = null,
        uiObject: String? = null
    ) {
        val properties: MutableMap<String, String> = mutableMapOf()
        // scope_area is written first so that caller extras may replace it.
        properties["scope_area"] = "welcome"

        extraProperties?.let { properties.putAll(it) }
        // This is set after the extras, so object is always content whatever the caller passed.
        properties["object"] = "content"

        // Example: a tile selection ends with scope_area welcome, ui_action, page_experience,
        // object content and ui_object tile.
        uiObject?.let { properties["ui_object"] = it }

        // toMap hands the tracker a read-only copy instead of the mutable builder.
        analytics.trackClickEventSegment(
            SCREEN_NAME,
            SKU_NAME,
            elementText,
            properties.toMap()
        )
    }

    private fun constructClickViewBeacon(elementValues: String): Map<String, String> {
        val eventProperties = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(elementValues)) {
            eventProperties["event.properties.ui_elements"] = "[$elementValues]"
        }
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
        private const val SKU_NAME = "find_my_price"
        private const val PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_54 = "event54"
        private const val EVENTS_62 = "event62"
        private const val SCREEN_NAME = "LifeEvents"
        const val STRING_FORMAT = "{\"id\":\"%s\"}"
    }
}
