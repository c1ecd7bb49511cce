/*
 * Supplies random ID strings to the identifier classes; JvmUuidFactory uses UUIDs.
 */
package com.intuit.identity.telemetry.data

internal interface UuidFactory {
    fun createRandom(): String
}
