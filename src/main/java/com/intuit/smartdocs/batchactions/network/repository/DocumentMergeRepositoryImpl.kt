/*
 * Merges documents by calling the API, then polling that job's status and streaming each result,
 * or emitting one error response when the API reports an error message.
 */
package com.intuit.smartdocs.batchactions.network.repository

import com.intuit.smartdocs.batchactions.network.DocumentMergeApi
import com.intuit.smartdocs.batchactions.network.DocumentPollingResponse
import com.intuit.smartdocs.batchactions.network.model.DocumentMergeEntity
import com.intuit.smartdocs.caching.CacheHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DocumentMergeRepositoryImpl(
    private val documentMergeApi: DocumentMergeApi,
    private val cache: CacheHelper
) : DocumentMergeRepository {

    override suspend fun mergeDocuments(documentMergeEntity: DocumentMergeEntity): Flow<DocumentPollingResponse> =
        flow {
            documentMergeApi.mergeDocuments(documentMergeEntity).collect { apiResponse ->
                if (apiResponse.errMsg != null) {
                    val errorResponse = DocumentPollingResponse()
                    errorResponse.errMsg = apiResponse.errMsg
                    emit(errorResponse)
                } else {
                    val response = documentMergeApi.pollMergeStatus(apiResponse.jobId!!)
                    // Each poll result is forwarded in order before the next merge response is
                    // handled.
                    response.collect {
                        emit(it)
                    }
                }
            }
        }

    override fun deleteContentsFromCache() {
        // Runs in a detached coroutine, so this returns before the cache is flushed.
        GlobalScope.launch {
            cache.flush()
        }
    }
}
