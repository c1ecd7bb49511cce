/*
 * Declares logging for meeting status events and dropped status updates, both accepting null
 * arguments.
 */
package com.intuit.smartlook.analytics.logging.module.meetingstatus

interface IMeetingStatusLogging {

    fun logMeetingStatusEvent(eventName: String?)
    fun logDropMeetingStatusUpdate(status: String?, conversationId: String?)
}
