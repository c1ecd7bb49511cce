/*
 * Schedules a meeting-status update as one-time background work. The enum's value and the
 * conversation id are packed under the shared keys and enqueued with WorkManager. WorkManager
 * later runs MeetingStatusUpdateWorkRequest, which reads that data back. No constraints are set on
 * the request. When the context is null, only the log event happens and nothing is scheduled.
 */
package com.intuit.smartlook.domain.wrapper

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meetingstatus.IMeetingStatusLogging
import com.intuit.smartlook.domain.enum_.SmartlookMeetingStatus
import com.intuit.smartlook.domain.utils.KEY_CONVERSATION_ID
import com.intuit.smartlook.domain.utils.KEY_MEETING_STATUS
import com.intuit.smartlook.domain.workrequest.MeetingStatusUpdateWorkRequest

class MeetingStatusUpdateWrapper {

    private val mMeetingStatusLogging: IMeetingStatusLogging by lazy {
        SmartlookLoggingModelSet.meetingStatusLogging
    }

    fun updateMeetingStatus(
        context: Context?, conversationId: String, meetingStatus: SmartlookMeetingStatus
    ) {
        mMeetingStatusLogging.logMeetingStatusEvent("SMARTLOOK_MEETING_STATUS_ON_UPDATE_CALLED")
        val data = Data.Builder()
        // These keys must match the ones the worker reads, or it sees null and drops the update.
        data.putString(KEY_MEETING_STATUS, meetingStatus.value)
        data.putString(KEY_CONVERSATION_ID, conversationId)
        val request = OneTimeWorkRequest.Builder(MeetingStatusUpdateWorkRequest::class.java)
            .setInputData(data.build())
            .build()
        val workRequest: OneTimeWorkRequest = request as OneTimeWorkRequest
        // With a null context, nothing is enqueued and no error is raised to the caller.
        context?.run { WorkManager.getInstance(context).enqueue(workRequest) }
    }
}
