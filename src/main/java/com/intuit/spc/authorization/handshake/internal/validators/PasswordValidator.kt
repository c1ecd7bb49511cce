/*
 * Checks a password against a fixed list of rules, built once per validator from an Android
 * Context. Callers wrap the raw password and user-id input in a ValidationContext, which
 * NFC-normalizes them. isValid then hands that context to the rules and returns true only if all
 * of them pass. Because validationRules is public, callers can also read each rule's ruleMessage
 * and ruleType next to the overall result.
 */
package com.intuit.spc.authorization.handshake.internal.validators

import android.content.Context
import com.intuit.spc.authorization.handshake.internal.validators.rules.BaseValidationRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.MaxLengthRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.MinLengthRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.NoSpaceRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.NumberRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.PasswordInUserIdRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.SpecialCharRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.UpperAndLowerCaseRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.UserIdInPasswordRule
import com.intuit.spc.authorization.handshake.internal.validators.rules.ValidCharactersRule
import java.text.Normalizer

internal class PasswordValidator(context: Context) {

    /**
     * Order matters because all stops at the first failing rule, so later rules never run.
     * PasswordInUserIdRule sets its message inside isValid, so that message changes only when
     * evaluation reaches it.
     */
    val validationRules: List<BaseValidationRule> =
        listOf(
            MinLengthRule(MIN_PASSWORD_LENGTH, context),
            UpperAndLowerCaseRule(context),
            NumberRule(context),
            SpecialCharRule(context),
            MaxLengthRule(MAX_PASSWORD_LENGTH, context),
            ValidCharactersRule(context),
            NoSpaceRule(context),
            PasswordInUserIdRule(context),
            UserIdInPasswordRule(context)
        )

    fun isValid(validationContext: ValidationContext): Boolean {
        return validationRules.all { it.isValid(validationContext) }
    }

    class ValidationContext(
        passwordEntered: String?,
        validUserId: String?,
        userIdEntered: String?,
        val emailAddressIsUserId: Boolean
    ) {
        /**
         * A null password becomes the empty string, so rules read passwordEntered without null
         * checks. Both user ids stay nullable.
         */
        val passwordEntered = passwordEntered.getNfcNormalized().orEmpty()
        val validUserId = validUserId.getNfcNormalized()
        val userIdEntered = userIdEntered.getNfcNormalized()

        /**
         * NFC composes sequences, so "e" plus a combining acute (length 2) becomes one precomposed
         * char (length 1). Length rules count the composed form.
         */
        private fun String?.getNfcNormalized(): String? {
            return this?.let { Normalizer.normalize(it, Normalizer.Form.NFC) }
        }
    }

    companion object {
        /**
         * Both bounds are inclusive and counted in UTF-16 chars: a password of 8 to 32 chars
         * passes the two length rules.
         */
        const val MAX_PASSWORD_LENGTH = 32
        const val MIN_PASSWORD_LENGTH = 8
    }
}
