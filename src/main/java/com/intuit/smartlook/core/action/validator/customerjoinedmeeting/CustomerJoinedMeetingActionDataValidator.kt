/*
 * Turns a raw JSON string for the customer-joined-meeting action into a
 * SmartlookCustomerJoinedMeetingPayload, or null when it should be ignored. getValidatedPayload
 * parses once and then applies three gates in order: the ringing state from
 * SmartlookConfiguration, the presence of action and conversationId, and a match against the saved
 * meeting conversation id. Missing fields and id mismatches are reported through the shared voip
 * logging, while a non-ringing state drops the payload silently.
 */
package com.intuit.smartlook.core.action.validator.customerjoinedmeeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.payload.ActionPayload
import com.intuit.smartlook.core.action.payload.customerjoinedmeeting.SmartlookCustomerJoinedMeetingPayload
import com.intuit.smartlook.core.action.validator.IActionDataValidator
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import org.json.JSONObject

internal class CustomerJoinedMeetingActionDataValidator :
    IActionDataValidator {

    private val mLogging: ISmartlookVoipLogging =  SmartlookLoggingModelSet.voipLogging

    override fun getValidatedPayload(payload: String): ActionPayload? {
        // org.json throws JSONException on a malformed string, and because parsing comes before
        // the ringing check, that happens whatever the ringing state.
        val data = JSONObject(payload)

        if (!SmartlookConfiguration.isRinging()) {
            return null
        }

        if (!isValidPayload(data)) {
            mLogging.logInvalidPayloadReceived(
                SmartlookActionType.CUSTOMER_MEETING_JOINED.value,
                payload
            )
            return null
        }

        if (!isValidConversationId(data)) {
            return null
        }

        val action = data.optString("action")
        val conversationId = data.optString("conversationId")

        return SmartlookCustomerJoinedMeetingPayload(action, conversationId)
    }

    private fun isValidPayload(data: JSONObject): Boolean {
        // optString yields an empty string for a missing key, so absent and blank fields both
        // fail.
        return data.optString("action").isNotEmpty()
                && data.optString("conversationId").isNotEmpty()

    }

    private fun isValidConversationId(
        data: JSONObject
    ): Boolean {
        val incomingConversationId = data.optString("conversationId")
        val savedMeetingConversationId = SmartlookConfiguration.getMeetingConversationId()

        // An empty saved id accepts any incoming conversation
        if (savedMeetingConversationId != "" && savedMeetingConversationId != incomingConversationId) {
            // For example, saved "abc" with incoming "xyz" logs both ids and rejects, while saved
            // "abc" with incoming "abc" passes.
            mLogging.logConversationIdNotMatchingWhileDismissRinging(
                incomingConversationId,
                savedMeetingConversationId
            )
            return false
        }
        return true
    }

}
