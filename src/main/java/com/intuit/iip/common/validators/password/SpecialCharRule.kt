/*
 * Passes once any char of the password has a code in a fixed set of ASCII and Latin-1 punctuation
 * and symbol code points.
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class SpecialCharRule : ValidationRule() {
    companion object {
        /**
         * Printable ASCII minus letters, digits and space; e.g. '!' (0x21) and '~' (0x7E) qualify,
         * 'A' (0x41) doesn't.
         */
        private val UNICODE_ASCII_PUNCTUATION_AND_SYMBOLS = listOf(
            0x21..0x2F,
            0x3A..0x40,
            0x5B..0x60,
            0x7B..0x7E
        ).flatten()

        private val UNICODE_LATIN_1_PUNCTUATION_AND_SYMBOLS = 0xA1..0xBF

        /**
         * Multiplication and division signs, the only symbols inside Latin-1's letter block.
         */
        private val UNICODE_MATH = listOf(
            0xD7,
            0xF7
        )

        /**
         * Flattened into one List<Int> once per class, so each lookup scans it linearly.
         */
        private val SPECIAL_CHAR_CODES = listOf(
            UNICODE_ASCII_PUNCTUATION_AND_SYMBOLS,
            UNICODE_LATIN_1_PUNCTUATION_AND_SYMBOLS,
            UNICODE_MATH
        ).flatten()
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    /**
     * Returns at the first match; an empty password yields false.
     */
    override fun isValid(validationContext: ValidationContext): Boolean {
        for (char in validationContext.passwordEntered) {
            if (SPECIAL_CHAR_CODES.contains(char.code)) {
                return true
            }
        }
        return false
    }
}
