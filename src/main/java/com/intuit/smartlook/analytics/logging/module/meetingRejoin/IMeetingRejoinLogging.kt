/*
 * Declares the three auto-rejoin logging calls: a triggered rejoin, an unsupported rejoin, and a
 * denied permission.
 */
package com.intuit.smartlook.analytics.logging.module.meetingRejoin

interface IMeetingRejoinLogging {

    fun logMeetingAutoRejoinedTriggered(meetingDataForRejoin: String)
    fun logAutoRejoinFailedAsNotSupported()
    fun logAutoRejoinFailedAsPermissionDenied(meetingDataForRejoin: String?)
}
