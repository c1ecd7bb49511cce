/*
 * Takes a raw payload string, logs its arrival, parses it as JSON and reads its "action" field. It
 * passes that field and the original payload to SmartlookActionTypeFactory, and the action object
 * it returns receives the payload. A payload that does not parse is logged as invalid and dropped,
 * and a null payload is only logged as received.
 */
package com.intuit.smartlook.core.action.handler

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.notification.IEventLogging
import com.intuit.smartlook.core.action.interfaces.ISmartlookActionHandler
import com.intuit.smartlook.core.action.type.SmartlookActionTypeFactory
import org.json.JSONException
import org.json.JSONObject

internal class SmartlookActionHandler : ISmartlookActionHandler {

    /**
     * Resolved on first use, which is the logEventReceived call in the first handleAction.
     */
    private val mLogging: IEventLogging by lazy { SmartlookLoggingModelSet.eventsLogging }

    override fun handleAction(payload: String?) {

        mLogging.logEventReceived(payload)

        payload?.let {
            // A non-null payload that is not valid JSON makes the JSONObject constructor throw;
            // that exception is caught here and logged as an invalid action.
            val json = try {
                JSONObject(payload)
            } catch (e: JSONException) {
                mLogging.logInvalidActionReceived()
                // This return leaves handleAction itself from inside the let block, so
                // delegateAction is skipped.
                return
            }
            // org.json's optString gives an empty string when the key is absent, so a payload of
            // {} reaches delegateAction with "".
            val action = json.optString("action")

            delegateAction(action, payload)
        }

    }

    private fun delegateAction(actionType: String?, payload: String) {
        if (actionType == null) {
            mLogging.logInvalidActionReceived()
            return
        }

        mLogging.logEventReceivedActionType(actionType)

        // The payload handed on below is the original string, not the parsed JSONObject.
        val action = SmartlookActionTypeFactory.getActionForActionType(actionType)
        action.onActionReceived(payload)
    }

}
