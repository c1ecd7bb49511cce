/*
 * A rule that fails passwords longer than maxLength. It measures the normalized, never-null
 * passwordEntered, and its message is formatted once at construction.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class MaxLengthRule(private val maxLength: Int, context: Context) :
    BaseValidationRule() {

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // Length counts UTF-16 units, so 31 letters plus one emoji is 33 and fails a maxLength of
        // 32.
        return validationContext.passwordEntered.length <= maxLength
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    /**
     * The resource string takes maxLength, for example 32, as its only format argument.
     */
    override val ruleMessage: String = String.format(
        context.getString(R.string.intuit_identity_sign_up_passcode_max_length),
        maxLength
    )
}
