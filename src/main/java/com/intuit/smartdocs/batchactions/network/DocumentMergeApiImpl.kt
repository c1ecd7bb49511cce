/*
 * Starts a document merge on the server and polls its job until it ends, turning outcomes into
 * response objects on a Flow rather than thrown exceptions. mergeDocuments POSTs the serialized
 * DocumentMergeEntity and emits the job id. pollMergeStatus takes that id and GETs the job,
 * driving pollForMergeCompletion, which re-requests once a second while the status is IN_PROGRESS.
 * Both flows send their requests on Dispatchers.IO when collected. Failures come back with errMsg
 * set and, for some HTTP errors, code.
 */
package com.intuit.smartdocs.batchactions.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HTTPResponse
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.batchactions.network.model.DocumentMergeEntity
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val PATH_DOCUMENT_MERGE = "v2/documents/merge"
private const val PATH_DOCUMENT_MERGE_POLL = "v2/documents/jobs"
private const val MAX_COUNT_POLL = 20
private const val DELAY_IN_MS_POLL = 1000L


class DocumentMergeApiImpl(private val isPci: Boolean, private val widgetId: String) : BaseService(isPci), DocumentMergeApi {

    /**
     * Calls the document merge api and returns a flow emitting the result
     *
     */
    override suspend fun mergeDocuments(documentMergeEntity: DocumentMergeEntity): Flow<DocumentMergeResponse> {

        val builder: HttpUrl.Builder = getDocumentMergeUrl().toHttpUrl().newBuilder()
        val request = Request.Builder().url(builder.build().toString())
        println("[URL] Url := ${builder.build()}")

        // Gson writes the entity's fields as the JSON body; the request is built before the flow,
        // so every collection resends this same POST.
        val requestBody = Gson().toJson(documentMergeEntity)

        val newRequest = request.post(requestBody.toRequestBody("application/json".toMediaTypeOrNull())).build()

        // withContext only covers creating the Flow object; nothing is sent until collection, and
        // flowOn below moves that work onto Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            flow {
                try {
                    val result =
                        DocSvcHttpRequestBroker(widgetId).submitRequest(newRequest)

                    // The raw body string becomes the job id without JSON parsing. A result that
                    // is not an HTTPResponse throws ClassCastException, handled by the Exception
                    // branch below.
                    val jobId = (result as HTTPResponse).body
                    jobId ?: let {
                        emit(DocumentMergeResponse().also {
                            it.errMsg = "No jobId found"
                        })
                        return@flow
                    }
                    LoggerHelper.logError("[Document Merge] Document merge fetch jobId..")
                    emit(DocumentMergeResponse(jobId))

                } catch (e: HttpErrorResponse) {
                    // HTTP failures keep both status code and message, while other exceptions
                    // below set only errMsg.
                    LoggerHelper.logError("[Document Merge] Document merge Error:" + e.errMsg)
                    emit(DocumentMergeResponse().also {
                        it.code = e.code
                        it.errMsg = e.errMsg
                    })

                } catch (e: Exception) {
                    LoggerHelper.logError("[Document Merge] Document merge Error:" + e.message)
                    emit(DocumentMergeResponse().also {
                        it.errMsg = e.message
                    })
                }

            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LoggerHelper.logError("[Document Merge] Document merge Error:" + e.message)
                    // Reached only for throwables that escape the inner try, so the collector gets
                    // an error response instead of a failure.
                    emit(DocumentMergeResponse().also {
                        it.errMsg = e.message
                    })
                }
        }
    }


    override suspend fun pollMergeStatus(jobId: String): Flow<DocumentPollingResponse> {
        // The job id becomes the last path segment; this one request object is reused for every
        // poll.
        val builder: HttpUrl.Builder = getDocumentMergePollUrl(jobId).toHttpUrl().newBuilder()
        val request = Request.Builder()
            .url(builder.build().toString())
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
            .get()
            .build()

        return withContext(Dispatchers.IO) {
            flow {
                try {
                    // Polling starts at count 0. An HttpErrorResponse from any poll's request
                    // propagates out of the recursion to these handlers, ending polling with one
                    // error.
                    pollForMergeCompletion(this, request, 0)
                } catch (e: HttpErrorResponse) {
                    LoggerHelper.logError("[Document Merge] Document merge Poll error:" + e.errMsg)
                    emit(DocumentPollingResponse().also {
                        it.errMsg = e.errMsg
                    })
                } catch (e: Exception) {
                    LoggerHelper.logError("[Document Merge] Document merge Poll exception:" + e.message)
                    emit(DocumentPollingResponse().also {
                        it.errMsg = e.message
                    })
                }
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LoggerHelper.logError("[Document Merge poll] Document merge Error:" + e.message)
                    emit(DocumentPollingResponse().also {
                        it.errMsg = e.message
                    })
                }
        }
    }

    fun getDocumentMergeUrl(): String {
        return "${getBaseUrl()}/v2/documents/merge"
    }

    fun getDocumentMergePollUrl(jobId: String): String {
        return "${getBaseUrl()}/v2/documents/jobs/$jobId"
    }

    /**
     * Polls the merge job once a second while it is in progress, giving up after 20 polls.
     */
    private suspend fun pollForMergeCompletion(
        collector: FlowCollector<DocumentPollingResponse>,
        request: Request,
        pollCount: Int
    ) {
        // This request sits outside the try below, so HTTP errors are not caught here but in
        // pollMergeStatus.
        val response =
            DocSvcHttpRequestBroker(widgetId).submitRequest(request)

        try {
            val pollingResponse =
                Gson().fromJson(response.body, DocumentPollingResponse::class.java)

            // Any status other than IN_PROGRESS ends polling, and so does reaching 20 polls. Only
            // COMPLETED is emitted as a success; any other final status (for example a failed job)
            // emits an error response carrying that status.
            if (pollingResponse.jobStatus != "IN_PROGRESS" || pollCount >= MAX_COUNT_POLL) {
                // COMPLETED is checked first, so a job that finishes on the last allowed poll
                // still succeeds. Example: a job that stays IN_PROGRESS is requested at counts 0
                // through 20, giving 21 GETs with 20 one-second waits, and the count-20 response
                // hits the limit.
                if (pollingResponse.jobStatus == "COMPLETED") {
                    collector.emit(pollingResponse)
                } else if (pollCount >= MAX_COUNT_POLL) {
                    LoggerHelper.logError("Document merge failed.Polling count limit reached")
                    collector.emit(DocumentPollingResponse().also {
                        it.errMsg = "Document merge failed.Polling count limit reached"
                        // Code 100 is set only on this limit path; a reported job status below
                        // leaves code unset, which separates a timeout from a server-side failure.
                        it.code = 100
                    })
                } else {
                    // Any other status, including null when the body has no jobStatus, lands here
                    // with its value in the message.
                    LoggerHelper.logError("Document merge failed.Job status : ${pollingResponse.jobStatus}")
                    collector.emit(DocumentPollingResponse().also {
                        it.errMsg = "Document merge failed.Job status : ${pollingResponse.jobStatus}"
                    })
                }
                return
            } else {
                // Each retry is a nested suspend call, not a loop, so depth grows by one per poll,
                // at most 21 calls.
                delay(DELAY_IN_MS_POLL)
                pollForMergeCompletion(collector, request, pollCount + 1)
            }
        } catch (e: JsonSyntaxException) {
            LoggerHelper.logError("Document merge failed.JSON syntax exception : ${e.message}")
            collector.emit(DocumentPollingResponse().also {
                it.errMsg = "Document merge failed.JSON syntax exception : ${e.message}"
            })
            return
        }
    }

}
