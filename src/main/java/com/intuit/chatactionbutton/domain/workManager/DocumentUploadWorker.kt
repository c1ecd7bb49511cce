/*
 * Runs a document upload as a WorkManager job and reports success only if the upload flow emits
 * Success. doWork parses the input Data into upload arguments and promotes the job to a foreground
 * service when notifications are allowed. It then launches the upload on the IO dispatcher and
 * blocks on a single-count latch until uploadDocument signals. isUploadDone is written by the
 * collector, read after the latch opens, and carries the result. mSessionId is set from the
 * arguments and becomes the notification and foreground id. DocumentSchedule enqueues the one-time
 * request that starts this worker.
 */
package com.intuit.chatactionbutton.domain.workManager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.upload.UploadDocumentArgsEntity
import com.intuit.chatactionbutton.domain.utils.UseCaseGenerator
import com.intuit.chatactionbutton.domain.utils.getUploadDocumentArgsEntity
import com.intuit.chatactionbutton.foundation.notification.ChatActionNotificationFactory
import com.intuit.chatactionbutton.foundation.notification.type.ChatActionNotificationType
import com.intuit.chatactionbutton.foundation.systemservice.SystemServiceProvider
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DocumentUploadWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Written by the upload collector and read by doWork once the latch opens; it stays false if
     * the flow ends without Success or Error.
     */
    private var isUploadDone: Boolean = false
    /**
     * Starts as the current time so that getForegroundInfo has an id even before doWork copies the
     * session id in.
     */
    private var mSessionId : Long = System.currentTimeMillis()
    override suspend fun doWork(): Result {
        // Only the first attempt runs the upload; retries fail immediately
        if(runAttemptCount >= 1)
            return Result.failure()

        // The scope inherits the worker's coroutine context but runs the upload on Dispatchers.IO.
        val coroutineScope = CoroutineScope(kotlin.coroutines.coroutineContext + Dispatchers.IO)
        val countDownLatch = CountDownLatch(1)
        val inputData = inputData
        val uploadDocumentArgsEntity =
            getUploadDocumentArgsEntity(context, inputData) ?: return Result.failure()

        // Must be set before the foreground call below so that the notification id matches the
        // session.
        mSessionId = uploadDocumentArgsEntity.sessionId

        startForegroundServiceIfPermission(context)

        // Completion of the launched job also counts down, so a flow that ends or throws without
        // Success or Error still releases the latch. Extra countdowns on a latch already at zero
        // have no effect.
        coroutineScope.launch {
            uploadDocument(uploadDocumentArgsEntity, countDownLatch)
        }.invokeOnCompletion { countDownLatch.countDown() }

        try {
            // Blocks the worker's thread until the upload flow emits Success or Error, or the upload
            // coroutine ends for any other reason.
            countDownLatch.await()
        } catch (interuptException : InterruptedException){
            // An interrupted wait is treated as a failed upload.
            return Result.failure()
        }

        return if(isUploadDone)
            Result.success()
        else Result.failure()
    }

    suspend fun uploadDocument(
        uploadDocumentArgs: UploadDocumentArgsEntity,
        countDownLatch: CountDownLatch,
    ) {
        // collectLatest keeps collecting after a countdown. States other than Success and Error
        // leave isUploadDone and the latch unchanged.
        UseCaseGenerator.getUploadUseCase(context).execute(uploadDocumentArgs).collectLatest {
            if (it is UiState.Success) {
                isUploadDone = true
                countDownLatch.countDown()
            } else if (it is UiState.Error) {
                isUploadDone = false
                countDownLatch.countDown()
            }
            // TODO ("handle loading")
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {

        val notificationManager = SystemServiceProvider.getNotificationManager(applicationContext)
        val notificationFactory = ChatActionNotificationFactory.getNotification(
            ChatActionNotificationType.DOCUMENT_UPLOAD_IN_PROGRESS, applicationContext
        )
        val notification =
            notificationFactory.getNotification(inputData.getString("PRODUCT").orEmpty())
        // The same id is posted here and passed to ForegroundInfo, so the foreground notification
        // takes the place of this one rather than adding a second. toInt keeps only the low 32
        // bits of the millisecond session id.
        notificationManager.notify(mSessionId.toInt(), notification)

        // From API 34 a foreground service type must be declared, so data sync is passed only on
        // those versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(mSessionId.toInt(), notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else
            ForegroundInfo(mSessionId.toInt(), notification)

    }

    /**
     * WorkManager calls this for expedited work on older platforms, so it returns the same
     * notification as the explicit foreground call.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private suspend fun startForegroundServiceIfPermission(context: Context) {
        // Without POST_NOTIFICATIONS the worker stays a background job, and no notification is
        // posted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setForeground(createForegroundInfo())
        }
    }

    internal object DocumentSchedule {

        operator fun invoke(context: Context, data: Data): UUID {
            // Requests expedited execution and falls back to ordinary work when the app's
            // expedited quota is used up. The tag lets callers query or cancel all such uploads,
            // and the returned id lets them observe this one.
            val dcWorkRequest =
                OneTimeWorkRequest.Builder(DocumentUploadWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(data)
                    .addTag("DocumentUploadWorker")
                    .build()
            WorkManager.getInstance(context).enqueue(dcWorkRequest)
            return dcWorkRequest.id
        }
    }
}
