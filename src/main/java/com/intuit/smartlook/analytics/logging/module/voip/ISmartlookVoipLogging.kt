/*
 * Declares the VoIP call-flow logging operations: push receipt, foreground service start, failure
 * and stop, incoming, full-screen and missed call UI being shown, dismissed or clicked, answer and
 * decline actions, and ringer mode changes; SmartlookVoipLogging implements it.
 */
package com.intuit.smartlook.analytics.logging.module.voip

interface ISmartlookVoipLogging {

    /**
     * isAlreadyInAMeeting defaults to false here, and an override cannot redeclare a default, so
     * implementations receive false when callers pass only the payload.
     */
    fun logVoipPushReceived(payload: String, isAlreadyInAMeeting: Boolean = false)

    fun logVoipFlowDisabled()

    fun logTimeOutDurationForVoipNotification(timeOut: Long)

    fun logInvalidPayloadReceived(actionType: String, payload: String?)

    fun logDiscardCutomerJoinedVoipAsNotRinging()

    /**
     * Either id may be null.
     */
    fun logConversationIdNotMatchingWhileDismissRinging(receivedConvId: String?, expectedConvId: String?)

    fun logForegroundServiceStartSuccessful()

    fun logForegroundServiceStartFailed(reason: String)

    fun logForegroundServiceStopped()

    fun logIncomingVoipNotificationShown()

    fun logFullScreenVoipCallActivityShown()

    fun logMissedVoipNotificationShown()

    fun logIncomingVoipNotificationDismissed()

    fun logFullScreenVoipCallActivityDismissed()

    fun logMissedVoipNotificationDismissed()

    fun logVoipIncomingCallAnswered(source: String)

    fun logVoipIncomingCallDeclined(source: String)

    fun logMissedVoipNotificationClicked()

    fun logIncomingVoipNotificationClicked()

    fun logJoinMeetingAfterAcceptingVoip()

    fun logVoipRingerModeChanged(ringerMode: String)

    fun logVoipNotificationShownWhenAlreadyInAMeeting()
}
