/*
 * Uploads a local file to an S3 bucket as a background WorkManager job, optionally creating
 * metadata for the file in a folder first. Schedule enqueues the work with a network requirement.
 * doWork reads the input data and starts metadata creation and credential fetching, then blocks on
 * a one-count CountDownLatch until a transfer callback or an error path releases it. The
 * isUploadDone and documentId fields carry the outcome from those callbacks back to doWork, which
 * turns them into the Result. Progress shows in a foreground notification and is published as
 * "progress" work data.
 */
package com.intuit.smartdocs.largefilesupport

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.getRealPathFromURI
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.AwsCredentialsApiImpl
import com.intuit.smartdocs.largefilesupport.remote.metadatacreation.LargeFileMetadataApiImpl
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

/**
 * The context property is kept for reading the notification string resource, while the other
 * Android calls use applicationContext.
 */
class S3UploadWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Only the transfer listener sets this, on COMPLETED or FAILED. doWork reads it after the
     * latch opens, so every failure before the transfer starts leaves it false and produces
     * Result.failure.
     */
    var isUploadDone = false

    val TAG = "S3UploadWorker"

    private val notificationManager = NotificationManagerCompat.from(applicationContext)
    /**
     * Filled from the metadata response and then overwritten by the docId from the credential
     * response, so the second value wins when both run. It stays empty when neither returns one,
     * and that empty value goes into the output data.
     */
    var documentId = ""

    object Schedule {
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Called as S3UploadWorker.Schedule(context, data). The returned id lets callers observe
         * the result and progress of this work. If the expedited quota is used up, the request
         * runs as ordinary work instead of being dropped.
         */
        operator fun invoke(context: Context, inputData: Data): UUID {
            val workRequest =
                OneTimeWorkRequestBuilder<S3UploadWorker>()
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

            WorkManager.getInstance(context).enqueue(workRequest)
            return workRequest.id
        }

    }

    /**
     * Missing input keys for the URI, resolved path, widgetId, document or folderId return failure
     * before any notification is shown. Missing isPci and uploadId fall back to false and 0.
     */
    override suspend fun doWork(): Result {
        //Extract the filepath to upload from the input data from the uri
        val largeFileUri =
            inputData.getString("largeFileUri") ?: return Result.failure()

        val fileUri = largeFileUri.toUri()
        val filePath =
            getRealPathFromURI(fileUri, applicationContext) ?: return Result.failure()
        val widgetId = inputData.getString("widgetId") ?: return Result.failure()

        val isPCI = inputData.getBoolean("isPci", false)

        val getDocument = inputData.getString("document") ?: return Result.failure()

        // Also serves as the notification id, so two uploads with the same uploadId share one
        // notification.
        val uploadId = inputData.getInt("uploadId", 0)

        val folderId = inputData.getString("folderId") ?: return Result.failure()

        val document = Gson().fromJson(getDocument, Document::class.java)

        // A count of one means the first countDown from any path releases the wait. Later
        // countDown calls, such as a failure after a completion, have no further effect.
        val latch = CountDownLatch(1)

        // The foreground notification starts at 0 percent before any network call.
        setForeground(createForegroundInfo(uploadId, 0, document.commonAttributes.name ?: ""))
        // An empty folderId skips metadata creation and goes straight to fetching credentials.
        if (folderId.isNotEmpty()) {
            LargeFileMetadataApiImpl(isPCI).createLargeFileMetadata(
                widgetId,
                document,
                folderId
            ).catch { e ->
                LoggerHelper.logError(
                    TAG, mapOf(
                        Pair(
                            "message",
                            e.message
                                ?: "Something went wrong while creating large file metadata"
                        )
                    )
                )
                // Releasing the latch here stops doWork from waiting forever when metadata
                // creation fails. isUploadDone is still false, so the result is failure.
                latch.countDown()

            }.collect {
                if (it != null) {
                    documentId = it
                } else {
                    LoggerHelper.logError(
                        TAG, mapOf(
                            Pair(
                                "message",
                                "Document id is null"
                            )
                        )
                    )
                    // The catch operator above only handles upstream errors. An exception thrown
                    // inside collect therefore propagates out of doWork instead of releasing the
                    // latch.
                    throw Exception("Document id is null")
                }
                // The upload starts only after a metadata response arrives. uploadDocument returns
                // once the listener is registered, not when the transfer ends.
                uploadDocument(widgetId, isPCI, document, latch, filePath, uploadId)
            }

        } else {
            uploadDocument(widgetId, isPCI, document, latch, filePath, uploadId)
        }

        try {
            // Moves the blocking await onto an IO thread so it does not occupy the coroutine
            // dispatcher the worker runs on.
            withContext(Dispatchers.IO) {
                latch.await()
            }
        } catch (e: InterruptedException) {
            LoggerHelper.logError(TAG + "  " + e.message + " ?: Something went wrong while uploading file")
            return Result.failure()
        }
        if (isUploadDone) {
            // Both branches include documentId, so callers can read "docId" even when the upload
            // failed.
            return Result.success(buildOutputData("Upload completed successfully", documentId))
        } else {
            LoggerHelper.logError(TAG + " Something went wrong while uploading file")
            return Result.failure(
                buildOutputData(
                    "Something went wrong while uploading file",
                    documentId
                )
            )
        }

    }

    /**
     * Fetches temporary session credentials and the target bucket and object for the document,
     * then starts an asynchronous transfer. The latch is counted down on a failed fetch, on
     * missing credential fields, or later from the transfer callbacks.
     */
    suspend fun uploadDocument(
        widgetId: String,
        isPCI: Boolean,
        document: Document,
        latch: CountDownLatch,
        filePath: String,
        uploadId: Int
    ) {
        AwsCredentialsApiImpl(widgetId, isPCI).fetchAwsCredentials(
            "application/json",
            document,
            null
        ).catch { e ->
            LoggerHelper.logError(
                TAG, mapOf(
                    Pair(
                        "message",
                        e.message
                            ?: "Something went wrong while fetching aws credentials"
                    )
                )
            )
            latch.countDown()
        }.collect {
            // A response without docId throws inside collect. Like the metadata case, this
            // bypasses the catch above and the latch.
            documentId = it.docId ?: run {
                throw Exception("Document id is null")
            }
            // Both the credentials and the endpoint information are needed to build the client. If
            // either is missing, the else branch logs the problem and releases the latch with
            // isUploadDone still false.
            if (it.s3Credentials != null && it.endpointInfo != null) {
                val sessionCredentials = BasicSessionCredentials(
                    it.s3Credentials.accessKey,
                    it.s3Credentials.accessSecret,
                    it.s3Credentials.accessToken
                )
                val s3Client = AmazonS3Client(
                    sessionCredentials,
                    Region.getRegion(it.endpointInfo.region)
                )

                // The bucket is also passed explicitly to upload below, so the default bucket only
                // matters for calls that omit it.
                val transferUtility = TransferUtility.builder().context(applicationContext)
                    .s3Client(s3Client)
                    .defaultBucket(it.endpointInfo.bucketName).build()

                //Upload the file to the bucket
                val uploadObserver = transferUtility.upload(
                    it.endpointInfo.bucketName,
                    it.endpointInfo.objectName,
                    java.io.File(filePath)
                )

                // Of all the states, only COMPLETED and FAILED release the latch. Any other state,
                // such as WAITING or IN_PROGRESS, is only logged.
                uploadObserver.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        when (state) {
                            TransferState.WAITING -> {
                                LoggerHelper.logDebug(
                                    TAG,
                                    mapOf(Pair("message", "Upload is waiting to start"))
                                )
                            }
                            TransferState.COMPLETED -> {
                                isUploadDone = true
                                LoggerHelper.logDebug(
                                    TAG,
                                    mapOf(Pair("message", "Upload completed successfully"))
                                )
                                isUploadDone = true
                                latch.countDown()
                            }
                            TransferState.FAILED -> {
                                LoggerHelper.logError(
                                    TAG, mapOf(
                                        Pair(
                                            "message",
                                            "Something went wrong while uploading file"
                                        )
                                    )
                                )
                                isUploadDone = false
                                latch.countDown()
                            }
                            else -> {
                                LoggerHelper.logDebug(
                                    TAG,
                                    mapOf(Pair("message", "Upload state changed to $state"))
                                )
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Integer percentage of bytes sent, e.g. 2,500,000 of 10,000,000 bytes
                        // gives 25. A bytesTotal of zero reports 0.
                        val percentage =
                            if (bytesTotal > 0) (bytesCurrent * 100 / bytesTotal).toInt() else 0
                        // Re-posts the notification through notify with the same id, so the
                        // progress bar updates in place. The returned ForegroundInfo is not used
                        // here.
                        createForegroundInfo(
                            uploadId,
                            percentage,
                            document.commonAttributes.name ?: ""
                        )
                        val data = workDataOf(
                            ("progress") to percentage
                        )
                        // Publishes the percentage under "progress" for observers of this work's
                        // id.
                        setProgressAsync(data)
                    }

                    // Only logs the error. The latch is released through onStateChanged, when the
                    // transfer reports FAILED.
                    override fun onError(id: Int, ex: Exception) {
                        LoggerHelper.logError(
                            TAG, mapOf(
                                Pair(
                                    "message",
                                    ex.message
                                        ?: "Something went wrong while uploading file"
                                )
                            )
                        )
                    }
                })
            } else {
                LoggerHelper.logError(TAG + "  Something went wrong while uploading file")
                latch.countDown()
            }
        }
    }

    /**
     * Output keys are "outputData" for the status message and "docId" for the document id.
     */
    private fun buildOutputData(message: String, docId: String) = Data.Builder()
        .putString("outputData", message)
        .putString("docId", docId)
        .build()

    /**
     * Creates the channel first, because a notification posted to a channel that does not exist is
     * not shown. It builds an ongoing notification with a 0 to 100 progress bar and posts it under
     * id, replacing any earlier notification with that id.
     */
    @SuppressLint("MissingPermission")
    fun createForegroundInfo(
        id: Int,
        uploadProgress: Int,
        title: String
    ): ForegroundInfo {
        createUploadNotificationChannel()
        val notification = NotificationCompat.Builder(
            applicationContext,
            "largeFileUploadChannel"
        )
            .setContentTitle(title)
            .setContentText(context.getString(R.string.uploading))
            .setTicker(title)
            .setProgress(100, uploadProgress, false)
            .setSmallIcon(R.drawable.ic_upload)
            .setOngoing(true)
            .build()
        notificationManager.notify(id, notification)
        return ForegroundInfo(
            id,
            notification
        )
    }

    /**
     * Creating a channel that already exists does not create a duplicate, so calling this on every
     * progress update is repeatable. Low importance means the notification makes no sound.
     */
    private fun createUploadNotificationChannel(): NotificationChannel {
        val notificationChannel = NotificationChannel(
            "largeFileUploadChannel",
            "Large file upload",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationChannel
    }

}
