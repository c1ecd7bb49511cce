package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.CheckAccountMigratedCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Check whether a username value is associated with an Intuit account
 *
 * @param username username to check
 * @param onComplete callback upon network operation completion
 *
 * @return a reference to the network operation as a [Job]
 */
internal fun HttpClient.checkAccountMigratedAsync(
    username: String,
    onComplete: CheckAccountMigratedCompletionHandler
): Job = HttpClient.launchNetworking {
    // Any Exception from the token fetch, the call or captcha handling goes to
    // checkAccountMigratedFailed, so exactly one of the two callbacks runs.
    try {
        val accessToken = requestAccessTokenWithClientCredentials().accessToken
        val accountMigrated = checkAccountMigrated(username, accessToken)
        // Both callbacks are switched to the main dispatcher so the handler can touch UI state.
        withContext(Dispatchers.Main) { onComplete.accountMigrated(accountMigrated) }
    } catch (throwable: Exception) {
        withContext(Dispatchers.Main) { onComplete.checkAccountMigratedFailed(throwable) }
    }
}

internal suspend fun HttpClient.checkAccountMigrated(
    username: String,
    accessToken: String
): Boolean {
    // create the request object
    val request = AccountsService.PreferredSignInRequest(username)
    // the TSheets Android offering id is sent as the shared TSheets offering id
    val offeringId = if (authProvider.offeringId.equals("Intuit.qbshared.tsheets.android", ignoreCase = true))
        "Intuit.qbshared.tsheets"
    else
        authProvider.offeringId

    // execute the call, including error handling, and processing of captcha challenges
    val apiCall = accountsService.preferredSignIn(request, HttpClient.getAuthorizationHeaderValue(accessToken), offeringId)
    // Captcha challenges are handled inside this await, tagged with CHECK_ACCOUNT_MIGRATED so the
    // captcha flow knows which request to resume.
    val apiResult =
        apiCall.awaitWithPossibleCaptcha(CaptchaCallingContext.CHECK_ACCOUNT_MIGRATED)

    // The result is only whether the username maps to an Intuit account; no other field of the
    // response is returned.
    return apiResult.isIntuitAccount
}
