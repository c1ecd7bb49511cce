/*
 * Passes a password that contains at least one digit.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class NumberRule : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Basic
    /**
     * Compiled once per instance; by default the JVM's \d matches only ASCII 0-9, so digits from
     * other scripts don't count.
     */
    private val digitRegex = "\\d".toRegex()

    override fun isValid(validationContext: ValidationContext): Boolean =
        digitRegex.containsMatchIn(validationContext.passwordEntered)
}
