/*
 * Passes a password of at least minLength chars; a null password reaches it as an empty string, so
 * it fails for any positive minLength.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class MinLengthRule(val minLength: Int) : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    override fun isValid(validationContext: ValidationContext): Boolean {
        return validationContext.passwordEntered.length >= minLength
    }
}
