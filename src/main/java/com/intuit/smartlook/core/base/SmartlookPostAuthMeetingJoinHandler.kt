/*
 * Starts a meeting join after a VoIP call is accepted, but only when every precondition holds. A
 * single lazily created instance serializes calls to triggerMeetingJoinIfPossible. That method
 * checks state from SmartlookConfiguration and SmartlookInfo through isMeetingJoinPossible, then
 * starts two timed RUM interactions, marks the call accepted and in-call, and hands off to
 * CoreManager. The in-call flag is set before the join, and the check requires it to be false, so
 * a later trigger finds no join possible until that flag is cleared elsewhere.
 */
package com.intuit.smartlook.core.base

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.utils.isSmartlookInitialized
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

class SmartlookPostAuthMeetingJoinHandler private constructor() {

    companion object {
        private var sInstance: SmartlookPostAuthMeetingJoinHandler? = null

        val instance: SmartlookPostAuthMeetingJoinHandler
            get() {
                // Checked once outside the lock so later reads skip synchronization, and again
                // inside so two threads racing on first access create only one instance.
                if (sInstance == null) {
                    synchronized(this) {
                        if (sInstance == null) {
                            sInstance = SmartlookPostAuthMeetingJoinHandler()
                        }
                    }
                }

                return sInstance!!
            }
    }

    fun triggerMeetingJoinIfPossible() {
        // Holding the instance lock makes the check and the later setIsInCall(true) one step, so
        // two concurrent callers cannot both pass the not-in-call test.
        synchronized(this) {
            if (isMeetingJoinPossible()) {
                SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_VOIPAuthenticatedToPermissionRequest")
                SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_VOIPAuthenticatedToMeetingJoined")
                SmartlookConfiguration.setVoipCallAccepted(true)
                ConsoleLogUtil.log("VoipFlow", "Triggering meeting join after call accepted.")
                SmartlookConfiguration.setIsInCall(true)
                CoreManager.getInstance().joinMeetingAfterAcceptingVoipCall()
            }
        }
    }

    private fun isMeetingJoinPossible(): Boolean {
        val thisContextValid = SmartlookInfo.validContext != null
        val meetingActive = SmartlookConfiguration.isInCall()
        val smartlookInitialized = isSmartlookInitialized()
        // This is true when the stored id equals the empty string, and the result below negates
        // it, so a join needs any other id.
        val havingConversationId = SmartlookConfiguration.getMeetingConversationId() == ""
        val voipPushActive = SmartlookConfiguration.isVoipPushActive()
        val voipCallAccepted = SmartlookConfiguration.isVoipCallAccepted()

        ConsoleLogUtil.log("thisContextValid = $thisContextValid\n" +
            "voipPushActive = $voipPushActive\n" +
            "callAccepted = $voipCallAccepted\n" +
            "meetingActive = $meetingActive\n" +
            "smartlookIsInitialize = $smartlookInitialized\n" +
            "isConversationIdSet = $havingConversationId"
        )

        val resultBoolean = thisContextValid && voipPushActive && voipCallAccepted &&
                smartlookInitialized && !havingConversationId && !meetingActive

        ConsoleLogUtil.log("Result of join - $resultBoolean")

        return resultBoolean
    }
}
