/*
 * Fetches one document's details over HTTP and reports caught failures inside the returned
 * DocumentDetailsResponse instead of throwing. A GET request for url is sent through
 * DocSvcHttpRequestBroker on the IO dispatcher, and a non-null body is parsed with Gson. A missing
 * body or any caught exception yields an empty response with errMsg set, plus code for HTTP
 * errors.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HTTPResponse
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.response.DocumentDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Bracketed prefix on every log line here.
 */
const val TAG_FETCH_DOC_DETAILS = "fetch_doc_details"
open class FetchDocumentService(private val widgetId: String,
                                private val docId: String,
                                isPCI: Boolean) : BaseService(isPCI), DocumentDetailsApi {

    /**
     * Recomputed on each read from getBaseUrl() and docId; for example, docId "abc" gives
     * <base>/v2/documents/abc.
     */
    open val url: String
        get() = "${getBaseUrl()}/v2/documents/$docId"
    override suspend fun getDocumentDetails(): DocumentDetailsResponse {
        LoggerHelper.logDebug("[$TAG_FETCH_DOC_DETAILS] Starting to fetch document details... ")


        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // The value of whichever branch finishes last in the try/catch becomes the return value.
        return withContext(Dispatchers.IO) {
            try {
                val httpRequestBroker = DocSvcHttpRequestBroker(widgetId)
                val okHttpResponse: HTTPResponse = httpRequestBroker.submitRequest(request)
                val responseString = okHttpResponse.body
                // Any non-null body goes to Gson, even an empty one.
                if (responseString !== null) {
                    Gson().fromJson(
                        responseString,
                        DocumentDetailsResponse::class.java
                    )
                } else {
                    LoggerHelper.logError("[$TAG_FETCH_DOC_DETAILS]Error while fetching document details. Reason := Could not retrieve body from the response.. ")
                    DocumentDetailsResponse().apply {
                        errMsg = "Could not retrieve body from the response.."
                    }
                }
            } catch (e: HttpErrorResponse) {
                // Caught before the generic Exception branch so the HTTP status survives in code.
                LoggerHelper.logError("[$TAG_FETCH_DOC_DETAILS]Error while fetching document details. Reason := ${e.errMsg} ")
                DocumentDetailsResponse().apply {
                    errMsg = e.errMsg
                    code = e.code
                }
            } catch (e: Exception) {
                // Covers parse failures too; only the message, possibly null, is kept.
                LoggerHelper.logError("[$TAG_FETCH_DOC_DETAILS]Error while fetching document details. Reason := ${e.message} ")
                DocumentDetailsResponse().apply {
                    errMsg = e.message
                }
            }
        }
    }
}
