/*
 * Lists the follow-up steps a failed one-time-password check can ask for.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

internal enum class VerifyOneTimePasswordErrorAction {
    NONE,
    SIGN_IN_AGAIN,
    RETURN_TO_CHALLENGE_OPTIONS_LIST
}
