package com.intuit.identity.feature.sio.http.graphql.models.common

import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption

/**
 * Maps a list of sign in options to a list of challenge options.
 *
 * @param signInOptions list of sign in options
 * @param automaticOptionSelection index of the sign in option to auto select
 * @return list of challenge options created from sign in options
 */
fun mapSignInOptionsToChallengeOptions(
    signInOptions: List<SignInOption>,
    automaticOptionSelection: Int? = null
) = signInOptions.mapIndexed { currentIndex, signInOption ->
    return@mapIndexed when (signInOption) {
        is SignInOption.SignInPasswordOption ->
            ChallengeOption(
                type = AuthChallenge.PASSWORD,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                optionID = signInOption.id
            )
        is SignInOption.SignInTextMessageOneTimePasswordOption ->
            ChallengeOption(
                type = AuthChallenge.SMS_OTP,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                optionID = signInOption.id,
                value = signInOption.displayPhoneNumber,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    minLength = signInOption.otpFormat.length,
                    maxLength = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInEmailOneTimePasswordOption ->
            ChallengeOption(
                type = AuthChallenge.EMAIL_OTP,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                optionID = signInOption.id,
                value = signInOption.displayEmailAddress,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    minLength = signInOption.otpFormat.length,
                    maxLength = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInKnowledgeBasedIdentityProofingOption ->
            ChallengeOption(
                type = AuthChallenge.IDENTITY_PROOFING,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                optionID = signInOption.id,
                country = when (signInOption.governmentIdType) {
                    // The country is derived only from governmentIdType: a social security number
                    // maps to the three-letter code USA. This when is used as an expression with
                    // no else branch, so it must cover every value. Adding a government ID type
                    // therefore stops the build until a country is chosen here.
                    SignInOption.SignInOptionGovernmentIdType.SOCIAL_SECURITY_NUMBER -> "USA"
                    // A social insurance number maps to CAN. This option sets no tokenFormat or
                    // value, so the country is its only option-specific data besides the id.
                    SignInOption.SignInOptionGovernmentIdType.SOCIAL_INSURANCE_NUMBER -> "CAN"
                }
            )
        is SignInOption.SignInCollect7216ConsentOption ->
            ChallengeOption(
                type = AuthChallenge.CONSENT_7216_TY18
            )
        is SignInOption.SignInCollectEmailCredentialOption ->
            ChallengeOption(
                type =
                    if (signInOption.verificationRequired) AuthChallenge.COLLECT_CONFIRM_RECOVERY_EMAIL else AuthChallenge.COLLECT_RECOVERY_EMAIL
            )
        is SignInOption.SignInCollectPasswordCredentialOption ->
            ChallengeOption(
                type =
                    if (signInOption.isUpdate) AuthChallenge.PASSWORD_RESET else AuthChallenge.COLLECT_PASSWORD
            )
        is SignInOption.SignInCollectPhoneCredentialOption ->
            ChallengeOption(
                type =
                    if (signInOption.verificationRequired) AuthChallenge.COLLECT_CONFIRM_RECOVERY_PHONE else AuthChallenge.COLLECT_RECOVERY_PHONE
            )
        is SignInOption.SignInCollectUsernameOption ->
            ChallengeOption(
                type = AuthChallenge.USERNAME_RESET
            )
        is SignInOption.SignInCustomerSupportOption ->
            ChallengeOption(
                type = AuthChallenge.CARE
            )
        is SignInOption.SignInDigitalIdentitySelectionOption ->
            ChallengeOption(
                type = AuthChallenge.SELECT_ACCOUNT,
                optionID = signInOption.id,
                digitalIdentities = signInOption.digitalIdentities
            )
        is SignInOption.SignInTextMessageIdentityProofingOption ->
            ChallengeOption(
                type = AuthChallenge.SMS_OOW,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    minLength = signInOption.otpFormat.length,
                    maxLength = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInTimeBasedOneTimePasswordOption ->
            ChallengeOption(
                type = AuthChallenge.TIME_BASED_OTP,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    minLength = signInOption.otpFormat.length,
                    maxLength = signInOption.otpFormat.length
                ),
                optionID = signInOption.id
            )
        is SignInOption.SignInVoiceCallOneTimePasswordOption ->
            ChallengeOption(
                type = AuthChallenge.VOICE_OTP,
                primary = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                value = signInOption.displayPhoneNumber,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    minLength = signInOption.otpFormat.length,
                    maxLength = signInOption.otpFormat.length
                ),
                optionID = signInOption.id
            )
        else ->
            throw IntuitIdentityInternalException(
                message = "Option not supported at this time: $signInOption"
            )
    }
}
