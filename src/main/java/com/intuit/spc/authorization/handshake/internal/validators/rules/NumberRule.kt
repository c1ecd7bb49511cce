/*
 * A rule that requires at least one digit in the normalized password.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class NumberRule(context: Context) : BaseValidationRule() {

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        return validationContext.passwordEntered.contains(digitRegex)
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    override val ruleMessage: String = context.getString(R.string.intuit_identity_sign_up_passcode_number)

    /**
     * Without the UNICODE_CHARACTER_CLASS flag, \d matches only ASCII 0-9, so digits from other
     * scripts don't satisfy this rule.
     */
    private val digitRegex = "\\d".toRegex()
}
