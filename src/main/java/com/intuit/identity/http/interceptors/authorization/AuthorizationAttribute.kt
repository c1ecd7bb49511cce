package com.intuit.identity.http.interceptors.authorization

/**
 * A network attribute used by the networking library to determine which credentials to use
 * when attaching Authorization headers to a request
 *
 */
data class AuthorizationAttribute(
    val authorizationType: AuthorizationCredentialType
)
