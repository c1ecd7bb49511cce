/*
 * Turns a document download into a flow of transfer states. It emits Loading, then fetches
 * temporary AWS credentials for the document. If the fetch succeeds, it passes those credentials
 * to a transfer helper, whose S3 download states are sent back into the same flow. Credential
 * fetch failures, API error messages, a missing object name and download exceptions are emitted as
 * Error states. The helper comes from an overridable factory method, so a subclass can supply its
 * own.
 */
package com.intuit.smartdocs.largefilesupport.repository

import android.content.Context
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.largefilesupport.model.AwsCredentialsResponse
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.AwsCredentialsApi
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.s3.TransferUtilityHelper
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.s3.TransferUtilityHelperImpl
import com.intuit.smartdocs.largefilesupport.state.LargeFileTransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class LargeFileDownloadRepositoryImpl(
    private val appContext: Context,
    private val awsCredentialsApi: AwsCredentialsApi
) :
    LargeFileDownloadRepository {

    override suspend fun downloadFile(
        fileName: String,
        documentId: String,
        coroutineScope: CoroutineScope
    ): Flow<LargeFileTransferState> {
        // The flow is cold, so withContext only covers building it. Nothing runs until a caller
        // collects it, and flowOn(IO) then moves the emitting body onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            flow {
                emit(LargeFileTransferState.Loading)
                // The second parameter is left at its default value
                awsCredentialsApi.fetchAwsCredentials(
                    "application/pdf",
                    documentId = documentId
                ).catch {
                    // This catch only covers failures of the credentials flow. Exceptions thrown
                    // later in the body are left to the outer catch.
                    val errMsg = it.message ?: "Something went wrong while fetching AWS credentials..."
                    LoggerHelper.logError("Error while fetching AWS credentials. Reason : $errMsg")
                    emit(LargeFileTransferState.Error(null, errMsg))
                }.collect() {
                    val safeCredentials: AwsCredentialsResponse
                    // A response carrying errMsg counts as a failure. That response produces an
                    // Error and no download, and collection moves on to any further response.
                    if (it.errMsg == null) {
                        safeCredentials = it
                        LoggerHelper.logDebug("Received credentials from API")
                    } else {
                        LoggerHelper.logError("Received error from API. Reason: ${it.errMsg}")
                        emit(LargeFileTransferState.Error(null, it.errMsg.orEmpty()))
                        return@collect
                    }
                    // The outer flow's collector is passed down, so S3 states are emitted from
                    // inside this flow body and its coroutine, as the flow builder requires.
                    downloadFileFromS3(appContext, safeCredentials, coroutineScope, this@flow, fileName)
                }
            }.flowOn(Dispatchers.IO).catch {
                // Catches exceptions from everything upstream, including the S3 step, and ends the
                // flow with one Error state.
                val errMsg = it.message ?: "Something went wrong while downloading the document"
                LoggerHelper.logError("Error while downloading the file. Reason : $errMsg")
                emit(LargeFileTransferState.Error(null, errMsg))
            }
        }
    }

    private suspend fun downloadFileFromS3(
        appContext: Context,
        safeCredentials: AwsCredentialsResponse,
        coroutineScope: CoroutineScope,
        flowCollector: FlowCollector<LargeFileTransferState>,
        fileName: String
    ) {
        LoggerHelper.logDebug("Downloading file from S3 in Coroutine context ${coroutineScope.coroutineContext}")
        val transferUtilityHelper = getTransferUtilityHelper(appContext, safeCredentials, coroutineScope)
        val objectName = safeCredentials.endpointInfo?.objectName
        // Without an object name there is nothing to request from the helper, so an Error is
        // emitted and no download is started.
        if (objectName == null) {
            flowCollector.emit(
                LargeFileTransferState.Error(
                    null,
                    "Object name cannot be null.Aborting download.."
                )
            )
            return
        }
        transferUtilityHelper.downloadLargeFile(
            fileName = fileName,
            objectName = objectName
        ).catch {
            val errMsg = it.message ?: "Something went wrong during download.Please try again"
            LoggerHelper.logError("Error while downloading the file. Reason : $errMsg")
            flowCollector.emit(LargeFileTransferState.Error(null, errMsg))
        }.collect {
            LoggerHelper.logDebug("Download is in ${it::class.java.simpleName} state...")
            // Each helper state is forwarded unchanged, so callers see the helper's own progress
            // and completion states.
            flowCollector.emit(it)
        }
    }

    /**
     * This is open, so a subclass can return a different helper. The default builds one bound to
     * the given credentials, context and scope.
     */
    internal open fun getTransferUtilityHelper(
        appContext: Context,
        safeCredentials: AwsCredentialsResponse,
        coroutineScope: CoroutineScope
    ): TransferUtilityHelper {
        return TransferUtilityHelperImpl(safeCredentials, appContext, coroutineScope)
    }
}
