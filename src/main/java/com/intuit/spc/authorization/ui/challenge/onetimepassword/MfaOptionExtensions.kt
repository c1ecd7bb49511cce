/*
 * Maps confirmation types and MFA challenge types onto MfaOption values through two toMfaOption
 * extension functions. Each when-expression picks the option by type check or by enum constant.
 * Any other input throws a plain Exception, so callers must pass only the listed kinds. The
 * ChallengeType mapping also covers TOTP, PASSWORD and SELECT_ACCOUNT, which the ConfirmationType
 * mapping has no branch for.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword

import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.MfaOption
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.mfa.data.ConfirmationType
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType

/**
 * Get the correct mfa option.
 */
internal fun ConfirmationType.toMfaOption(): MfaOption = when (this) {
    is SMSConfirmationType -> MfaOption.SMS_OTP
    is SmsOowConfirmationType -> MfaOption.SMS_OOW
    is EmailConfirmationType -> MfaOption.EMAIL_OTP
    is VoiceConfirmationType -> MfaOption.VOICE_OTP
    else -> throw Exception("Invalid OTP confirmation type")
}

/**
 * Get the correct mfa option.
 */
internal fun BaseMFATransaction.ChallengeType.toMfaOption() = when (this) {
    BaseMFATransaction.ChallengeType.TOTP -> MfaOption.TOTP
    BaseMFATransaction.ChallengeType.EMAIL -> MfaOption.EMAIL_OTP
    BaseMFATransaction.ChallengeType.SMS -> MfaOption.SMS_OTP
    BaseMFATransaction.ChallengeType.VOICE -> MfaOption.VOICE_OTP
    BaseMFATransaction.ChallengeType.SMS_OOW -> MfaOption.SMS_OOW
    BaseMFATransaction.ChallengeType.PASSWORD -> MfaOption.PASSWORD
    // Any ChallengeType constant not listed here reaches the else branch, so a new constant
    // without a mapping fails at runtime rather than at compile time.
    BaseMFATransaction.ChallengeType.SELECT_ACCOUNT -> MfaOption.SELECT_ACCOUNT
    else -> throw Exception("Invalid OTP challenge type")
}
