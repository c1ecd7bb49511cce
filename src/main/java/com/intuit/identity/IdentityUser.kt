/*
 * Represents a signed-in user and forwards each operation to a collaborator: profile, sign-out,
 * realm binding, step-up and header work go to the users controller, authorization decisions go to
 * the identity client's authZ controller, and web session hydration goes to the hydration feature.
 * The network interceptor and the lazily built OkHttp client share one path: every outgoing
 * request gets a fresh Authorization header from the users controller. The response to that
 * request is then passed to the authorization-failure handler. Step-up calls refresh the client
 * configuration before asking the controller.
 */
package com.intuit.identity

import com.intuit.IdentityDependencies
import com.intuit.authz.Authorization
import com.intuit.authz.AuthorizationDecision
import com.intuit.authz.AuthorizationDecisionResult
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.feature.hydration.HydrationFeature
import com.intuit.identity.http.interceptors.authorization.AuthorizationInterceptor
import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.InterceptorChain
import com.intuit.networking.okhttp.IntuitNetworkOkHttpInterceptor
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

class IdentityUser internal constructor(
    val userIdPseudonym: String,
    val username: String,
    private val identityDependencies: IdentityDependencies,
    private val hydrationFeature: HydrationFeature,
    val authorizationState: IdentityAuthorizationState,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null
) : HydratedWebSessionProvider {

    /**
     * Read through identityDependencies on every access rather than stored, so it always reflects
     * whatever client the dependencies currently hold.
     */
    internal val identityClient: IdentityClient
        get() = identityDependencies.identityClient

    /**
     * Fetches the header value again for each request instead of caching it, so requests always
     * carry the controller's current value; `.also` hands the response to the failure handler and
     * then returns that same response object to the caller.
     */
    val authorizationInterceptor = object : NetworkInterceptor {
        override suspend fun intercept(chain: InterceptorChain): NetworkResponse = chain
            .request
            .buildUpon()
            .appendHeader("Authorization", getAuthorizationHeaderValue())
            .build()
            .let { requestWithAuthHeader ->
                chain.proceed(requestWithAuthHeader)
            }
            .also {
                // Lets the identity client react to authorization failures in the response.
                AuthorizationInterceptor.handleAuthorizationFailureResponse(
                    it,
                    identityClient
                )
            }
    }

    /**
     * Built on first access only; a caller-supplied builder is used if present, otherwise a new
     * one, and its sole added interceptor bridges OkHttp to authorizationInterceptor.
     */
    val okHttpClient: OkHttpClient by lazy {
        (okHttpClientBuilder ?: OkHttpClient.Builder())
            .addInterceptor(
                IntuitNetworkOkHttpInterceptor(object : IntuitNetworkClient {
                    override val interceptors: List<NetworkInterceptor> = listOf(
                        authorizationInterceptor
                    )
                })
            )
            .build()
    }

    suspend fun signOut(reason: SignOutReason) {
        identityDependencies.usersController.signOut(reason)
    }

    suspend fun update(firstName: String?, lastName: String?) {
        identityDependencies.usersController.updateFirstAndLastName(firstName, lastName)
    }

    /**
     * Returns the same string that getAuthorizationHeaders puts under its single "Authorization"
     * key.
     */
    @Deprecated("Use getAuthorizationHeaders instead")
    suspend fun getAuthorizationHeader(): String {
        return getAuthorizationHeaderValue()
    }

    suspend fun getAuthorizationHeaders(): Map<String, String> {
        return mapOf(
            "Authorization" to getAuthorizationHeaderValue()
        )
    }

    private suspend fun getAuthorizationHeaderValue(): String {
        return identityDependencies.usersController.getAuthorizationHeader()
    }

    /**
     * Returns whatever the hydration feature produces, including null; realmId defaults to null
     * when omitted.
     */
    suspend fun getWebSessionHydrationUrl(
        targetUrl: String,
        realmId: String? = null
    ): String? {
        return hydrationFeature.getWebSessionHydrationUrl(targetUrl, realmId)
    }

    override suspend fun hydrateWebSession(targetUrl: String, realmId: String?) {
        return hydrationFeature.hydrateWebSession(targetUrl, realmId)
    }

    suspend fun bindToRealm(realmId: String, userContextRealmId: String?) {
        identityDependencies.usersController.bindToRealm(realmId, userContextRealmId)
    }

    suspend fun unbindFromRealm() {
        identityDependencies.usersController.unbindFromRealm()
    }

    /**
     * Updates the identity client configuration first so the step-up check runs against current
     * configuration.
     */
    suspend fun isStepUpRequired(
        stepUpConfiguration: StepUpConfiguration
    ): Boolean {
        identityClient.updateConfigurationIfNeeded()
        return identityDependencies.usersController.isStepUpRequired(stepUpConfiguration)
    }

    /**
     * Same configuration refresh as isStepUpRequired, done before presenting so the flow uses
     * up-to-date settings.
     */
    suspend fun presentStepUp(
        stepUpConfiguration: StepUpConfiguration
    ): Boolean {
        identityClient.updateConfigurationIfNeeded()
        return identityDependencies.usersController.presentStepUp(stepUpConfiguration)
    }

    /**
     * waitForRefreshIfNeeded defaults to true and is passed unchanged to the authZ controller.
     */
    suspend fun isAuthorized(
        resourceId: String,
        action: Authorization.Action,
        waitForRefreshIfNeeded: Boolean = true
    ): AuthorizationDecision {
        return identityClient.authZController.isAuthorized(
            resourceId,
            action,
            waitForRefreshIfNeeded
        )
    }

    internal suspend fun authorize(
        policies: List<StepUpAuthorizationPolicy>
    ): Boolean {
        return identityDependencies.usersController.authorize(policies)
    }

    /**
     * Returns a StateFlow, so callers can observe later changes to the decision rather than a
     * one-time result.
     */
    suspend fun getAuthorizationDecision(
        resourceId: String,
        action: Authorization.Action
    ): StateFlow<AuthorizationDecisionResult> {
        return identityClient.authZController.getAuthorizationDecision(resourceId, action)
    }

    suspend fun refreshDecisions() {
        identityClient.authZController.refreshDecisions()
    }
}
