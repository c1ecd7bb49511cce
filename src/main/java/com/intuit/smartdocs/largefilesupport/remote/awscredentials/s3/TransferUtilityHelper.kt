/*
 * Declares how a named S3 object is downloaded to a local file, reported as a stream of transfer
 * states.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials.s3

import com.intuit.smartdocs.largefilesupport.state.LargeFileTransferState

import kotlinx.coroutines.flow.Flow

interface TransferUtilityHelper {

    suspend fun downloadLargeFile(
        fileName: String,
        objectName: String
    ): Flow<LargeFileTransferState>
}
