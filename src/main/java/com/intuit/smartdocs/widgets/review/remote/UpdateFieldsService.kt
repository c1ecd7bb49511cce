/*
 * Sends edited field values for a document as a JSON PUT and turns the outcome into an
 * ApiResponse. getUrl picks the endpoint from isIdx3Document. updateFieldValues adds an
 * If-Unmodified-Since header taken from DocSvcHttpRequestBroker, serialises the payload with Gson,
 * and submits the request on the IO dispatcher through a broker built for the widget id. Failures
 * that reach the catch blocks come back as ApiResponse.Error and are not rethrown.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.ApiResponse
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

const val TAG_UPDATE_FIELDS = "UpdateFieldsService"

open class UpdateFieldsService(private val widgetId: String, isPCI: Boolean) : BaseService(isPCI),
    UpdateFieldsApi {

    /**
     * Example: documentId "abc" gives <base>/v2/documents/abc/entityData when isIdx3Document is
     * true and <base>/v2/documents/abc/semanticData otherwise; open so a subclass can redirect the
     * call.
     */
    open fun getUrl(documentId: String, isIdx3Document: Boolean): String {
        return if (isIdx3Document) {
            "${getBaseUrl()}/v2/documents/${documentId}/entityData"
        } else {
            "${getBaseUrl()}/v2/documents/${documentId}/semanticData"
        }
    }

    override suspend fun updateFieldValues(
        payload: Map<String, *>,
        documentId: String,
        isIdx3Document: Boolean
    ): ApiResponse<*> {
        LoggerHelper.logDebug("[$TAG_UPDATE_FIELDS] Starting to update the fields... ")

        // Under standard HTTP semantics, If-Unmodified-Since makes the PUT conditional on the
        // document not having changed since the broker's timestamp.
        val requestBuilder = Request.Builder()
            .header(
                "If-Unmodified-Since",
                DocSvcHttpRequestBroker.dateTimeFromTimeStamp
            )
            .url(getUrl(documentId, isIdx3Document))

        val json = Gson().toJson(payload)
        // The media type carries a version parameter alongside application/json, so the server
        // receives the versioned content type with the body.
        val body = json.toRequestBody("application/json;version=2.0.0".toMediaTypeOrNull())

        val request = requestBuilder
            .put(body)
            .build()

        return withContext(Dispatchers.IO) {
            // HttpErrorResponse is caught before the general Exception so its errMsg and code
            // reach the caller; any other exception yields an Error with only its message. Success
            // carries no body.
            return@withContext try {
                val httpRequestBroker = DocSvcHttpRequestBroker(widgetId)
                httpRequestBroker.submitRequest(request)
                LoggerHelper.logDebug("[$TAG_UPDATE_FIELDS] Fields successfully updated... ")
                ApiResponse.Success<Unit>()
            } catch (e: HttpErrorResponse) {
                LoggerHelper.logError("[$TAG_UPDATE_FIELDS] Fields updation failed: ${e.message}... ")
                ApiResponse.Error<Unit>(e.errMsg, e.code)
            } catch (e: Exception) {
                LoggerHelper.logError("[$TAG_UPDATE_FIELDS] Fields updation failed: ${e.message}... ")
                ApiResponse.Error<Unit>(e.message)
            }
        }
    }
}
