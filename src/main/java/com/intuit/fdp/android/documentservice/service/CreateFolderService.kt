/*
 * Creates a document-service folder and reports each stage to a listener as FolderApiState values.
 * createFolder reports CREATE_STARTED, builds the URL with getUrl and a JSON body from the
 * widget's authZConfig (plus subfolder attributes when given), then sends POST for a top-level
 * folder or PUT under parentFolderId. The request runs in a GlobalScope coroutine on the IO
 * dispatcher, and its outcome becomes CREATE_DONE with the new id, CREATE_FOLDER_EXISTS or
 * CREATE_ERROR. Every report goes through createStatus, which needs the receiver assigned first.
 */
package com.intuit.fdp.android.documentservice.service

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.autocreatefolder.FolderData
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Folder
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus.CREATE_DONE
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus.CREATE_ERROR
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus.CREATE_FOLDER_EXISTS
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus.CREATE_STARTED
import com.intuit.fdp.android.documentservice.utils.FolderStateType.CREATE_ACTION
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class CreateFolderService(
    var parentFolderId: String? = null,
    var folderName: String,
    val widgetId: String,
    isPCI: Boolean = false
) : BaseService(isPCI) {

    /**
     * Assigned at the start of each createFolder call; createStatus reads it, so reporting before
     * that assignment throws for an uninitialized lateinit property.
     */
    lateinit var folderSvcStatusReceiver: IFolderSvcStatusReceiver

    /**
     * Taken once from the counter shared on FolderApiState, so every state this instance reports
     * carries the same id.
     */
    private val id = FolderApiState.idIncrementer.getAndIncrement()

    /**
     * createFolderService
     *
     * @param folderSvcStatusReceiver - Listener to get NetworkCall Status.
     */
    fun createFolder(
        folderSvcStatusReceiver: IFolderSvcStatusReceiver,
        subfolderAttributes: FolderAttributes? = null
    ): Deferred<Unit> {
        this.folderSvcStatusReceiver = folderSvcStatusReceiver
        // STARTED is reported synchronously on the caller's thread before the request is built;
        // later states come from the IO coroutine.
        createStatus(CREATE_STARTED)
        val url = getUrl()

        val requestBuilder = Request.Builder()
            .url(url)
            .header("If-Unmodified-Since", DocSvcHttpRequestBroker.dateTimeFromTimeStamp)
        addTraceHeaders("CREATE_FOLDER", requestBuilder)
        val smartDocData = SmartDocsStore.state(widgetId)
        // If the widget state, the key or the type does not match, this is null and the body
        // carries no authorization attributes.
        val authZAttributes = smartDocData?.inputProps?.get("authZConfig") as? AuthorizationAttributes

        // With subfolder attributes the body is a FolderData with category, relationship and tax
        // year; otherwise the when yields null and the elvis falls back to a plain Folder.
        val jsonFolderData = when {
            subfolderAttributes != null -> {
                Gson().toJson(this.buildRequestBody(subfolderAttributes, folderName, authZAttributes))
            }
            else -> null
        } ?: Gson().toJson(Folder(folderName,
            authorizationAttributes = authZAttributes))

        val body = jsonFolderData.toRequestBody("application/json".toMediaTypeOrNull())
        // A null parentFolderId means a top-level folder created with POST; a set one sends PUT to
        // that parent's folders URL.
        val request = when (parentFolderId) {
            null -> requestBuilder.post(body).build()
            else -> requestBuilder.put(body).build()
        }

        return GlobalScope.async(Dispatchers.IO) {
            try {
                val retResponse = DocSvcHttpRequestBroker(widgetId).submitRequest(request)
                // The new id is the last path segment of the Location header, e.g.
                // .../v2/folders/abc gives abc; a missing header gives null and a trailing slash
                // gives an empty string.
                val newFolderId = retResponse.headers?.get("location")?.split("/")?.lastOrNull()
                createStatus(CREATE_DONE, folderId = newFolderId)
            } catch
                (errResponse: HttpErrorResponse) {
                // 409 is reported as CREATE_FOLDER_EXISTS; every other HTTP error code becomes
                // CREATE_ERROR with the server message.
                when (errResponse.code) {
                    409 -> createStatus(
                        CREATE_FOLDER_EXISTS,
                        error = errResponse.errMsg
                    )

                    else -> createStatus(
                        CREATE_ERROR,
                        error = errResponse.errMsg
                    )
                }
            } catch (e: Exception) {
                // Other exceptions also end as CREATE_ERROR, so the listener still gets a final
                // state.
                createStatus(CREATE_ERROR, error = e.message)
            }
        }
    }

    /**
     * Construct the URL for the Document Service API.
     * @return - URL String
     */
    open fun getUrl(): String {

        val smartDocData = SmartDocsStore.state(widgetId)
        val authZAttributes = smartDocData?.inputProps?.get("authZConfig") as? AuthorizationAttributes

        // The duplicate-name flag is added only when authZConfig sets allowDuplicateFolders and a
        // parent id exists, e.g. parent p1 with true gives
        // <base>/v2/folders/p1/folders?<es>&allowDuplicateFolderName=true; top-level creation
        // never carries it.
        return when {
            authZAttributes?.allowDuplicateFolders != null -> {
                val allowDuplicateFolderNames = authZAttributes.allowDuplicateFolders

                if (parentFolderId != null) {
                    "${getBaseUrl()}/v2/folders/$parentFolderId/folders?${getDirectIndexESParam()}&allowDuplicateFolderName=$allowDuplicateFolderNames"
                } else {
                    "${getBaseUrl()}/v2/folders?${getDirectIndexESParam()}"
                }
            }

            else -> if (parentFolderId != null) "${getBaseUrl()}/v2/folders/$parentFolderId/folders?${getDirectIndexESParam()}" else "${getBaseUrl()}/v2/folders?${getDirectIndexESParam()}"
        }

    }

    private fun createStatus(
        status: FolderApiStatus,
        error: String? = null,
        folderId: String? = null
    ) {
        // Stamps the status with CREATE_ACTION, this instance's id and the current folderName,
        // then hands it to the receiver on whichever thread called.
        val resultStatus =
            FolderApiState(
                CREATE_ACTION,
                id,
                status,
                error = error,
                folderId = folderId,
                folderName = folderName
            )
        this.folderSvcStatusReceiver.apiProgress(resultStatus)
    }


    // Below valid For subfolders.
    private fun buildRequestBody(
        subFolderAttributes: FolderAttributes,
        folderName: String,
        authorizationAttributes: AuthorizationAttributes? = null
    ): FolderData {
        // The folderName parameter, not the property, supplies the name; the four relationship and
        // category fields and taxYear are copied across.
        val folderData = FolderData(authorizationAttributes = authorizationAttributes)
        folderData.name = folderName
        val applicationAttributes = ApplicationAttributes()
        applicationAttributes.relationshipId = subFolderAttributes.relationshipId
        applicationAttributes.relationshipType = subFolderAttributes.relationshipType
        applicationAttributes.subcategory = subFolderAttributes.subcategory
        applicationAttributes.category = subFolderAttributes.category
        folderData.applicationAttributes = applicationAttributes
        folderData.taxYear = subFolderAttributes.taxYear
        return folderData
    }

}
