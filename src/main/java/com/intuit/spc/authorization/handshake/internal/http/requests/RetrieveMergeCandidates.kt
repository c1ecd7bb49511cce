/*
 * Fetches merge candidates from the accounts service and hands them to a completion handler.
 * retrieveMergeCandidatesAsync launches a networking job that calls the suspending
 * retrieveMergeCandidates. It wraps the response in an AccountIdentifierGroup and passes it to the
 * handler on the main dispatcher. Any exception on that path is also reported to the handler on
 * the main dispatcher, so the handler gets exactly one completed or failed call per job.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.account.AccountIdentifierGroup
import com.intuit.identity.listeners.RetrieveMergeCandidatesCompletionHandler
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.HttpClient.Companion.launchNetworking
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Converts the [AccountsService.retrieveMergeCandidates] into an asynchronous function
 *
 * @param onComplete the result listener callback for success and failure states
 */
internal fun HttpClient.retrieveMergeCandidatesAsync(onComplete: RetrieveMergeCandidatesCompletionHandler): Job {
    return launchNetworking {
        try {
            val response = retrieveMergeCandidates()
            val accountIdentifierGroup = AccountIdentifierGroup.create(response)

            // Listener code is invoked only after switching to the main dispatcher, so handlers
            // may touch UI state directly.
            withContext(Dispatchers.Main) {
                onComplete.retrieveMergeCandidatesCompleted(accountIdentifierGroup)
            }
        } catch (exception: Exception) {
            // Exceptions from the network call and from AccountIdentifierGroup.create both end up
            // here, and the failure is reported on the main dispatcher.
            withContext(Dispatchers.Main) {
                // A USER_NOT_FOUND service error is replaced by an IntuitIdentityException built
                // from a localized string resource, so the caller sees that message; any other
                // exception is passed through unchanged.
                if (
                    exception is IUSServiceException &&
                    exception.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND
                ) {
                    onComplete.retrieveMergeCandidatesFailed(
                        IntuitIdentityException(
                            context = context,
                            resId = R.string.intuit_identity_retrieve_merge_candidates_pii_not_available_error_msg
                        )
                    )
                } else {
                    onComplete.retrieveMergeCandidatesFailed(exception = exception)
                }
            }
        }
    }
}

/**
 * Suspends until the call completes, awaiting with the RETRIEVE_MERGE_CANDIDATES captcha calling
 * context; nothing is caught here, so exceptions reach the caller, such as the catch in
 * retrieveMergeCandidatesAsync.
 */
internal suspend fun HttpClient.retrieveMergeCandidates(): AccountsService.RetrieveMergeCandidatesResponse {
    return accountsService
        .retrieveMergeCandidates()
        .awaitWithPossibleCaptcha(
            captchaCallingContext = CaptchaCallingContext.RETRIEVE_MERGE_CANDIDATES
        )
}
