/*
 * Runs document searches and realtime-indexing checks against the v3 search endpoint and returns
 * results as ESResponse objects or Boolean flows. search picks a request body from the shared
 * searchRequestBuilder and posts it on the IO dispatcher. It can also fetch metadata for the
 * folder given at construction, then reports one ESResponse to the callback. HTTP 501 errors are
 * reported and then polled again through mHandler with a growing poll count.
 * createEventRtiValidation builds an id query and waits an initial delay. pollForRTIValidation
 * then re-posts that query until the create, update or delete shows in the results, the poll limit
 * is passed or an error occurs.
 */
package com.intuit.fdp.android.documentservice.service

import android.os.Handler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchrequest.Bool
import com.intuit.fdp.android.documentservice.model.essearchrequest.ESRequest
import com.intuit.fdp.android.documentservice.model.essearchrequest.Must
import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.essearchrequest.Query
import com.intuit.fdp.android.documentservice.model.essearchrequest.TermX
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponseMetaData
import com.intuit.fdp.android.documentservice.model.essearchresponse.ErrorResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.Hit
import com.intuit.fdp.android.documentservice.model.fetchdocument.DocMetadataRequest
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.fdp.android.documentservice.utils.ISearchResponseCallback
import com.intuit.fdp.android.documentservice.utils.getBaseUrl
import com.intuit.smartdocs.extensions.getTimestampFromDate
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.remoteconfig.RemoteConfigData
import com.intuit.smartdocs.remoteconfig.RemoteConfigManager
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.widgets.DocumentListWidget
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Name of the header that carries the fallback (degraded) flag on requests and responses; the code
 * below spells the same name as a literal.
 */
internal const val HEADER_ES_FALLBACK = "intuit_isfallbackmode"


