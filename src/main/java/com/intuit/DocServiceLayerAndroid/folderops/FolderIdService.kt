/*
 * Looks up a folder id from folder attributes by calling a folders REST endpoint. FolderIdService
 * builds the endpoint URL from the sandbox environment and a PCI flag, then adds the attributes as
 * query parameters. It returns a cold Flow that runs the GET through RequestManager only when
 * collected. A performance interaction starts before the flow is built and ends in each response
 * branch, or in the catch operator when something is thrown. The init block hands the sandbox to
 * initSandbox before url or getFolderId read appSandbox.
 */
package com.intuit.DocServiceLayerAndroid.folderops

import com.google.gson.Gson
import com.intuit.DocServiceLayerAndroid.BaseService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.folder.FolderIdServiceResponse
import com.intuit.DocServiceLayerAndroid.model.folder.FolderResponse
import com.intuit.DocServiceLayerAndroid.network.ClientError
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse
import com.intuit.DocServiceLayerAndroid.network.RequestManager
import com.intuit.DocServiceLayerAndroid.network.getBaseUrl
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
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Public tag wrapped in brackets at the start of every log message here, for example "[folderId]
 * Request started...".
 */
const val LOG_TAG_FOLDER_ID ="folderId"
/**
 * Query parameter names sent to the folders endpoint, one for each FolderAttributes field.
 */
private const val PARAM_RELATIONSHIP_ID = "relationshipId"
private const val PARAM_RELATIONSHIP_TYPE = "relationshipType"
private const val PARAM_CATEGORY = "category"
private const val PARAM_SUBCATEGORY = "subcategory"
private  const val PARAM_TAX_YEAR = "taxYear"


/**
 * This class provides interface representation for the FOLDER GET ID Rest API
 * @param sandbox sandbox used for server info and requests.
 * @param inputPropsBuilder widget properties, read for the "isPci" flag.
 * @property customHeaders optional headers added to the request.
 */
