/*
 * Requires at least one char that lowercasing changes and one that uppercasing changes, using the
 * default locale.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext
import java.util.Locale

class UpperAndLowerCaseRule : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    override fun isValid(validationContext: ValidationContext): Boolean {
        val password = validationContext.passwordEntered
        // E.g. "abc1!" equals its lowercase form and fails; "1234!" equals both forms.
        return password != password.lowercase(Locale.getDefault()) && password != password.uppercase(Locale.getDefault())
    }
}
