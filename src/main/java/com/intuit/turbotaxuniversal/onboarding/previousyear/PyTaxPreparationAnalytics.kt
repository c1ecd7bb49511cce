/*
 * Sends page-view and click events for the previous-year screen through AnalyticsInterface. Both
 * kinds of event start from the same base properties, scope_area and screen, and then add their
 * own keys: page_name for the view, and for clicks a built category string plus ui_object and
 * ui_action.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface

/**
 * Analytics for PreviousYearTaxPreparationFragment
 **/
class PyTaxPreparationAnalytics(private val analytics: AnalyticsInterface) {

    companion object {
        private const val PAGE_NAME_PRIOR_YEAR_FILING_METHOD = "PYPrep - Before we start on this year's taxes, how did you do your taxes last year?"
        private const val SCREEN_ID_PY_TAX_EVENTS = "PYPrep"

        const val ELEMENT_ID_UNKNOWN = "Unknown"
        const val CONTINUE = "Continue"
    }

    /**
     * Returns a new map on each call, so the keys one event adds never carry over into another.
     */
    private fun getAnalyticProperties(): Map<String, String> = hashMapOf(
        "scope_area" to "welcome",
        "screen" to SCREEN_ID_PY_TAX_EVENTS
    )

    private fun getScreenId() = SCREEN_ID_PY_TAX_EVENTS

    private fun getPageNameForAnalytics() = PAGE_NAME_PRIOR_YEAR_FILING_METHOD

    private fun getEventProperties() = "tile|priorYear|"

    fun pageViewed() {
        val eventCustomProperties = mutableMapOf<String, String>().apply {
            putAll(getAnalyticProperties())
            put("page_name", getPageNameForAnalytics())
        }

        analytics.pageViewed(getScreenId(), eventCustomProperties)
    }

    fun sendClickAnalytics(
        clickedElement: String,
        currentlySelectedTile: String,
        currentlySelectedTileIndex: Int
    ) {
        // The index is written 1-based and -1 is replaced by Unknown: index 2 with "Accountant/tax
        // pro" gives "tile|priorYear|3|Accountant/tax pro", and -1 gives
        // "tile|priorYear|0|Unknown".
        val clickPageName = "${getEventProperties()}${currentlySelectedTileIndex + 1}|" +
                when (currentlySelectedTileIndex) {
                    -1 -> ELEMENT_ID_UNKNOWN
                    else -> currentlySelectedTile
                }

        val eventCustomProperties = mutableMapOf<String, String>().apply {
            putAll(getAnalyticProperties())
            put("event.event_category", clickPageName)
            put("ui_object", "tile")
            put("ui_action", "selected")
        }

        analytics.trackClickEvent(getScreenId(), clickedElement, eventCustomProperties)
    }
}
