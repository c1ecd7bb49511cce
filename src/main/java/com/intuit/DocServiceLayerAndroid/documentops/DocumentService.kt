/*
 * Deletes documents and downloads their content over HTTP through RequestManager, turning each
 * network result into a sealed response type. Deletion is one suspend call run on the IO
 * dispatcher. Download returns a callbackFlow that requests each id in list order. For each id it
 * emits progress, then a success or error event, and after the last id it emits OnCompleted and
 * closes the channel. Each request starts a PerformanceHelper interaction before the call, and the
 * branch that handles the outcome ends it. URLs come from the "isPci" input property and the
 * sandbox environment, which falls back to E2E.
 */
package com.intuit.DocServiceLayerAndroid.documentops

import com.intuit.DocServiceLayerAndroid.BaseService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.document.DeleteDocumentResponse
import com.intuit.DocServiceLayerAndroid.model.document.DocumentSourceResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UserInfoKey
import com.intuit.DocServiceLayerAndroid.network.ClientError
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse.ApiEmptyResponse
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse.ApiErrorResponse
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse.ApiSuccessResponse
import com.intuit.DocServiceLayerAndroid.network.RequestManager
import com.intuit.DocServiceLayerAndroid.network.getBaseUrl
import com.intuit.DocServiceLayerAndroid.network.getDirectIndexESParam
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper
import com.intuit.DocServiceLayerAndroid.utils.PerformanceHelper
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * The class is open, with sandbox and inputPropsBuilder exposed as public properties. When
 * customHeaders is non-null, it is passed along with every request this class makes.
 */
open class DocumentService(val sandbox: ISandbox, val inputPropsBuilder: WidgetLoadInitialProperties,private val customHeaders: Map<String, String>? = null): BaseService(), DocumentApi {
    init {
        // Hands the sandbox to BaseService at construction, before any request method can run.
        initSandbox(sandbox)
    }

    /**
     * /v2/documents/:docId - DELETE defined for clients to allow deletion of a documentID.
     * @param docId: Takes in the document Id of the document to delete
     * @return DeleteDocumentResponse: Success with the document Id, or Error with the error details
     */
    @Suppress("UNUSED")
    override suspend fun deleteDocument(docId : String): DeleteDocumentResponse {
        // Runs before the URL is built and before the performance interaction starts. A blank id
        // therefore throws DocServiceClientException, and no interaction is left open.
        validateDocumentId(docId)
        // If the built string does not parse as an http or https URL, this throws
        // IllegalStateException instead of returning an Error response.
        val httpBuilder = getDeleteUrl(docId).toHttpUrlOrNull()?.newBuilder() ?: throw IllegalStateException("URL cannot be null..")
        LoggerHelper.logDebug("[deleteDocument] Request started...")
        PerformanceHelper.startInteraction("DocServiceClient.DeleteDocument.DeleteDocument",null)
        val httpUrl = httpBuilder.build()
        // With the HTTP If-Unmodified-Since header, the server may refuse the delete if the
        // resource changed after the given time.
        val request = Request.Builder().url(httpUrl.toString())
            .addHeader("If-Unmodified-Since",RequestManager.dateTimeFromTimeStamp)
            .delete()
            .build()
        // Only the network call and the mapping of its result run on IO. The value of the when
        // becomes the method's return value.
        return withContext(Dispatchers.IO){
            val response = RequestManager.getInstance(sandbox).call(request, customHeaders = customHeaders)
            // Success echoes the requested docId and reads nothing from the body. An API error
            // keeps both code and message. Any other outcome, such as an empty response, becomes
            // Error with only the message "Unknown error". Every branch ends the interaction.
            return@withContext when(response) {
                is ApiSuccessResponse -> {
                    LoggerHelper.logDebug("[deleteDocument] Document deleted successfully..")
                    PerformanceHelper.endInteraction("DocServiceClient.DeleteDocument.DeleteDocument", CIStatus.SUCCESS, null, false)
                    DeleteDocumentResponse.Success(docId)
                }
                is ApiErrorResponse -> {
                    LoggerHelper.logError("[deleteDocument] Error deleting document. Reason := Error code :${response.code} Message:= ${response.errorMessage}")
                    PerformanceHelper.endInteraction("DocServiceClient.DeleteDocument.DeleteDocument", CIStatus.FAILURE, null, false)
                    DeleteDocumentResponse.Error(ErrorResponse(response.code, response.errorMessage))
                }
                else -> {
                    LoggerHelper.logError("[deleteDocument] Error deleting document. Reason := Unknown error")
                    PerformanceHelper.endInteraction("DocServiceClient.DeleteDocument.DeleteDocument", CIStatus.FAILURE, null, false)
                    DeleteDocumentResponse.Error(ErrorResponse(message = "Unknown error"))
                }
            }
        }
    }

