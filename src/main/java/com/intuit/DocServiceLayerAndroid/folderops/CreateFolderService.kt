/*
 * Creates a folder by sending an HTTP POST to the environment's /v2/folders endpoint and reports
 * the result as a FolderResponse flow. createFolder builds the url from the isPci property and the
 * sandbox's server environment. It serializes the FolderData from buildRequestBody with Gson and
 * sends it through RequestManager with any custom headers. Each handled reply emits one Success,
 * holding the id taken from the location header, or one Error. Every branch closes the performance
 * interaction that was opened before the call. The sandbox is initialized in the constructor,
 * before url or createFolder read appSandbox.
 */
package com.intuit.DocServiceLayerAndroid.folderops

import com.google.gson.Gson
import com.intuit.DocServiceLayerAndroid.BaseService
import com.intuit.DocServiceLayerAndroid.model.common.ApplicationAttributes
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.folder.FolderData
import com.intuit.DocServiceLayerAndroid.model.folder.FolderResponse
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse
import com.intuit.DocServiceLayerAndroid.network.RequestManager
import com.intuit.DocServiceLayerAndroid.network.getBaseUrl
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper.logDebug
import com.intuit.DocServiceLayerAndroid.utils.PerformanceHelper
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * customHeaders defaults to null and is forwarded unchanged to RequestManager on every
 * createFolder request.
 */
