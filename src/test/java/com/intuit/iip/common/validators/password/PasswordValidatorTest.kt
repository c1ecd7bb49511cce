/*
 * Checks that PasswordValidator accepts a password meeting all rules. It also checks that each
 * password breaking a single rule is rejected: upper case, special character, length, spaces, or
 * containing the user id.
 */
package com.intuit.iip.common.validators.password

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up password rules: the new password must meet every rule before the account can be created. */
class PasswordValidatorTest {

    private val validator = PasswordValidator()

    /**
     * The same user id is passed for both user-id arguments of the context.
     */
    private fun valid(password: String, validUserId: String? = null) =
        validator.isValid(PasswordValidator.ValidationContext(password, validUserId, validUserId))

    @Test
    fun passwordMustMeetEveryRule() {
        assertTrue(valid("Abc12345!"))
        assertFalse("no upper case letter", valid("abc12345!"))
        assertFalse("no special character", valid("Abc123456"))
        assertFalse("too short", valid("Ab1!"))
        assertFalse("contains a space", valid("Abc 2345!"))
        assertFalse("contains the user id, ignoring case", valid("XJohnDoe1!", validUserId = "johndoe"))
    }
}
