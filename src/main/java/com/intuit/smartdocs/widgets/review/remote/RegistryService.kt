/*
 * Fetches document schema data from a remote registry over HTTP and turns every outcome into a
 * response object rather than an exception. Each of the three suspend methods builds a GET request
 * from an overridable URL builder, then moves to Dispatchers.IO. There it submits the request
 * through a new DocSvcHttpRequestBroker keyed by widgetId and parses the JSON body with Gson. A
 * missing body, an HttpErrorResponse or any other exception produces an empty response with errMsg
 * set, and for HttpErrorResponse the code as well. The entity-ID lookup and the non-IDX 3.0 fetch
 * take different keys, while the IDX 3.0 fetch needs only the document type.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.service.BaseService
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.response.EntityId
import com.intuit.smartdocs.widgets.review.response.EntityIdResponse
import com.intuit.smartdocs.widgets.review.response.Idx3RegistryResponse
import com.intuit.smartdocs.widgets.review.response.NonIdx3RegistryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Prefix placed in brackets at the start of every log line the class writes.
 */
const val TAG_REGISTRY_SERVICE = "registryService"

/**
 * widgetId goes to each broker the methods create; isPci is only forwarded to BaseService.
 */
open class RegistryService(val widgetId : String, val isPci: Boolean = false) : BaseService(isPci),
    RegistryApi {
    /**
     * Returns the entityId of the first element of the JSON array body. For a body holding two
     * entities, A then B, the result carries A's id; an empty array gives a response whose errMsg
     * says the list was empty.
     */
    override suspend fun getEntityId(documentType: String): EntityIdResponse {
        LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] Starting to fetch entity ID for $documentType doc type... ")

        val request: Request =
            Request.Builder()
                .url(getEntityIdUrl(documentType))
                .get()
                .build()

        // submitRequest is called inside this block, so the request runs on the IO dispatcher and
        // not on the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                // A fresh broker is built for every call; no broker state is kept between
                // requests.
                val httpBrocker = DocSvcHttpRequestBroker(widgetId)

                val response = httpBrocker.submitRequest(request)

                // The let branch always yields a non-null value or returns early, so the run
                // branch is reached only when the body is null.
                response.body?.let {
                    LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] EntityId obtained..")
                    // The body must be a JSON array; an object or malformed body throws here and
                    // is turned into an errMsg by the generic catch below.
                    val entityList = Gson().fromJson(it, Array<EntityId>::class.java).toList()
                    if (entityList.isNotEmpty()) {
                        val entityId = entityList[0].entityId
                        EntityIdResponse(entityId)
                    } else {
                        LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching EntityId. Reason := Entity ID list was found to be empty ")
                        var entityIdResponse = EntityIdResponse()
                        entityIdResponse.errMsg = "Entity ID list was found to be empty"
                        return@withContext entityIdResponse
                    }

                } ?: run {
                    LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching EntityId. Reason := Could not retrieve body from the response.. ")
                    var entityIdResponse = EntityIdResponse()
                    entityIdResponse.errMsg = "Could not retrieve body from the response.."
                    return@withContext entityIdResponse
                }

            } catch (errorResponse: HttpErrorResponse) {
                // Caught ahead of the general Exception so the HTTP status code is copied onto the
                // response as well as the message.
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching Entity ID. Reason := ${errorResponse.errMsg} ")
                var entityIdResponse = EntityIdResponse()
                entityIdResponse.errMsg = errorResponse.errMsg
                entityIdResponse.code = errorResponse.code
                return@withContext entityIdResponse

            } catch (e: Exception) {
                // Any other failure carries only the exception message; code stays at the
                // response's default.
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching Entity ID. Reason := ${e.message} ")
                var entityIdResponse = EntityIdResponse()
                entityIdResponse.errMsg = e.message
                return@withContext entityIdResponse
            }
        }
    }

    /**
     * Looks up the non-IDX 3.0 registry entry by numeric entity ID and maps the whole body onto
     * NonIdx3RegistryResponse, with the same error handling as getEntityId.
     */
    override suspend fun getNonIdx3RegistryResponse(entityId: Int): NonIdx3RegistryResponse {
        LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] Starting to fetch registry response for non IDX 3.0 document")

        val request: Request =
            Request.Builder()
                .url(getRegistryUrlForNonIdx3DocTypeUrl(entityId))
                .get()
                .build()

        return withContext(Dispatchers.IO) {
            try {
                val httpBrocker = DocSvcHttpRequestBroker(widgetId)

                val response = httpBrocker.submitRequest(request)

                response.body?.let {
                    LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] Schema obtained..")
                    // Returning from withContext here means the elvis run branch below only
                    // handles a null body.
                    return@withContext Gson().fromJson(it, NonIdx3RegistryResponse::class.java)
                } ?: run {
                    LoggerHelper.logError("[$TAG_REGISTRY_SERVICE] Error while fetching schema. Reason := Could not retrieve body from the response.. ")
                    var nonIdx3registryResponse = NonIdx3RegistryResponse()
                    nonIdx3registryResponse.errMsg = "Could not retrieve body from the response.."
                    return@withContext nonIdx3registryResponse
                }

            } catch (errorResponse: HttpErrorResponse) {
                // Keeps both errMsg and code from the HTTP error so callers can tell it apart from
                // a local failure.
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching schema. Reason := ${errorResponse.errMsg} ")
                var nonIdx3registryResponse = NonIdx3RegistryResponse()
                nonIdx3registryResponse.errMsg = errorResponse.errMsg
                nonIdx3registryResponse.code = errorResponse.code
                return@withContext nonIdx3registryResponse

            } catch (e: Exception) {
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching schema. Reason := ${e.message} ")
                var nonIdx3registryResponse = NonIdx3RegistryResponse()
                nonIdx3registryResponse.errMsg = e.message
                return@withContext nonIdx3registryResponse
            }
        }
    }

    /**
     * Fetches the IDX 3.0 schema directly by document type, with no entity-ID step in between.
     */
    override suspend fun getIdx3RegistryResponse(documentType: String): Idx3RegistryResponse {
        LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] Starting to fetch registry response for IDX 3.0 document")

        val request: Request =
            Request.Builder()
                .url(getRegistryUrlForIdx3DocTypeUrl(documentType))
                .get()
                .build()

        return withContext(Dispatchers.IO) {
            try {
                val httpBrocker = DocSvcHttpRequestBroker(widgetId)
                val response = httpBrocker.submitRequest(request)

                response.body?.let {
                    LoggerHelper.logDebug("[$TAG_REGISTRY_SERVICE] Schema obtained..")
                    // Gson fills only fields present in the JSON; errMsg and code keep their
                    // defaults on success.
                    return@withContext Gson().fromJson(it, Idx3RegistryResponse::class.java)
                } ?: run {
                    LoggerHelper.logError("[$TAG_REGISTRY_SERVICE] Error while fetching schema. Reason := Could not retrieve body from the response.. ")
                    var idx3RegistryResponse = Idx3RegistryResponse()
                    idx3RegistryResponse.errMsg = "Could not retrieve body from the response.."
                    return@withContext idx3RegistryResponse
                }

            } catch (errorResponse: HttpErrorResponse) {
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching schema. Reason := ${errorResponse.errMsg} ")
                var idx3RegistryResponse = Idx3RegistryResponse()
                idx3RegistryResponse.errMsg = errorResponse.errMsg
                idx3RegistryResponse.code = errorResponse.code
                return@withContext idx3RegistryResponse

            } catch (e: Exception) {
                LoggerHelper.logError("[$TAG_REGISTRY_SERVICE]Error while fetching schema. Reason := ${e.message} ")
                var idx3RegistryResponse = Idx3RegistryResponse()
                idx3RegistryResponse.errMsg = e.message
                return@withContext idx3RegistryResponse
            }
        }
    }

    /**
     * The URL builders are internal open so a subclass in the module can redirect requests; this
     * lookup pins the definitions query to version 2.0.0.
     */
    internal open fun getEntityIdUrl(documentType: String): String {
        return "https://schema-registry.example/v1/definitions/$documentType?version=2.0.0"
    }

    internal open fun getRegistryUrlForNonIdx3DocTypeUrl(entityId: Int) : String {
        return "https://schema-registry.example/v1/entities/$entityId"
    }

    /**
     * includeHierarchy=true is sent on every IDX 3.0 schema request.
     */
    internal open fun getRegistryUrlForIdx3DocTypeUrl(documentType: String): String {
        return "https://schema-registry.example/v2/schemas/$documentType?includeHierarchy=true"
    }
}
