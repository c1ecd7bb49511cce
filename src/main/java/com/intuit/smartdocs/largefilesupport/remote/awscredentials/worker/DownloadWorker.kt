/*
 * Runs a large file download as a WorkManager foreground job and shows its progress in a
 * notification. Schedule enqueues the worker with a network constraint and input data under the
 * keys at the bottom of the file. doWork reads those keys, moves itself to the foreground, builds
 * the credentials API and repository, and collects the repository's download flow on an IO scope.
 * Each emitted state goes through handleDownloadState, which updates the notification and releases
 * a one-count latch on a terminal state. doWork blocks on that latch and succeeds only if a
 * Completed state was seen.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.AwsCredentialsApi
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.AwsCredentialsApiImpl
import com.intuit.smartdocs.largefilesupport.repository.LargeFileDownloadRepositoryImpl
import com.intuit.smartdocs.largefilesupport.state.LargeFileTransferState

import java.util.UUID
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runInterruptible

class DownloadWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val notificationManager = NotificationManagerCompat.from(applicationContext)

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Builds the initial 0% notification from input data, and throws if the download id is
        // missing or not an integer, because !! and toInt have no fallback.
        return createForegroundInfo(
            inputData.getString(KEY_DOWNLOAD_ID)!!.toInt(), 0, inputData.getString(KEY_FILE_NAME).orEmpty()
        )
    }

    override suspend fun doWork(): Result {

        //Get input params
        val fileName = inputData.getString(KEY_FILE_NAME)
        val widgetId = inputData.getString(KEY_WIDGET_ID)
        val isPci = inputData.getBoolean(KEY_PCI, false)
        val downloadId = inputData.getString(KEY_DOWNLOAD_ID)
        val documentId = inputData.getString(KEY_DOCUMENT_ID)

        // A missing value for any of these four keys fails the work outright; isPci is not checked
        // because it defaults to false.
        if (Utilities.anyNull(fileName, widgetId, downloadId, documentId)) {
            LoggerHelper.logError("One of the input parameters is null in DownloadWorker.Aborting download..")
            return Result.failure()
        }
        // The download id also serves as the notification id, so a non-numeric id throws
        // NumberFormatException here.
        val notification = createForegroundInfo(downloadId!!.toInt(), 0, fileName!!)
        setForeground(notification)

        val awsCredentialsApi = getAWSCredentialsApi(widgetId!!, isPci)
        val repository = getRepositoryInstance(awsCredentialsApi)
        // The scope inherits the worker's coroutine context, so cancelling the worker also cancels
        // the collection launched on it.
        val downloadScope = CoroutineScope(kotlin.coroutines.coroutineContext + Dispatchers.IO)
        // Released by Completed, Error or Failed, or by an exception thrown from the flow; the
        // first of these ends the wait below, and later countDown calls have no effect.
        val latch = CountDownLatch(1) // Create a CountDownLatch with count 1
        // Written by the collector coroutine and read after the latch wait; it becomes true only
        // when a Completed state arrives.
        var isDownloadSuccessful: Boolean = false
        LoggerHelper.logDebug("Fetching AWS credentials to download file")

        // launchIn returns at once, so the latch wait below is what keeps doWork from returning
        // before the download ends.
        repository.downloadFile(fileName, documentId!!, downloadScope)
            .onEach {
                isDownloadSuccessful =
                    handleDownloadState(it, downloadId, latch, isDownloadSuccessful, fileName)
            }.catch {
                LoggerHelper.logError("Error while Downloading file.Reason : ${it.message}")
                latch.countDown()
            }.launchIn(downloadScope)

        LoggerHelper.logDebug("Waiting for download to complete")

        try {
            // Blocks an IO thread until the latch reaches zero; cancelling the worker interrupts the wait.
            runInterruptible(Dispatchers.IO) { latch.await() }
        } catch (e: InterruptedException) {
            LoggerHelper.logError("DownloadWorker: Download with ID $downloadId was interrupted")
            return Result.failure()
        }

        return if (isDownloadSuccessful) Result.success() else Result.failure()
    }

    /**
     * Maps one state to logging, notification updates and latch release, and returns the success
     * flag to carry forward. A flag that is already true is never set back to false.
     */
    private fun handleDownloadState(
        downloadState: LargeFileTransferState,
        downloadId: String,
        countDownLatch: CountDownLatch,
        isDownloadSuccessful: Boolean,
        fileDestination: String
    ): Boolean {
        var isSuccessful = isDownloadSuccessful
        when (downloadState) {
            is LargeFileTransferState.Waiting -> {
                LoggerHelper.logDebug("DownloadWorker: Download with ID $downloadId is waiting to start")
            }

            is LargeFileTransferState.Error -> {
                LoggerHelper.logError("DownloadWorker: Error while downloading file. Reason : ${downloadState.errorMessage}")
                countDownLatch.countDown()
            }

            is LargeFileTransferState.Completed -> {
                LoggerHelper.logInfo("DownloadWorker: File downloaded successfully.")
                isSuccessful = true
                countDownLatch.countDown()
            }

            is LargeFileTransferState.Progress -> {
                // Integer percentage, e.g. 512 of 2048 bytes gives 512*100/2048 = 25; a bytesTotal
                // of zero reports 0.
                val downloaded = if (downloadState.bytesTotal > 0)
                    downloadState.bytesCurrent.times(100).div(downloadState.bytesTotal) else 0L
                LoggerHelper.logDebug("DownloadWorker: Download with ID $downloadId is $downloaded% complete")
                // Reposts the notification under the same id with the new percentage; the returned
                // ForegroundInfo is discarded.
                createForegroundInfo(
                    downloadId.toInt(), downloaded.toInt(), fileDestination
                )

            }

            is LargeFileTransferState.Failed -> {
                LoggerHelper.logError("DownloadWorker: Download with ID $downloadId failed")
                countDownLatch.countDown()
            }

            else -> {
                LoggerHelper.logDebug("DownloadWorker: Download with ID $downloadId is in ${downloadState::class.java.simpleName} state")
            }
        }
        return isSuccessful
    }


    private fun getRepositoryInstance(awsCredentialsApi: AwsCredentialsApi): LargeFileDownloadRepositoryImpl {
        return LargeFileDownloadRepositoryImpl(applicationContext, awsCredentialsApi)
    }

    private fun getAWSCredentialsApi(
        widgetId: String, isPci: Boolean
    ): AwsCredentialsApi {
        return AwsCredentialsApiImpl(widgetId, isPci, true)
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(
        id: Int, downloadProgress: Int, notificationTitle: String
    ): ForegroundInfo {
        // Called before each notification so that the channel exists before the first notify call.
        createDownloadNotificationChannel()

        // The progress bar is determinate with a maximum of 100, matching the integer percentage
        // computed in handleDownloadState.
        val notification =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID).setContentTitle(
                    notificationTitle
                ).setContentText(applicationContext.getString(R.string.label_download_notification))
                .setTicker(notificationTitle)
                .setSmallIcon(R.drawable.ic_download).setOngoing(true).setPriority(NotificationCompat.PRIORITY_LOW).setProgress(100, downloadProgress, false).build()

        // Only the first ForegroundInfo reaches setForeground, so posting here is what lets later
        // progress updates appear.
        notificationManager.notify(id, notification)

        // Create a ForegroundInfo object with the notification and its ID
        return ForegroundInfo(id, notification)
    }

    /**
     * This function creates a notification channel for the download notifications.
     */
    private fun createDownloadNotificationChannel(): NotificationChannel {

        val channel = NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    object Schedule {
        /**
         * The work starts only while a network connection is available.
         */
        private val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /**
         * Called as DownloadWorker.Schedule(context, data). It asks for expedited execution and
         * falls back to ordinary work when the expedited quota is used up. The returned request id
         * can be used to observe the work's status.
         */
        operator fun invoke(context: Context, inputData: Data): UUID {
            val uploadRequest =
                OneTimeWorkRequest.Builder(DownloadWorker::class.java).setExpedited(
                        OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
                    ).setConstraints(constraints).setInputData(inputData).build()

            WorkManager.getInstance(context).enqueue(uploadRequest)
            return uploadRequest.id
        }
    }
}

private const val CHANNEL_NAME = "Large file download"

private const val CHANNEL_ID = "large_file_download_channel"

/**
 * Input data keys shared by callers of Schedule and by doWork; every value except KEY_PCI is read
 * as a string.
 */
const val KEY_FILE_NAME = "file_name"

const val KEY_WIDGET_ID = "widget_id"

const val KEY_PCI = "pci"
const val KEY_DOWNLOAD_ID = "download_id"
const val KEY_DOCUMENT_ID = "document_id"
