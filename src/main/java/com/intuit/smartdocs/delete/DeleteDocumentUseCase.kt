/*
 * Wraps the callback-based document delete API in a suspend function. The coroutine stays
 * suspended until the receiver reports the delete as done or failed, then returns that state. Each
 * started, done and error status is also forwarded as a delete event for the widget key, and
 * errors are logged as well. A source without a document ID fails at once instead of calling the
 * API.
 */
package com.intuit.smartdocs.delete

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.service.DeleteDocumentApi
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds only the injected delete API; all per-call data comes from the arguments.
 */
class DeleteDocumentUseCase(private val deleteDocumentApi: DeleteDocumentApi) {
    /**
     * Requires source.systemAttributes.id to be non-null, otherwise the call throws
     * IllegalArgumentException before the API is invoked. The state returned carries either
     * DELETE_DONE or DELETE_ERROR, because only those branches resume the coroutine.
     */
    suspend fun deleteDocument(source: Source, widgetIdKey: String): DocumentApiState {
        // suspendCancellableCoroutine lets a cancelled caller stop waiting, but the delete request
        // itself is not cancelled here, since no cancellation handler is registered.
        return suspendCancellableCoroutine { continuation ->
            source.systemAttributes?.id?.let { documentId ->
                deleteDocumentApi.deleteDocument(object : IDocSvcStatusReceiver {
                    // Invoked by the API for each progress update. Only the three delete statuses
                    // are acted on, and any other status is ignored.
                    override fun apiProgress(documentApiState: DocumentApiState) {
                        when (documentApiState.documentApiStatus) {
                            // The start is reported as an event only, and the coroutine stays
                            // suspended waiting for a final status.
                            DocumentApiStatus.DELETE_STARTED -> {
                                submitEventCallback(
                                    widgetIdKey,
                                    "DocumentDetailsWidget",
                                    SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                    listOf(
                                        DocumentState(
                                            documentStateType = DocumentStateType.DELETE_ACTION,
                                            name = source.sourceName,
                                            documentApiStatus = DocumentApiStatus.DELETE_STARTED,
                                            docId = source.systemAttributes?.id
                                        )
                                    )
                                )
                            }

                            DocumentApiStatus.DELETE_DONE -> {
                                // Resuming first hands the result to the caller, and the event
                                // below is still sent afterwards from this callback.
                                continuation.resume(documentApiState)
                                submitEventCallback(
                                    widgetIdKey,
                                    "DocumentDetailsWidget",
                                    SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                    listOf(
                                        DocumentState(
                                            documentStateType = DocumentStateType.DELETE_ACTION,
                                            name = source.sourceName,
                                            documentApiStatus = DocumentApiStatus.DELETE_DONE,
                                            docId = source.systemAttributes?.id
                                        )
                                    )
                                )
                            }

                            DocumentApiStatus.DELETE_ERROR -> {
                                // A failure also resumes normally rather than throwing, so callers
                                // must inspect the returned status and error.
                                continuation.resume(documentApiState)
                                LoggerHelper.logError(
                                    "Error in deleting document ${documentApiState.error}",
                                    otherInfo(
                                        DocumentPreviewWidget::class.java.name,
                                        widgetIdKey
                                    )
                                )
                                // Unlike the other two events, this one also carries the error
                                // taken from the API state.
                                submitEventCallback(
                                    widgetIdKey,
                                    "DocumentDetailsWidget",
                                    SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                    listOf(
                                        DocumentState(
                                            documentStateType = DocumentStateType.DELETE_ACTION,
                                            name = source.sourceName,
                                            documentApiStatus = DocumentApiStatus.DELETE_ERROR,
                                            docId = source.systemAttributes?.id,
                                            error = documentApiState.error
                                        )
                                    )
                                )
                            }

                            else -> {
                                //Nothing
                            }
                        }
                    }
                }, documentId)
            }
                ?: throw IllegalArgumentException("Cannot have null as document ID")
        }
    }
}
