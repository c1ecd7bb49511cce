package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization picks each subclass from the JSON type discriminator.
 */
@Serializable
sealed interface SignInOption {

    /**
     * Must match the server's type name exactly; unknown names fail decoding.
     */
    @SerialName("Identity_NativeSignInCollectEmailCredentialOption")
    @Serializable
    data class SignInCollectEmailCredentialOption constructor(
        val optionType: SignInOptionType,
        val verificationRequired: Boolean
    ) : SignInOption

    @SerialName("Identity_NativeSignInCollect7216ConsentOption")
    @Serializable
    data class SignInCollect7216ConsentOption constructor(

        val optionType: SignInOptionType
    ) : SignInOption
}
