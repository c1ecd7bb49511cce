/*
 * Routes Chime meeting SDK analytics events to RUM timing, logging, beaconing and in-app
 * broadcasts, choosing the path by event name. A start request opens a timed interaction that
 * start success or start failure closes under the same key, so those events are expected in that
 * order. Success and failure each send a local broadcast, and failure also attaches the meeting
 * status. Meeting failures are logged and beaconed, and all other events are only logged.
 */
package com.intuit.smartlook.vendor.chime.observers

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsObserver
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAttributeName
import com.amazonaws.services.chime.sdk.meetings.analytics.EventName
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.chime.observers.IChimeObserverAnalytics
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

class ChimeEventAnalyticsObserver : EventAnalyticsObserver {

    private val mLogTag: String = "MeetingEvents"

    /**
     * Lazy, so the beacon set is fetched from the model set on first use rather than at
     * construction.
     */
    private val mBeaconing : IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }

    private val mLogging : IChimeObserverAnalytics by lazy { SmartlookLoggingModelSet.chimeObserverLogging }

    override fun onEventReceived(name: EventName, attributes: MutableMap<EventAttributeName, Any>) {
        when(name)
        {
            EventName.meetingStartRequested -> {
                // The same key string is closed on start success or failure, so the timing spans
                // from request to outcome.
                SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_ChimeMeetingStartRequestedToStartEnd")
                mLogging.logChimeMeetingStartRequested(attributes)
            }
            EventName.meetingStartSucceeded -> {
                SmartlookRUM.endCustomerInteraction("SMARTLOOK_ChimeMeetingStartRequestedToStartEnd")
                mLogging.logChimeMeetingStartSucceeded(attributes)
                val intent = Intent()
                intent.action = "ChimeStartSucceeded"
                // No broadcast is sent when no context is set; LocalBroadcastManager delivers only
                // within this app process.
                SmartlookInfo.context?.let { context ->
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                ConsoleLogUtil.log(mLogTag, "Chime meetingStartSucceeded")
            }
            EventName.meetingStartFailed -> {
                // Additional info for RUM for easier troubleshooting.
                val meetingStatus = attributes[EventAttributeName.meetingStatus]?.toString() ?: ""
                val actionsMetaData: HashMap<String, String> = hashMapOf(
                    "CHIME_MEETING_STATUS" to meetingStatus
                )
                // Closes the timer as a failure, attaching the status as CHIME_MEETING_STATUS, or
                // an empty string when the attribute is absent.
                SmartlookRUM.endCustomerInteraction("SMARTLOOK_ChimeMeetingStartRequestedToStartEnd", CIStatus.FAILURE, true, actionsMetaData)
                // The beacon is sent only when a join source is configured; a missing trigger
                // source becomes an empty document id.
                SmartlookConfiguration.getMeetingJoinSource()?.let {
                    mBeaconing.beaconMeetingJoinFailed(
                        it,
                        "ChimeStartFailed",
                        documentId = SmartlookConfiguration.getMeetingTriggerSource() ?: "")
                }
                mLogging.logChimeMeetingStartFailed(attributes)
                val intent = Intent()
                intent.action = "ChimeStartFailed"
                // Receivers of ChimeStartFailed read the status under ADDITIONAL_INFO.
                intent.putExtra("ADDITIONAL_INFO", meetingStatus)
                SmartlookInfo.context?.let { context ->
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                ConsoleLogUtil.log(mLogTag, "Chime meetingStartFailed | meetingStatus = $meetingStatus")
            }
            EventName.meetingFailed -> {
                // The raw attribute value is compared with the enum; a missing status is null,
                // passes the check and is beaconed as the text "null".
                val status = attributes[EventAttributeName.meetingStatus]
                mLogging.logChimeMeetingFailed(attributes)
                // Beaconing for Chime meeting failures, skipping the AudioJoinedFromAnotherDevice status.
                if(status != MeetingSessionStatusCode.AudioJoinedFromAnotherDevice)
                    mBeaconing.beaconMeetingFailed(status.toString())
                ConsoleLogUtil.log(mLogTag,"Failure $name ${attributes.values}")
            }
            EventName.meetingEnded -> {
                mLogging.logChimeMeetingEnded(attributes)
            }
            else ->{
                // Any other event is logged by its enum name along with its attributes.
                mLogging.logChimeMeetingEventReceived(name.name, attributes)
            }
        }
    }

}
