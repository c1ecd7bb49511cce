package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically, so each subtype's SerialName must match the incoming discriminator
 * value or decoding fails.
 */
@Serializable
internal sealed interface SignInOption {

    @Serializable
    @SerialName("Identity_NativeSignInPasswordOption")
    data class SignInPasswordOption(
        val optionType: SignInOptionType,
        val id: String?
    ) : SignInOption

    @Serializable
    @SerialName("Identity_NativeSignInRestartSignInWithPiiOption")
    data class SignInRestartSignInWithPiiOption(
        val optionType: SignInOptionType
    ) : SignInOption
}
