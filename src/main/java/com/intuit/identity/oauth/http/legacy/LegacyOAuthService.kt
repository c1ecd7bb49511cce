/*
 * Implements OAuthService by passing each call to an AuthorizationService and copying the result
 * into this package's response types. Both methods follow the same path: build the request, tag it
 * with an API name, suspend on await, then map the fields. The token request authenticates with a
 * Basic value built from the client id and secret through the injected Base64Coder, which defaults
 * to AndroidBase64Coder.
 */
package com.intuit.identity.oauth.http.legacy

import com.intuit.identity.oauth.http.ActivateClientResponse
import com.intuit.identity.oauth.http.OAuthService
import com.intuit.identity.oauth.http.RequestClientCredentialsAccessTokenResponse
import com.intuit.identity.util.AndroidBase64Coder
import com.intuit.identity.util.Base64Coder
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import kotlin.time.Duration.Companion.seconds

internal class LegacyOAuthService(
    private val authorizationService: AuthorizationService,
    private val base64Coder: Base64Coder = AndroidBase64Coder,
) : OAuthService {
    override suspend fun activateClient(
        appToken: String,
        clientContext: String,
    ): ActivateClientResponse {
        val response = authorizationService.activateClient(
            appToken = appToken,
            clientContext = clientContext,
        ).apiName("ActivateClient").await()

        // Only the id and secret are carried over from the service response.
        return ActivateClientResponse(
            clientId = response.clientId,
            clientSecret = response.clientSecret,
        )
    }

    override suspend fun requestClientCredentialsAccessToken(
        clientId: String,
        clientSecret: String,
    ): RequestClientCredentialsAccessTokenResponse {
        val response = authorizationService.requestAccessTokenWithClientCredentials(
            clientAuthorization = createBasicAuthorization(clientId, clientSecret, base64Coder),
        ).apiName("RequestAccessTokenWithClientCredentials").await()

        // expiresIn is read as a count of seconds, so 3600 becomes a one-hour Duration.
        return RequestClientCredentialsAccessTokenResponse(
            accessToken = response.accessToken,
            expiresIn = response.expiresIn.toLong().seconds,
        )
    }

    public companion object {
        /**
         * Joins the id and secret with a colon before encoding, so id "app" and secret "s3" encode
         * "app:s3", and the result gets the "Basic " prefix.
         */
        private fun createBasicAuthorization(clientId: String, clientSecret: String, base64Coder: Base64Coder): String =
            "Basic ${base64Coder.encode("$clientId:$clientSecret")}"
    }
}
