/*
 * Adapts a document service that may be null to the IDataSource contract and turns its results
 * into DocumentResponse flows. read asks the service for one document by ID and passes each
 * emission through a mapper. delete makes one delete call and emits its mapped result. Without a
 * service, both flows finish without emitting anything.
 */
package com.intuit.chatactionbutton.data.datasource.document

import com.intuit.DocServiceLayerAndroid.documentops.DocumentService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.document.DocumentSourceResponse
import com.intuit.chatactionbutton.data.datasource.IDataSource
import com.intuit.chatactionbutton.data.mapper.getDocumentResponseFromDeleteDocumentResponse
import com.intuit.chatactionbutton.data.mapper.getDocumentResponseFromDocumentSourceResponse
import com.intuit.chatactionbutton.data.parameters.document.DocumentDataSourceParameters
import com.intuit.chatactionbutton.data.result.DocumentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DocumentDataSource(
    private val mDocumentService: DocumentService?
) : IDataSource<DocumentDataSourceParameters, Any> {

    override suspend fun read(parameter: DocumentDataSourceParameters): Flow<DocumentResponse<Any>> {
        return flow {
            // A null service ends the flow empty, so collectors see completion with no value and
            // no error.
            mDocumentService ?: return@flow
            // Upstream exceptions are caught and emitted as an OnError value with an empty map,
            // which then goes through the same mapper as normal results; a null message falls back
            // to a fixed text.
            mDocumentService.getDocument(listOf(parameter.docID))
                .catch { throwable ->
                    emit(
                        DocumentSourceResponse.OnError(
                            ErrorResponse(message = throwable.message ?: "Something went wrong"),
                            mapOf()
                        )
                    )
                }
                .collect {
                    emit(getDocumentResponseFromDocumentSourceResponse(it))
                }
        }
    }

    override suspend fun delete(parameter: DocumentDataSourceParameters): Flow<DocumentResponse<Any>> {
        return flow {
            mDocumentService ?: return@flow
            emit(
                getDocumentResponseFromDeleteDocumentResponse(
                    mDocumentService.deleteDocument(parameter.docID)
                )
            )
        }
    }
}
