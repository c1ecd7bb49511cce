/*
 * Declares how documents are merged, returning a flow of polling responses, and how cached
 * contents are cleared.
 */
package com.intuit.smartdocs.batchactions.network.repository

import com.intuit.smartdocs.batchactions.network.DocumentPollingResponse
import com.intuit.smartdocs.batchactions.network.model.DocumentMergeEntity

import kotlinx.coroutines.flow.Flow

interface DocumentMergeRepository {

    suspend fun mergeDocuments(documentMergeEntity: DocumentMergeEntity): Flow<DocumentPollingResponse>

    fun deleteContentsFromCache()
}
