/*
 * Supplies a client-credentials access token and activates the client first when no client id and
 * secret are stored. A valid stored token is returned as is; otherwise a new one is requested with
 * the stored or freshly activated credentials and written back to storage. Two separate mutexes
 * serialize the token path and the activation path, so concurrent callers wait and then reuse the
 * stored result.
 */
package com.intuit.identity.oauth

import com.intuit.identity.AppToken
import com.intuit.identity.oauth.http.OAuthService
import com.intuit.identity.oauth.storage.ClientIdAndSecret
import com.intuit.identity.oauth.storage.OAuthStorage
import com.intuit.identity.oauth.storage.OAuthToken
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

internal class OAuthClient(
    private val oAuthService: OAuthService,
    private val oAuthStorage: OAuthStorage,
    private val clientContext: ClientContext,
    private val appToken: AppToken,
    private val clock: Clock = Clock.System
) {

    /**
     * While one caller activates, the others wait here and then read the secret it stored.
     */
    private val activationMutex = Mutex()
    private val clientCredentialsMutex = Mutex()

    /**
     * The whole read, request and write sequence runs under this lock. activationMutex is taken
     * either inside it or on its own, never in the reverse order.
     */
    suspend fun getClientCredentialsAccessToken(): String {
        return clientCredentialsMutex.withLock {
            val token =
                oAuthStorage.readClientCredentialsAccessToken()
                    ?.takeIf { it.isValid(clock) }
                    ?: run {
                        val newToken = requestClientCredentialsAccessToken(getClientIdAndSecret())
                        oAuthStorage.writeClientCredentialsAccessToken(newToken)
                        newToken
                    }
            token.token
        }
    }

    private suspend fun requestClientCredentialsAccessToken(
        clientIdAndSecret: ClientIdAndSecret
    ): OAuthToken {
        val response = oAuthService.requestClientCredentialsAccessToken(
            clientId = clientIdAndSecret.clientId,
            clientSecret = clientIdAndSecret.clientSecret
        )
        // The start time is the local clock once the response arrives. For example, an expiresIn
        // of 3600 seconds makes the end time the start plus one hour.
        val validStartTime = clock.now()
        val validEndTime = validStartTime + response.expiresIn
        return OAuthToken(response.accessToken, validStartTime, validEndTime)
    }

    suspend fun getClientIdAndSecret(): ClientIdAndSecret {
        return activationMutex.withLock {
            oAuthStorage.readClientIdAndSecret()
                ?: run {
                    val response = oAuthService.activateClient(
                        appToken = appToken.value,
                        clientContext = clientContext.value
                    )
                    val secret = ClientIdAndSecret(response.clientId, response.clientSecret)
                    oAuthStorage.writeClientIdAndSecret(secret)
                    secret
                }
        }
    }

    /**
     * Holding the lock keeps the deletion from interleaving with a fetch in progress, so the next
     * get requests a new token.
     */
    suspend fun deleteClientCredentialsAccessToken() {
        clientCredentialsMutex.withLock {
            oAuthStorage.deleteClientCredentialsAccessToken()
        }
    }

    companion object {

        // A token counts as expired 30 seconds before its actual end time.
        private fun OAuthToken.isValid(clock: Clock): Boolean {
            // An end time of 12:00:00 becomes 11:59:30, so at 11:59:31 a new token is fetched. A
            // clock reading before the start time also counts as invalid.
            val validEndTimeWithBuffer = validEndTime - 30.toDuration(DurationUnit.SECONDS)
            val now = clock.now()
            return now in (validStartTime..validEndTimeWithBuffer)
        }
    }
}
