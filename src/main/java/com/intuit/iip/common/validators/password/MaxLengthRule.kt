/*
 * Passes a password whose char count, after NFC normalization in the context, is at most
 * maxLength, so a length equal to maxLength still passes.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class MaxLengthRule(val maxLength: Int) : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override fun isValid(validationContext: ValidationContext): Boolean {
        return validationContext.passwordEntered.length <= maxLength
    }
}
