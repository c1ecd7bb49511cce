package com.intuit.iip.common.validators.password

/**
 * Sealed, so every rule lives in this package and a when over rule types stays exhaustive.
 */
sealed class ValidationRule {
    /**
     * @param validationContext - contains information for validating an input string
     */
    abstract fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean

    /**
     * @return ValidationRuleType - Validation rule type (i.e. basic or extended)
     */
    abstract val ruleType: ValidationRuleType
    /**
     * Always empty for every rule; no subclass overrides it.
     */
    val ruleMessage = ""

    enum class ValidationRuleType {
        Basic,
        Extended
    }
}
