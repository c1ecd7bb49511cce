/*
 * Implements the VoIP logging interface by forwarding each call to SmartlookLogging.logEvent with
 * a fixed event name and a log level. Most methods send only the name at info level. Methods that
 * carry a variable value either pass it to getLogEvent together with the base name, or put it into
 * a HashMap of details passed as an extra argument. The class holds no state, so its methods can
 * be called in any order. Two outcomes use higher levels: a failed foreground service start is
 * logged at warn and an invalid payload at error.
 */
package com.intuit.smartlook.analytics.logging.module.voip

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class SmartlookVoipLogging : ISmartlookVoipLogging {

    override fun logVoipPushReceived(payload: String, isAlreadyInAMeeting: Boolean) {

        // The detail map takes non-null values, so every entry has to be non-null before it is put
        // in.
        val detailMap = HashMap<String, Any>()
        // The whole payload string is logged as it is, with no trimming or size limit applied
        // here.
        detailMap["voip_payload"] = payload
        // The flag is stored as a boxed boolean, so a push that arrives during a meeting logs
        // voip_already_in_meeting = true.
        detailMap["voip_already_in_meeting"] = isAlreadyInAMeeting

        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_PUSH_RECEIVED", detailMap
        )
    }

    override fun logVoipFlowDisabled() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_FLOW_DISABLED"
        )
    }

    override fun logTimeOutDurationForVoipNotification(timeOut: Long) {
        // The timeout goes to getLogEvent along with the base name instead of into a detail map,
        // so this event sends no details.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_VOIP_TIMEOUT_DURATION", timeOut)
        )
    }

    override fun logInvalidPayloadReceived(actionType: String, payload: String?) {

        val detailMap = HashMap<String, Any>()
        // A null payload is recorded as the literal text NULL to meet the non-null value type,
        // while an empty payload stays empty.
        detailMap["voip_payload"] = payload ?: "NULL"

        // Logged at error level: actionType goes to getLogEvent with the base name, while the
        // payload travels in the detail map.
        SmartlookLogging.logEvent(
            LogLevelType.error,
            getLogEvent("SMARTLOOK_VOIP_INVALID_PAYLOAD_RECEIVED_FAILED", actionType),
            detailMap
        )
    }

    override fun logDiscardCutomerJoinedVoipAsNotRinging() {

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_VOIP_DISCARD_CUSTOMER_JOINED_NOTIFICATION_AS_NOT_RINGING"
        )
    }

    override fun logConversationIdNotMatchingWhileDismissRinging(
        receivedConvId: String?,
        expectedConvId: String?
    ) {
        val detailMap = HashMap<String, Any>()

        // Missing ids become empty strings, unlike the NULL text used for invalid payloads, so a
        // null id and an empty id log the same way.
        detailMap["received"] = receivedConvId ?: ""
        detailMap["expected"] = expectedConvId ?: ""

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_VOIP_CONVERSATION_ID_NOT_MATCHING_WHILE_DISMISS_RINGING",
            detailMap
        )
    }

    override fun logForegroundServiceStartSuccessful() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_VOIP_FOREGROUND_SERVICE_START_SUCCESSFUL"
        )
    }

    override fun logForegroundServiceStartFailed(reason: String) {

        val detailMap = HashMap<String, Any>()
        detailMap["reason"] = reason

        // This is the only foreground service event logged at warn; the success and stop events
        // use info.
        SmartlookLogging.logEvent(
            LogLevelType.warn,
            "SMARTLOOK_VOIP_FOREGROUND_SERVICE_START_FAILED",
            detailMap
        )
    }

    override fun logForegroundServiceStopped() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_VOIP_FOREGROUND_SERVICE_STOPPED"
        )
    }

    override fun logIncomingVoipNotificationShown() {

        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_SHOWN_INCOMING_NOTIFICATION"
        )
    }

    override fun logFullScreenVoipCallActivityShown() {

        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_SHOWN_FULL_SCREEN_INCOMING_CALL_ACTIIVTY"
        )
    }

    override fun logMissedVoipNotificationShown() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_SHOWN_MISSED_NOTIFICATION"
        )
    }

    override fun logIncomingVoipNotificationDismissed() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_DISMISSED_INCOMING_NOTIFICATION"
        )
    }

    override fun logFullScreenVoipCallActivityDismissed() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_DISMISSED_FULL_SCREEN_INCOMING_CALL_ACTIIVTY"
        )
    }

    override fun logMissedVoipNotificationDismissed() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_DISMISSED_MISSED_NOTIFICATION"
        )
    }

    override fun logVoipIncomingCallAnswered(source: String) {
        // source goes to getLogEvent with the base name and no detail map is sent; the decline
        // method below follows the same pattern.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_VOIP_ACTION_VOIP_ANSWERED", source)
        )
    }

    override fun logVoipIncomingCallDeclined(source: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_VOIP_ACTION_VOIP_DECLINED", source)
        )
    }

    override fun logMissedVoipNotificationClicked() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_ACTION_CLICKED_VOIP_MISSED_NOTIFICATION"
        )
    }

    override fun logIncomingVoipNotificationClicked() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_ACTION_CLICKED_VOIP_INCOMING_NOTIFICATION"
        )
    }

    override fun logJoinMeetingAfterAcceptingVoip() {
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_VOIP_MEETING_JOIN_AFTER_ACCEPTING_VOIP"
        )
    }

    override fun logVoipRingerModeChanged(ringerMode: String) {
        // The ringer mode string is passed to getLogEvent with the base event name, the same
        // pattern used for the answer and decline sources.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_VOIP_RINGER_MODE_CHANGED", ringerMode)
        )
    }

    override fun logVoipNotificationShownWhenAlreadyInAMeeting() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_VOIP_SHOWN_INCOMING_VOIP_NOTIFICATION_WHEN_ALREADY_IN_CALL"
        )
    }

}
