package com.intuit.identity.http.interceptors.authorization

/**
 * The credential type used when attaching Authorization headers
 *
 */
enum class AuthorizationCredentialType {
    // Use the User's credentials
    User,

    // Use the Client's credentials
    Client,
}
