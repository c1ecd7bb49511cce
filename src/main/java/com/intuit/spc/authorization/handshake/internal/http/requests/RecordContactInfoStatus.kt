/*
 * Sends the user's decision about their contact details to the accounts service, and turns
 * identity-server errors into localized messages. The suspending function builds the request. A
 * user object and a password go into it only when the action is CONTINUE, and the user object
 * carries only the fields whose flags require an update. The list of sections is built from the
 * flags whatever the action. After the call succeeds, a CONTINUE with a non-null username stores
 * that username on authProvider. The async wrapper runs the call in launchNetworking and reports
 * the result to the handler on the main dispatcher.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.RecordContactInfoStatusHandler
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Email
import com.intuit.spc.authorization.handshake.internal.http.data.ius.FullName
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Phone
import com.intuit.spc.authorization.handshake.internal.http.data.ius.User
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun HttpClient.recordContactInfoStatus(
    action: RecordContactInfoStatusAction,
    email: String?,
    username: String?,
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
    password: String?,
    emailUpdateRequired: Boolean,
    usernameUpdateRequired: Boolean,
    fullNameUpdateRequired: Boolean,
    phoneUpdateRequired: Boolean,
    phoneValidationRequired: Boolean,
    passwordRequired: Boolean
): Unit = try {
    // The action's value is what goes into the request body, not the enum itself.
    val outcome = action.value

    // Each field is sent only when its flag is set and its value is non-null. For example,
    // emailUpdateRequired true with a null email gives email = null. Phone is sent when either
    // phone update or phone validation is required.
    val currentUser = if (action == RecordContactInfoStatusAction.CONTINUE) {
        User(
            username = if (usernameUpdateRequired) username else null,
            userId = null,
            fullName = if (fullNameUpdateRequired) listOf(
                FullName(firstName, lastName)
            ) else null,
            email = if (emailUpdateRequired && email != null) Email(email, true) else null,
            phone = if ((phoneUpdateRequired || phoneValidationRequired) && phoneNumber != null) listOf(
                Phone(phoneNumber, "RECOVERY", true)
            ) else null
        )
    } else {
        null
    }

    // Names of the sections the user was asked to update
    val sections = sequence {
        // The order is always email, phone, fullName. Username is never listed here, even when
        // usernameUpdateRequired is true.
        if (emailUpdateRequired) {
            yield("email")
        }

        if (phoneUpdateRequired || phoneValidationRequired) {
            yield("phone")
        }

        if (fullNameUpdateRequired) {
            yield("fullName")
        }
    }.toList()

    // The password is sent only when it is required and the action is CONTINUE. Otherwise it is
    // null even if the caller supplied one.
    val updatedPassword = if (passwordRequired && action == RecordContactInfoStatusAction.CONTINUE) {
        password
    } else {
        null
    }

    val requestBody = AccountsService.RecordContactInfoStatusRequest(
        action = outcome,
        user = currentUser,
        userFields = sections,
        currentPassword = updatedPassword
    )

    val request = accountsService.recordContactInfoStatus(requestBody)
    // await suspends until the service answers. A failure is thrown from here, so the username
    // assignment below runs only after success.
    request.await()

    // The username is stored whenever it is non-null on CONTINUE, even if usernameUpdateRequired
    // was false and it was not sent.
    if (action == RecordContactInfoStatusAction.CONTINUE && username != null) {
        authProvider.username = username
    }
    // This gives the try branch the type Unit, matching the declared return type.
    Unit
} catch (e: IUSServiceException) {
    // INVALID_CREDENTIALS and USER_NOT_FOUND share the same password message. Any other error type
    // keeps the service's own message.
    val message = when (e.errorType) {
        IdentityServerErrorType.DUPLICATE_USER -> context.getString(R.string.intuit_identity_duplicate_user_id_error_welcomeback)
        IdentityServerErrorType.INVALID_USERNAME -> context.getString(R.string.intuit_identity_invalid_username)
        IdentityServerErrorType.PASSWORD_IN_USERNAME -> context.getString(R.string.intuit_identity_password_in_username)
        IdentityServerErrorType.INVALID_CREDENTIALS,
        IdentityServerErrorType.USER_NOT_FOUND -> context.getString(R.string.intuit_identity_welcome_back_error_password_message)
        IdentityServerErrorType.INVALID_ARGUMENT -> context.getString(R.string.intuit_identity_welcome_back_error_password_required_message)
        else -> e.message
    }

    // Only IUSServiceException is caught and remapped here. Any other exception leaves the
    // function unchanged.
    e.rethrowWithMessage(message)
}

internal fun HttpClient.recordContactInfoStatusAsync(
    action: RecordContactInfoStatusAction,
    email: String?,
    username: String?,
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
    password: String?,
    emailUpdateRequired: Boolean,
    usernameUpdateRequired: Boolean,
    fullNameUpdateRequired: Boolean,
    phoneUpdateRequired: Boolean,
    phoneValidationRequired: Boolean,
    passwordRequired: Boolean,
    onComplete: RecordContactInfoStatusHandler
): Job = HttpClient.launchNetworking {
    // Success reports null to the handler. Any Exception, including a remapped
    // IUSServiceException, is passed to the handler instead of propagating out of the launched
    // job.
    try {
        recordContactInfoStatus(
            action,
            email,
            username,
            firstName,
            lastName,
            phoneNumber,
            password,
            emailUpdateRequired,
            usernameUpdateRequired,
            fullNameUpdateRequired,
            phoneUpdateRequired,
            phoneValidationRequired,
            passwordRequired
        )

        withContext(Dispatchers.Main) {
            onComplete.recordContactInfoStatusCompleted(null)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onComplete.recordContactInfoStatusCompleted(e)
        }
    }
}
