package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SignInOption {


    /**
     * The serial name is the polymorphic type value that decoded payloads must match, so changing
     * it breaks decoding.
     */
    @SerialName("Identity_NativeSignInDigitalIdentitySelectionOption")
    @Serializable
    data class SignInDigitalIdentitySelectionOption(
        val optionType: SignInOptionType,
        val id: String,
        val digitalIdentities: List<SignInDigitalIdentityCandidate>,
    ) : SignInOption

    /**
     * This is a type value too, and here the id may be null.
     */
    @SerialName("Identity_NativeSignInEmailOneTimePasswordOption")
    @Serializable
    data class SignInEmailOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val displayEmailAddress: String,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption
}
