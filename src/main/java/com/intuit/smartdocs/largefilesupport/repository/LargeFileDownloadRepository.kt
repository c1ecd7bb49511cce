/*
 * Declares downloading a document by id under a file name as a flow of transfer states, by default
 * in a fresh IO-dispatched scope per call.
 */
package com.intuit.smartdocs.largefilesupport.repository

import com.intuit.smartdocs.largefilesupport.state.LargeFileTransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

internal interface LargeFileDownloadRepository {
    suspend fun downloadFile(
        fileName: String,
        documentId: String,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ): Flow<LargeFileTransferState>
}
