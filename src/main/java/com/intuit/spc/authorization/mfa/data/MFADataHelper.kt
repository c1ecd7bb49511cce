package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption

/**
 * Top level file containing helper functions to facilitate creation of ConfirmationType list from challenge options.
 */

/**
 * Get the ConfirmationTypes from the ChallengeOption values.
 */
fun getConfirmationTypesFromChallengeOptions(challengeOptions: List<ChallengeOption>, context: Context?): List<ConfirmationType> {
    // Unsupported challenge types map to null and are dropped, so the result can be shorter than
    // the input; order of the remaining options is kept.
    val confirmationTypes = challengeOptions.mapNotNull {
        getSingleConfirmationTypeFromChallengeOption(it, context)
    }


    // If both SMS and SMS OOW are present, disambiguate the display labels
    val smsOOWTypes = confirmationTypes.filterIsInstance<SmsOowConfirmationType>()
    // SMSConfirmationType is open, so this also matches any of its subclasses.
    val smsTypes = confirmationTypes.filterIsInstance<SMSConfirmationType>()

    // Only when both kinds are offered do the two SMS labels need telling apart; a lone SMS OOW
    // option keeps its normal label.
    if (smsOOWTypes.isNotEmpty() && smsTypes.isNotEmpty()) {
        // Only the first SMS OOW entry is relabelled; any later duplicates keep the normal label.
        smsOOWTypes.first().useAlternateLabel = true
    }

    return confirmationTypes
}

/**
 * Get a single ConfirmationType from a ChallengeOption, or null if its type is not supported.
 */
fun getSingleConfirmationTypeFromChallengeOption(challengeOption: ChallengeOption, context: Context?): ConfirmationType? =
    when (challengeOption.type) {
        // A missing token format gives a minimum length of 0.
        AuthChallenge.TIME_BASED_OTP -> GoogleAuthenticatorConfirmationType(
            challengeOption.tokenFormat?.minLength ?: 0,
            context
        )

        // The masked destination is passed through as received and may be null, in which case no
        // display value is shown.
        AuthChallenge.SMS_OTP -> SMSConfirmationType().apply {
            maskedDestination = challengeOption.value
        }

        AuthChallenge.VOICE_OTP -> VoiceConfirmationType().apply {
            maskedDestination = challengeOption.value
        }

        AuthChallenge.EMAIL_OTP -> EmailConfirmationType().apply {
            maskedDestination = challengeOption.value
        }

        AuthChallenge.IDENTITY_PROOFING -> IdentityConfirmationType().apply {
            // A missing country becomes an empty string, so the property is never null.
            country = challengeOption.country ?: ""
        }

        AuthChallenge.SMS_OOW -> SmsOowConfirmationType()

        AuthChallenge.PASSWORD -> PasswordInputConfirmationType(challengeOption)

        AuthChallenge.AR_OOW_KBA -> AccountRecoveryConfirmationType()

        AuthChallenge.CARE -> CareConfirmationType()

        AuthChallenge.COLLECT_PASSWORD -> CollectPasswordConfirmationType()

        AuthChallenge.COLLECT_RECOVERY_PHONE -> CollectPhoneConfirmationType()

        else -> null
    }
