/*
 * Care-challenge confirmation that shows only a fixed localized label; its display value is always
 * null, ignoring maskedDestination.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R

internal class CareConfirmationType : ConfirmationType() {

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_care_challenge_label)
    }

    override fun getDisplayValue(context: Context): String? = null
}
