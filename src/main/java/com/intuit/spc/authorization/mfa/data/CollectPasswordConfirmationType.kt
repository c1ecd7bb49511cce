/*
 * Password-collection challenge confirmation showing only a fixed localized label; getDisplayValue
 * always returns null, so no destination is shown.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.R

internal class CollectPasswordConfirmationType : ConfirmationType() {

    override fun getDisplayLabel(context: Context): String {
        return context.getString(R.string.intuit_identity_challenge_collect_password_label)
    }

    override fun getDisplayValue(context: Context): String? = null
}
