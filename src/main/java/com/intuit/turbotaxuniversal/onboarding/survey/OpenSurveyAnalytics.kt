/*
 * Sends page-view and button-click analytics for the app-open intent survey, both with scope_area
 * set to survey. A click event also carries the survey answers, encoded by
 * constructUserResponseString as option:1 or option:0 pairs joined by |, followed by any free text
 * under Other.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.Analytics

/**
 * Helper class to log open survey analytics.
 */
class OpenSurveyAnalytics(private val analytics: Analytics) {
    companion object {
        private const val SCREEN_ID = "app_open_intent_survey"
        const val SKIP = "Skip"
        const val CONTINUE = "Continue"
        private const val OTHER = "Other"
        private const val STRING_FORMAT = "%s:%s|"
        private const val CHECKED = "1"
        private const val UNCHECKED = "0"
    }
    
    fun pageViewed() {
        val additionalData = mutableMapOf<String, String>(
            "scope_area" to "survey")
        analytics.pageViewed(pageName = SCREEN_ID, args = additionalData)
    }

    /**
     * screen_object_state is added only when the encoded answer string is non-empty, so a click
     * with no options and no free text sends only the fixed properties.
     */
    fun buttonClickedAnalytics(elementDetail: String, selectedOptionsAnalytics: Map<String, Boolean>, other: String) {
        val changeState = mutableMapOf<String, String>()
        val resultAdditionalData =  constructUserResponseString(selectedOptionsAnalytics, other)
        if (resultAdditionalData.isNotEmpty()){
            changeState["screen_object_state"] = resultAdditionalData
        }
        changeState["action"] = "engaged"
        changeState["object"] = "content"
        changeState["ui_object"] = "button"
        changeState["ui_action"] =  BeaconConstants.EventType.CLICKED.value
        changeState["scope_area"] = "survey"
        analytics.trackClickEvent(pageName = SCREEN_ID, elementText = elementDetail, extraProperties = changeState.toMap())
    }

    private fun constructUserResponseString(selectedOptions: Map<String, Boolean>, selectedOpenText: String) : String {
        var resultAdditionalData = ""
        for ((option, checked) in selectedOptions) {
            if (checked) {
                resultAdditionalData += String.format(STRING_FORMAT, option, CHECKED)
            } else {
                resultAdditionalData += String.format(STRING_FORMAT, option, UNCHECKED)
            }
        }
        // This removes the trailing | left by the last pair, and does nothing to an empty string.
        // For example, {A=true, B=false} gives A:1|B:0.
        resultAdditionalData = resultAdditionalData.dropLast(1)
        if(selectedOpenText.isNotEmpty()) {
            // | and : are stripped from the free text so it keeps the pair format. For example,
            // "a:b|c" appends |Other:abc.
            val concat = "|$OTHER:" + selectedOpenText.replace("|", "").replace(":", "")
            resultAdditionalData += concat
        }
        return resultAdditionalData
    }
}
