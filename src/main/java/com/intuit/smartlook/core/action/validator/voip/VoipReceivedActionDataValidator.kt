/*
 * Builds a SmartlookVoipPushPayload from a VoIP push JSON string and never returns null. When the
 * string is null or a required field is blank, getPayload logs the input and substitutes a default
 * payload with blank fields. Otherwise it copies the fields and derives a timeout from expiryTime.
 * Both paths compute the timeout through getVoipCallTimeoutDuration, which reads the in-call state
 * and the configured fallback from SmartlookConfiguration.
 */
package com.intuit.smartlook.core.action.validator.voip

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.payload.ActionPayload
import com.intuit.smartlook.core.action.payload.voip.SmartlookVoipPushPayload
import com.intuit.smartlook.core.action.validator.IActionDataValidator
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import org.json.JSONObject

internal class VoipReceivedActionDataValidator :
    IActionDataValidator {

    private val mLogging: ISmartlookVoipLogging =  SmartlookLoggingModelSet.voipLogging

    override fun getValidatedPayload(payload: String): ActionPayload? {
        // Invalid input yields the default payload rather than null, so callers always receive a
        // payload to act on.
        return getPayload(payload);
    }

    private fun getPayload(payload: String?): SmartlookVoipPushPayload {
        if (payload == null) {
            mLogging.logInvalidPayloadReceived(SmartlookActionType.VOIP_PUSH.value, null)
            return getDefaultPayload()
        }
        // Malformed JSON makes JSONObject throw JSONException instead of falling back to the
        // default payload.
        val data = JSONObject(payload.toString())

        if (!isValidVoipPayload(data)) {
            mLogging.logInvalidPayloadReceived(SmartlookActionType.VOIP_PUSH.value, payload)
            return getDefaultPayload()
        }

        val action = data.optString("action")
        val audioProvider = data.optString("audioProvider")
        val videoProvider = data.optString("videoProvider")
        val cobrowseProvider = data.optString("cobrowseProvider")
        val conversationId = data.optString("conversationId")
        val callerName = data.optString("callerName")
        // expiryTime is passed on as text, and while in a call the timeout is 2000 ms whatever
        // expiryTime holds.
        val timeoutDuration = getVoipCallTimeoutDuration(data.optString("expiryTime"))

        val payload = SmartlookVoipPushPayload(
            action,
            audioProvider,
            videoProvider,
            cobrowseProvider,
            conversationId,
            callerName,
            timeoutDuration
        )
        mLogging.logTimeOutDurationForVoipNotification(payload.timeoutDuration)
        return payload
    }

    /**
     * callerName is not required, so a missing callerName becomes an empty string in the payload.
     */
    private fun isValidVoipPayload(data: JSONObject): Boolean {
        return data.optString("action").isNotEmpty()
                && data.optString("audioProvider").isNotEmpty()
                && data.optString("videoProvider").isNotEmpty()
                && data.optString("cobrowseProvider").isNotEmpty()
                && data.optString("conversationId").isNotEmpty()
                && data.optString("expiryTime").isNotEmpty()
    }

    private fun getDefaultPayload(): SmartlookVoipPushPayload {
        return SmartlookVoipPushPayload(
            SmartlookActionType.VOIP_PUSH.name,
            "",
            "",
            "",
            "",
            "",
            getVoipCallTimeoutDuration(null)
        )
    }

    private fun getVoipCallTimeoutDuration(
        expiryTime: String?
    ): Long {
        // While already in a call, the notification times out quickly
        if (SmartlookConfiguration.isInCall()) {
            return 2000
        }
        // Fall back to the configured timeout when no time difference is available
        val callDurationInMillis = SmartlookUtils.getUTCTimeDifferentFromCurrentInMillis(expiryTime)
        // Only a null difference selects the configured duration; any returned number, including
        // zero or a negative one, is used as is.
        return callDurationInMillis ?: SmartlookConfiguration.getVoipCallTimeoutDuration();
    }
}
