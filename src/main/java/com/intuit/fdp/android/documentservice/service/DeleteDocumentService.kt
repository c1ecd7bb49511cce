/*
 * Deletes one document by id and reports DELETE_STARTED, then DELETE_DONE or DELETE_ERROR, to a
 * listener as DocumentApiState values. deleteDocument stores docId and the receiver, getUrl builds
 * the path from the stored docId, and the DELETE request runs in a GlobalScope coroutine on the IO
 * dispatcher.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Request

open class DeleteDocumentService(
    isPCI: Boolean,
    val widgetId: String
) :
    BaseService(isPCI), DeleteDocumentApi {

    lateinit var docSvcStatusReceiver: IDocSvcStatusReceiver

    /**
     * Null until deleteDocument stores it; getUrl reads this field, so building the URL before
     * that would put the text null into the path.
     */
    private var docId: String? = null
    /**
     * Taken once from the shared counter, so every state from this instance carries one id.
     */
    private val id = DocumentApiState.idIncrementer.getAndIncrement()

    override fun deleteDocument(
        docSvcStatusReceiver: IDocSvcStatusReceiver,
        docId: String,
        fileName: String
    ): Deferred<Unit> {
        this.docId = docId
        this.docSvcStatusReceiver = docSvcStatusReceiver
        // STARTED, like the later states, carries the fileName passed in.
        deleteStatus(DocumentApiStatus.DELETE_STARTED, fileName)
        val url = getUrl()
        val requestBuilder = Request.Builder()
            .url(url)
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
        addTraceHeaders("DELETE_DOCUMENT", requestBuilder)
        val request = requestBuilder.delete().build()
        return GlobalScope.async(Dispatchers.IO) {
            try {
                DocSvcHttpRequestBroker(widgetId).submitRequest(request)
                deleteStatus(DocumentApiStatus.DELETE_DONE,fileName)
            } catch (errResponse: HttpErrorResponse) {
                deleteStatus(
                    DocumentApiStatus.DELETE_ERROR,
                    fileName,
                    error = errResponse.errMsg
                )
            } catch (e: Exception) {
                deleteStatus(DocumentApiStatus.DELETE_ERROR, fileName, error = e.message)
            }
        }
    }

    override fun getUrl(): String {
        return "${getBaseUrl()}/v2/documents/$docId?${getDirectIndexESParam()}"
    }

    private fun deleteStatus(
        status: DocumentApiStatus,
        fileName: String?,
        error: String? = null
    ) {
        // orEmpty turns a null fileName into an empty string, matching the interface's empty
        // default, and docId comes from the stored field.
        val deleteStatus =
            DocumentApiState(
                DocumentStateType.DELETE_ACTION,
                id,
                fileName.orEmpty(),
                status,
                error = error,
                docId = this.docId
            )
        this.docSvcStatusReceiver.apiProgress(deleteStatus)
    }
}
