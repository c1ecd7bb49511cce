/*
 * TOTP code-entry confirmation whose code length comes from the constructor and whose description
 * is HTML built from that length and an issuer string. It checks once, at construction, whether
 * the authenticator app package is installed, so the flag reflects the moment the object was made.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import androidx.core.text.HtmlCompat
import com.intuit.identity.compat.getPackageInfoCompat
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

class GoogleAuthenticatorConfirmationType(
    override var confirmationCodeLength: Int,
    context: Context?
) :
    ConfirmationCodeEntryType() {

    override fun getDisplayValue(context: Context): String? = null

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_mfa_google_label)
    }

    override fun getDescription(context: Context): CharSequence {

        // Formats the resource with confirmationCodeLength and the issuer string, then parses the
        // result as compact-mode HTML so markup in the resource renders as styled text.
        val description = context.getString(
            R.string.intuit_identity_mfa_totp_confirmation_code_entry_description,
            confirmationCodeLength,
            context.getString(R.string.intuit_identity_mfa_totp_confirmation_code_issuer)
        )

        return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override val title = R.string.intuit_identity_mfa_totp_confirmation_code_entry_title

    override val helpText = R.string.intuit_identity_mfa_totp_confirmation_code_no_code_message

    val appLinkText = R.string.intuit_identity_mfa_totp_open_app_message

    override val challengeType = BaseMFATransaction.ChallengeType.TOTP

    override val metricsScreenIdValue: String = "Timebased OTP Entry"

    override val negativeMetricsEventValue: String = "Don't have a code"

    // A missing context or package lookup failure counts as not installed
    val isGoogleAuthenticatorAppInstalled = try {
        // The returned package info is discarded; only whether the call throws matters.
        context!!.packageManager.getPackageInfoCompat(GOOGLE_AUTHENTICATOR_APP_ID, 1)
        true
    } catch (nf: Exception) {
        false
    }

    companion object {
        const val GOOGLE_AUTHENTICATOR_APP_ID =
            "com.google.android.apps.authenticator2"
    }
}
