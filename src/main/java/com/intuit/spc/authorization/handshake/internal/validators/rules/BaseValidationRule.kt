/*
 * The contract for each password rule: a pass/fail check on a ValidationContext, a display message
 * and a Basic or Extended category.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal abstract class BaseValidationRule {
    abstract fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean

    abstract val ruleMessage: String
    abstract val ruleType: ValidationRuleType

    enum class ValidationRuleType {
        Basic, Extended
    }
}
