/*
 * Describes the sign-in options a server can return, as a closed family of kotlinx.serialization
 * data classes decoded polymorphically. Each concrete option implements SignInOption and is picked
 * from the payload by its serial name. Its fields then decode into plain values and into shared
 * nested types: the SignInOptionType enum, the one-time password format, the government ID enum
 * and the digital identity candidate. These helper types do not implement SignInOption, so the
 * discriminator never selects them and they appear only as field types. The classes are immutable
 * values with no shared state or call order.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed and serializable, its serializer knows every direct subtype
 * declared here and reads a type discriminator to choose one. A discriminator value with no
 * matching subtype fails decoding.
 */
@Serializable
sealed interface SignInOption {

    /**
     * Each subtype's serial name must match the discriminator string in the payload exactly, so
     * renaming it changes which payloads decode to this class. optionType is a separate field that
     * is read as given and is not derived from the chosen class.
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

    @Serializable
    @SerialName("Identity_NativeSignInCustomerSupportOption")
    data class SignInCustomerSupportOption(val optionType: SignInOptionType) : SignInOption
    /**
     * This type has no serial name and does not implement SignInOption, so it is decoded only as
     * an element of digitalIdentities. lastSignInDate is nullable but has no default, so with
     * default Json settings the key must still be present, possibly as null.
     */
    @Serializable
    data class SignInDigitalIdentityCandidate(
        val legacyAuthId: String,
        val pseudonymId: String,
        val displayName: String,
        val lastSignInDate: Instant?,
    )

    @SerialName("Identity_NativeSignInDigitalIdentitySelectionOption")
    @Serializable
    data class SignInDigitalIdentitySelectionOption(
        val optionType: SignInOptionType,
        val id: String,
        val digitalIdentities: List<SignInDigitalIdentityCandidate>,
    ) : SignInOption

    @SerialName("Identity_NativeSignInEmailOneTimePasswordOption")
    @Serializable
    data class SignInEmailOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val displayEmailAddress: String,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption

    /**
     * The empty companion gives callers a receiver, SignInOption.Companion, for attaching
     * extension functions.
     */
    companion object
    /**
     * Known sign-in option types for users.
     */
    @Serializable
    enum class SignInOptionType{
        /**
         * Entries decode by their exact constant names, so a payload value such as PASSWORD must
         * match in case and spelling. A value not listed here fails decoding.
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
        /**
         * Together with length in SignInOneTimePasswordFormat, this fixes the expected code. For
         * example, type NUMERIC with length 6 describes a six-digit code.
         */
        NUMERIC, ALPHANUMERIC
    }

    /**
     * Serializable class for the Knowledge Based Identity Proofing government ID types.
     */
    @Serializable
    @SerialName("Identity_NativeSignInOptionGovernmentIdType")
    enum class SignInOptionGovernmentIdType {
        /**
         * The enum's serial name names its descriptor only. The wire values are still the constant
         * names below.
         */
        SOCIAL_SECURITY_NUMBER,
        SOCIAL_INSURANCE_NUMBER
    }

    /**
     * Serializable class for the Knowledge Based Identity Proofing sign-in option.
     */
    @Serializable
    @SerialName("Identity_NativeSignInKnowledgeBasedIdentityProofingOption")
    data class SignInKnowledgeBasedIdentityProofingOption(
        val optionType: SignInOptionType,
        val id: String?,
        val governmentIdType: SignInOptionGovernmentIdType
    ) : SignInOption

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

    @Serializable
    @SerialName("Identity_NativeSignInTextMessageIdentityProofingOption")
    data class SignInTextMessageIdentityProofingOption(
        val optionType: SignInOptionType,
        val otpFormat: SignInOneTimePasswordFormat
    ) : SignInOption

    @Serializable
    @SerialName("Identity_NativeSignInTextMessageOneTimePasswordOption")
    data class SignInTextMessageOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val displayPhoneNumber: String,
        val otpFormat: SignInOneTimePasswordFormat
    ) : SignInOption

    @Serializable
    @SerialName("Identity_NativeSignInTimeBasedOneTimePasswordOption")
    data class SignInTimeBasedOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption

    @Serializable
    @SerialName("Identity_NativeSignInVoiceCallOneTimePasswordOption")
    data class SignInVoiceCallOneTimePasswordOption(
        val optionType: SignInOptionType,
        val id: String?,
        val displayPhoneNumber: String,
        val otpFormat: SignInOneTimePasswordFormat,
    ) : SignInOption
}
