/*
 * Fetches contact-info status from the accounts service. The suspend variant returns the raw
 * response. The async variant runs that call inside HttpClient.launchNetworking and maps the
 * response onto the completion handler's success callback. Any exception it catches goes to the
 * failure callback instead.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.CheckContactInfoStatusCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @see AccountsService.checkContactInfoStatus
 */
internal fun HttpClient.checkContactInfoStatusAsync(onComplete: CheckContactInfoStatusCompletionHandler) =
    HttpClient.launchNetworking {
        try {
            val response = checkContactInfoStatus()
            // Both outcomes switch to Dispatchers.Main before calling the handler, so the
            // handler's callbacks run on the main thread.
            withContext(Dispatchers.Main) {
                // Names come only from the first fullName entry, and an empty list makes get(0)
                // throw into the failure path. The recovery phone is the first entry whose type
                // matches "recovery" ignoring case, else null.
                onComplete.onCheckContactInfoStatusCompleted(
                    emailUpdateRequired = response.emailUpdateRequired,
                    phoneUpdateRequired = response.phoneUpdateRequired,
                    phoneVerificationRequired = response.phoneConfirmationRequired,
                    fullNameUpdateRequired = response.fullNameUpdateRequired,
                    email = response.user?.email?.address,
                    username = response.user?.username,
                    firstName = response.user?.fullName?.get(0)?.firstName,
                    lastName = response.user?.fullName?.get(0)?.lastName,
                    recoveryPhoneNumber = response.user?.phone?.firstOrNull { it.type.equals("recovery", true) }?.phoneNumber
                )
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onComplete.onCheckContactInfoStatusFailed(e) }
        }
    }

/**
 * @see AccountsService.checkContactInfoStatus
 */
internal suspend fun HttpClient.checkContactInfoStatus(): AccountsService.CheckContactInfoStatusResponse =
    accountsService.checkContactInfoStatus().await()
