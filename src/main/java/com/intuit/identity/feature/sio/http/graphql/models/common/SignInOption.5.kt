package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SignInOption {
    /**
     * This empty companion gives a place to declare extension functions on SignInOption.Companion.
     */
    companion object
    /**
     * Known sign-in option types for users.
     */
    @Serializable
    enum class SignInOptionType{
        /**
         * Constants are encoded by name, so renaming one changes the wire value, and an unlisted
         * incoming value fails decoding.
         */
        TEXT_MESSAGE_ONE_TIME_PASSWORD,
        EMAIL_ONE_TIME_PASSWORD,
        VOICE_CALL_ONE_TIME_PASSWORD,
        PASSWORD,
        TIME_BASED_ONE_TIME_PASSWORD,
        DIGITAL_IDENTITY_SELECTION,
        KNOWLEDGE_BASED_IDENTITY_PROOFING,
        TEXT_MESSAGE_IDENTITY_PROOFING,
        COLLECT_PASSWORD_CREDENTIAL,
        COLLECT_PHONE_CREDENTIAL,
        COLLECT_EMAIL_CREDENTIAL,
        CUSTOMER_SUPPORT,
        RESTART_WITH_PII,
        COLLECT_USERNAME,
        COLLECT_7216_CONSENT
    }

    /**
     * Format of a one-time password: its character type and length.
     */
    @Serializable
    data class SignInOneTimePasswordFormat(
        val type: SignInOneTimePasswordType,
        val length: Int
    )

    @Serializable
    enum class SignInOneTimePasswordType {
        NUMERIC, ALPHANUMERIC
    }

    /**
     * Serializable class for the Knowledge Based Identity Proofing government ID types.
     */
    @Serializable
    @SerialName("Identity_NativeSignInOptionGovernmentIdType")
    enum class SignInOptionGovernmentIdType {
        SOCIAL_SECURITY_NUMBER,
        SOCIAL_INSURANCE_NUMBER
    }

    /**
     * Serializable class for the Knowledge Based Identity Proofing sign-in option.
     */
    @Serializable
    @SerialName("Identity_NativeSignInKnowledgeBasedIdentityProofingOption")
    data class SignInKnowledgeBasedIdentityProofingOption(
        override val optionType: SignInOptionType,
        val id: String?,
        val governmentIdType: SignInOptionGovernmentIdType
    ) : SignInOption

}
