/*
 * Records ICE subscription and meeting events by passing a fixed event name, a log level and an
 * optional parameter map to SmartlookLogging.logEvent. Subscription start, finish and unsubscribe
 * are info events with no parameters. Most meeting events carry the raw payload under the key
 * smlk_data. Only the null conversation id event and the universal id mismatch event are logged at
 * error level, and only the mismatch event name is built with getLogEvent, from the topic name.
 * The class holds no state, so its methods can be called in any order.
 */
package com.intuit.smartlook.analytics.logging.module.coreicemanager

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

internal class CoreIceManagerLogging : ICoreIceManagerLogging{
    override fun logInit() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_SUBSCRIPTION_STARTED"
        )
    }

    override fun logInitComplete() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_SUBSCRIPTION_FINISHED"
        )
    }

    override fun logDeInit() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_UNSUBSCRIBE_CALLED"
        )
    }

    override fun logMeetingJoinReceived(data: String?) {
        // A null payload is stored as the text "NULL" because the map accepts only non-null
        // values; every smlk_data entry below uses the same substitution.
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_JOIN_RECEIVED",
            params = parameters
        )
    }

    override fun logMeetingJoinReceivedWhenMeetingAlreadyActive(data: String?) {
        // Uses its own event name, separate from logMeetingJoinReceived, for a join that arrives
        // while a meeting is already active.
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_JOIN_RECEIVED_WHEN_MEETING_ALREADY_ACTIVE",
            params = parameters
        )
    }

    override fun logMeetingConsentDismissed(data: String?) {
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_CONSENT_DISMISSED_OTHER_PLATFORM",
            params = parameters
        )
    }

    override fun logMeetingJoinedReceived(data: String?) {
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_JOINED_RECEIVED_FROM_OTHER_PLATFORM",
            params = parameters
        )
    }

    override fun logMeetingEndReceived(data: String?, universalId: String?) {
        // Both the payload and universalId fall back to "NULL", so a missing universal id still
        // produces a universalId key in the map.
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL"),
            "universalId" to (universalId ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_END",
            params = parameters
        )
    }

    override fun logDropMeetingJoinEvent(reason: String) {
        val parameters = hashMapOf<String, Any>(
            "reason" to reason.replace(" ", "_")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_DROP_MEETING_JOIN_EVENT",
            params = parameters
        )
    }

    override fun logNullConversationIdReceived(data: Any?) {
        // Here data is Any?, so any non-null object is put in the map unchanged and only null is
        // replaced with "NULL".
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = "SMARTLOOK_ICE_NULL_UNIVERSAL_ID_RECEIVED_FAILED",
            params = parameters
        )
    }

    override fun logMeetingTransferReceived(data: String?) {
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_MEETING_TRANSFER_RECEIVED",
            params = parameters
        )
    }

    override fun logCustomerPresenceDetectedReceived(data: String?) {
        val parameters = hashMapOf<String, Any>(
            "smlk_data" to (data ?: "NULL")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_ICE_CUSTOMER_PRESENCE_DETECTED_RECEIVED",
            params = parameters
        )
    }

    override fun logUniversalIdNotMatching(topicName: String, receivedUniversalId: String, expectedUniversalId: String) {
        // The received and expected ids are logged under found and expected, while topicName goes
        // into the event name through getLogEvent instead of into the map.
        val parameters = hashMapOf<String, Any>(
            "found" to receivedUniversalId,
            "expected" to expectedUniversalId
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = getLogEvent("SMARTLOOK_ICE_UNIVERSAL_ID_NOT_MATCHING_FAILED", topicName),
            params = parameters
        )
    }
}