class CreateFolderService(private val sandbox: ISandbox,
                          private val inputPropsBuilder: WidgetLoadInitialProperties,
                          private val customHeaders: Map<String, String>? = null) : BaseService(), CreateFolderApi {

    init {
        initSandbox(sandbox)
    }

    /**
     * Builds the folders endpoint url for the current environment.
     */
    internal val url: String
        get() {
            // The isPci property must be present and Boolean, or the cast throws each time url is
            // read.
            val isPci = inputPropsBuilder["isPci"] as Boolean
            // Falls back to E2E when the sandbox has no server info or environment, so missing
            // configuration still yields a url instead of failing.
            val env = appSandbox.contextDelegate.serverInfo?.environment ?: Environment.E2E
            return "${getBaseUrl(isPci, env)}/v2/folders"
        }

    /**
     * Prepares the request body passed to the /v2/folders api.
     */
    internal fun buildRequestBody(folderAttributes: FolderAttributes): FolderData {
        val folderRequestBody = FolderData()
        val folderNameBuilder: StringBuilder = StringBuilder()

        // For example, relationshipId r1, category c, subcategory s and an empty taxYear give the
        // name DocMgmt.r1.c.s.
        folderNameBuilder.append("$DOCUMENT_NAME_PREFIX.${folderAttributes.relationshipId}.${folderAttributes.category}")

        // An empty subcategory or tax year is skipped entirely, so the name never gets an empty
        // dot-separated segment.
        if (folderAttributes.subcategory.isNotEmpty())
            folderNameBuilder.append(".${folderAttributes.subcategory}")

        if (folderAttributes.taxYear.isNotEmpty())
            folderNameBuilder.append(".${folderAttributes.taxYear}")

        folderRequestBody.name = folderNameBuilder.toString()

        // The same attributes go into both the name and ApplicationAttributes, but tax year is set
        // on the folder itself, not inside applicationAttributes.
        val appAttributes = ApplicationAttributes()
        appAttributes.relationshipId = folderAttributes.relationshipId
        appAttributes.relationshipType = folderAttributes.relationshipType
        appAttributes.subcategory = folderAttributes.subcategory
        appAttributes.category = folderAttributes.category
        folderRequestBody.taxYear = folderAttributes.taxYear
        folderRequestBody.applicationAttributes = appAttributes
        folderRequestBody.taxYear = folderAttributes.taxYear

        return folderRequestBody
    }

    override suspend fun createFolder(folderAttributes: FolderAttributes): Flow<FolderResponse> {
        // withContext only covers building the flow object; the flow is cold, so the request runs
        // each time the caller collects, and it runs on Dispatchers.IO because of the flowOn
        // below.
        return withContext(Dispatchers.IO) {
            flow<FolderResponse> {
                val interactionName = "DocServiceClient.FolderService.CreateFolderFromAttributes"
                // The url is parsed before the interaction starts, so an unparseable url throws
                // IllegalStateException to the collector without opening a performance
                // interaction.
                val httpBuilderUrl = url.toHttpUrlOrNull()?.newBuilder() ?: throw IllegalStateException("URL cannot be null..")

                // Every response branch below ends the interaction under this same name; a new
                // branch must do the same or the interaction stays open.
                PerformanceHelper.startInteraction(interactionName, null)
                logDebug("[$TAG_CREATE_FOLDER_SERVICE] Create folder call started... ")

                val requestUrl = httpBuilderUrl.toString()
                val builder = Request.Builder().url(requestUrl)
                val updatedRequestBody = Gson().toJson(buildRequestBody(folderAttributes))
                val request = builder.post(updatedRequestBody.toRequestBody("application/json".toMediaTypeOrNull())).build()

                val genericApi = RequestManager.getInstance(appSandbox as ISandbox)

                // Each of the three handled response kinds logs, ends the interaction and emits
                // exactly one FolderResponse.
                when (val response: GenericAPIResponse = genericApi.call(request, customHeaders = customHeaders)) {
                    is GenericAPIResponse.ApiErrorResponse -> {
                        logDebug("[$TAG_CREATE_FOLDER_SERVICE] failed. Error code: ${response.code} " +
                                "Message:${response.errorMessage}..")

                        // The code is compared as a string; for a 409, the server's message is
                        // replaced by a fixed duplicate-folder text in both the performance
                        // attributes and the emitted error, while other codes pass the server's
                        // code and message through.
                        if (response.code == "409") {
                            val errorMessage = "Folder with these attributes already exists."
                            val attributes = mapOf<String, String>(
                                    "ErrorCode" to response.code,
                                    "ErrorMessage" to errorMessage
                            )

                            PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, attributes, false)
                            emit(FolderResponse.Error(ErrorResponse(response.code, "Folder with these attributes already exists.")))
                        } else {
                            val attributes = mapOf<String, String>(
                                    "ErrorCode" to response.code.toString(),
                                    "ErrorMessage" to response.errorMessage
                            )

                            PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, attributes, false)
                            emit(FolderResponse.Error(ErrorResponse(response.code, response.errorMessage)))
                        }
                    }
                    is GenericAPIResponse.ApiEmptyResponse -> {
                        // An empty reply has no code, so the ErrorResponse below gets only a
                        // message.
                        logDebug("[$TAG_CREATE_FOLDER_SERVICE] failed. Empty response")
                        val attributes = mapOf<String, String>(
                                "ErrorMessage" to "Received empty response"
                        )
                        PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, attributes, false)

                        emit(FolderResponse.Error(ErrorResponse(
                                message = "Response is empty..."
                        )))
                    }
                    is GenericAPIResponse.ApiSuccessResponse -> {
                        logDebug("[$TAG_CREATE_FOLDER_SERVICE] response received..")
                        // Success depends only on the location header; the response body is not
                        // read.
                        val location = response.headers["location"]
                        // The created folder's id is the last path segment of the location header
                        val folderId: String? = location?.split("/")?.lastOrNull()

                        // split always returns at least one element, so folderId is null only when
                        // the location header is absent; for example, a location ending in
                        // /v2/folders/abc yields abc.
                        if (folderId == null) {
                            logDebug("[$TAG_CREATE_FOLDER_SERVICE] failed: Could not retrieve ID from header..")
                            val attributes = mapOf<String, String>(
                                    "ErrorMessage" to "Could not retrieve ID from header"
                            )
                            PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, attributes, false)

                            emit(FolderResponse.Error(ErrorResponse(
                                    message = "Could not retrieve ID from header"
                            )))

                        } else {
                            logDebug("[$TAG_CREATE_FOLDER_SERVICE] success..")
                            PerformanceHelper.endInteraction(interactionName, CIStatus.SUCCESS, null, false)
                            // The Success result carries only the id string taken from the header.
                            emit(FolderResponse.Success(folderId))
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
        }
    }
}
