package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization picks the subclass from its SerialName without registering each
 * one by hand.
 */
@Serializable
sealed interface SignInOption {
    /**
     * Decoding matches this exact discriminator string; changing it breaks parsing, while renaming
     * the class does not.
     */
    @Serializable
    @SerialName("Identity_NativeSignInTimeBasedOneTimePasswordOption")
    data class SignInTimeBasedOneTimePasswordOption(
        override val optionType: SignInOptionType,
        override val id: String?,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption

    @Serializable
    @SerialName("Identity_NativeSignInVoiceCallOneTimePasswordOption")
    data class SignInVoiceCallOneTimePasswordOption(
        override val optionType: SignInOptionType,
        override val id: String?,
        val displayPhoneNumber: String,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption
}
