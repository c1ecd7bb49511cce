/*
 * Turns a folder download request into a ready archive in two steps against the document service.
 * getDownloadUrl POSTs the request as JSON and takes the archive URL from the response's location
 * header. pollForCompletion then repeatedly GETs that URL's summary path until the archive is
 * finished, too large, or the poll limit is passed. Both methods build the OkHttp request at once
 * but return cold flows that send it only when collected, on the IO dispatcher. Failures come back
 * as a response object with errMsg set rather than as a thrown exception, and every request goes
 * through one DocSvcHttpRequestBroker tied to widgetId.
 */
package com.intuit.smartdocs.folderdownload.remotedata

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.folderdownload.model.DownloadPollResponse
import com.intuit.smartdocs.folderdownload.model.DownloadUrlRequest
import com.intuit.smartdocs.folderdownload.model.DownloadUrlResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val PATH_DOWNLOAD_SUMMARY = "summary"
private const val STATUS_ARCHIVE_COMPLETED = "COMPLETED"
/**
 * Polling stops with an error once the count passes 7; starting from 0, counts 0 to 8 each send a
 * request, so there are up to 9 requests and 8 waits of 500 ms, about 4 seconds.
 */
private const val MAX_POLL_COUNT = 7
private const val DELAY_IN_MS_POLL = 500L


/**
 * Implementation class for DownloadFolderApi
 */
