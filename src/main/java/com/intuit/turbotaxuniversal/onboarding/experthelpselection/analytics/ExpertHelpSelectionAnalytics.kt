/*
 * Sends page-view and button-click events for the expert level slider screen through
 * AnalyticsInterface, and tags each event with the welcome scope area.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface

import javax.inject.Inject

class ExpertHelpSelectionAnalytics @Inject constructor(private val analytics: AnalyticsInterface) : ExpertHelpSelectionAnalyticsInterface {

    override fun onPageViewed() {
        analytics.pageViewed(SCREEN_NAME, mapOf("scope_area" to "welcome"))
    }

    override fun onContentEngaged(uiObjectDetail: String, screenObjectState: String?) {
        val additionalData = mutableMapOf("ui_object" to "button", "scope_area" to "welcome")
        // The key is added only when a state is given, so back clicks carry no
        // screen_object_state.
        screenObjectState?.let { additionalData["screen_object_state"] = screenObjectState }
        analytics.trackClickEvent(SCREEN_NAME, uiObjectDetail, additionalData)
    }

    companion object {
        private const val SCREEN_NAME = "expert_level_slider"
    }
}
