package com.intuit.iip.common.validators.password

import java.text.Normalizer

/**
 * PasswordValidator allows for the validation of password based on a set of rules.
 * Example valid password: Abc12345! - Contains both lower and upper case, meets length requirements, meets special character requirement
 * The minimum and basic password validation rules are as follows:
 * 1. Have you met the minimum length requirements?
 * 2. Does your password contain both lower and upper case letters?
 * 3. Does your password contain one number (for example, 1, 2, 3)?
 * 4. Does your password contain one special character (for example, ! & % $)?
 */
class PasswordValidator {
    companion object {
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 32
    }

    /**
     * Order matters only for speed: isValid stops at the first failing rule, and the Basic rules
     * come first.
     */
    val validationRules = listOf<ValidationRule>(
        MinLengthRule(MIN_PASSWORD_LENGTH),
        UpperAndLowerCaseRule(),
        NumberRule(),
        SpecialCharRule(),
        MaxLengthRule(MAX_PASSWORD_LENGTH),
        ValidCharactersRule(),
        NoSpaceRule(),
        PasswordInUserIdRule(),
        UserIdInPasswordRule()
    )

    /**
     * @param validationContext: ValidationContext - Password Validation context to determine validity of password string
     * @return Boolean - whether password string is valid or not
     */
    fun isValid(validationContext: ValidationContext): Boolean {
        for (rule: ValidationRule in validationRules) {
            // if validation rule returns false, this is not a valid password string.
            if (!rule.isValid(validationContext)) {
                // Short-circuits, so rules after the first failure are never evaluated.
                return false
            }
        }
        // Reached only when every rule passed.
        return true
    }

    /**
     * @param passwordEntered - the password entered on the keyboard to be validated by all rules.
     * @param validUserId - the last valid user id string. (This field may be null)
     * @param userIdEntered - the user id entered by the user. (This field may be null)
     */
    class ValidationContext(passwordEntered: String?, validUserId: String?, userIdEntered: String?) {
        /**
         * A null password becomes an empty string, so rules never see null; the user id fields
         * stay nullable.
         */
        val passwordEntered: String = getNfcNormalized(passwordEntered) ?: ""
        /**
         * All inputs are NFC-normalized so composed and decomposed forms of the same text compare
         * and count alike.
         */
        val validUserId: String? = getNfcNormalized(validUserId)
        val userIdEntered: String? = getNfcNormalized(userIdEntered)

        /**
         * Normalize input to NFC normalization form
         */
        private fun getNfcNormalized(value: String?): String? = value?.let { Normalizer.normalize(it, Normalizer.Form.NFC) }
    }
}
