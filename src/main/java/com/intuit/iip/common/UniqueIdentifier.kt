/*
 * Holds the telemetry unique identifier once initializeUniqueIdentifier stores it. Until then,
 * uniqueIdentifier returns the text "null" instead of a null value.
 */
package com.intuit.iip.common

import com.intuit.identity.telemetry.data.UniqueIdentifier as TelemetryUniqueIdentifier

object UniqueIdentifier {

    private var telemetryUniqueIdentifier: TelemetryUniqueIdentifier? = null

    val uniqueIdentifier: String
        get() = telemetryUniqueIdentifier?.identifier ?: "null"

    internal fun initializeUniqueIdentifier(uniqueIdentifier: TelemetryUniqueIdentifier) {
        telemetryUniqueIdentifier = uniqueIdentifier
    }

}
