/*
 * Keeps a token string together with the two instants that bound its validity.
 */
package com.intuit.identity.oauth.storage

import kotlinx.datetime.Instant

data class OAuthToken(
    val token: String,
    val validStartTime: Instant,
    val validEndTime: Instant,
)
