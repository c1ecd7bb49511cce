/*
 * Finds a suggested email for a username and offering: the suspend lookup authorizes with a
 * client-credentials token, awaits the accounts service reply and extracts the address. The async
 * wrapper runs that lookup in a networking job and reports back on the main dispatcher.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.BestAccountLookupCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Returns the launched Job; the handler receives the email, which may be null, or any exception
 * the lookup throws, always on the main dispatcher.
 */
internal fun HttpClient.bestAccountLookupAsync(
    username: String,
    offeringId: String,
    onComplete: BestAccountLookupCompletionHandler
): Job {
    return HttpClient.launchNetworking {
        try {
            val email = bestAccountLookup(username, offeringId)
            withContext(Dispatchers.Main) {
                onComplete.bestAccountLookupCompleted(email)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onComplete.bestAccountLookupFailed(e)
            }
        }
    }
}

/**
 * Null covers both a reason code other than the found code and a found account lacking a usable
 * address, so callers cannot tell these apart.
 */
internal suspend fun HttpClient.bestAccountLookup(username: String, offeringId: String): String? {
    val clientCredentialsAccessToken = authProvider.oAuthClient.getClientCredentialsAccessToken()
    val bestAccountLookupResponse = accountsService.bestAccountLookup(
        authorizationHeader = HttpClient.getAuthorizationHeaderValue(clientCredentialsAccessToken),
        offeringId = offeringId,
        request = AccountsService.BestAccountLookupRequest(username = username, offeringId = offeringId)
    ).await()

    // Suggested email is the first user's non-blank address, only when a best account was found
    val accountFoundCode = "BEST_ACCT_FOUND"
    return if (bestAccountLookupResponse.reasonCode == accountFoundCode) bestAccountLookupResponse.userExtInfo?.first()?.user?.email?.address?.ifBlank { null } else null
}
