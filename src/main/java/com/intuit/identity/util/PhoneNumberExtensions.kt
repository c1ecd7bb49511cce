package com.intuit.identity.util

/**
 * Cleans up a phone number to E164 specification. Does not validate format.
 */
fun String.toE164(): String = this.replace(" ", "")
