/*
 * Attaches authorization to outgoing requests according to the AuthorizationAttribute on each
 * request. Requests without one pass through unchanged. User requests whose access token is
 * restricted get a Bearer header directly. Other requests are handed to the current user's or the
 * client credentials' own interceptor. A companion helper checks responses and, on 401 or 403
 * without a remediation header, starts deleting the stored access token, updates the authorization
 * state and throws.
 */
package com.intuit.identity.http.interceptors.authorization

import com.intuit.identity.ClientCredentialsProvider
import com.intuit.identity.IdentityClient
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.IntuitIdentityUserSignedOutException
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed
import com.intuit.spc.authorization.handshake.internal.security.deleteAccessTokenAsync

/**
 * NetworkInterceptor for attaching the appropriate Authorization headers to requests
 *
 * @property clientCredentialsProvider the entry for the client's credentials
 * @property identityClient the entry for the user's credentials
 */
class AuthorizationInterceptor(
    private val clientCredentialsProvider: ClientCredentialsProvider,
    private val identityClient: IdentityClient
) : NetworkInterceptor {
    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        val authorizationAttribute =
            chain.request.attributes.filterIsInstance<AuthorizationAttribute>().firstOrNull()
                ?: return chain.proceed()
        // A restricted token returns early here, so such requests never reach the signed-in user
        // lookup or its signed-out exception below.
        if (authorizationAttribute.authorizationType == AuthorizationCredentialType.User &&
            identityClient.authorizationClient.secureDataInternal.isAccessTokenRestricted
        ) {
            val request =
                chain.request.buildUpon().appendHeader(
                    "Authorization",
                    "Bearer ${identityClient.authorizationClient.secureDataInternal.accessToken}"
                ).build()
            return chain.proceed(request)
        }

        val processingInterceptor = when (authorizationAttribute.authorizationType) {
            // With no current user, a User request fails with a signed-out exception instead of
            // being sent.
            AuthorizationCredentialType.User -> identityClient.getCurrentUser()?.authorizationInterceptor
                ?: throw IntuitIdentityUserSignedOutException(identityClient.context)
            AuthorizationCredentialType.Client -> clientCredentialsProvider.authorizationInterceptor
        }

        return processingInterceptor.intercept(chain)
    }

    companion object {
        /**
         * Only 401 and 403 count as authorization failures; any other status returns without
         * action.
         */
        private val authorizationFailureStatusCodes = setOf(401, 403)

        fun handleAuthorizationFailureResponse(
            response: NetworkResponse,
            identityClient: IdentityClient
        ) {
            // A response carrying intuit_remediations is ignored here, even with status 401 or
            // 403.
            if (response.headers["intuit_remediations"] != null) return
            if (authorizationFailureStatusCodes.contains(response.statusCode)) {
                identityClient.authorizationClient.secureDataInternal.deleteAccessTokenAsync()
                identityClient.authorizationClient.updateAuthorizationStateFlow()
                throw IntuitIdentityInternalException(message = "Sign in again to continue")
            }
        }
    }
}