open class ESSearchV3Service(
    val widgetId: String? = null,
    val folderId : String? = null
) : ESSearchServiceApi {
    /**
     * Public and mutable: when its queryJson is non-null, search posts that query as it is and
     * ignores the keyword, folder, sort and filter arguments.
     */
    var searchRequestBuilder: ESSearchRequestBuilder = ESSearchRequestBuilder()
    private val remoteConfig: RemoteConfigData = RemoteConfigManager.getInstance().widgetConfig
    /**
     * Posts the delayed 501 retries from handleErrorResponse; open so it can be replaced.
     */
    open val mHandler: Handler = Handler()
    /**
     * One broker, built from widgetId, is shared by the search, metadata and RTI poll requests.
     */
    private val docSvcHttpRequestBroker = DocSvcHttpRequestBroker(widgetId)
    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        const val RT_TAG = "Realtime_Indexing"
    }

    /**
     * Same endpoint as pollingUrl; both build on getBaseUrl(false).
     */
    open val url: String
        get() = getBaseUrl(false) + "/v3/search"

    override fun search(
        iSearchResponseCallback: ISearchResponseCallback,
        pollCount: Int,
        searchKeyWord: String?,
        rootFolderId: String?,
        sortOption: SortOption,
        offeringFilters: OfferingFilters?,
        userFilterOption: CurrentUserFilterOption?,
        docMetadataRequest: DocMetadataRequest?,
        isOfflineFallBackMode: Boolean,
    ): Deferred<Unit>{
        // Started on the caller's thread before the coroutine. Every outcome below closes this
        // GetDocuments action: a parsed response or a 501 as SUCCESS, other HTTP errors and
        // exceptions as FAILURE.
        PerformanceHelper.actionStartList("GetDocuments")
        val requestBuilder = Request.Builder()
            .url(url)
            .header("Content-Type", "application/json")
            .header("intuit_isfallbackmode", isOfflineFallBackMode.toString())

        // add all trace headers
        PerformanceHelper.getTraceHeadersForInteraction("SMARTDOCS_MOBILE_LIST_DOCUMENT_LOAD")?.forEach { header ->
            requestBuilder.header(header.key, header.value)
        }

        // Read from the widget's input props in the store; a null widgetId, a missing key or a
        // value of another type leaves it null.
        val authzConfig = widgetId
            ?.let { SmartDocsStore.state(it) }
            ?.inputProps
            ?.get("authZConfig") as? AuthorizationAttributes

        val request: Request = when {
            // Highest precedence: use custom query JSON if already constructed
            searchRequestBuilder.queryJson != null -> {
                // Example: a caller that set queryJson and also passes searchKeyWord "tax" still
                // gets the custom query, because this branch is tested first.
                requestBuilder.post(searchRequestBuilder.toString().toRequestBody(JSON)).build()
            }

            // Next: if document metadata is requested, build query for fetching by entity IDs
            docMetadataRequest != null -> {
                requestBuilder.post(
                    searchRequestBuilder.buildGetEntitiesByIdQuery(
                        docMetadataRequest.docIds,
                        docMetadataRequest.isPCI
                    ).toString().toRequestBody(JSON)
                ).build()
            }

            // Fallback: construct the search query with provided filters and options
            else -> {
                requestBuilder.post(
                    searchRequestBuilder.constructSearchQuery(
                        sortOption,
                        searchKeyWord,
                        rootFolderId,
                        offeringFilters,
                        userFilterOption,
                        authzConfig
                    ).toString().toRequestBody(JSON)
                ).build()
            }
        }
        // Metadata query matching the folder entity itself
        val metadataQueryBody = ESRequest(
            query = Query(
                Bool(
                    arrayListOf(
                        Must(
                            term = TermX(
                                systemAttributesIdKeyword = folderId
                            )
                        ),
                        Must(
                            term = TermX(
                                entityTypeKeyword = "FOLDER"
                            )
                        )
                    )
                )
            ),
            authorizationAttributes = authzConfig
        )
        // The folder query matches the entity whose system id equals folderId and whose type is
        // FOLDER, under the same authorization attributes.
        val folderCountQuery = Gson().toJson(metadataQueryBody)
        // Reuses the same builder, so this request has the search URL and headers, including the
        // fallback flag, with the folder query as its body; request was already built and does not
        // change.
        val metadataRequest = requestBuilder.post(folderCountQuery.toRequestBody(JSON)).build()

        // The returned Deferred completes after the callback runs; request failures are turned
        // into ESResponse objects for the callback instead of failing the Deferred.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val actionResponse = docSvcHttpRequestBroker.submitRequest(
                    request = request,
                    cancel = null,
                    isSearchRequest = true
                )

                val response = actionResponse.body

                // toBoolean gives true only for "true" in any letter case; a missing header gives
                // null, which leaves isDegraded unchanged below.
                var indexIssueIndicator = actionResponse.headers?.get("intuit_isfallbackmode")?.toBoolean()

                // Malformed JSON is logged and replaced by an empty ESResponse, so the callback
                // still gets a response with its HTTP code set.
                var esResponse: ESResponse = try {
                    Gson().fromJson(response, ESResponse::class.java)
                } catch (ex: JsonSyntaxException) {
                    LoggerHelper.logError("JsonSyntaxException occurred ${ex.message}")
                    ESResponse()
                }

                // The metadata request runs only when a folderId was given, and only after the
                // search succeeds; if it throws HttpErrorResponse, the whole search is reported
                // through handleErrorResponse.
                if(folderId != null) {
                    val metadataResponse = docSvcHttpRequestBroker.submitRequest(
                        request = metadataRequest,
                        cancel = null,
                        isSearchRequest = true
                    )

                    // The metadata response's fallback header wins over the search response's
                    // when present; otherwise the search response's value is kept.
                    indexIssueIndicator = metadataResponse.headers?.get("intuit_isfallbackmode")?.toBoolean()
                        ?: indexIssueIndicator

                    var metaData: ESResponseMetaData = ESResponseMetaData()
                    try {
                        metaData = Gson().fromJson(metadataResponse.body, ESResponseMetaData::class.java)
                    } catch (ex: JsonSyntaxException) {
                        LoggerHelper.logError("JsonSyntaxException occurred ${ex.message}")
                    }
                    // If parsing failed, metaData stays an empty ESResponseMetaData rather than
                    // null.
                    esResponse.metaData = metaData
                }

                PerformanceHelper.actionEndList("GetDocuments", CIStatus.SUCCESS, false)

                esResponse.responseCode = actionResponse.code

                // Any non-null keyword, including an empty one, marks the response as a user
                // search.
                searchKeyWord?.let {
                    esResponse.isUserSearchResponse = true
                }
                indexIssueIndicator?.let {
                    esResponse.additionalInfo.isDegraded = it
                }
                iSearchResponseCallback.searchResponseReceived(esResponse)
            } catch (e: HttpErrorResponse) {
                handleErrorResponse(e, pollCount, iSearchResponseCallback)
            } catch (e: Exception) {
                handleException(e, iSearchResponseCallback)
            }
        }
    }

    /**
     * Builds an error ESResponse from the HTTP code, reports it, and for a 501 may schedule
     * another search. Example with maxPolls 5: pollCount 0 to 4 retries; 5 retries once more with
     * isDegraded set; 6 stops retrying.
     */
    private fun handleErrorResponse(
        e: HttpErrorResponse,
        pollCount: Int,
        iSearchResponseCallback: ISearchResponseCallback
    ) {
        val esResponse = ESResponse()
        var errorResponse = ErrorResponse()
        esResponse.responseCode = e.code
        // Only 501 is treated as an indexing error that can be polled, and it closes the
        // performance action as SUCCESS; every other code stops with FAILURE.
        when (e.code) {
            501 -> {
                errorResponse.code = e.code
                when {
                    pollCount < (remoteConfig.offlineIndexing.maxPolls) ->
                        esResponse.retrying = true
                    pollCount == (remoteConfig.offlineIndexing.maxPolls) -> {
                        esResponse.retrying = true
                        esResponse.additionalInfo.isDegraded = true
                        LoggerHelper.logError(
                            "ELASTIC_SEARCH_INDEX_ERROR: Max poll count of $pollCount reached, switching to degraded mode", mapOf(
                                "pollCount" to pollCount.toString()
                            )
                        )
                    }
                    else -> {
                        esResponse.retrying = false
                        LoggerHelper.logError(
                            "ELASTIC_SEARCH_INDEX_ERROR",
                            mapOf("pollCount" to pollCount.toString())
                        )
                    }
                }
                // A parsed body replaces the ErrorResponse built above; if parsing fails, the
                // failure is only logged and the earlier object is kept.
                try {
                    errorResponse = Gson().fromJson(e.data, ErrorResponse::class.java)
                } catch (ex: Exception) {
                    LoggerHelper.logError("Indexing error 501 " + ex.message)
                }

                PerformanceHelper.actionEndList(
                    "GetDocuments",
                    CIStatus.SUCCESS,
                    false
                )
            }
            else -> {
                esResponse.retrying = false
                PerformanceHelper.actionEndList("GetDocuments", CIStatus.FAILURE, false)
            }

        }
        // These are set after parsing, so msg and responseData always come from the exception and
        // override any parsed values.
        errorResponse.msg = e.errMsg
        errorResponse.responseData = e.data

        esResponse.error = errorResponse

        // The callback sees this response, with retrying set, before the retry is scheduled, so a
        // run of 501s produces one callback per poll.
        iSearchResponseCallback.searchResponseReceived(esResponse)

        // Poll if indexing error i.e HTTP error 501 occurred
        if (esResponse.retrying) {
            LoggerHelper.logInfo("POLL_ELASTIC_SEARCH_INDEX", mapOf("pollCount" to pollCount.toString()))
            val pollDelay = remoteConfig.offlineIndexing.pollDelay
            mHandler.postDelayed(
                {
                    // The retry passes only the callback, the next poll count and the degraded
                    // flag. The keyword, folder, sort, filters and metadata request take their
                    // defaults, and the shared searchRequestBuilder is used again.
                    search(
                        iSearchResponseCallback,
                        pollCount + 1,
                        isOfflineFallBackMode = esResponse.additionalInfo.isDegraded
                    )
                }, pollDelay
            )
        }
    }

    /**
     * Non-HTTP failures close the performance action as FAILURE and reach the callback with
     * response code 0 and the exception's message; no retry is scheduled.
     */
    private fun handleException(e: Exception, iSearchResponseCallback: ISearchResponseCallback) {
        PerformanceHelper.actionEndList("GetDocuments", CIStatus.FAILURE, false)
        val errorString = "Error in ES search HTTP request ${e.message}"
        LoggerHelper.logError(errorString, otherInfo(DocumentListWidget::class.java.name))
        val esResponse = ESResponse()
        esResponse.responseCode = 0
        esResponse.error = ErrorResponse(msg = e.message)
        iSearchResponseCallback.searchResponseReceived(esResponse)
    }

    open val pollingUrl: String
        get() = getBaseUrl(false) + "/v3/search"

    /**
     * Builds the RTI query on a fresh ESSearchRequestBuilder, so the shared searchRequestBuilder
     * is left untouched. It then waits the configured initial delay before the first poll.
     */
    override suspend fun createEventRtiValidation(rtiValidation: RtiValidation, isPCI: Boolean): Flow<Boolean> {
        val requestBuilder = Request.Builder()
            .url(pollingUrl)
            .header("Content-Type", "application/json")

        val authzConfig = widgetId
            ?.let { SmartDocsStore.state(it) }
            ?.inputProps
            ?.get("authZConfig") as? AuthorizationAttributes

        val searchRequestBuilder = ESSearchRequestBuilder()

        searchRequestBuilder.isPci = isPCI

        searchRequestBuilder.constructSearchQuery(
            SortOption(),
            null,
            null,
            null,
            null,
            authzConfig
        )

        // A null data or idList gives an empty id list.
        searchRequestBuilder.buildQueryForRtiValidation(rtiValidation.data?.idList.orEmpty())
        val payloadJson = searchRequestBuilder.toString().toRequestBody(JSON)
        delay(remoteConfig.realtimeIndexing.initialDelay)
        return pollForRTIValidation(rtiValidation, requestBuilder, payloadJson)
    }

    /**
     * Returns a cold flow that emits one Boolean; a result that is not yet visible recurses with
     * pollCount + 1 and re-emits the inner result. Example with maxPolls 3: polls 1 and 2 wait
     * pollDelay and retry. Poll 3 retries at once with the fallback header, and poll 4 emits false
     * if the change is still not found.
     */
    private suspend fun pollForRTIValidation(
        rtiValidation: RtiValidation,
        requestBuilder: Request.Builder,
        payloadJson: RequestBody,
        pollCount: Int = 1,
        isRealtimeFallBackMode: Boolean = false

    ): Flow<Boolean> = withContext(Dispatchers.IO) {
        flow {
            try {
                LoggerHelper.logDebug("[$RT_TAG] RTI poll before request#$pollCount...")
                // header replaces the value on the shared builder, so once set, the fallback flag
                // stays on for every later build from that builder.
                if (isRealtimeFallBackMode) {
                    requestBuilder.header("intuit_isfallbackmode", "true")
                }
                val request = requestBuilder.post(payloadJson).build()
                val actionResponse = docSvcHttpRequestBroker.submitRequest(
                    request = request,
                    cancel = null,
                    isSearchRequest = true
                )

                // A body that Gson cannot parse throws JsonSyntaxException, which is handled
                // below.
                val esResponse: ESResponse = Gson().fromJson(actionResponse.body, ESResponse::class.java)

                // Calculates check for all type of event
                val isValidated = when (rtiValidation.type) {
                    RtiValidationType.CREATE -> validateResponseForCreateEvent(esResponse, rtiValidation)
                    RtiValidationType.UPDATE -> validateResponseForUpdateEvent(esResponse, rtiValidation)
                    RtiValidationType.DELETE -> validateResponseForDeleteEvent(esResponse, rtiValidation)
                }

                // successDelay runs at the level that validated and again at each enclosing level
                // as the true value is passed up.
                if (isValidated) {
                    delay(remoteConfig.realtimeIndexing.successDelay)
                    emit(true)
                } else if (remoteConfig.realtimeIndexing.maxPolls > pollCount) {
                    val pollDelay = remoteConfig.realtimeIndexing.pollDelay
                    LoggerHelper.logDebug("[$RT_TAG]: Failed for pollcount - $pollCount.starting next request in $pollDelay ms")
                    delay(pollDelay)
                    pollForRTIValidation(rtiValidation, requestBuilder, payloadJson, pollCount + 1)
                        .collect { isSuccess ->
                            if (isSuccess) {
                                delay(remoteConfig.realtimeIndexing.successDelay)

                            }
                            emit(isSuccess)
                        }
                }
                else if (remoteConfig.realtimeIndexing.maxPolls == pollCount) {
                    LoggerHelper.logDebug("[$RT_TAG]: Max poll count of $pollCount reached, switching to degraded mode")
                    pollForRTIValidation(rtiValidation, requestBuilder, payloadJson, pollCount + 1, true)
                        .collect { isSuccess ->
                            if (isSuccess) {
                                delay(remoteConfig.realtimeIndexing.successDelay)
                            }
                            emit(isSuccess)
                        }
                }
                else {
                    LoggerHelper.logDebug("[$RT_TAG] Error during poll :- CREATE poll failure.Poll limit reached")
                    emit(false)
                }
            } catch (e: JsonSyntaxException) {
                // Unparseable JSON counts as success for DELETE events and as failure for the
                // other types.
                if(rtiValidation.type==RtiValidationType.DELETE){
                    LoggerHelper.logDebug("[$RT_TAG] Delete event success..")
                    emit(true)
                }else {
                    LoggerHelper.logError("[$RT_TAG] Error during poll :- ${e.message}")
                    emit(false)
                }
            } catch (e: HttpErrorResponse) {
                LoggerHelper.logError("[$RT_TAG] Error during poll :- ${e.message}")
                emit(false)
            } catch (e: Exception) {
                LoggerHelper.logError("[$RT_TAG] Error during poll :- ${e.message}")
                emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Keeps the hits whose source system id is in the event's id list; null hits give null, and a
     * null id list matches nothing.
     */
    private fun matchingHits(response: ESResponse, rtiValidation: RtiValidation): List<Hit>? {
        return response.hits?.hits?.filter {
            rtiValidation.data?.idList?.any { id -> it._source?.systemAttributes?.id == id } ?: false
        }
    }

    private fun validateResponseForUpdateEvent(response: ESResponse, rtiValidation: RtiValidation): Boolean {
        // Null or empty matches mean the entity is not indexed yet, so polling continues.
        val matchingHits = matchingHits(response, rtiValidation) ?: return false
        // Fallback for empty entries, if any entry is missing just retry
        if (matchingHits.isEmpty()) {
            return false
        }

        // For share action just Id match is enough
        if (rtiValidation.subType is RtiValidationSubType.ShareBatchWithExpert) {
            return true
        }

        // True when any matching hit's modifyDate, converted by getTimestampFromDate, is at or
        // after the event's modifyDate; a hit missing either date does not count.
        return matchingHits.any {
            val searchEventTimestamp = it._source?.systemAttributes?.modifyDate ?: return@any false
            val currentEventTimestamp = rtiValidation.data?.modifyDate ?: return@any false
            searchEventTimestamp.getTimestampFromDate() >= currentEventTimestamp
        }
    }

    private fun validateResponseForCreateEvent(response: ESResponse, rtiValidation: RtiValidation): Boolean {
        // A created entity counts as visible once at least one hit matches its ids.
        return !matchingHits(response, rtiValidation).isNullOrEmpty()
    }

    private fun validateResponseForDeleteEvent(response: ESResponse, rtiValidation: RtiValidation): Boolean {
        // A delete counts as done when no hit matches; a response with null hits also counts.
        return matchingHits(response, rtiValidation).isNullOrEmpty()
    }
}
