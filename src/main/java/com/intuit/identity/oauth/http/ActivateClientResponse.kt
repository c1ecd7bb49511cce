/*
 * Holds the client id and secret that come back from client activation.
 */
package com.intuit.identity.oauth.http

data class ActivateClientResponse(
    val clientId: String,
    val clientSecret: String,
)
