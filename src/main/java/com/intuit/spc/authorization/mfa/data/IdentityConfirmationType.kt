/*
 * Identity confirmation that shows a localized label and returns maskedDestination unchanged as
 * its display value, or null if it was never set.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R

internal class IdentityConfirmationType : ConfirmationType() {

    override fun getDisplayValue(context: Context): String? {
        return maskedDestination
    }

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_mfa_id_label)
    }
}
