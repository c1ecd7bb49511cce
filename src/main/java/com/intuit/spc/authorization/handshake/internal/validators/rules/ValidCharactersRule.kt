/*
 * Password rule that rejects any character outside two printable Latin code-point ranges; its
 * localized failure message is read at construction.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class ValidCharactersRule(context: Context) : BaseValidationRule() {

    companion object {
        private val UNICODE_BASIC_LATIN = ('\u0020'..'\u007E')
        private val UNICODE_LATIN_1_SUPPLEMENT = ('\u00A0'..'\u00FF')
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override val ruleMessage: String = context
        .getString(R.string.intuit_identity_sign_up_passcode_latin)

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // all returns true for an empty password, so emptiness is left to other rules; "é"
        // (U+00E9) passes, a tab fails.
        return validationContext.passwordEntered.all {
            it in UNICODE_BASIC_LATIN || it in UNICODE_LATIN_1_SUPPLEMENT
        }
    }
}