class FolderIdService(private val sandbox: ISandbox,
                      private val inputPropsBuilder: WidgetLoadInitialProperties,
                      internal val customHeaders:   Map<String, String>?=null): BaseService(), FolderApi {

    init {
        initSandbox(sandbox)
    }

    /**
     * Getting the url path of the folders endpoint.
     * @return url of the folders endpoint.
     */
    internal val url: String
        get() {
            // The cast throws if the "isPci" value is absent or not a Boolean, so that property
            // must be set before url is read.
            val isPci = inputPropsBuilder["isPci"] as Boolean
            // The environment falls back to E2E when serverInfo or its environment is null, and
            // "/v2/folders" is appended to the base URL chosen for it.
            return "${getBaseUrl(isPci, appSandbox.contextDelegate.serverInfo?.environment
                    ?: Environment.E2E)}/v2/folders"
        }

    /**
     *  Method is responsible for getting the folder id using [FolderAttributes] details.
     */
    override suspend fun getFolderId(folderAttributes: FolderAttributes) : Flow<FolderResponse> {
        // Call getUrl() method for base url
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalStateException("URL cannot be null..")
        val urlBuilder = httpUrl.newBuilder() ?: throw IllegalStateException("URL cannot be null..")

        LoggerHelper.logDebug("[$LOG_TAG_FOLDER_ID] Request started...")

        // Started before the flow exists, so every path through the flow below must end this
        // interaction, whether it succeeds or fails.
        PerformanceHelper.startInteraction("DocServiceClient.FolderService.GetFolderFromAttributes", null)


        // Adding Query Params
        urlBuilder.addQueryParameter(PARAM_RELATIONSHIP_ID, folderAttributes.relationshipId)
        urlBuilder.addQueryParameter(PARAM_RELATIONSHIP_TYPE, folderAttributes.relationshipType)
        urlBuilder.addQueryParameter(PARAM_CATEGORY, folderAttributes.category)
        urlBuilder.addQueryParameter(PARAM_SUBCATEGORY, folderAttributes.subcategory)
        // taxYear is sent only when non-empty, while the other four parameters are always added.
        if(folderAttributes.taxYear.isNotEmpty()){
            urlBuilder.addQueryParameter(PARAM_TAX_YEAR, folderAttributes.taxYear)
        }
        // For example, relationshipId r1, type t, category c, subcategory s and an empty taxYear
        // give ".../v2/folders?relationshipId=r1&relationshipType=t&category=c&subcategory=s".
        val folderRequestUrl = urlBuilder.build().toString()

        // Build the request
        val folderRequest = Request.Builder().url(folderRequestUrl).get().build()

       // withContext only builds the flow object, and no request runs here; flowOn below runs the
       // call on IO when a collector subscribes.
       return withContext(Dispatchers.IO) {
           flow<FolderResponse> {
               // Each response kind emits exactly one FolderResponse, while exceptions thrown by
               // the call itself go to the catch operator.
               when (val folderResponse = RequestManager.getInstance(appSandbox).call(folderRequest,customHeaders = customHeaders)) {
                   is GenericAPIResponse.ApiSuccessResponse -> {
                       LoggerHelper.logDebug("[$LOG_TAG_FOLDER_ID] Received successful API response..")
                       // The interaction is ended as a success before parsing, so a parse failure
                       // later reaches catch and ends it again as a failure.
                       PerformanceHelper.endInteraction("DocServiceClient.FolderService.GetFolderFromAttributes", CIStatus.SUCCESS, null, false)
                       try {
                           folderResponse.body.let {
                               val folderIdServiceResponse = Gson().fromJson(it, FolderIdServiceResponse::class.java)
                               // Only the first folder's id is used; an empty folderList gives
                               // Success(null) rather than an error.
                               if (folderIdServiceResponse.folderList.isNotEmpty()) {
                                   emit(FolderResponse.Success(folderIdServiceResponse.folderList[0].folderId))
                               } else {
                                   emit(FolderResponse.Success(null))
                               }
                           }
                       } catch (e: Exception) {
                           LoggerHelper.logError("[$LOG_TAG_FOLDER_ID] Error on parsing the response.Details := ${e.message}")
                           // Parse failures become DocServiceClientException with
                           // RESPONSE_PARSE_ERROR, which the catch operator below records and
                           // rethrows.
                           throw DocServiceClientException("Error while parsing the response.Details := ${e.message}", ClientError.RESPONSE_PARSE_ERROR)
                       }
                   }

                   is GenericAPIResponse.ApiErrorResponse -> {
                       LoggerHelper.logError("[$LOG_TAG_FOLDER_ID] Received error response.Reason := ${folderResponse.errorMessage}..")
                       // The HTTP code and message are attached to the failed interaction, and the
                       // same values are passed to the collector.
                       PerformanceHelper.endInteraction("DocServiceClient.FolderService.GetFolderFromAttributes", CIStatus.FAILURE, mapOf("ErrorCode" to folderResponse.code.toString(), "ErrorMessage" to folderResponse.errorMessage), false)
                       emit(FolderResponse.Error(ErrorResponse(folderResponse.code, folderResponse.errorMessage)))
                   }

                   is GenericAPIResponse.ApiEmptyResponse -> {
                       LoggerHelper.logDebug("[$LOG_TAG_FOLDER_ID] Received empty response..")
                       PerformanceHelper.endInteraction("DocServiceClient.FolderService.GetFolderFromAttributes", CIStatus.FAILURE, null, false)
                       // An empty response is reported as an error with a null code, not as
                       // Success(null).
                       emit(FolderResponse.Error(ErrorResponse(null, "Empty server response")))
                   }
               }
           }
                   .catch { cause ->
                       PerformanceHelper.endInteraction("DocServiceClient.FolderService.GetFolderFromAttributes",
                               CIStatus.FAILURE, mapOf("ErrorMessage" to cause.message.toString()), false)
                       // The exception is rethrown after it is recorded, so collectors still
                       // receive it and no fallback value is emitted.
                       throw cause
                   }.flowOn(Dispatchers.IO)
       }
    }
}
