/*
 * Builds and sends page-view and tile-click analytics for the marital status screen through the
 * injected AnalyticsInterface. Both public methods start from the same base properties (scope area
 * and screen id) and then add their own keys. The screen id also serves as the page name and as
 * the screen argument of both calls.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface

class MaritalStatusSelectionAnalytics (private val analytics: AnalyticsInterface) {
     companion object {

         private const val SCREEN_ID_MARITAL_STATUS_SCREEN = "singleMarried_screen"
         private const val ELEMENT_ID_UNKNOWN = "Unknown"
         const val CONTINUE = "Continue"
     }

    private fun getScreenId() : String {
        return SCREEN_ID_MARITAL_STATUS_SCREEN
    }

    private fun getPageNameForAnalytics() : String {
        return SCREEN_ID_MARITAL_STATUS_SCREEN
    }

    private fun getEventProperties() : String {
        return "tile|singleMarried|"
    }

    /**
     * Returns a new map on each call, so callers can copy it into their own maps without sharing
     * state.
     */
    private fun getAnalyticProperties() : Map<String, String> {
        val map = HashMap<String, String> ()
        map["scope_area"] = "welcome"
        map["screen"] = SCREEN_ID_MARITAL_STATUS_SCREEN
        return map
    }

    fun pageViewed() {
        val map : MutableMap<String, String> = mutableMapOf()
        map.putAll(getAnalyticProperties())
        map["page_name"] = getPageNameForAnalytics()
        analytics.pageViewed(getScreenId(), map)
    }

    fun sendClickAnalytics(clickedElement: String, currentlySelectedTile: String, currentlySelectedTileIndex: Int) {
        val eventProperties = getEventProperties()
        // The category is the fixed prefix, the one-based tile position and the tile label. Index
        // 2 with label "A" gives "tile|singleMarried|3|A"; index -1 gives
        // "tile|singleMarried|0|Unknown".
        val eventCategory = eventProperties + (currentlySelectedTileIndex + 1) + "|" +
                if (currentlySelectedTileIndex == -1) ELEMENT_ID_UNKNOWN else currentlySelectedTile
        val map : MutableMap<String, String> = mutableMapOf()
        map.putAll(getAnalyticProperties())
        map["event.event_category"] = eventCategory
        map["ui_object"] = "tile"
        map["ui_action"] = "selected"
        analytics.trackClickEvent(getScreenId(), clickedElement, map)
    }
}
