/*
 * Fails a non-empty password that contains, ignoring case, the last valid user ID from the
 * context.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class UserIdInPasswordRule : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override fun isValid(validationContext: ValidationContext): Boolean {
        val password = validationContext.passwordEntered
        val userId = validationContext.validUserId

        // A null or blank stored user ID passes; e.g. "Ab1!User1x" fails for validUserId "user1".
        if (password.isNotEmpty()) {
            return userId.isNullOrBlank() || !password.contains(userId, true)
        }

        return true
    }
}
