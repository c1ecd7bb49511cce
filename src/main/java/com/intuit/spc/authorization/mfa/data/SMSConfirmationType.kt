/*
 * Configures the SMS one-time-code entry screen with its title, help text, label, description and
 * metrics strings, while the masked number display comes from PhoneNumberConfirmationType.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

/** Confirmation type used to send a code by SMS. **/

open class SMSConfirmationType : PhoneNumberConfirmationType() {

    override val title: Int
        get() = R.string.intuit_identity_mfa_sms_confirmation_code_entry_title
    override val helpText: Int
        get() = R.string.intuit_identity_mfa_sms_confirmation_code_no_code_message

    /**
     * SMS is the type the MFA transaction gets for this option; SmsOowConfirmationType uses the
     * same screen strings but reports SMS_OOW.
     */
    override val challengeType: BaseMFATransaction.ChallengeType
        get() = BaseMFATransaction.ChallengeType.SMS

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_mfa_sms_label)
    }

    override fun getDescription(context: Context): CharSequence {
        return context.getString(R.string.intuit_identity_mfa_sms_confirmation_code_entry_description)
    }

    /**
     * Fixed metrics strings; SmsOowConfirmationType uses the same negative event text with a
     * different screen id.
     */
    override val metricsScreenIdValue: String get() {
        return "SMS OTP Entry"
    }

    override val negativeMetricsEventValue: String get() {
        return "Did not receive a text message"
    }
}
