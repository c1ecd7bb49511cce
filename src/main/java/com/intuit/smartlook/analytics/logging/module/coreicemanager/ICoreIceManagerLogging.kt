/*
 * Contract for logging ICE subscription steps and meeting events; most payload and id parameters
 * are nullable, while the drop reason and the three universal id mismatch arguments must be
 * non-null strings.
 */
package com.intuit.smartlook.analytics.logging.module.coreicemanager

interface ICoreIceManagerLogging {

    fun logInit()
    fun logInitComplete()
    fun logDeInit()

    fun logMeetingJoinReceived(data: String?)
    fun logMeetingJoinReceivedWhenMeetingAlreadyActive(data: String?)
    fun logMeetingConsentDismissed(data: String?)
    fun logMeetingJoinedReceived(data: String?)
    fun logMeetingEndReceived(data: String?, universalId: String?)
    fun logDropMeetingJoinEvent(reason: String)
    fun logNullConversationIdReceived(data: Any?)
    fun logMeetingTransferReceived(data: String?)
    fun logCustomerPresenceDetectedReceived(data: String?)
    fun logUniversalIdNotMatching(topicName: String, receivedUniversalId: String, expectedUniversalId: String)
}
