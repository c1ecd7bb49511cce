/*
 * Carries a failed one-time-password check's message with a display title and follow-up action.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

internal class VerifyOneTimePasswordException(
    val title: String,
    val errorAction: VerifyOneTimePasswordErrorAction,
    message: String?,
    cause: Exception? = null
) : Exception(message, cause)
