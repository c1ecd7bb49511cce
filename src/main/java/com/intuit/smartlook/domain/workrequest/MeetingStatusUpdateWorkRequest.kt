package com.intuit.smartlook.domain.workrequest

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meetingstatus.IMeetingStatusLogging
import com.intuit.smartlook.domain.use_cases.updateMeeting.UpdateMeetingStatusUseCase
import com.intuit.smartlook.domain.utils.KEY_CONVERSATION_ID
import com.intuit.smartlook.domain.utils.KEY_MEETING_STATUS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Background job that forwards a meeting status for one conversation to
 * UpdateMeetingStatusUseCase.
 */
class MeetingStatusUpdateWorkRequest(context: Context, params: WorkerParameters):
    Worker(context, params){

    private val mMeetingStatusLogging: IMeetingStatusLogging by lazy {
        SmartlookLoggingModelSet.meetingStatusLogging
    }

    override fun doWork(): Result {
        // The update runs in a detached IO coroutine, so success is reported before it finishes
        // and its failures never reach WorkManager or trigger a retry.
        CoroutineScope(Dispatchers.IO).launch {
            mMeetingStatusLogging.logMeetingStatusEvent("SMARTLOOK_MEETING_STATUS_WORK_REQUEST_CALLED")
            val workerStatusVal = inputData.getString(KEY_MEETING_STATUS)
            val conversationIdVal = inputData.getString(KEY_CONVERSATION_ID)
            mMeetingStatusLogging.logMeetingStatusEvent(workerStatusVal)
            // Both values are required; if either key is missing the update is dropped and only
            // logged, never retried.
            if (workerStatusVal != null && conversationIdVal != null){
                val updateMeetingStatus = UpdateMeetingStatusUseCase()
                updateMeetingStatus.execute(conversationId = conversationIdVal, meetingStatus = workerStatusVal)
            } else {
                mMeetingStatusLogging.logDropMeetingStatusUpdate(workerStatusVal, conversationIdVal)
            }
        }
        // Always success, even when input was missing or the update later fails.
        return Result.success()
    }
}
