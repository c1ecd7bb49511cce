/*
 * Drives OAuthClient with a settable clock, in-memory storage and a fake service that counts
 * activations and numbers each token it issues. Tokens live 3600 s. The test expects the cached
 * token at 3560 s, a new token at 3580 s, and only one activation across all three requests, so
 * the stored client id and secret are reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OAuthClient is internal to the library

package com.intuit.identity.oauth

import com.intuit.identity.AppToken
import com.intuit.identity.oauth.http.ActivateClientResponse
import com.intuit.identity.oauth.http.OAuthService
import com.intuit.identity.oauth.http.RequestClientCredentialsAccessTokenResponse
import com.intuit.identity.oauth.storage.ClientIdAndSecret
import com.intuit.identity.oauth.storage.OAuthStorage
import com.intuit.identity.oauth.storage.OAuthToken
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's client credentials: the client is activated once, its access token is kept until shortly before expiry. */
class OAuthClientTest {

    private val clock = object : Clock {
        // A fixed start instant keeps the expiry arithmetic deterministic; the test moves time
        // forward by adding to it.
        var time = Instant.fromEpochSeconds(1_700_000_000)
        override fun now() = time
    }

    private val storage = object : OAuthStorage {
        var secret: ClientIdAndSecret? = null
        var token: OAuthToken? = null
        override suspend fun readClientIdAndSecret() = secret
        override suspend fun writeClientIdAndSecret(clientIdAndSecret: ClientIdAndSecret) { secret = clientIdAndSecret }
        override suspend fun readClientCredentialsAccessToken() = token
        override suspend fun writeClientCredentialsAccessToken(token: OAuthToken) { this.token = token }
        override suspend fun deleteClientCredentialsAccessToken() { token = null }
    }

    private val service = object : OAuthService {
        var activations = 0
        var tokens = 0
        override suspend fun activateClient(appToken: String, clientContext: String): ActivateClientResponse {
            activations++
            return ActivateClientResponse("id-$appToken-$clientContext", "secret")
        }
        // The counter is incremented before the string is built, so the first token is token1 and
        // a renewal shows up as token2.
        override suspend fun requestClientCredentialsAccessToken(clientId: String, clientSecret: String) =
            RequestClientCredentialsAccessTokenResponse("token${++tokens}-$clientId", 3600.seconds)
    }

    @Test
    fun tokenIsReusedUntilThirtySecondsBeforeExpiryThenRenewed() = runBlocking {
        val context = object : ClientContext { override val value = "ctx" }
        val client = OAuthClient(service, storage, context, AppToken("app"), clock)

        assertEquals("token1-id-app-ctx", client.getClientCredentialsAccessToken())
        // At 3560 s, 40 s of the 3600 s lifetime remain, more than the 30 s margin, so the stored
        // token is expected back.
        clock.time += 3560.seconds
        assertEquals("token1-id-app-ctx", client.getClientCredentialsAccessToken())
        // At 3580 s only 20 s remain, inside the margin, so a new token is expected.
        clock.time += 20.seconds
        assertEquals("token2-id-app-ctx", client.getClientCredentialsAccessToken())
        assertEquals(1, service.activations)
    }
}
