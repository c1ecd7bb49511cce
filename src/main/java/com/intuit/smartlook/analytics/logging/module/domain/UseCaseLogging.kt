/*
 * Reports session-detail, end-meeting, region and meeting-status events through SmartlookLogging.
 * Call and success events go at info level under a fixed name. Failures carry the reason in a
 * fresh map and log at error level, except the meeting-status failure, which logs at warn. Region
 * and meeting-status calls build their event names with getLogEvent.
 */
package com.intuit.smartlook.analytics.logging.module.domain

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class UseCaseLogging : IUseCaseLogging {

    override fun logFetchSessionDetailCalled() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_CONVERSATION_JOIN_CALLED")
    }

    override fun logFetchSessionDetailSucceed() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_CONVERSATION_JOIN_SUCCESS")
    }

    override fun logEndMeetingApiCalled() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_CONVERSATION_END_CALLED")
    }

    override fun logFetchSessionDetailFailed(reason: String?) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // A null reason is stored as an empty string, so the reason key is always present in the
        // map.
        additionalData["reason"] = reason ?: ""
        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_CONVERSATION_JOIN_FAILED", additionalData)
    }

    override fun logEndMeetingSucceed() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_CONVERSATION_END_SUCCESS")
    }

    override fun logEndMeetingFailed(reason: String?) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["reason"] = reason ?: ""
        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_CONVERSATION_END_FAILED", additionalData)
    }

    override fun logRegionReceived(region: String?) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // Unlike the reason fields, a null region becomes the literal "NULL" in the map, while
        // getLogEvent still receives the raw, possibly null region.
        additionalData["REGION"] = region ?: "NULL"
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_CONVERSATION_REGION_RECEIVED", region), additionalData)
    }

    override fun logUpdateMeetingStatusCalled(meetingStatus: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_STATUS_ON_UPDATE_CALLED", meetingStatus))
    }

    override fun logUpdateMeetingStatusFailed(reason: String) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // reason is non-null here, so it goes into the map unchanged.
        additionalData["reason"] = reason
        SmartlookLogging.logEvent(LogLevelType.warn, "SMARTLOOK_MEETING_STATUS_ON_UPDATE_FAILED", additionalData)
    }

}
