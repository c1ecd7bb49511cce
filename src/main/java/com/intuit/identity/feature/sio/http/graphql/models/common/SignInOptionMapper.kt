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
                challengeType = AuthChallenge.PASSWORD,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                id = signInOption.id
            )
        is SignInOption.SignInTextMessageOneTimePasswordOption ->
            ChallengeOption(
                challengeType = AuthChallenge.SMS_OTP,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                id = signInOption.id,
                gatewayDisplayName = signInOption.displayPhoneNumber,
                gatewayTokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    length = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInEmailOneTimePasswordOption ->
            ChallengeOption(
                challengeType = AuthChallenge.EMAIL_OTP,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                id = signInOption.id,
                gatewayDisplayName = signInOption.displayEmailAddress,
                gatewayTokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    length = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInKnowledgeBasedIdentityProofingOption ->
            ChallengeOption(
                challengeType = AuthChallenge.IDENTITY_PROOFING,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                id = signInOption.id,
                country = when (signInOption.governmentIdType) {
                    // The when has no else branch, so adding a value to
                    // SignInOptionGovernmentIdType stops this from compiling until it is mapped
                    // here. Social security numbers map to "USA" and social insurance numbers to
                    // "CAN" as three-letter country codes.
                    SignInOption.SignInOptionGovernmentIdType.SOCIAL_SECURITY_NUMBER -> "USA"
                    // Only these two government id types reach the knowledge based proofing
                    // challenge; every other field of that option is ignored apart from the id.
                    SignInOption.SignInOptionGovernmentIdType.SOCIAL_INSURANCE_NUMBER -> "CAN"
                }
            )
        is SignInOption.SignInCollect7216ConsentOption ->
            ChallengeOption(
                challengeType = AuthChallenge.CONSENT_7216_TY18
            )
        is SignInOption.SignInCollectEmailCredentialOption ->
            ChallengeOption(
                challengeType =
                    if (signInOption.verificationRequired) AuthChallenge.COLLECT_CONFIRM_RECOVERY_EMAIL else AuthChallenge.COLLECT_RECOVERY_EMAIL
            )
        is SignInOption.SignInCollectPasswordCredentialOption ->
            ChallengeOption(
                challengeType =
                    if (signInOption.isUpdate) AuthChallenge.PASSWORD_RESET else AuthChallenge.COLLECT_PASSWORD
            )
        is SignInOption.SignInCollectPhoneCredentialOption ->
            ChallengeOption(
                challengeType =
                    if (signInOption.verificationRequired) AuthChallenge.COLLECT_CONFIRM_RECOVERY_PHONE else AuthChallenge.COLLECT_RECOVERY_PHONE
            )
        is SignInOption.SignInCollectUsernameOption ->
            ChallengeOption(
                challengeType = AuthChallenge.USERNAME_RESET
            )
        is SignInOption.SignInCustomerSupportOption ->
            ChallengeOption(
                challengeType = AuthChallenge.CARE
            )
        is SignInOption.SignInDigitalIdentitySelectionOption ->
            ChallengeOption(
                challengeType = AuthChallenge.SELECT_ACCOUNT,
                id = signInOption.id,
                digitalIdentities = signInOption.digitalIdentities
            )
        is SignInOption.SignInTextMessageIdentityProofingOption ->
            ChallengeOption(
                challengeType = AuthChallenge.SMS_OOW,
                gatewayTokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    length = signInOption.otpFormat.length
                )
            )
        is SignInOption.SignInTimeBasedOneTimePasswordOption ->
            ChallengeOption(
                challengeType = AuthChallenge.TIME_BASED_OTP,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                gatewayTokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    length = signInOption.otpFormat.length
                ),
                id = signInOption.id
            )
        is SignInOption.SignInVoiceCallOneTimePasswordOption ->
            ChallengeOption(
                challengeType = AuthChallenge.VOICE_OTP,
                isAutomaticOptionSelected = automaticOptionSelection
                    ?.let { it == currentIndex } == true,
                gatewayDisplayName = signInOption.displayPhoneNumber,
                gatewayTokenFormat = ChallengeOption.TokenFormat(
                    type = signInOption.otpFormat.type.name,
                    length = signInOption.otpFormat.length
                ),
                id = signInOption.id
            )
        else ->
            throw IntuitIdentityInternalException(
                message = "Option not supported at this time: $signInOption"
            )
    }
}
