/*
 * Enumerates three authentication contexts: sign-in, identifier-first sign-in, step-up.
 */
package com.intuit.spc.authorization.ui.challenge.evaluateauth

internal enum class EvaluateAuthContext {
    SIGN_IN,
    IDENTIFIER_FIRST_SIGN_IN,
    STEP_UP
}
