/*
 * Adapts OAuthStorage onto SecureData: each read or write runs as one transactionAsync block, and
 * the caller suspends on await until it completes. A read builds a value only when every field
 * behind it is set, and returns null otherwise. A write sets the related fields together, and a
 * delete clears them together. Token times are stored as java.util.Date and read back as kotlinx
 * Instant through epoch milliseconds.
 */
package com.intuit.identity.oauth.storage.securedata

import com.intuit.identity.oauth.storage.ClientIdAndSecret
import com.intuit.identity.oauth.storage.OAuthStorage
import com.intuit.identity.oauth.storage.OAuthToken
import com.intuit.spc.authorization.handshake.internal.security.SecureData
import java.util.Date
import kotlinx.datetime.Instant

internal class SecureDataOAuthStorage(private val secureData: SecureData): OAuthStorage {
    override suspend fun readClientIdAndSecret(): ClientIdAndSecret? = secureData.transactionAsync {
        // If either field is null, the lambda returns null instead of a half-filled pair.
        ClientIdAndSecret(clientId ?: return@transactionAsync null, clientSecret ?: return@transactionAsync null)
    }.await()

    override suspend fun writeClientIdAndSecret(clientIdAndSecret: ClientIdAndSecret) {
        secureData.transactionAsync {
            clientId = clientIdAndSecret.clientId
            clientSecret = clientIdAndSecret.clientSecret
        }.await()
    }

    override suspend fun readClientCredentialsAccessToken(): OAuthToken? = secureData.transactionAsync {
        // All three fields must be present, so a token written without times, or partly cleared,
        // reads as null.
        OAuthToken(
            token = clientCredentialsAccessToken ?: return@transactionAsync null,
            validStartTime = clientCredentialsAccessTokenValidStartDateTime?.toKotlinInstant() ?: return@transactionAsync null,
            validEndTime = clientCredentialsAccessTokenValidEndDateTime?.toKotlinInstant() ?: return@transactionAsync null,
        )
    }.await()

    override suspend fun writeClientCredentialsAccessToken(token: OAuthToken) {
        secureData.transactionAsync {
            clientCredentialsAccessToken = token.token
            // Only whole milliseconds survive, so an Instant at 1000 ms plus 500000 ns reads back
            // as 1000 ms.
            clientCredentialsAccessTokenValidStartDateTime = Date(token.validStartTime.toEpochMilliseconds())
            clientCredentialsAccessTokenValidEndDateTime = Date(token.validEndTime.toEpochMilliseconds())
        }.await()
    }

    override suspend fun deleteClientCredentialsAccessToken() {
        secureData.transactionAsync {
            // Clearing all three keeps reads consistent, since any single null already makes the
            // read return null.
            clientCredentialsAccessToken = null
            clientCredentialsAccessTokenValidStartDateTime = null
            clientCredentialsAccessTokenValidEndDateTime = null
        }.await()
    }

    companion object {
        private fun Date.toKotlinInstant(): Instant = Instant.fromEpochMilliseconds(this.getTime().toLong())
    }
}
