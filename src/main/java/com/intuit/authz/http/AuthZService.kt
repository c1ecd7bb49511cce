/*
 * Posts a batch of resource/action pairs to an authorization endpoint and decodes the decision for
 * each item. The nested serializable types describe the request, success and error bodies.
 * retrieveDecisions sends the request with user credentials and a metric tag. Error bodies are
 * logged and returned as an AuthZServiceException that carries the HTTP status and detail.
 */
package com.intuit.authz.http

import android.content.Context

import com.intuit.identity.Logger
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.identity.http.okhttp.ServiceErrorResponse

import okhttp3.Response

import kotlinx.serialization.Serializable

class AuthZService internal constructor(private val httpService: OkHttpService) {

    @Serializable
    data class AuthZServiceErrorResponse(val code: String?, val type: String?, val message: String?, val detail: String?, val moreInfo: String?) :
        ServiceErrorResponse {
        /**
         * Every error field reaches the log through toString, but only the status code and detail
         * reach the exception.
         */
        override fun handleResponse(response: Response, context: Context): Exception {
            Logger.getInstance().logError(toString())
            return AuthZServiceException(response.code, detail)
        }
    }
    @Serializable
    data class ActionId(val id: String?)
    @Serializable
    data class ResourceId(val id: String)
    @Serializable
    data class AtomicResource(val resource: ResourceId, val action: ActionId)
    @Serializable
    data class RetrieveDecisionsRequest(val requests: List<AtomicResource>)
    /**
     * Only decision is required; the four list fields become null when the reply omits them.
     */
    @Serializable
    data class DecisionsResponse(val decision: String, val obligations: List<Map<String, String>>? = null, val cause: List<Map<String, String>>? = null, val advice: List<Map<String, String>>? = null, val remediation: List<Map<String, String>>? = null)
    @Serializable
    data class AuthZResponse(val responses: List<DecisionsResponse>)
    /**
     * Returns only the decoded body and hands AuthZServiceErrorResponse to httpService as the
     * decoder for error bodies.
     */
    suspend fun retrieveDecisions(request: RetrieveDecisionsRequest): AuthZResponse {
        return httpService.post("v2/authorize/batch", request, RetrieveDecisionsRequest.serializer())
            .authorization(AuthorizationCredentialType.User)
            .broadcastMetric("RetrieveDecisions")
            .execute(AuthZResponse.serializer(), AuthZServiceErrorResponse.serializer())
            .body
    }
}
