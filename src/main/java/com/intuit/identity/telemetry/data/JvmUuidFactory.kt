/*
 * Creates random version 4 UUIDs in their standard 36-character text form.
 */
package com.intuit.identity.telemetry.data

import java.util.UUID

internal object JvmUuidFactory : UuidFactory {
    override fun createRandom() = UUID.randomUUID().toString()
}
