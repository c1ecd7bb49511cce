/*
 * Checks that the iteration count used for password-based keys is at least ten thousand.
 */
package com.intuit.spc.authorization.handshake.internal.security

import org.junit.Assert.assertTrue
import org.junit.Test

class CryptoUtilityTest {

    @Test
    fun passwordKeysTakeAtLeastTenThousandRounds() {
        assertTrue(CryptoUtility.secureKeyIterationCount() >= 10000)
    }
}
