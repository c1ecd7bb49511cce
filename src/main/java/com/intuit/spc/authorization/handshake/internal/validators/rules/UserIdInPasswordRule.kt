package com.intuit.spc.authorization.handshake.internal.validators.rules

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.validators.PasswordValidator

/**
 * This rule does not check if it's a valid user id. It should be used along with
 * simple email address checks to make sure an email address isn't being used.
 */
internal class UserIdInPasswordRule(private val context: Context) : BaseValidationRule() {

    private var userIdOrEmailMessage = ""

    override val ruleType = ValidationRuleType.Extended

    override val ruleMessage: String
        get() {
            return userIdOrEmailMessage
        }

    override fun isValid(validationContext: PasswordValidator.ValidationContext): Boolean {
        // The message is chosen on every call, before any early return, so ruleMessage reflects
        // the most recent validation.
        userIdOrEmailMessage = if (validationContext.emailAddressIsUserId) {
            context.getString(R.string.intuit_identity_sign_up_passcode_contains_email)
        } else {
            context.getString(R.string.intuit_identity_sign_up_passcode_contains_id)
        }

        // An empty password passes here.
        if (validationContext.passwordEntered.isEmpty()) {
            return true
        }

        val validUserId = validationContext.validUserId

        // A null or blank user id passes; otherwise the id must not appear anywhere, ignoring
        // case.
        return validUserId.isNullOrBlank() || !validationContext.passwordEntered
            .contains(validUserId, true)
    }
}
