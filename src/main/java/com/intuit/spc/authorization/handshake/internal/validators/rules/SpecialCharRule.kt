/*
 * Passes when at least one password char has a code in a fixed set. That set has 32 ASCII
 * punctuation/symbol codes, 31 Latin-1 punctuation/symbol codes and two Latin-1 math codes, 65 in
 * total.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class SpecialCharRule(context: Context) : BaseValidationRule() {

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // toInt gives the UTF-16 code unit, so surrogate halves, for example from emoji, never
        // match. Each char is checked by a linear scan of the 65-element list.
        return validationContext.passwordEntered.any { it.toInt() in SPECIAL_CHAR_CODES }
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Basic

    override val ruleMessage: String =
        context.getString(R.string.intuit_identity_sign_up_passcode_char)

    companion object {
        // Letters and digits (0x30-0x39, 0x41-0x5A, 0x61-0x7A) fall in the gaps between these
        // ranges, so they never count.
        private val UNICODE_ASCII_PUNCTUATION_AND_SYMBOLS = listOf(
            0x21..0x2F,
            0x3A..0x40,
            0x5B..0x60,
            0x7B..0x7E
        ).flatten()
        private val UNICODE_LATIN_1_PUNCTUATION_AND_SYMBOLS = 0xA1..0xBF
        private val UNICODE_MATH = listOf(0xD7, 0xF7)
        private val SPECIAL_CHAR_CODES = listOf(
            UNICODE_ASCII_PUNCTUATION_AND_SYMBOLS,
            UNICODE_LATIN_1_PUNCTUATION_AND_SYMBOLS,
            UNICODE_MATH
        ).flatten()
    }
}