internal open class DownloadFolderApiImpl(
    val widgetId: String,
    isPci: Boolean = false
) : BaseService(isPci), DownloadFolderApi {
    /**
     * Single broker shared by both calls, so both requests carry the same widgetId.
     */
    private val docSvcHttpRequestBroker = DocSvcHttpRequestBroker(widgetId)

    /**
     * Download url api's complete url
     */
    open val urlForDownloadUrl: String
        get() = "${getBaseUrl()}/v2/downloads"

    override suspend fun getDownloadUrl(downloadUrlRequest: DownloadUrlRequest): Flow<DownloadUrlResponse> {
        // A base URL that does not parse throws here, from the suspend call itself, not as a flow
        // item.
        val testUrl = urlForDownloadUrl.toHttpUrlOrNull()
        val urlBuilder = testUrl?.newBuilder() ?: throw IllegalStateException("URL Cannot be null!")
        val httpRequest = Request.Builder().url(urlBuilder.build().toString())
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
        addTraceHeaders("DOWNLOAD_FOLDER", httpRequest)
        val requestBody = Gson().toJson(downloadUrlRequest)
        val downloadForm = httpRequest
            .post(requestBody.toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        // Because the flow is cold, withContext only covers building it; flowOn is what moves the
        // network call onto IO when the flow is collected.
        return withContext(Dispatchers.IO) {
            flow<DownloadUrlResponse> {
                try {
                    val response = docSvcHttpRequestBroker.submitRequest(downloadForm)
                    val headers = response.headers
                    // The archive URL arrives only in the location header, not the body; if the
                    // header is absent, the caller gets an error item with no downloadUrl.
                    headers?.get("location")?.let {
                        LoggerHelper.logDebug("[Download Folder] Download url success:$it")
                        emit(DownloadUrlResponse(it))
                    } ?: emit(DownloadUrlResponse().apply {
                        errMsg = "Download url missing"
                    })

                } catch (e: HttpErrorResponse) {
                    LoggerHelper.logError("[Download Folder] Download Error:${e.errMsg}")
                    emit(DownloadUrlResponse().apply {
                        code = e.code
                        errMsg = e.errMsg
                    })
                } catch (e: Exception) {
                    LoggerHelper.logError("[Download Folder] Download Error:${e.message}")
                    emit(DownloadUrlResponse().apply {
                        errMsg = e.message
                    })
                }
            }.flowOn(Dispatchers.IO).catch {
                LoggerHelper.logError("[Download Folder] Download Error:${it.message}")
                emit(DownloadUrlResponse().apply {
                    errMsg = it.message
                })
            }
        }
    }

    override suspend fun pollForCompletion(
        downloadUrl: String,
        pollCount: Int
    ): Flow<DownloadPollResponse> {
        val testUrl = downloadUrl.toHttpUrlOrNull()
        val urlBuilder =
            testUrl?.newBuilder() ?: throw IllegalStateException("downloadUrl cannot be null!")
        // Polls the summary resource under the archive URL rather than the archive itself.
        urlBuilder.addPathSegments("summary")
        val request = Request.Builder().url(urlBuilder.build().toString())
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
            .get()
            .build()
        return withContext(Dispatchers.IO) {
            // Emits one item (success or an error message), including when a poll body does not
            // parse as JSON.
            flow<DownloadPollResponse> {
                try {
                    // Emits directly into this flow's collector, so each chain of polls produces
                    // its one result item.
                    pollForArchiveCompletion(request, pollCount)
                } catch (e: HttpErrorResponse) {
                    LoggerHelper.logError("[Download Folder] error while polling download summary:- ${e.message}")
                    emit(DownloadPollResponse().apply { errMsg = e.message })
                } catch (e: Exception) {
                    LoggerHelper.logError("[Download Folder] error while polling download summary:- ${e.message}")
                    emit(DownloadPollResponse().apply { errMsg = e.message })
                }
            }.flowOn(Dispatchers.IO).catch {
                LoggerHelper.logError("[Download Folder] Exception while polling download summary")
                emit(DownloadPollResponse().apply { errMsg = it.message })
            }
        }
    }

    /**
     * Recursive function to poll until download archive is ready
     * It is making a request to the endpoint with a delay of 500ms and it will continue polling until the downloadStatus
     * of the response returned by the request changes to COMPLETED, the download size exceeds the maximum size,
     * or the poll count becomes more than 7
     */
    private suspend fun FlowCollector<DownloadPollResponse>.pollForArchiveCompletion(
        request: Request,
        pollCount: Int
    ) {
        // Each recursion level resends the same built Request; only pollCount changes.
        val response = docSvcHttpRequestBroker.submitRequest(request)
        val responseBody = response.body
        try {
            val pollResponse =
                Gson().fromJson(responseBody, DownloadPollResponse::class.java)
            // An exact, case-sensitive match on "COMPLETED" is the only success path, which emits
            // a response built with true.
            if (pollResponse.downloadStatus == "COMPLETED") {
                LoggerHelper.logDebug("Download archive completed at pollCount:$pollCount")
                emit(DownloadPollResponse(true))
            } else if (pollResponse.size!! > pollResponse.maxDownloadSize!!) {
                LoggerHelper.logError("Download size ${pollResponse.size} exceeds maximum size ${pollResponse.maxDownloadSize}")
                emit(DownloadPollResponse().apply {
                    errMsg =
                        "Download size ${pollResponse.size} exceeds maximum size ${pollResponse.maxDownloadSize}"
                })
            } else if (pollCount > MAX_POLL_COUNT) {
                LoggerHelper.logError("Maximum poll count reached.PollCount:= $pollCount")
                emit(DownloadPollResponse().apply { errMsg = "Maximum polling count reached" })
            } else {
                LoggerHelper.logDebug("Polling about to begin for ${pollCount + 1} time")
                // Suspends for 500 ms between polls without blocking the IO thread; cancelling the
                // collector stops the chain here.
                delay(DELAY_IN_MS_POLL)
                try {
                    pollForArchiveCompletion(request, pollCount + 1)
                } catch (e: JsonSyntaxException) {
                    LoggerHelper.logError("JsonSyntaxException occurred ${e.message}")
                }
            }
        } catch (e: JsonSyntaxException) {
            LoggerHelper.logError("JsonSyntaxException occurred ${e.message}")
            emit(DownloadPollResponse().apply { errMsg = e.message })
        }
    }
}
