/*
 * Handles a customer-joined-meeting action by validating the payload, then asking the VoIP call
 * notification service to dismiss its incoming-call notification. A null validation result or a
 * missing context ends the call quietly, and a failed service start is logged instead of thrown.
 */
package com.intuit.smartlook.core.action.type.customerJoinedMeeting

import android.content.Intent
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.type.ISmartlookActionType
import com.intuit.smartlook.core.action.validator.SmartlookActionDataValidatorFactory
import com.intuit.smartlook.core.voip.service.SmartlookVoipCallNotificationService
import com.intuit.smartlook.foundation.SmartlookInfo

class SmartlookActionTypeCustomerJoinedMeeting : ISmartlookActionType {

    override fun onActionReceived(payload: String) {
        // Ignore payloads that fail validation
        SmartlookActionDataValidatorFactory
            .getValidator(SmartlookActionType.CUSTOMER_MEETING_JOINED)
            .getValidatedPayload(payload) ?: return

        // The service intent needs a context, so the action is dropped without logging when
        // SmartlookInfo has none.
        SmartlookInfo.context?.let { context ->

            val serviceIntent = Intent(
                context,
                SmartlookVoipCallNotificationService::class.java
            ).apply {
                this.action = "ACTION_DISMISS_INCOMING_CALL_NOTIFICATION"
                putExtra("voip_dismiss_customer_joined_meeting", true)
            }

            try {
                // startService can throw, for example when Android forbids starting a service from
                // the background, so the exception message is logged here.
                context.startService(serviceIntent)
            } catch (e: Exception) {
                SmartlookLoggingModelSet.voipLogging.logForegroundServiceStartFailed(
                    e.message.toString()
                )
            }
        }
    }
}
