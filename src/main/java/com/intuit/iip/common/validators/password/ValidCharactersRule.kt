/*
 * Fails a password holding any char outside printable Basic Latin and U+00A0..U+00FF, so control
 * codes such as tab are rejected.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class ValidCharactersRule : ValidationRule() {
    companion object {
        private val UNICODE_BASIC_LATIN = ' '..'~'
        private val UNICODE_LATIN_1_SUPPLEMENT = '\u00A0'..'\u00FF'
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override fun isValid(validationContext: ValidationContext): Boolean {
        // Checks UTF-16 units, so a character above the BMP arrives as surrogates and fails; an
        // empty password passes.
        for (char in validationContext.passwordEntered) {
            if (!(UNICODE_BASIC_LATIN.contains(char) || UNICODE_LATIN_1_SUPPLEMENT.contains(char))) {
                return false
            }
        }
        return true
    }
}
