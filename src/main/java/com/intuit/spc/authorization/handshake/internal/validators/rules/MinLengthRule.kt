/*
 * A rule that fails passwords shorter than minLength, and its message is formatted with minLength
 * when the rule is built.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class MinLengthRule(private val minLength: Int, context: Context) :
    BaseValidationRule() {

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // The check is inclusive: with minLength 8, an 8-char password passes and a 7-char one
        // fails. A null password arrives as "", with length 0, and fails.
        return validationContext.passwordEntered.length >= minLength
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    override val ruleMessage: String = String.format(
        context.getString(R.string.intuit_identity_sign_up_passcode_min_length),
        minLength
    )
}
