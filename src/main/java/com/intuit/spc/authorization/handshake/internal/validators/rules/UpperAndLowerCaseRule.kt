/*
 * Password rule that passes only when the password holds both upper- and lower-case letters; its
 * failure message is read once at construction.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator
import java.util.Locale

internal class UpperAndLowerCaseRule(context: Context) : BaseValidationRule() {

    override val ruleMessage: String = context
        .getString(R.string.intuit_identity_sign_up_passcode_upper_lower)

    override val ruleType = ValidationRuleType.Basic

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // A string differs from its lowercase form only if it has an upper-case letter, and vice
        // versa: "aB1" passes, "abc1" fails.
        return validationContext.passwordEntered != validationContext
            .passwordEntered.lowercase(Locale.getDefault()) &&
            validationContext.passwordEntered != validationContext
                .passwordEntered.uppercase(Locale.getDefault())
    }
}
