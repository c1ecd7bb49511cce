/*
 * Uploads a document through the orchestration API and turns each upload response into a
 * DocumentResponse tagged with the request's session id. create first converts the parameters into
 * upload arguments, then logs any upstream error at debug level and rethrows it so the collector
 * still fails. When no orchestration service is present, the returned flow completes without
 * emitting anything.
 */
package com.intuit.chatactionbutton.data.datasource.upload

import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationApi
import com.intuit.chatactionbutton.data.datasource.IDataSource
import com.intuit.chatactionbutton.data.mapper.getDocumentResponseFromUploadResponse
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadDocumentParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.toUploadArgs
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.data.result.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UploadDocumentRemoteDataSource(
    private val mOrchestrationService: OrchestrationApi?,
    private val mErrorHandler: ErrorHandler
) : IDataSource<UploadDocumentParameters, Any> {

    private val mLogTag = "UploadDocumentRemoteDataSource"

    override suspend fun create(parameter: UploadDocumentParameters): Flow<DocumentResponse<Any>> =
        flow {
            emitAll(
                mOrchestrationService?.upload(parameter.toUploadArgs())?.catch {
                    Timber.tag(mLogTag).d("Error : ${it.message}")
                    // Rethrowing keeps the error terminal for the collector, so this catch only
                    // adds logging.
                    throw it
                }?.map {
                    // Each upstream upload emission maps to one DocumentResponse, in the same
                    // order.
                    getDocumentResponseFromUploadResponse(parameter.sessionId, it)
                } ?: return@flow)
        }
}
