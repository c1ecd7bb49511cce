/*
 * A rule that fails any password containing a space character, with a fixed message from
 * resources.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class NoSpaceRule(context: Context) : BaseValidationRule() {

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // Only the plain space and the U+00A0 no-break space are rejected, so tabs and other
        // whitespace pass. The password is not trimmed first, so a leading space also fails.
        return !validationContext.passwordEntered.contains(' ') &&
            !validationContext.passwordEntered.contains('\u00A0')
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override val ruleMessage: String =
        context.getString(R.string.intuit_identity_sign_up_passcode_no_space)
}
