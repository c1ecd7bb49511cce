/*
 * Describes the SMS out-of-wallet option. It reuses the SMS code-entry title, help text and
 * description, but it reports challenge type SMS_OOW and shows no destination value. Its label
 * switches to an alternate string when an ordinary SMS option is offered next to it.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

class SmsOowConfirmationType : ConfirmationCodeEntryType() {

    /**
     * getConfirmationTypesFromChallengeOptions sets this to true on the first such option when an
     * SMSConfirmationType is also in the list; otherwise it stays false.
     */
    var useAlternateLabel: Boolean = false

    override val title: Int
        get() = R.string.intuit_identity_mfa_sms_confirmation_code_entry_title
    override val helpText: Int
        get() = R.string.intuit_identity_mfa_sms_confirmation_code_no_code_message

    override val challengeType: BaseMFATransaction.ChallengeType
        get() = BaseMFATransaction.ChallengeType.SMS_OOW

    override fun getDisplayLabel(context: Context): String {
        return if (useAlternateLabel)
            context.getString(R.string.intuit_identity_mfa_sms_oow_alternate_label)
        else
            context.getString(R.string.intuit_identity_mfa_sms_oow_label)
    }

    override fun getDescription(context: Context): CharSequence {
        return context.getString(R.string.intuit_identity_mfa_sms_confirmation_code_entry_description)
    }

    override fun getDisplayValue(context: Context): String? {
        return null
    }

    override val metricsScreenIdValue: String get() {
        return "Phone Proofing"
    }

    override val negativeMetricsEventValue: String get() {
        return "Did not receive a text message"
    }
}
