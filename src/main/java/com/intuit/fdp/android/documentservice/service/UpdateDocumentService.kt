/*
 * Sends an HTTP PUT that replaces one document's metadata on the document service and reports the
 * outcome through a callback. Each instance works on its own copy of the attributes, which rename
 * can edit in a chain before updateDocument is called. updateDocument merges any authorization
 * config found in the widget's store state, sends the attributes as JSON, and runs the request on
 * the IO dispatcher. The callback gets either the parsed document and optional epoch time, or null
 * and an error message.
 */
package com.intuit.fdp.android.documentservice.service

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * Instances of this class can be used to 'update' metadata with respect to a given document Id.
 * Need to configure document id and widget id.
 *
 * NOTE:
 * The callback function does not return the common attributes but rather returns a data class instance.
 */
open class UpdateDocumentService(val docId: String, isPCI: Boolean, commonAttributes: CommonAttributes, var widgetId: String) : BaseService(isPCI) {
    var commonAttributes = commonAttributes.deepCopy()

    fun rename(name: String): UpdateDocumentService {
        this.commonAttributes.name = name
        return this
    }

    fun updateDocument(callbackFun: (Document?, String?, Long?) -> Unit): Deferred<Unit> {
        val requestBuilder = Request.Builder().url(getUrl())
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
        addTraceHeaders("UPDATE_DOCUMENT", requestBuilder)
        // A missing widget state, or a config of any other type, leaves the existing
        // authZAttributes unchanged.
        val authZProps = SmartDocsStore.state(widgetId)?.inputProps?.get("authZConfig")
        if (authZProps is AuthorizationAttributes) {
            this.commonAttributes.authZAttributes = authZProps
        }

        val reqBodyJson = Document(this.commonAttributes).let { Gson().toJson(it) }
        val reqBody: RequestBody = reqBodyJson.toRequestBody("application/json".toMediaTypeOrNull())
        val request = requestBuilder.put(reqBody).build()

        // GlobalScope ties the request to no caller lifecycle, and the callback runs on an IO
        // thread rather than the caller's thread.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val httpResponse = DocSvcHttpRequestBroker(widgetId).submitRequest(request)
                // A null parse result is replaced by an empty Document, so success always passes a
                // non-null document.
                val parsedDocument = Gson().fromJson( httpResponse.body, Document::class.java) ?: Document()
                // The Last-Modified header is converted to epoch milliseconds for the callback
                val lastModifiedTS = httpResponse.headers?.get("Last-Modified")
                if (lastModifiedTS != null) {
                    // A value that doesn't match this pattern throws a parse exception, which the
                    // generic catch below reports as an error message.
                    val formatter = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH)
                    callbackFun(parsedDocument, null, LocalDateTime.parse(lastModifiedTS, formatter).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli())
                } else {
                    callbackFun(parsedDocument, null, null)
                }
            } catch (errorResponse: HttpErrorResponse) {
                callbackFun(null, errorResponse.errMsg, null)
            } catch (exception: Exception) {
                callbackFun(null, exception.message, null)
            }
        }
    }

    open fun getUrl(): String {
        return "${getBaseUrl()}/v2/documents/$docId?${getDirectIndexESParam()}"
    }
}
