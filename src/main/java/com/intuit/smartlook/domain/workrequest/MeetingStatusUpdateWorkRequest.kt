/*
 * Background worker that reads a meeting status and a conversation id from its input data and
 * passes them to UpdateMeetingStatusUseCase. Each step is logged through the shared meeting-status
 * logger. MeetingStatusUpdateWrapper enqueues it with both keys set. An exception from the use
 * case turns into a retry, while absent input is logged as dropped and reported as success.
 */
package com.intuit.smartlook.domain.workrequest

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meetingstatus.IMeetingStatusLogging
import com.intuit.smartlook.domain.use_cases.updateMeeting.UpdateMeetingStatusUseCase
import com.intuit.smartlook.domain.utils.KEY_CONVERSATION_ID
import com.intuit.smartlook.domain.utils.KEY_MEETING_STATUS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MeetingStatusUpdateWorkRequest(context: Context, params: WorkerParameters):
    Worker(context, params){

    /**
     * Resolved lazily, so the logging model set is first read when doWork runs.
     */
    private val mMeetingStatusLogging: IMeetingStatusLogging by lazy {
        SmartlookLoggingModelSet.meetingStatusLogging
    }

    override fun doWork(): Result {
        // The update runs on IO and finishes before a result is reported; a thrown failure
        // asks WorkManager for a retry.
        return runBlocking(Dispatchers.IO) {
            mMeetingStatusLogging.logMeetingStatusEvent("SMARTLOOK_MEETING_STATUS_WORK_REQUEST_CALLED")
            val workerStatusVal = inputData.getString(KEY_MEETING_STATUS)
            val conversationIdVal = inputData.getString(KEY_CONVERSATION_ID)
            // The logged status may be null when the key was absent from the input data.
            mMeetingStatusLogging.logMeetingStatusEvent(workerStatusVal)
            // Both values are required; if either is null, the update is dropped in the else
            // branch.
            if (workerStatusVal != null && conversationIdVal != null){
                // A new use case instance is built for each run of the worker.
                val updateMeetingStatus = UpdateMeetingStatusUseCase()
                try {
                    updateMeetingStatus.execute(conversationId = conversationIdVal, meetingStatus = workerStatusVal)
                    Result.success()
                } catch (e: Exception) {
                    Result.retry()
                }
            } else {
                mMeetingStatusLogging.logDropMeetingStatusUpdate(workerStatusVal, conversationIdVal)
                // Missing input reports success, since a retry would see the same input.
                Result.success()
            }
        }
    }
}
