/*
 * Checks password strength ratings. A common word, a very short password or a short one contained
 * in the username is bad. A long mix of all character classes is strong.
 */
package com.intuit.spc.authorization.handshake.internal.security

import com.intuit.spc.authorization.dto.PasswordStrength
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStrengthCalculatorTest {

    private val calculator = PasswordStrengthCalculator()

    @Test
    fun commonShortOrUsernamePasswordsAreBad() {
        assertEquals(PasswordStrength.BAD, calculator.getStrength("password", "someone"))
        assertEquals(PasswordStrength.BAD, calculator.getStrength("abc", "someone"))
        // A short password that is part of the username is rejected whatever its characters.
        assertEquals(PasswordStrength.BAD, calculator.getStrength("bob1", "bob12345"))
    }

    @Test
    fun longPasswordOfAllCharacterClassesIsStrong() {
        // Sixteen characters mixing lower and upper case letters, digits and symbols.
        assertEquals(PasswordStrength.STRONG, calculator.getStrength("kq8#Vz!2Lp@9Wm$4", "someone"))
    }
}
