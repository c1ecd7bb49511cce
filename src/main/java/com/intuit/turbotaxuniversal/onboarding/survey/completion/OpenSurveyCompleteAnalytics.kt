/*
 * Reports a page view for the survey completion screen under a fixed screen id, tagged with a
 * scope area of survey.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import com.intuit.turbotaxuniversal.analytics.Analytics

class OpenSurveyCompleteAnalytics(private val analytics: Analytics) {

    companion object {
        private const val SCREEN_ID = "app_open_intent_survey_completed"
    }

    fun pageViewed() {
        val map: MutableMap<String, String> = mutableMapOf("scope_area" to "survey")
        analytics.trackPageViewedSegment(SCREEN_ID, map)
    }
}
