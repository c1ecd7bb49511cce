/*
 * Sends a document's metadata as JSON in a PUT request to a folder's documents endpoint and
 * reports the created document's id through a one-element flow. The URL comes from the base
 * service URL, and the request is submitted through a broker tied to the widget id. The id is read
 * from the response's location header. Failures inside the flow are logged and emitted as null
 * rather than thrown.
 */
package com.intuit.smartdocs.largefilesupport.remote.metadatacreation

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class LargeFileMetadataApiImpl(isPci: Boolean) : BaseService(isPci), LargeFileMetadataApi {
    override suspend fun createLargeFileMetadata(
        widgetId: String,
        document: Document,
        folderId: String
    ): Flow<String?> {
        // An unparseable URL throws here, before any flow is returned, so the catch below does not
        // handle this failure and it reaches the caller.
        val Url = getUrl(folderId).toHttpUrlOrNull() ?: throw IllegalStateException("URL cannot be null!")
        val url = Url.newBuilder() ?: throw IllegalStateException("URL cannot be null!")

        val body = Gson().toJson(document).toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        val request = Request.Builder()
            .url(url.build().toString())
            .put(body)
            .build()

        // Only the flow's construction runs on the IO dispatcher; the cold flow submits the
        // request when it is collected, in the collector's context.
        return withContext(Dispatchers.IO) {
            flow {
                val documentId = try {
                    val response = DocSvcHttpRequestBroker(widgetId)
                        .submitRequest(request)
                    // The created document's id is the last path segment of the "location" header
                    val id = response.headers?.get("location")?.split("/")?.lastOrNull()
                        ?: throw Exception("Document Id is null")
                    LoggerHelper.logDebug("Metadata created successfully")
                    id
                } catch (e: Exception) {
                    LoggerHelper.logError(e.message ?: "Exception while creating metadata")
                    null
                }
                emit(documentId)
            }
        }
    }

    override fun getUrl(folderId: String): String {
        return "${getBaseUrl()}/v2/folders/${folderId}/documents?directIndexInES=true"
    }
}
