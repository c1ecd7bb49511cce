/*
 * Requests temporary credentials from the document service and returns them as a cold Flow of
 * AwsCredentialsResponse. fetchAwsCredentials checks its inputs, builds either a GET (download) or
 * a POST of the Gson-serialized document (upload) against getUrl, and passes it to
 * fireAWSCredentialsRequest. That method submits the request through DocSvcHttpRequestBroker and
 * parses the body. For uploads it then tags the response with a document id taken from the
 * location header. For downloads it hands the response to handleAwsCredentialResponse, which
 * re-sends the same request while the status stays pending. HTTP and parsing failures are emitted
 * as a response carrying code or errMsg instead of being thrown to the collector.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.largefilesupport.model.AwsCredentialsResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * isDownload is fixed per instance and selects the HTTP method, the URL shape and how responses
 * are handled on every call.
 */
internal open class AwsCredentialsApiImpl(
    val widgetId: String,
    isPCI: Boolean = false,
    private val isDownload: Boolean = false
) : BaseService(isPCI),
    AwsCredentialsApi {
    override suspend fun fetchAwsCredentials(
        contentType: String,
        document: Document?,
        documentId: String?
    ): Flow<AwsCredentialsResponse> {
        // Download URLs embed documentId, so a missing id is rejected before any request is built;
        // upload calls may pass null.
        if (isDownload && documentId.isNullOrEmpty()) {
            throw IllegalArgumentException("documentId cannot be null or empty")
        }
        // A null document or a null type passes this check; only an explicitly empty documentType
        // is rejected.
        if (document?.commonAttributes?.documentType?.isEmpty() == true) {
            throw IllegalArgumentException("documentType cannot be null or empty")
        }
        // toHttpUrlOrNull returns null for a malformed URL, which fails fast here instead of
        // inside the broker.
        val httpUrl = getUrl(contentType, documentId).toHttpUrlOrNull()
            ?: throw IllegalStateException("URL cannot be null!")
        val urlBuilder: HttpUrl.Builder = httpUrl.newBuilder()
        val requestBuilder = Request.Builder().url(urlBuilder.build().toString())
        // Gson turns a null document into the JSON literal null.
        val documentJson = Gson().toJson(document)
        val body = documentJson.toRequestBody("application/json".toMediaTypeOrNull())

        return fireAWSCredentialsRequest(
            if (isDownload) {
                requestBuilder.get().build()
            } else {
                requestBuilder.post(body).build()
            }
        )
    }

    private suspend fun fireAWSCredentialsRequest(
        httpRequest: Request,
        pollCount: Int = 0
    ): Flow<AwsCredentialsResponse> {
        return withContext(Dispatchers.IO) {
            flow {
                // Captures the flow's own collector so the wrapper below can forward to it.
                val downstream = this
                var downstreamError: Throwable? = null
                // Records any exception thrown by the downstream collector, so the catch block
                // below can rethrow it instead of emitting an error response after a downstream
                // failure, which flows do not allow.
                val collector = object : FlowCollector<AwsCredentialsResponse> {
                    override suspend fun emit(value: AwsCredentialsResponse) {
                        try {
                            downstream.emit(value)
                        } catch (e: Throwable) {
                            downstreamError = e
                            throw e
                        }
                    }
                }
                try {
                    LoggerHelper.logDebug("AWS credentials fetched successfully")
                    val httpRequestBroker = DocSvcHttpRequestBroker(widgetId)
                    // submitRequest may throw HttpErrorResponse, which is reported below with its
                    // code and data.
                    val response = httpRequestBroker.submitRequest(httpRequest)
                    val awsCredentialsResponse: AwsCredentialsResponse = Gson().fromJson(
                        response.body,
                        AwsCredentialsResponse::class.java
                    )

                    if (isDownload)
                        handleAwsCredentialResponse(
                            awsCredentialsResponse, pollCount, this@AwsCredentialsApiImpl,
                            httpRequest, collector
                        )
                    else {
                        // The id is the last path segment of the location header, e.g.
                        // ".../v2/documents/abc" gives "abc"; without the header, the generic
                        // catch emits "Document Id is null".
                        val documentId =
                            response.headers?.get("location")?.split("/")?.lastOrNull()
                                ?: throw Exception("Document Id is null")

                        awsCredentialsResponse.docId = documentId
                        collector.emit(awsCredentialsResponse)
                    }
                } catch (e: HttpErrorResponse) {
                    LoggerHelper.logError("Http error occurred ${e.message}")
                    val errorResponse = AwsCredentialsResponse()
                    errorResponse.code = e.code
                    errorResponse.errMsg = e.data
                    emit(errorResponse)
                } catch (e: Exception) {
                    // Cancellation and downstream failures propagate unchanged; every other
                    // exception becomes a response that carries only errMsg.
                    if (e === downstreamError || e is CancellationException) throw e
                    LoggerHelper.logError("An exception occurred ${e.message}")
                    val errorResponse = AwsCredentialsResponse()
                    errorResponse.errMsg = e.message
                    emit(errorResponse)
                }
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LoggerHelper.logError("An exception occurred ${e.message}")
                    // Exceptions that escape the flow block upstream are also reported as a
                    // response that carries only errMsg.
                    val errorResponse = AwsCredentialsResponse()
                    errorResponse.errMsg = e.message
                    emit(errorResponse)
                }
        }
    }

    // Emits the credentials once available, polls again while they are pending
    private suspend fun handleAwsCredentialResponse(
        awsCredentials: AwsCredentialsResponse,
        pollCount: Int,
        awsCredentialsApiImpl: AwsCredentialsApiImpl,
        httpRequest: Request,
        flowCollector: FlowCollector<AwsCredentialsResponse>
    ) {
        // Any asyncStatus other than the two known values, including null, is treated as a
        // failure.
        when (awsCredentials.asyncStatus) {
            STATUS_AVAILABLE_DOWNLOAD -> {
                LoggerHelper.logDebug("AWS credentials fetched successfully")
                flowCollector.emit(awsCredentials)
            }

            STATUS_PENDING_DOWNLOAD -> {
                LoggerHelper.logDebug("AWS credentials not available yet")
                // pollCount starts at 0 and grows by one per retry, so with a limit of 20 and a
                // 1000 ms delay, a pending status is retried 20 times (21 requests in all) before
                // this error is emitted.
                if (pollCount >= MAX_POLL_COUNT) {
                    LoggerHelper.logError("AWS credentials fetch failed.Max polling count reached")
                    val errorResponse = AwsCredentialsResponse()
                    errorResponse.errMsg = "AWS credentials fetch failed.Max polling count reached"
                    flowCollector.emit(errorResponse)
                } else {
                    delay(POLL_INTERVAL)
                    // Re-sends the same built Request and forwards whatever the nested attempt
                    // emits to this collector.
                    flowCollector.emitAll(
                        awsCredentialsApiImpl.fireAWSCredentialsRequest(httpRequest, pollCount + 1)
                    )
                }
            }

            else -> {
                LoggerHelper.logError("AWS credentials fetch failed")
                val errorResponse = AwsCredentialsResponse()
                errorResponse.errMsg = "AWS credentials fetch failed"
                flowCollector.emit(errorResponse)
            }
        }
    }

    /**
     * For a download with documentId "42", the URL is base/v2/documents/42/sources/1. For an
     * upload, "application/pdf" is encoded to application%2Fpdf in the query.
     */
    override fun getUrl(contentType: String, documentId: String?): String {
        return if (isDownload)
            "${getBaseUrl()}/v2/documents/$documentId/sources/1"
        else "${getBaseUrl()}/v2/documents/largeFile?large-file-content-type=${URLEncoder.encode(contentType, "UTF-8")}"
    }
}
