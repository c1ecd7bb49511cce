/*
 * Sends profile and password changes to the accounts service, optionally copies the same values
 * into the auth provider's stored user info, and maps server error types to localized messages.
 * updateUserAsync runs the suspend updateUser inside a networking coroutine and reports the
 * outcome to its handler on the main dispatcher. The request carries only the fields the caller
 * supplied; each null argument leaves its matching request field null.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.identity.transactions.updateuser.UpdateUserCompletionHandler
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Email
import com.intuit.spc.authorization.handshake.internal.http.data.ius.FullName
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Phone
import com.intuit.spc.authorization.handshake.internal.http.data.ius.User
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Updates the user info for an existing user.
 *
 * @param completionHandler A [UpdateUserCompletionHandler] object that will notify when the request completes.
 */
internal fun HttpClient.updateUserAsync(
    username: String?,
    firstName: String?,
    lastName: String?,
    emailAddress: String?,
    phoneNumber: String?,
    currentPassword: String?,
    newPassword: String?,
    completionHandler: UpdateUserCompletionHandler
): Job = HttpClient.launchNetworking {
    // Any Exception, including the remapped IUSServiceException from updateUser, is delivered to
    // the handler instead of propagating out of the Job; a null argument to the handler means
    // success.
    try {
        updateUser(username, firstName, lastName, emailAddress, phoneNumber, currentPassword, newPassword)
        withContext(Dispatchers.Main) { completionHandler.updateUserAsyncCompleted(null) }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) { completionHandler.updateUserAsyncCompleted(exception) }
    }
}

/**
 * By default the "recovery-info" operation is used and user info is stored after success.
 * shouldUpdateSecureStore is nullable, but only true triggers storage; both false and null skip
 * it.
 */
internal suspend fun HttpClient.updateUser(
    username: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    emailAddress: String? = null,
    phoneNumber: String? = null,
    currentPassword: String? = null,
    newPassword: String? = null,
    operation: String = "recovery-info",
    shouldUpdateSecureStore: Boolean? = true
) {
    // One name entry is built if either part is given, so firstName "Ann" with lastName null
    // yields a single FullName("Ann", null).
    val fullNames = if (firstName != null || lastName != null) listOf(FullName(firstName, lastName)) else null
    // Unlike names and phones, the email is sent as a single object, not a list.
    val emails = if (emailAddress != null) Email(emailAddress, true) else null
    // A supplied number is sent as a one-element list tagged "RECOVERY".
    val phones = if (phoneNumber != null) listOf(Phone(phoneNumber, "RECOVERY", true)) else null

    try {
        // The username argument is placed in userId, while the request's username field is always
        // null.
        accountsService.updateUser(
            operation,
            AccountsService.UpdateUserRequest(
                User(
                    username = null,
                    userId = username,
                    fullName = fullNames,
                    email = emails,
                    phone = phones,
                    password = newPassword
                ),
                currentPassword = currentPassword
            )
        ).await()

        // Storage runs only after await returns without throwing, so a failed update leaves the
        // stored info untouched. The raw arguments, nulls included, are passed on as given.
        if (shouldUpdateSecureStore == true) {
            authProvider.storeUserInfo(
                userId = username,
                firstName = firstName,
                lastName = lastName,
                email = emailAddress,
                phones = phoneNumber
            )
        }
    } catch (ex: IUSServiceException) {
        // USER_NOT_FOUND and INVALID_CREDENTIALS share one password message. Any other error type
        // keeps the server's message.
        val errorMessage = when (ex.errorType) {
            IdentityServerException.IdentityServerErrorType.INVALID_USERNAME -> context.getString(R.string.intuit_identity_invalid_username)
            IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND,
            IdentityServerException.IdentityServerErrorType.INVALID_CREDENTIALS -> context.getString(R.string.intuit_identity_welcome_back_error_password_message)
            IdentityServerException.IdentityServerErrorType.PASSWORD_IN_USERNAME -> context.getString(R.string.intuit_identity_password_in_username)
            IdentityServerException.IdentityServerErrorType.DUPLICATE_USER -> context.getString(R.string.intuit_identity_duplicate_user_id_error_welcomeback)
            IdentityServerException.IdentityServerErrorType.INVALID_ARGUMENT -> context.getString(R.string.intuit_identity_welcome_back_error_password_required_message)
            else -> ex.message
        }
        // The rethrown exception reaches updateUserAsync's catch, which passes it to the
        // completion handler.
        throw ex.rethrowWithMessage(errorMessage)
    }
}
