package com.intuit.spc.authorization.handshake.internal.transactions.sessiontransfer

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationWorker
import com.intuit.spc.authorization.util.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This API copies the user data stored on the SDK storage of the source authorization client
 * to the SDK storage of the destination authorization client.
 *
 * In addition, the APIs will remove the user related data from the source authorization client.

 * @param sourceAuthorizationClient The source SDK from which to copy the data.
 * @param destinationAuthorizationClient The destination SDK on which to copy the data.
 * @param sessionTransferCompletionHandler Completion Handler invoked when the Session Transfer transaction completes.
 */
fun AuthorizationWorker.sessionTransferAsync(
        sourceAuthorizationClient: AuthorizationClient,
        destinationAuthorizationClient: AuthorizationClient,
        sessionTransferCompletionHandler: SessionTransferCompletionHandler
): Job =
        launch {
            Logger.getInstance().logMethod()

            try {
                // Both casts throw ClassCastException for a client that is not
                // AuthorizationClientInternal, and the catch below reports it as a failure.
                CommonUtil.validateAuthorizationClientType(sourceAuthorizationClient as AuthorizationClientInternal, this::class.java.simpleName)
                CommonUtil.validateAuthorizationClientType(destinationAuthorizationClient as AuthorizationClientInternal, this::class.java.simpleName)

                // Copies the data from sourceAuthorizationClient
                // into destinationAuthorizationClient
                val transferAsyncDeferred = destinationAuthorizationClient.secureData
                        .transferDataFromAsync(sourceAuthorizationClient.secureData)
                // Waits for the copy to finish before deleting the source data. If the copy
                // throws, the delete is skipped and the source keeps its data.
                transferAsyncDeferred.await()

                // Delete all data from sourceAuthorizationClient
                sourceAuthorizationClient.secureData.deleteAllDataAsync().join()

                // Notify the completion handler on the main thread
                withContext(Dispatchers.Main) { sessionTransferCompletionHandler.sessionTransferCompleted() }
            } catch (exception: Exception) {
                // Any exception from validation or copying reaches the handler here (the delete
                // logs its own failures), so completed and failed are never both called.
                withContext(Dispatchers.Main) { sessionTransferCompletionHandler.sessionTransferFailed(exception) }
            }
        }
