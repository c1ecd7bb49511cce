/*
 * Pairs a client id with its secret so they can be stored and read back together.
 */
package com.intuit.identity.oauth.storage

data class ClientIdAndSecret(
    val clientId: String,
    val clientSecret: String,
)
