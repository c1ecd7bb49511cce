/*
 * Fails any password that contains an ordinary space or a no-break space (U+00A0).
 */
package com.intuit.iip.common.validators.password

import com.intuit.iip.common.validators.password.PasswordValidator.ValidationContext

class NoSpaceRule() : ValidationRule() {
    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override fun isValid(validationContext: ValidationContext): Boolean {
        // ValidCharactersRule's ranges admit both of these characters, so this rule is what keeps
        // them out.
        return !validationContext.passwordEntered.contains(' ') &&
                !validationContext.passwordEntered.contains('\u00A0')
    }
}
