/*
 * Looks up and auto-creates folders on the v2 folders endpoint using relationship, category,
 * subcategory and tax-year attributes. getFolderIdFromFolderAttributes sends a GET with those
 * values as query parameters and emits a FolderIdServiceResponse.
 * autoCreateFolderFromFolderAttributes posts a FolderData body from buildRequestBody and emits a
 * FolderApiState. Both return cold flows that emit one value when collected, send
 * If-Unmodified-Since from the broker, and turn failures into that value instead of throwing.
 * handleResponse and handleErrorResponse map the create call's outcomes, and createStatus stamps
 * each state with the create-with-attributes type and id -1.
 */
package com.intuit.fdp.android.documentservice.service

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.autocreatefolder.FolderData
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.service.folderidservice.FetchFolderIdApi
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker.Companion.dateTimeFromTimeStamp
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.HTTPResponse
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Prefix for the folder names built in buildRequestBody, which writes it as the literal "DocMgmt."
 * with its dot.
 */
internal const val DOCUMENT_NAME_PREFIX = "DocMgmt"
/**
 * Query parameter names; the GET request below writes the same names as literals.
 */
internal const val PARAM_CATEGORY = "category"
internal const val PARAM_RELATIONSHIP_ID = "relationshipId"
internal const val PARAM_RELATIONSHIP_TYPE = "relationshipType"
internal const val PARAM_SUBCATEGORY = "subcategory"
internal const val PARAM_TAX_YEAR = "taxYear"


/**
 * Implements [FetchFolderIdApi] which interfaces with the folderIdService
 */
