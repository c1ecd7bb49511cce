/*
 * Adapts the one-time-password challenge screen for a minimal sign-up flow. When the code entry
 * fragment is added, this version always asks for a delayed skip button and stores the entry's
 * display value in a fragment-scoped view model. The back button opens a dialog offering email and
 * password instead. Confirming it passes the stored value to notifyChallengeSkipped, which records
 * a tap metric before delegating to the base class.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword

import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType

/**
 * @see com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
 */
internal class OneTimePasswordChallengeFragmentForSignUpMinimal: OneTimePasswordChallengeFragment() {
    companion object {
        /**
         * @param config The fragment config object
         * @return an instance of this fragment using the specified [config]
         */
        fun newInstance(config: Config) = OneTimePasswordChallengeFragmentForSignUpMinimal().also {
            // The config is set on the new instance before it is returned, so it is in place
            // before the fragment is attached.
            it.fragmentConfig = config
        }
    }

    /**
     * viewModels() scopes the model to this fragment, so the stored phone number survives
     * configuration changes.
     */
    private val oneTimePasswordChallengeForSignUpMinimalModel: OneTimePasswordChallengeForSignUpMinimalModel by viewModels()

    override val additionalMetricsAttributesOnView: Map<MetricsAttributeName, String> =
        mapOf(MetricsAttributeName.MINIMAL to "true")

    /**
     * The back button never navigates back directly; it only shows the skip dialog.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.intuit_identity_want_to_use_email_password_instead)
            .setPositiveButton(R.string.intuit_identity_yes) { _, _ ->
                notifyChallengeSkipped(oneTimePasswordChallengeForSignUpMinimalModel.phoneNumber)
            }
            .setNegativeButton(R.string.intuit_identity_continue_with_phone) { dialog, _ ->
                metricsContext.broadcastTap("Cancel Skip Button")
                // Dismissing leaves the user on the current challenge screen.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The shouldDelaySkip argument is ignored and true is passed instead.
     */
    override fun addCodeEntryFragment(
        confirmationCodeEntryType: ConfirmationCodeEntryType,
        codeLength: Int,
        shouldDelaySkip: Boolean,
        delayTime: Long?,
    ) {
        //We always want to show a delayed skip button in this case
        super.addCodeEntryFragment(confirmationCodeEntryType, codeLength, true, delayTime)
        // Until this runs, phoneNumber is null and a skip sends null.
        oneTimePasswordChallengeForSignUpMinimalModel.phoneNumber = confirmationCodeEntryType.getDisplayValue(requireContext())
    }

    override fun notifyChallengeSkipped(data: String?) {
        // Any call to notifyChallengeSkipped on this fragment, including from the dialog, records
        // this tap before the base skip handling.
        metricsContext.broadcastTap("Use Email and Password Instead Button")
        super.notifyChallengeSkipped(data)
    }
}
