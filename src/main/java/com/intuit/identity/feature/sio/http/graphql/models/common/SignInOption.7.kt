package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Sign-in option variants; each one is serialized under its own serial name.
@Serializable
sealed interface SignInOption {

    /**
     * The serial name is the type discriminator value the payload must carry, so renaming it
     * breaks decoding.
     */
    @Serializable
    @SerialName("Identity_NativeSignInTextMessageIdentityProofingOption")
    data class SignInTextMessageIdentityProofingOption(
        val optionType: SignInOptionType,
        val otpFormat: SignInOneTimePasswordFormat
    ) : SignInOption

    /**
     * The id may be null, but a missing displayPhoneNumber fails decoding.
     */
    @Serializable
    @SerialName("Identity_NativeSignInTextMessageOneTimePasswordOption")
    data class SignInTextMessageOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val displayPhoneNumber: String,
        val otpFormat: SignInOneTimePasswordFormat
    ) : SignInOption

}
