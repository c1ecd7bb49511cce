package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subtype's SerialName is the discriminator value that picks it when a payload is decoded, so
 * changing one breaks decoding of that option. A value matching no subtype fails decoding.
 */
@Serializable
sealed interface SignInOption {

    /**
     * Sign In Option used to collect the User's Username
     */
    @Serializable
    @SerialName("Identity_NativeSignInCollectUsernameOption")
    data class SignInCollectUsernameOption(
        val optionType: SignInOptionType
    ) : SignInOption

    /**
     * Sign In Option used to collect the User's Phone Number
     */
    @Serializable
    @SerialName("Identity_NativeSignInCollectPhoneCredentialOption")
    data class SignInCollectPhoneCredentialOption(
        val optionType: SignInOptionType,
        val verificationRequired: Boolean
    ) : SignInOption

    /**
     * Sign In Option used to collect the User's Password
     */
    @Serializable
    @SerialName("Identity_NativeSignInCollectPasswordCredentialOption")
    data class SignInCollectPasswordCredentialOption(
        val optionType: SignInOptionType,
        val isUpdate: Boolean
    ) : SignInOption

}