class FetchFolderIdApiImpl(
    val widgetId: String,
    isPCI: Boolean = false
) : BaseService(isPCI), FetchFolderIdApi {

    /**
     * One broker, built from widgetId, serves both calls.
     */
    private val docSvcHttpRequestBroker =
        DocSvcHttpRequestBroker(widgetId)

    /**
     * Get folder id from folder attributes
     * it will create a get request and send it to network
     *
     * @param folderAttributes folder attributes which required for api request
     * @return flow emitting the folder id service response
     */
    override suspend fun getFolderIdFromFolderAttributes(
        folderAttributes: FolderAttributes
    ): Flow<FolderIdServiceResponse> {
        // A base URL that does not parse throws IllegalStateException from this suspend call
        // itself, before any flow is returned.
        val url: HttpUrl? = url.toHttpUrlOrNull()
        val httpUrlBuilder: HttpUrl.Builder = url?.newBuilder() ?: throw IllegalStateException("URL cannot be null..")
        httpUrlBuilder.addQueryParameter("relationshipId", folderAttributes.relationshipId)
        httpUrlBuilder.addQueryParameter("relationshipType", folderAttributes.relationshipType)
        httpUrlBuilder.addQueryParameter("category", folderAttributes.category)
        httpUrlBuilder.addQueryParameter("subcategory", folderAttributes.subcategory)

        // taxYear is left off the query when empty; the other three parameters are always added,
        // even when empty.
        if (folderAttributes.taxYear.isNotEmpty()) {
            httpUrlBuilder.addQueryParameter("taxYear", folderAttributes.taxYear)
        }

        val builtUrl: String = httpUrlBuilder.build().toString()

        val request: Request = Request.Builder()
            .url(builtUrl)
            .header("If-Unmodified-Since", dateTimeFromTimeStamp)
            .get()
            .build()

        // withContext only wraps building the flow; the request runs when the flow is collected,
        // on the IO dispatcher set by flowOn.
        return withContext(Dispatchers.IO) {
            flow {
                val response = try {
                    val httpResponse = docSvcHttpRequestBroker.submitRequest(request)
                    Gson().fromJson(httpResponse.body, FolderIdServiceResponse::class.java)
                } catch (errorResponse: HttpErrorResponse) {
                    // HTTP errors keep their status code and message; other exceptions, in the
                    // next branch, carry only the message and leave code at its default.
                    val folderIdServiceResponse = FolderIdServiceResponse()
                    folderIdServiceResponse.code = errorResponse.code
                    folderIdServiceResponse.errMsg = errorResponse.errMsg
                    folderIdServiceResponse
                } catch (e: Exception) {
                    val folderIdServiceResponse = FolderIdServiceResponse()
                    folderIdServiceResponse.errMsg = e.message
                    folderIdServiceResponse
                }
                emit(response)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    val folderIdServiceResponse = FolderIdServiceResponse()
                    // The catch operator also turns anything thrown upstream and not handled
                    // inside the block into an error response.
                    folderIdServiceResponse.errMsg = e.message
                    emit(folderIdServiceResponse)
                }
        }
    }

    /**
     * Creates a new folder with given folder attributes
     *  it will create a post request and send it to network
     *
     * @param folderAttributes folder attributes which required for api request
     * @return flow emitting the folder creation state
     */
    override suspend fun autoCreateFolderFromFolderAttributes(
        folderAttributes: FolderAttributes
    ): Flow<FolderApiState> {
        val url: HttpUrl? = url.toHttpUrlOrNull()
        val httpUrlBuilder: HttpUrl.Builder = url?.newBuilder() ?: throw IllegalStateException("URL cannot be null..")

        // The posted body is the JSON of buildRequestBody, sent to the folders URL itself with no
        // query parameters.
        val request: Request = Request.Builder()
            .url(httpUrlBuilder.toString())
            .header("If-Unmodified-Since", dateTimeFromTimeStamp)
            .post(
                Gson().toJson(
                    buildRequestBody(folderAttributes)
                ).toRequestBody("application/json".toMediaTypeOrNull())
            )
            .build()

        return withContext(Dispatchers.IO) {
            flow {
                val state = try {
                    val httpResponse = docSvcHttpRequestBroker.submitRequest(request)
                    handleResponse(httpResponse)
                } catch (errorResponse: HttpErrorResponse) {
                    handleErrorResponse(errorResponse)
                } catch (e: Exception) {
                    createStatus(
                        status = FolderApiStatus.CREATE_ERROR,
                        errMsg = e.message
                    )
                }
                // Exactly one state is emitted: CREATE_DONE, CREATE_FOLDER_EXISTS or CREATE_ERROR.
                emit(state)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    emit(
                        createStatus(
                            status = FolderApiStatus.CREATE_ERROR,
                            errMsg = e.message
                        )
                    )
                }
        }
    }

    internal fun handleResponse(httpResponse: HTTPResponse): FolderApiState {
        val folderIdPath = httpResponse.headers?.get("location")
        // The new id is the last path segment of the location header, so "/v2/folders/abc" gives
        // "abc"; a missing header gives CREATE_DONE with a null folderId.
        val folderId = folderIdPath?.split("/")?.lastOrNull()

        return createStatus(
            status = FolderApiStatus.CREATE_DONE,
            folderId = folderId
        )
    }

    internal fun handleErrorResponse(error: HttpErrorResponse): FolderApiState {
        // Known codes get fixed messages; other codes pass the server's errMsg through. Only 409
        // maps to CREATE_FOLDER_EXISTS; for example, 404 becomes CREATE_ERROR with "Parent folder
        // not found".
        val errMsg = when (error.code) {
            400 -> "Bad request"
            401 -> "User is not authorized"
            404 -> "Parent folder not found"
            409 -> "Folder with name exists"
            else -> error.errMsg
        }
        val status = if (error.code == 409) {
            FolderApiStatus.CREATE_FOLDER_EXISTS
        } else {
            FolderApiStatus.CREATE_ERROR
        }

        return createStatus(
            status = status,
            errMsg = errMsg
        )
    }

    private fun buildRequestBody(folderAttributes: FolderAttributes): FolderData {
        val folderBody = FolderData()

        // folder name: DocMgmt.<relationshipId>.<category>[.<subcategory>][.<taxYear>]
        val nameBuilder = StringBuilder()
        // Example: relationshipId "r1", category "c", subcategory "s" and an empty taxYear give
        // "DocMgmt.r1.c.s"; an empty subcategory skips its segment.
        nameBuilder.append("DocMgmt." + folderAttributes.relationshipId + "." + folderAttributes.category)
        if (folderAttributes.subcategory.isNotEmpty()) {
            nameBuilder.append("." + folderAttributes.subcategory)
        }

        if (folderAttributes.taxYear.isNotEmpty()) {
            nameBuilder.append("." + folderAttributes.taxYear)
        }

        folderBody.name = nameBuilder.toString()

        // The same attributes also go in as application attributes, except taxYear, which is set
        // on the folder body.
        val appAttributes = ApplicationAttributes()
        appAttributes.relationshipId = folderAttributes.relationshipId
        appAttributes.relationshipType = folderAttributes.relationshipType
        appAttributes.subcategory = folderAttributes.subcategory
        appAttributes.category = folderAttributes.category

        folderBody.taxYear = folderAttributes.taxYear
        folderBody.applicationAttributes = appAttributes
        folderBody.taxYear = folderAttributes.taxYear

        return folderBody
    }

    /**
     * Every state from this class uses id -1 rather than an id from FolderApiState.idIncrementer.
     */
    private fun createStatus(status: FolderApiStatus, errMsg: String? = null, folderId: String? = null) = FolderApiState (
        FolderStateType.CREATE_WITH_ATTRIBUTES_ACTION,
        -1,
        status,
        errMsg,
        folderId
    )

    /**
     * Base for both calls; the GET adds query parameters, and the POST uses it unchanged.
     */
    val url: String
        get() = "${getBaseUrl()}/v2/folders"
}
