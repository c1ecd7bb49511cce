/*
 * Describes a password challenge option for display, keeping the ChallengeOption it was built from
 * so that the label can depend on that option's flags.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.R

class PasswordInputConfirmationType(
    private val challengeOption: ChallengeOption
) : ConfirmationType() {

    override fun getDisplayLabel(context: Context): String {
        // A primary option gets the try-again wording; any other option gets the enter-password
        // wording.
        return if (challengeOption.primary) {
            context.getString(R.string.intuit_identity_step_up_try_password_again_choice)
        } else {
            context.getString(R.string.intuit_identity_step_up_enter_password_choice)
        }
    }

    override fun getDisplayValue(context: Context): String? {
        return null
    }
}
