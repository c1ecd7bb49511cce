/*
 * Handles an incoming VoIP push action. onActionReceived starts a timed RUM interaction and passes
 * the raw payload to addIncomingCall, which validates it with the VOIP_PUSH validator from the
 * factory. On the main dispatcher, if the incoming-call flow is enabled and the payload is a
 * SmartlookVoipPushPayload, it sets up meeting state in SmartlookConfiguration and
 * MeetingConfiguration, logs receipt, and asks SmartlookVoipCallNotificationHelper to show the
 * call notification. Meeting state is written only while SmartlookConfiguration reports no active
 * call.
 */
package com.intuit.smartlook.core.action.type.voip

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.payload.voip.SmartlookVoipPushPayload
import com.intuit.smartlook.core.action.type.ISmartlookActionType
import com.intuit.smartlook.core.action.validator.SmartlookActionDataValidatorFactory
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartlookActionTypeVoip : ISmartlookActionType {

    private val mLogTag = "SmartlookActionTypeVoip"
    private val mLogging by lazy { SmartlookLoggingModelSet.voipLogging }

    /**
     * Starts the timed interaction before validation, so the measured span begins when the push
     * arrives.
     */
    override fun onActionReceived(payload: String) {
        SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_VOIPReceivedToActionTaken")
        addIncomingCall(payload)
    }


    private fun addIncomingCall(payload: String) {
        ConsoleLogUtil.log(
            mLogTag,
            "addIncomingCall"
        )

        // Validation runs on the calling thread, before the coroutine is launched.
        val validatedPayload =
            SmartlookActionDataValidatorFactory.getValidator(SmartlookActionType.VOIP_PUSH)
                .getValidatedPayload(payload)

        // Reads the in-call state when the push arrives and before the flow flag is checked, so
        // this log fires even when the flow is disabled.
        if (SmartlookConfiguration.isInCall()) mLogging.logVoipNotificationShownWhenAlreadyInAMeeting()
        // Each push launches a new, untracked coroutine on Main, and the flow flag is read there
        // when the coroutine runs.
        CoroutineScope(Dispatchers.Main).launch {
            if (SmartlookConfiguration.isVoipIncomingCallFlowEnabled()) {
                // Ignores a payload that failed validation; otherwise narrows it to the VoIP push type
                if (validatedPayload !is SmartlookVoipPushPayload) return@launch
                initMeetingConfiguration(validatedPayload)
                mLogging.logVoipPushReceived(
                    payload,
                    SmartlookConfiguration.isInCall()
                )
                SmartlookVoipCallNotificationHelper.triggerCallNotification(validatedPayload)
            } else mLogging.logVoipFlowDisabled()
        }
    }

    private fun initMeetingConfiguration(payload: SmartlookVoipPushPayload) {
        if (!SmartlookConfiguration.isInCall()) {
            SmartlookConfiguration.setMeetingConversationId(payload.conversationId)

            SmartlookConfiguration.setMeetingActive(true)
            // Reads isInCall again after the meeting is marked active, so the auto-rejoin reset
            // runs only if that call still reports no active call.
            if (!SmartlookConfiguration.isInCall()) SmartlookConfiguration.resetDataForAutoRejoin()
            MeetingConfiguration.init(
                payload.audioProvider,
                payload.videoProvider,
                false
            )
            SmartlookConfiguration.setProviderInfoForMeeting(
                payload.audioProvider,
                payload.videoProvider,
                payload.coBrowseProvider
            )
        }
    }
}
