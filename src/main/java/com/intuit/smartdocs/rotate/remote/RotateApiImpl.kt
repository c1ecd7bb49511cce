/*
 * Sends a PUT rotate request for one document through the document-service request broker and
 * turns the reply into a DocumentRotateResponse. Success depends on a Last-Modified header, whose
 * timestamp is parsed as UTC and stored as epoch milliseconds in modifiedTime. A missing header,
 * an HTTP error or any other exception yields a false response instead of throwing.
 */
package com.intuit.smartdocs.rotate.remote

import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.rotate.model.DocumentRotateResponse
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class RotateApiImpl(
    private val documentId: String,
    isPci: Boolean = false,
    val widgetId: String
) : BaseService(isPci), RotateApi {

    override fun getDocumentId(): String {
        return documentId
    }

    override suspend fun rotateDocument(rotationAngle: Int): DocumentRotateResponse {
        // The body is empty JSON because the angle travels only in the query string;
        // If-Unmodified-Since takes the broker's timestamp value.
        val httpRequest = Request.Builder().url(getUrl(rotationAngle))
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
            .put("".toRequestBody("application/json".toMediaTypeOrNull())).build()
        return try {

            val res = DocSvcHttpRequestBroker(widgetId).submitRequest(httpRequest)
            // The returns inside let and after ?: exit rotateDocument directly, so a present
            // header gives true and an absent one gives false.
            res.headers?.get(LAST_MODIFIED_HEADER)?.let {
                LoggerHelper.logDebug("Document rotation successful...")
                // The ENGLISH locale keeps day and month names parseable whatever the device
                // locale; a value that doesn't match throws and lands in the generic catch below.
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
                    "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                    Locale.ENGLISH
                )
                val localTimeStamp =
                    LocalDateTime.parse(it, formatter).atOffset(ZoneOffset.UTC).toInstant()
                        .toEpochMilli()
                return DocumentRotateResponse(true).also {
                    it.modifiedTime = localTimeStamp
                }
            } ?: return DocumentRotateResponse(false).also {
                LoggerHelper.logError("Response does not contain Last-Modified header")
            }
        } catch (ex: HttpErrorResponse) {
            // HttpErrorResponse is caught before Exception so its own errMsg, not a generic
            // message, is copied into the response.
            LoggerHelper.logError("Error while rotating the document :- " + ex.errMsg)
            DocumentRotateResponse(false).also {
                it.errMsg = ex.errMsg
            }
        } catch (ex: Exception) {
            LoggerHelper.logError("Error while rotating the document :- " + ex.message)
            DocumentRotateResponse(false).also {
                it.errMsg = ex.message
            }
        }
    }

    open fun getUrl(rotationAngle: Int): String {
        // For document id abc and angle 90 this gives the base URL followed by
        // /v2/documents/abc/sources/1/rotate?rotationAngle=90, with the source index fixed at 1.
        return getBaseUrl() + "/v2/documents/$documentId/sources/1/rotate?rotationAngle=$rotationAngle"
    }

    companion object{
        private const val LAST_MODIFIED_HEADER = "Last-Modified"
    }
}
