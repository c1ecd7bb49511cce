/*
 * Adapts HttpClient request extensions to the CredentialService contract. Availability checks
 * return a Boolean. The username check calls its request directly. The email and phone checks wrap
 * a callback-based request in suspendCancellableCoroutine, so the caller suspends until the
 * handler reports back. Every credential change goes through one updateUser call with only the
 * relevant fields named, except updatePassword, which uses its own request. Each change returns
 * Success if the request returns and Failure wrapping the thrown Exception otherwise. The injected
 * client is the only state the class holds.
 */
package com.intuit.identity.feature.credential.http.legacy

import com.intuit.identity.feature.credential.CreateOrReplaceCredentialResult
import com.intuit.identity.feature.credential.http.CredentialService
import com.intuit.spc.authorization.handshake.CheckAccountAvailabilityCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.requests.checkAccountAvailabilityForEmailAddressAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.checkAccountAvailabilityForPhoneNumberAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.checkUsernameAvailability
import com.intuit.spc.authorization.handshake.internal.http.requests.updatePassword
import com.intuit.spc.authorization.handshake.internal.http.requests.updateUser
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LegacyCredentialService(private val httpClient: HttpClient) : CredentialService {
    override suspend fun isUsernameAvailable(username: String, tenantIds: List<String>?): Boolean {
        // The request's Boolean is returned unchanged, with no callback bridging, unlike the email
        // and phone checks below.
        return httpClient.checkUsernameAvailability(username)
    }

    override suspend fun isEmailAvailable(email: String, tenantIds: List<String>?): Boolean {
        // Suspends until the handler resumes the continuation. No invokeOnCancellation is
        // registered, so cancelling the caller ends the wait but does nothing to the request
        // already handed to the client.
        return suspendCancellableCoroutine { continuation ->
            httpClient.checkAccountAvailabilityForEmailAddressAsync(
                email = email,
                onComplete = object : CheckAccountAvailabilityCompletionHandler {
                    override fun onCheckAccountAvailabilitySuccess(isAvailable: Boolean) {
                        // A continuation may be resumed only once. This guard drops a callback
                        // that arrives after the coroutine was cancelled or already resumed.
                        if (continuation.isActive) {
                            continuation.resume(value = isAvailable)
                        }
                    }

                    override fun onCheckAccountAvailabilityFailed(exception: Exception?) {
                        if (continuation.isActive) {
                            // resumeWithException needs a non-null Throwable. A null exception
                            // from the handler therefore becomes a message-less
                            // IllegalStateException, so the caller still sees a failure.
                            continuation.resumeWithException(exception = exception ?: IllegalStateException())
                        }
                    }
                }
            )
        }
    }

    override suspend fun isPhoneNumberAvailable(
        phoneNumber: String,
        tenantIds: List<String>?
    ): Boolean {
        // Same bridge as isEmailAvailable, including the isActive guards and the null-exception
        // substitute, but it calls the phone-number request instead.
        return suspendCancellableCoroutine { continuation ->
            httpClient.checkAccountAvailabilityForPhoneNumberAsync(
                phoneNumber = phoneNumber,
                onComplete = object : CheckAccountAvailabilityCompletionHandler {
                    override fun onCheckAccountAvailabilitySuccess(isAvailable: Boolean) {
                        if (continuation.isActive) {
                            continuation.resume(value = isAvailable)
                        }
                    }

                    override fun onCheckAccountAvailabilityFailed(exception: Exception?) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(exception = exception ?: IllegalStateException())
                        }
                    }
                }
            )
        }
    }

    override suspend fun replaceUsername(newUsername: String): CreateOrReplaceCredentialResult {
        return try {
            // Only username is named, so the other updateUser parameters take their defaults.
            httpClient.updateUser(
                username = newUsername
            )
            // Reached only if updateUser returns without throwing. Any Exception is caught below
            // and returned as Failure rather than propagated, so callers must inspect the result.
            CreateOrReplaceCredentialResult.Success
        } catch (exception: Exception) {
            CreateOrReplaceCredentialResult.Failure(exception = exception)
        }
    }

    override suspend fun createOrReplacePasswordCredential(newPassword: String): CreateOrReplaceCredentialResult {
        return try {
            // Only newPassword is set. The current password is not sent here, unlike
            // createOrReplacePhoneCredential.
            httpClient.updateUser(
                newPassword = newPassword
            )
            CreateOrReplaceCredentialResult.Success
        } catch (exception: Exception) {
            CreateOrReplaceCredentialResult.Failure(exception = exception)
        }
    }

    override suspend fun createOrReplacePhoneCredential(
        newPhoneNumber: String,
        currentPassword: String?
    ): CreateOrReplaceCredentialResult {
        return try {
            // currentPassword is nullable and forwarded as is. A null reaches updateUser
            // unchanged.
            httpClient.updateUser(
                phoneNumber = newPhoneNumber,
                currentPassword = currentPassword
            )
            CreateOrReplaceCredentialResult.Success
        } catch (exception: Exception) {
            CreateOrReplaceCredentialResult.Failure(exception = exception)
        }
    }

    override suspend fun createOrReplaceEmailCredential(newEmailAddress: String): CreateOrReplaceCredentialResult {
        return try {
            // Only emailAddress is named, leaving the username and phone fields at their defaults.
            httpClient.updateUser(
                emailAddress = newEmailAddress
            )
            CreateOrReplaceCredentialResult.Success
        } catch (exception: Exception) {
            CreateOrReplaceCredentialResult.Failure(exception = exception)
        }
    }

    override suspend fun createOrReplaceEmailAndUsernameCredential(
        newEmailAddress: String,
        newUsername: String
    ): CreateOrReplaceCredentialResult {

        return try {
            // Username and email go out in a single updateUser call, so they succeed or fail
            // together.
            httpClient.updateUser(
                username = newUsername,
                emailAddress = newEmailAddress
            )
            CreateOrReplaceCredentialResult.Success
        } catch (exception: Exception) {
            CreateOrReplaceCredentialResult.Failure(exception = exception)
        }
    }

    override suspend fun createOrReplaceUsernameAndEmailCredential(
        newUsername: String,
        newEmailAddress: String
    ): CreateOrReplaceCredentialResult = try {
        // Sends the same request as createOrReplaceEmailAndUsernameCredential. Only the parameter
        // order of this method differs.
        httpClient.updateUser(
            username = newUsername,
            emailAddress = newEmailAddress
        )
        CreateOrReplaceCredentialResult.Success
    } catch (exception: Exception) {
        CreateOrReplaceCredentialResult.Failure(exception = exception)
    }


    override suspend fun collectContactInfo(
        newUsername: String?,
        newEmailAddress: String?,
        collectEmailPriority: Boolean,
        newPhoneNumber: String?,
        currentPassword: String?
    ): CreateOrReplaceCredentialResult = try {
        // newUsername fills the first positional slot, and the next two positional slots are
        // passed null. The other nullable inputs go through unchanged, and newPassword is fixed to
        // null, so this path never sets a password.
        httpClient.updateUser(
            newUsername,
            null,
            null,
            emailAddress = newEmailAddress,
            phoneNumber = newPhoneNumber,
            currentPassword = currentPassword,
            newPassword = null
        )
        CreateOrReplaceCredentialResult.Success
    } catch (exception: Exception) {
        CreateOrReplaceCredentialResult.Failure(exception = exception)
    }

    override suspend fun updatePassword(
        password: String,
        flow: UpdatePasswordFlow,
        challengeToken: ChallengeToken,
        redirectUri: String,
        isAccessTokenRestricted: Boolean
    ): CreateOrReplaceCredentialResult = try {
        // Uses the dedicated updatePassword request rather than updateUser, carrying the challenge
        // token, flow, redirect URI and restriction flag.
        httpClient.updatePassword(
            password = password,
            flow = flow,
            challengeToken = challengeToken,
            redirectUri = redirectUri,
            isAccessTokenRestricted = isAccessTokenRestricted
        )
        // Success means only that the request returned without throwing; no response value is
        // inspected.
        CreateOrReplaceCredentialResult.Success
    } catch (exception: Exception) {
        // As with the other mutations, any Exception thrown by the request is wrapped in Failure
        // instead of being rethrown.
        CreateOrReplaceCredentialResult.Failure(exception = exception)
    }
}
