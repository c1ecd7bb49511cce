/*
 * A single string identifier; the Android implementations compute it lazily, once.
 */
package com.intuit.identity.telemetry.data

internal interface UniqueIdentifier {
    val identifier: String
}
