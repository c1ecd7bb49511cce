/*
 * Renames a folder by sending the RenameRequest as a JSON PUT to the folder's URL and reports the
 * outcome as a flow of at most one FolderApiState. renameFolder first checks the id and builds the
 * request, adding an If-Unmodified-Since header and trace headers. It then returns a cold flow
 * that submits the request through DocSvcHttpRequestBroker when collected. Success, a 409
 * conflict, other HTTP errors and any other exception each pass through handleRenameResponse,
 * which tags the state as RENAME_ACTION.
 */
package com.intuit.fdp.android.documentservice.service.renamefolderservice

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.HTTPResponse
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * widgetId is handed to a new broker on each collection, and isPci is passed on to BaseService.
 */
class RenameFolderApiImpl(val widgetId: String, isPci:Boolean = false) :
    BaseService(isPci), RenameFolderApi {

    override suspend fun renameFolder(renameRequest: RenameRequest): Flow<FolderApiState> {
        // An empty id throws at call time, before any flow exists, so callers see an exception
        // rather than an error state.
        if (renameRequest.folderId.isEmpty()) {
            throw IllegalArgumentException("Folder Id cannot be empty!!")
        }
        // If the URL cannot be parsed, toHttpUrlOrNull gives null and the run block below throws
        // IllegalStateException.
        val builder = getUrl(folderId = renameRequest.folderId).toHttpUrlOrNull()?.newBuilder()
        builder?.let {
            val requestBuilder = Request.Builder()
                .url(it.build().toString())
                .header(
                    "If-Unmodified-Since",
                    DocSvcHttpRequestBroker.dateTimeFromTimeStamp
                )
            addTraceHeaders("UPDATE_FOLDER_NAME", requestBuilder)
            // The whole RenameRequest is serialized by Gson, so its field names become the JSON
            // keys of the body.
            val requestBody = Gson().toJson(renameRequest)
            val request = requestBuilder.put(
                requestBody.toRequestBody("application/json".toMediaTypeOrNull())
            ).build()

            // withContext covers only building the flow. Nothing is sent until the flow is
            // collected, and each collection sends the PUT again on the IO dispatcher because of
            // flowOn.
            return withContext(Dispatchers.IO) {
                return@withContext flow {
                    val action = try {
                        val broker = DocSvcHttpRequestBroker(widgetId = widgetId)
                        val httpResponse: HTTPResponse =
                            broker.submitRequest(request)

                        // A result is emitted only when the server reports the new modification time
                        (httpResponse.headers?.get("Last-Modified"))?.let {
                            val formatter = DateTimeFormatter.ofPattern(
                                "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH
                            )
                            // The header is read as GMT text in English and converted to epoch
                            // milliseconds in UTC. A parse failure throws, and the generic catch
                            // below turns it into RENAME_ERROR.
                            val epoch = LocalDateTime.parse(it, formatter)
                                .atOffset(ZoneOffset.UTC)
                                .toInstant()
                                .toEpochMilli()
                            handleRenameResponse(
                                folderId = renameRequest.folderId,
                                folderName = renameRequest.newFolderName,
                                status = FolderApiStatus.RENAME_DONE,
                                lastModifiedDate = epoch
                            )
                        }
                    } catch (error: HttpErrorResponse) {
                        // Only status 409 maps to RENAME_FOLDER_EXISTS; every other HTTP error
                        // code becomes RENAME_ERROR, and both keep the code.
                        if (error.code == HTTP_CODE_FOLDER_ALREADY_EXISTS) {
                            handleRenameResponse(
                                status = FolderApiStatus.RENAME_FOLDER_EXISTS,
                                error = error.errMsg,
                                errorCode = error.code
                            )
                        } else {
                            handleRenameResponse(
                                status = FolderApiStatus.RENAME_ERROR,
                                error = error.errMsg,
                                errorCode = error.code
                            )
                        }
                    } catch (error: Exception) {
                        // Errors that are not HTTP errors carry only their message, so errorCode
                        // stays null.
                        handleRenameResponse(
                            status = FolderApiStatus.RENAME_ERROR,
                            error = error.message
                        )
                    }
                    action?.let { emit(it) }
                }.flowOn(Dispatchers.IO)
            }

        } ?: run {
            throw IllegalStateException("URL cannot be null!")
        }

    }

    /**
     * Builds base URL + /v2/folders/ + the id, followed by the query string from
     * getDirectIndexESParam.
     */
    private fun getUrl(folderId: String): String {
        return "${getBaseUrl()}/v2/folders/$folderId?${getDirectIndexESParam()}"
    }

    /**
     * Parameters left at their null defaults stay null in the state, so error states have no
     * folder id, name or time.
     */
    private fun handleRenameResponse(
        folderId: String? = null,
        folderName: String? = null,
        status: FolderApiStatus,
        error: String? = null,
        errorCode: Int? = null,
        lastModifiedDate: Long? = null
    ): FolderApiState {
        return FolderApiState(
            folderStateType = FolderStateType.RENAME_ACTION,
            folderApiStatus = status,
            error = error,
            errorCode = errorCode,
            folderId = folderId,
            folderName = folderName,
            modifiedTime = lastModifiedDate
        )
    }

}
