/*
 * Declares logging calls for session-detail fetches, ending a meeting, receiving a region and
 * meeting status updates, mostly as called, succeeded and failed variants.
 */
package com.intuit.smartlook.analytics.logging.module.domain

interface IUseCaseLogging {

    fun logFetchSessionDetailCalled()
    fun logFetchSessionDetailFailed(reason: String?)
    fun logFetchSessionDetailSucceed()
    fun logEndMeetingApiCalled()
    fun logEndMeetingFailed(reason: String?)
    fun logEndMeetingSucceed()
    fun logRegionReceived(region: String?)
    fun logUpdateMeetingStatusCalled(meetingStatus: String)
    fun logUpdateMeetingStatusFailed(reason: String)
}
