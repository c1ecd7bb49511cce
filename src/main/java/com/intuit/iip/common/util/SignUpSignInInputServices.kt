/*
 * Turns the four regex patterns passed in at construction into text validators for email, user ID,
 * phone and security answer input. Each validator is built once when the object is created and
 * kept in a mutable property that callers can replace.
 */
package com.intuit.iip.common.util

import com.intuit.spc.authorization.handshake.internal.validators.RegExTextInputValidator
import com.intuit.spc.authorization.handshake.internal.validators.TextInputValidator

internal class SignUpSignInInputServices(
    private val emailRegex: String,
    private val phoneRegex: String,
    private val userIdRegex: String,
    private val securityAnswerRegex: String
) {

    companion object {
        const val MAX_USER_ID_LENGTH = 256
    }

    internal var emailAddressValidator: TextInputValidator =
        createEmailAddressValidator()

    var userIdValidator = createUserIdValidator(1)

    /**
     * Uses the same user ID pattern and the 256 maximum as userIdValidator, but minLength 4
     * instead of 1. The property shares its name with the factory function, and the call with an
     * Int argument resolves to the function.
     */
    var createUserIdValidator = createUserIdValidator(4)

    internal var phoneValidator = createPhoneValidator()

    internal var securityAnswerValidator = createSecurityAnswerValidator()

    private fun createEmailAddressValidator(): TextInputValidator = RegExTextInputValidator(
        1,
        100,
        emailRegex,
        2
    )

    private fun createUserIdValidator(minLength: Int): TextInputValidator = RegExTextInputValidator(
          minLength,
          MAX_USER_ID_LENGTH,
          userIdRegex,
          0
      )

    private fun createPhoneValidator(): TextInputValidator = RegExTextInputValidator(
        1,
        14,
        phoneRegex,
        2
    )

    private fun createSecurityAnswerValidator(): TextInputValidator = RegExTextInputValidator(
        1,
        64,
        securityAnswerRegex,
        2
    )

}
