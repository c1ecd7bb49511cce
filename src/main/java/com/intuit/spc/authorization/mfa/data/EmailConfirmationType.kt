/*
 * Email code-entry confirmation that shows the masked address with asterisks swapped for bullet
 * dots, and supplies email-specific resource ids, the EMAIL challenge type and metrics labels. The
 * class is open, so subclasses can change any of these.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

open class EmailConfirmationType : ConfirmationCodeEntryType() {

    /**
     * Null when no masked destination is set; otherwise each asterisk becomes a bullet, so "a**b"
     * is shown as "a••b".
     */
    override fun getDisplayValue(context: Context): String? =
        maskedDestination?.replace('*', '\u2022')

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_mfa_email_label)
    }

    override fun getDescription(context: Context): CharSequence {
        return context.getString(R.string.intuit_identity_mfa_email_confirmation_code_entry_description)
    }

    override val title = R.string.intuit_identity_mfa_email_confirmation_code_entry_title

    override val helpText = R.string.intuit_identity_mfa_email_confirmation_code_no_code_message

    override val infoText = R.string.intuit_identity_mfa_email_confirmation_code_entry_info

    override val challengeType: BaseMFATransaction.ChallengeType = BaseMFATransaction.ChallengeType.EMAIL

    /**
     * True to match the infoText override above.
     */
    override fun hasInfo(): Boolean = true

    override val metricsScreenIdValue: String = "Email OTP Entry"

    override val negativeMetricsEventValue: String = "Did not receive an email message"
}
