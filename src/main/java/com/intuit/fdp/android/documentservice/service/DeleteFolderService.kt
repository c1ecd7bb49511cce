/*
 * Sends a cascading DELETE for one folder and reports its progress to a status receiver.
 * deleteFolder stores the receiver and reports DELETE_STARTED on the calling thread. It then
 * builds the request from getUrl and the trace headers and runs it in a GlobalScope coroutine on
 * the IO dispatcher, which reports DELETE_DONE or DELETE_ERROR. Every report goes through
 * deleteStatus with this instance's id.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Request

internal open class DeleteFolderService(
    val folderId: String,
    isPCI: Boolean,
    val widgetId: String,
    val folderName: String = ""
) : BaseService(isPCI = isPCI) {

    /**
     * Set by deleteFolder before any status is reported; deleteStatus reads it, so reaching
     * deleteStatus first would throw for an uninitialized lateinit property.
     */
    lateinit var folderSvcStatusReceiver: IFolderSvcStatusReceiver

    /**
     * Drawn once per instance from the counter kept in FolderApiState, so every state this
     * instance reports carries the same id.
     */
    private val id: Int = FolderApiState.idIncrementer.getAndIncrement()

    fun deleteFolder(folderSvcStatusReceiver: IFolderSvcStatusReceiver): Deferred<Unit> {
        this.folderSvcStatusReceiver = folderSvcStatusReceiver
        deleteStatus(FolderApiStatus.DELETE_STARTED)

        val requestObj = Request.Builder().url(getUrl())
            .header(
                "If-Unmodified-Since",
                DocSvcHttpRequestBroker.dateTimeFromTimeStamp
            )
        addTraceHeaders("DELETE_FOLDER", requestObj)
        val request = requestObj
            .delete()
            .build()

        // Both failure kinds become DELETE_ERROR states rather than exceptions; HttpErrorResponse
        // supplies its errMsg, anything else its message, which may be null.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val httpRequestBroker = DocSvcHttpRequestBroker(widgetId)
                httpRequestBroker.submitRequest(request)
                deleteStatus(FolderApiStatus.DELETE_DONE)
            } catch (httpErrorResponse: HttpErrorResponse) {
                deleteStatus(FolderApiStatus.DELETE_ERROR, httpErrorResponse.errMsg)
            } catch (e: Exception) {
                deleteStatus(FolderApiStatus.DELETE_ERROR, e.message)
            }
        }
    }

    open fun getUrl(): String {
        // Example: folderId "f1" gives <base>/v2/folders/f1?cascade=true& followed by the
        // direct-index parameter.
        return "${getBaseUrl()}/v2/folders/$folderId?cascade=true&${getDirectIndexESParam()}"
    }

    private fun deleteStatus(
        status: FolderApiStatus,
        error: String? = null
    ) {
        val apiState =
            FolderApiState(FolderStateType.DELETE_ACTION, id, status, error, folderId, folderName)
        folderSvcStatusReceiver.apiProgress(apiState)
    }

}
