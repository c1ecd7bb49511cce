package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
interface SignInOption {
    /**
     * The SerialName is the discriminator value that polymorphic decoding matches to pick this
     * subclass.
     */
    @Serializable
    @SerialName("Identity_NativeSignInCustomerSupportOption")
    data class SignInCustomerSupportOption(val optionType: SignInOptionType) : SignInOption
    /**
     * Nested only, not a SignInOption subtype.
     */
    @Serializable
    data class SignInDigitalIdentityCandidate(
        val legacyAuthId: String,
        val pseudonymId: String,
        val displayName: String,
        val lastSignInDate: Instant?,
    )
}
