/*
 * Fails a password of eight or more chars that appears, ignoring case, inside the user ID typed in
 * the context.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class PasswordInUserIdRule : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Extended
    override fun isValid(validationContext: ValidationContext): Boolean {
        val userId = validationContext.userIdEntered

        // Null or blank user IDs and short passwords pass; e.g. "Abcd1234!" fails for user ID
        // "xabcd1234!y".
        return userId.isNullOrBlank() || validationContext.passwordEntered.length < 8 ||
                !userId.contains(validationContext.passwordEntered, true)
    }
}
