/*
 * Defines the two merge calls: starting a merge job that yields its id, then polling that job by
 * id until it ends.
 */
package com.intuit.smartdocs.batchactions.network

import com.intuit.smartdocs.batchactions.network.model.DocumentMergeEntity
import kotlinx.coroutines.flow.Flow

interface DocumentMergeApi {
    suspend fun mergeDocuments(documentMergeEntity: DocumentMergeEntity): Flow<DocumentMergeResponse>
    suspend fun pollMergeStatus(jobId: String): Flow<DocumentPollingResponse>
}
