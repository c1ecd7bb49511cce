/*
 * Pairs a token string with its expiry instant as one serializable value.
 */
package com.intuit.identity.internal.securedata

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The expiry is encoded as ISO-8601 text, not as a number.
 */
@Serializable
data class OAuthTokenData(
    val token: String,
    @Serializable(with = InstantIso8601Serializer::class)
    val expirationDateTime: Instant,
)
