/*
 * Fetches the metadata of one document by building a GET URL from the widget's isPci property and
 * the sandbox server environment, falling back to E2E when none is known. getDocumentMetadata
 * checks the id, builds the request and starts a performance interaction, then returns a cold Flow
 * whose body sends the request through RequestManager with the optional custom headers. Each
 * response kind is turned into exactly one DocumentResponse, and the same interaction is ended as
 * SUCCESS or FAILURE. The sandbox must be handed to BaseService at construction, because getUrl
 * and the request both read appSandbox.
 */
package com.intuit.DocServiceLayerAndroid.documentops

import androidx.annotation.VisibleForTesting
import com.intuit.DocServiceLayerAndroid.BaseService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.document.DocumentResponse
import com.intuit.DocServiceLayerAndroid.network.getBaseUrl
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse
import com.intuit.DocServiceLayerAndroid.network.RequestManager
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper
import com.intuit.DocServiceLayerAndroid.utils.PerformanceHelper
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Class responsible for making calls to retrieve document metadata for a single document.
 *
 * @see [ISandbox]
 * @see [BaseService]
 */
open class DocumentMetadataService(private val sandbox: ISandbox, private val inputPropsBuilder: WidgetLoadInitialProperties, internal val customHeaders : Map<String,String>? = null) : BaseService(),
    DocumentMetadataApi {

    /** Initializes the class with the given sandbox. */
    init{
        // Runs once at construction, before any request, so that appSandbox is ready when getUrl
        // and RequestManager read it.
        initSandbox(sandbox)
    }

    /**
     * Calling method for retrieving document Metadata aka GetDocument info (Query API).
     *
     * @param docId document id of document to be retrieved.
     *
     * @return flow of [DocumentResponse] which can either be [DocumentResponse.Success] or [DocumentResponse.Error].
     */
    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    override suspend fun getDocumentMetadata(docId: String): Flow<DocumentResponse> {
        //Failure scenario 1: docId cannot be empty.
        if (docId.isEmpty()) throw IllegalArgumentException("Document Id cannot be empty..")

        // getUrl appends "/v2/documents/" and the id to the base URL, so docId "abc" gives
        // "<base>/v2/documents/abc". If that string does not parse as an HTTP URL, the call throws
        // before any logging or interaction starts.
        val builder = getUrl(docId).toHttpUrlOrNull()?.newBuilder() ?: throw IllegalStateException("URL cannot be null..")
        LoggerHelper.logDebug("[$LOG_TAG_DOCUMENT_METADATA] Request started...")
        val interactionName = "DocServiceClient.DocumentService.GetDocumentMetadata"
        // The interaction starts when this method is called. It is ended only inside the flow or
        // its catch, so the same name string must be passed to every endInteraction call.
        PerformanceHelper.startInteraction(interactionName, null)

        val request: Request = Request.Builder().url(builder.build().toString()).get().build()
        // withContext only wraps building the flow. The network call runs later on collection and
        // is moved to IO by flowOn.
        return withContext(Dispatchers.IO) {
            flow {
                // Runs on each collection, so every collector sends its own request and gets
                // exactly one emitted response.
                val response = RequestManager.getInstance(appSandbox).call(request, customHeaders = customHeaders)
                when (response) {
                    //Failure-case 2: If response is empty.
                    is GenericAPIResponse.ApiEmptyResponse -> {
                        LoggerHelper.logDebug("[$LOG_TAG_DOCUMENT_METADATA] Received empty response..")
                        PerformanceHelper.endInteraction(
                            interactionName = interactionName,
                            status = CIStatus.FAILURE,
                            additionalInfo = null,
                            false
                        )
                        // An empty body is reported as an Error that carries no code.
                        emit(DocumentResponse.Error(ErrorResponse(message = "Empty server response")))
                    }
                    //Failure-case 3: If error response is received.
                    is GenericAPIResponse.ApiErrorResponse -> {
                        LoggerHelper.logError("[$LOG_TAG_DOCUMENT_METADATA] Received error response.Reason := ${response.errorMessage}..")
                        PerformanceHelper.endInteraction(
                            interactionName = interactionName,
                            status = CIStatus.FAILURE,
                            additionalInfo = mapOf(
                                "ErrorCode" to response.code.toString(),
                                "ErrorMessage" to response.errorMessage
                            ),
                            false
                        )
                        // The server code and message go both into the performance record and into
                        // the returned ErrorResponse.
                        emit(DocumentResponse.Error(ErrorResponse(code = response.code, message = response.errorMessage)))
                    }
                    //Success-case: Successful API response.
                    is GenericAPIResponse.ApiSuccessResponse -> {
                        LoggerHelper.logDebug("[$LOG_TAG_DOCUMENT_METADATA] Received successful API response..")
                        PerformanceHelper.endInteraction(
                            interactionName = interactionName,
                            status = CIStatus.SUCCESS,
                            additionalInfo = null,
                            false
                        )
                        // The body is passed on as its toString() form, so Success carries a
                        // string rather than a parsed object.
                        emit(DocumentResponse.Success(response.body.toString()))
                    }
                }
            }.catch {
                // Catches exceptions thrown upstream in the flow block, such as a failed request,
                // and records them as FAILURE. It then rethrows, so the collector still receives
                // the exception.
                PerformanceHelper.endInteraction(
                    interactionName = interactionName,
                    status = CIStatus.FAILURE,
                    additionalInfo = mapOf("ErrorMessage" to it.message.toString()),
                    false
                )
                throw it
            }.flowOn(Dispatchers.IO)
        }
    }


    /**
     * Getter method to return dynamic URL depending upon two parameters:
     *
     * 1. isPci : Whether to use PCI endpoints or not.
     * 2. Environment : The server environment of the sandbox, E2E when none is known.
     *
     */
    @VisibleForTesting
    internal open fun getUrl(docId: String): String = (inputPropsBuilder["isPci"] as Boolean).let { isPci ->
        appSandbox.contextDelegate.serverInfo?.environment.let { env ->
            getBaseUrl(isPci, env ?: Environment.E2E).plus("/v2/documents/").plus(docId)
        }
    }
}
