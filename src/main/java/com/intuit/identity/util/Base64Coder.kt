package com.intuit.identity.util

/**
 * Abstraction so encoding can be swapped away from the Android implementation.
 */
interface Base64Coder {
    /**
     * Returns Base64 URL safe, no wrap encoding of [value]
     */
    fun encode(value: String): String

    /**
     * Returns Base64 decoding of [value]
     */
    fun decode(value: String): String
}
