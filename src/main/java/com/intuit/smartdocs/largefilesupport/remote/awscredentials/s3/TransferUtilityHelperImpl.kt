/*
 * Builds an AWS TransferUtility from the credentials response when the object is created, then
 * downloads S3 objects into the shared Downloads folder and reports each download as a Flow of
 * LargeFileTransferState values. Construction calls initTransferUtility, which sets
 * transferUtility and bucketName only when both the credentials and the endpoint info are present,
 * and downloadLargeFile relies on both. Each download call opens a callbackFlow, starts the
 * transfer and attaches a listener. That listener turns SDK callbacks into states and sends them
 * to the flow. When collection stops, the listener is detached.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials.s3

import android.content.Context
import android.os.Environment

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.largefilesupport.model.AwsCredentialsResponse
import com.intuit.smartdocs.largefilesupport.model.EndpointInfo
import com.intuit.smartdocs.largefilesupport.model.S3Credentials
import com.intuit.smartdocs.largefilesupport.state.LargeFileTransferState

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal open class TransferUtilityHelperImpl(
    private val awsCredentialsResponse: AwsCredentialsResponse,
    private val appContext: Context,
    private val coroutineScope: CoroutineScope
) : TransferUtilityHelper {

    /**
     * Only the non-null branch of initTransferUtility assigns this, and reading a lateinit
     * property before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var transferUtility: TransferUtility
    /**
     * Stays null unless initTransferUtility succeeds, and the same value is used as the default
     * bucket and on each download call.
     */
    private var bucketName: String? = null

    init {
        // Runs during construction, so the credentials response is read only once.
        initTransferUtility()
    }

    /**
     * This method builds the transfer utility from the S3 credentials and endpoint info of the credentials response.
     */
    internal open fun initTransferUtility() {
        val s3Credentials: S3Credentials? = awsCredentialsResponse.s3Credentials
        val s3EndpointInfo: EndpointInfo? = awsCredentialsResponse.endpointInfo

        // The !! operators below depend on this check having ruled out null for both values.
        if (!Utilities.anyNull(s3Credentials, s3EndpointInfo)) {
            //Enable network awareness
            TransferNetworkLossHandler.getInstance(appContext)

            // Temporary session credentials carrying the access token
            val credentials: AWSCredentials = BasicSessionCredentials(
                s3Credentials!!.accessKey,
                s3Credentials.accessSecret,
                s3Credentials.accessToken
            )

            //Create amazon s3 client
            val s3Client: AmazonS3 = AmazonS3Client(
                credentials,
                Region.getRegion(s3EndpointInfo!!.region)
            )

            bucketName = s3EndpointInfo.bucketName
            transferUtility =
                TransferUtility.builder().context(appContext).s3Client(s3Client)
                    .defaultBucket(bucketName).build()

        } else {
            // Nothing is thrown here, so construction still completes when the credentials or
            // endpoint info are missing.
            LoggerHelper.logError("s3 Credentials or endpoint info cannot be null.Aborting download..")
        }
    }

    /**
     * This method returns a transfer listener that sends the download states into the producer scope
     */
    internal open fun ProducerScope<LargeFileTransferState>.getTransferListener(): TransferListener = object :
        TransferListener {
        override fun onStateChanged(id: Int, state: TransferState?) {
            // Only WAITING, COMPLETED and FAILED map to a state, while any other SDK state,
            // including null, yields null and is only logged.
            val transferState: LargeFileTransferState? = when (state) {
                TransferState.WAITING -> {
                    LoggerHelper.logDebug("Download is in WAITING state")
                    LargeFileTransferState.Waiting(id)
                }
                TransferState.COMPLETED -> {
                    LoggerHelper.logDebug("Download is in COMPLETED state...")
                    LargeFileTransferState.Completed(id)
                }
                TransferState.FAILED -> {
                    LoggerHelper.logError("Download is in FAILED state...")
                    LargeFileTransferState.Failed(id)
                }
                else -> {
                    LoggerHelper.logDebug("Download is in $state state...")
                    null
                }
            }
            // trySend does not suspend, so a state is dropped without notice if the channel is
            // closed or its buffer is full.
            transferState?.run { this@getTransferListener.trySend(this) }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            // For example, 512 bytes received out of 2048 sends Progress(id, 512, 2048), and no
            // percentage is worked out here.
            val progressState = LargeFileTransferState.Progress(id, bytesCurrent, bytesTotal)
            LoggerHelper.logDebug("Download is in onProgress changed state")
            this@getTransferListener.trySend(progressState)
        }

        override fun onError(id: Int, ex: Exception?) {
            // Falls back to the generic text when the exception is null or has no message.
            val transferState =
                LargeFileTransferState.Error(
                    id,
                    ex?.message ?: "Something went wrong during large file download..."
                )
            LoggerHelper.logError("Download is in error state. Error: ${ex?.message}")
            this@getTransferListener.trySend(transferState)
        }
    }

    /**
     * This method returns path where to save the downloaded file.
     * It returns the public Downloads directory of the external storage
     */
    private fun getDownloadsDirectoryPath(): String {
        // Resolves the shared external Downloads folder rather than app-specific storage and
        // returns its absolute path.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .absolutePath
    }

    /**
     * This method downloads the object file stored in s3 bucket
     */
    override suspend fun downloadLargeFile(
        fileName: String,
        objectName: String
    ): Flow<LargeFileTransferState> = callbackFlow {
        val downloadsDirectory = File(getDownloadsDirectoryPath())
        val file = File(downloadsDirectory, fileName)
        // Adding the separator also rejects sibling folders that share the prefix. With Downloads
        // at /sdcard/Download, "a.pdf" resolves to /sdcard/Download/a.pdf and passes, while
        // "../a.pdf" resolves to /sdcard/a.pdf and throws IllegalArgumentException, which reaches
        // the collector when collection starts.
        require(
            file.canonicalPath.startsWith(downloadsDirectory.canonicalPath + File.separator)
        ) { "File name must resolve inside the downloads directory" }
        LoggerHelper.logDebug("Transfer utility about to start download... ")
        // The SDK starts the transfer here, and the returned observer is what ties later callbacks
        // to this flow.
        val transferUtilityObserver = transferUtility.download(bucketName, objectName, file)
        transferUtilityObserver.setTransferListener(getTransferListener())
        // Suspends until the collector cancels or the channel closes, and terminal states do not
        // close it, so the collector must stop after Completed, Failed or Error. Detaching the
        // listener then stops further sends into this flow.
        awaitClose {
            transferUtilityObserver.cleanTransferListener()
        }
    }
}
