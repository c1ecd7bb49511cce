/*
 * Holds the username and pseudonym returned to callers after sign-up.
 */
package com.intuit.identity.feature.signup

data class SignUpResponse(val username: String, val userIdPseudonym: String)
