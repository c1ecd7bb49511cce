/*
 * Fails when the entered user id contains the whole password, ignoring case, but only for
 * passwords of at least 8 chars. A null or blank user id always passes.
 */
package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

internal class PasswordInUserIdRule(private val context: Context) : BaseValidationRule() {

    /**
     * Shared mutable state: isValid writes it and ruleMessage reads it, so the message is empty
     * until the first isValid call. After that it reflects the last context's
     * emailAddressIsUserId.
     */
    private var userIdOrEmailMessage: String = ""

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {

        userIdOrEmailMessage = if (validationContext.emailAddressIsUserId) {
            context.getString(R.string.intuit_identity_sign_up_email_contains_passcode)
        } else {
            context.getString(R.string.intuit_identity_sign_up_id_contains_passcode)
        }

        val userIdEntered = validationContext.userIdEntered
        // Example: user id "JohnSmith2020" with password "smith202" (8 chars) contains it when
        // case is ignored, so the rule returns false.
        if (userIdEntered.isNullOrBlank() ||
            validationContext.passwordEntered.length < 8 ||
            !userIdEntered.contains(validationContext.passwordEntered, true)
        ) {
            return true
        } else
            return false
    }

    override val ruleType: ValidationRuleType = ValidationRuleType.Extended

    override val ruleMessage: String
        get() = userIdOrEmailMessage
}
