/*
 * Checks retrying against a block that first throws a retryable error and then a non-retryable
 * one.
 */
package com.intuit.fullservice.utils

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryUtilsTest {

    @Test
    fun retriesPassingErrorsAndFallsBackOnOthers() = runBlocking {
        var calls = 0
        // Calls 1 and 2 throw IllegalStateException, which the predicate accepts, and call 3
        // returns ok within the limit of 3.
        val value = retrying("fallback", 3, { 0L }, { it is IllegalStateException }) {
            calls++
            if (calls < 3) throw IllegalStateException("busy") else "ok"
        }
        assertEquals("ok", value)
        assertEquals(3, calls)

        calls = 0
        // IllegalArgumentException fails the predicate, so the first failure returns the fallback
        // with no retry.
        val fallback = retrying("fallback", 3, { 0L }, { it is IllegalStateException }) {
            calls++
            throw IllegalArgumentException("bad")
        }
        assertEquals("fallback", fallback)
        assertEquals(1, calls)
    }
}