    /**
     * /v2/documents/:docId/sources/1 - GET API defined
     * @param docIds: Takes in list of document Ids to retrieve the document(s)
     * @return flow of  DocumentSourceResponse object containing raw byte data with progress
     * update for each of the document
     * @exception DocServiceClientException is thrown in case the list of document IDs is
     * empty.
     */
    @Suppress("UNUSED")
    override suspend fun getDocument(docIds: List<String>): Flow<DocumentSourceResponse> {
        // Checked eagerly when getDocument is called, so an empty list throws to the caller
        // instead of producing a flow.
        if (docIds.isEmpty()) throw DocServiceClientException("List should have atleast one ID", ClientError.EMPTY_DOC_ID)

        return callbackFlow {
            LoggerHelper.logDebug("[getDocuments] Initialising service...")
            // A missing or non-Int property fails this cast. A value of zero or less makes
            // newFixedThreadPool throw. Both happen outside the per-id try, so they fail the whole
            // flow.
            val maxConcurrentDownloads = this@DocumentService.inputPropsBuilder.get("maxConcurrentDownloads") as Int
            val dispatcher = Executors.newFixedThreadPool(maxConcurrentDownloads).asCoroutineDispatcher()
            // use closes the executor-backed dispatcher once the block returns, which shuts down
            // its threads after all ids are processed.
            dispatcher.use { dispatcher ->
                withContext(dispatcher) {
                    // The supervisor scope keeps a failure in one child from cancelling its
                    // siblings.
                    supervisorScope {
                        // forEach starts no child coroutines, so ids are handled one after
                        // another. Every event for one id is sent before the next id's request
                        // begins.
                        docIds.forEach { docId ->
                            PerformanceHelper.startInteraction("DocServiceClient.DocumentService.GetDocuments", null)
                            // Catching here turns a blank id or a failed call into an OnError
                            // tagged with that id, and the loop goes on to the next id.
                            try {
                                validateDocumentId(docId)
                                val request = Request.Builder().url(getDocumentContentUrl(docId)).get().build()

                                // shouldGetBytes asks for the body as raw bytes, which the success
                                // handler reads from byteBody. Each id gets its own listener, so
                                // its progress events carry its id.
                                val response = RequestManager.getInstance(sandbox).call(request, shouldGetBytes = true,
                                    progressChangeListener = setProgressChangeListenr(docId), customHeaders = customHeaders)
                                LoggerHelper.logDebug("[getDocuments] GET documents response received")
                                when(response) {
                                    is ApiSuccessResponse -> {
                                        this@callbackFlow.handleSuccessfulResponse(docId, response)
                                    }
                                    is ApiErrorResponse -> {
                                        this@callbackFlow.handleErrorResponse(docId, response)
                                    }
                                    is ApiEmptyResponse -> {
                                        this@callbackFlow.handleEmptyResponse(docId)
                                    }
                                    else -> {

                                    }
                                }
                            } catch (exp: Exception) {
                                LoggerHelper.logDebug("[getDocuments] Something went wrong. Reason:= ${exp.message}")
                                PerformanceHelper.endInteraction("DocServiceClient.DocumentService.GetDocuments", CIStatus.FAILURE, mapOf("ErrorMessage" to exp.message.toString()), false)
                                send(DocumentSourceResponse.OnError(ErrorResponse(message = exp.message.toString()), mapOf(UserInfoKey.DOC_ID to docId)))
                            }
                        }
                        // Sent only after every id has produced its events. Closing the channel
                        // next is what lets the collector's loop finish.
                        send(DocumentSourceResponse.OnCompleted)
                        channel.close()
                    }
                }
            }
            // The channel is closed after OnCompleted so collection finishes; awaitClose
            // keeps callbackFlow from failing because the producer block returned.
            awaitClose {
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * An empty response counts as a failure for both the metrics and the caller, with the event
     * tagged by docId.
     */
    private suspend fun ProducerScope<DocumentSourceResponse>.handleEmptyResponse(docId: String) {
        LoggerHelper.logDebug("[getDocuments] GET documents received empty response...")
        PerformanceHelper.endInteraction("DocServiceClient.DocumentService.GetDocuments", CIStatus.FAILURE, mapOf("ErrorMessage" to "Empty response"), false)
        send(DocumentSourceResponse.OnError(ErrorResponse(message = "Response is empty..."), mapOf(UserInfoKey.DOC_ID to docId)))
    }

    /**
     * The server's error code and message go both into the performance attributes and into the
     * emitted ErrorResponse.
     */
    private suspend fun ProducerScope<DocumentSourceResponse>.handleErrorResponse(
        docId: String,
        response: ApiErrorResponse
    ) {
        LoggerHelper.logDebug("[getDocuments] GET documents API failed. Error code: ${response.code}, Message:${response.errorMessage}")
        PerformanceHelper.endInteraction(
            "DocServiceClient.DocumentService.GetDocuments",
            CIStatus.FAILURE,
            mapOf("ErrorCode" to response.code.toString(), "ErrorMessage" to response.errorMessage),
            false
        )
        send(
            DocumentSourceResponse.OnError(
                ErrorResponse(message = response.errorMessage, code = response.code),
                mapOf(UserInfoKey.DOC_ID to docId)
            )
        )
    }

    private suspend fun ProducerScope<DocumentSourceResponse>.handleSuccessfulResponse(
        docId: String,
        response: ApiSuccessResponse
    ) {
        LoggerHelper.logDebug("[getDocuments] GET documents received successful response..")
        // A success interaction is ended only when the body is present; the null branch ends it
        // with FAILURE.
        response.byteBody?.let {
            PerformanceHelper.endInteraction("DocServiceClient.DocumentService.GetDocuments", CIStatus.SUCCESS, null, false)
            send(
                DocumentSourceResponse.OnSuccess(
                    it,
                    mapOf(UserInfoKey.DOC_ID to docId)
                )
            )

        } ?:  run {
            LoggerHelper.logDebug("[getDocuments] GET documents received null documents..")
            PerformanceHelper.endInteraction("DocServiceClient.DocumentService.GetDocuments", CIStatus.FAILURE, mapOf("ErrorMessage" to "received null byte array data"), false)
            send(
                DocumentSourceResponse.OnError(
                    ErrorResponse(message = "null response received.."),
                    mapOf(UserInfoKey.DOC_ID to docId)
                )
            )
        }
    }

    /**
     * The listener methods are not suspending, so trySendBlocking is used to hand events to the
     * flow's channel. It blocks the calling thread until the channel accepts each event.
     */
    private fun ProducerScope<DocumentSourceResponse>.setProgressChangeListenr(
        docId: String
    ) = object: ProgressChangeListener {
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            LoggerHelper.logDebug("[getDocuments]  Bytes read: $bytesRead")
            when {
                // Once the download reports done, 100 is sent whatever bytesRead says.
                done -> {
                    LoggerHelper.logDebug("[getDocuments] % of document downloaded: 100..")
                    this@setProgressChangeListenr.trySendBlocking(DocumentSourceResponse.OnProgress(100, mapOf(UserInfoKey.DOC_ID to docId)))
                }
                // A length of -1 means the size is unknown, so no percentage is sent until done.
                contentLength != -1L -> {
                    // Multiplying first keeps precision in Long arithmetic. For example, 512 bytes
                    // of 2048 gives 100*512/2048 = 25, while 512/2048 alone would be 0.
                    val percentage = (100 * bytesRead / contentLength)
                    LoggerHelper.logDebug("[getDocuments] % of document downloaded: $percentage %..")
                    this@setProgressChangeListenr.trySendBlocking(DocumentSourceResponse.OnProgress(percentage.toInt(),mapOf(UserInfoKey.DOC_ID to docId)))
                }

                else -> {

                }
            }
        }
    }

    /**
     * isBlank rejects both "" and whitespace-only ids such as "  ". Both download and delete use
     * this check.
     */
    private fun validateDocumentId(docId: String) {
        if (docId.isBlank()) {
            LoggerHelper.logError("[deleteDocument] Document Id cannot be empty..")
            throw DocServiceClientException("Document Id cannot be empty..", ClientError.EMPTY_DOC_ID)
        }
    }

    /**
     * The "isPci" property must be a Boolean or the cast throws. Unlike the content URL, this URL
     * appends the query from getDirectIndexESParam.
     */
    internal fun getDeleteUrl(docId: String): String{
        val isPci = inputPropsBuilder.get("isPci") as Boolean
        // When the sandbox has no server info, the E2E environment's base URL is used.
        val environment = this.appSandbox.contextDelegate.serverInfo?.environment ?: Environment.E2E
        return "${getBaseUrl(isPci, environment)}/v2/documents/${docId}?${getDirectIndexESParam()}"
    }

    internal fun getDocumentContentUrl(docId: String): String {
        val isPci = inputPropsBuilder.get("isPci") as Boolean
        val environment = this.appSandbox.contextDelegate.serverInfo?.environment ?: Environment.E2E
        // The id is placed into the path as given, and the source index is always 1.
        return "${getBaseUrl(isPci, environment)}/v2/documents/${docId}/sources/1"
    }

}
