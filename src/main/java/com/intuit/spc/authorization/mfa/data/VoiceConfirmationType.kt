/*
 * Configures the voice one-time-code entry screen, where the code is spoken in a call to the
 * masked phone number that PhoneNumberConfirmationType formats. Unlike the SMS type, it also
 * supplies info text and reports hasInfo as true.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

/** Confirmation type used to send an oral code by voice. */

open class VoiceConfirmationType : PhoneNumberConfirmationType() {

    override val title: Int
        get() = R.string.intuit_identity_mfa_voice_confirmation_code_entry_title
    /**
     * Unlike SMSConfirmationType, this type overrides infoText and hasInfo, so the voice screen
     * carries the extra info text.
     */
    override val infoText: Int
        get() = R.string.intuit_identity_mfa_voice_confirmation_code_entry_info
    override fun hasInfo(): Boolean = true
    override val helpText: Int
        get() = R.string.intuit_identity_mfa_voice_confirmation_code_no_code_message

    override val challengeType: BaseMFATransaction.ChallengeType
        get() = BaseMFATransaction.ChallengeType.VOICE

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_mfa_voice_label)
    }

    override fun getDescription(context: Context): CharSequence {
        return context.getString(R.string.intuit_identity_mfa_voice_confirmation_code_entry_description)
    }

    /**
     * Voice-specific metrics strings; the negative event names a missed call rather than a missed
     * text.
     */
    override val metricsScreenIdValue: String get() {
        return "Voice OTP Entry"
    }

    override val negativeMetricsEventValue: String get() {
        return "Did not receive a call"
    }
}
