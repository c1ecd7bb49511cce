/*
 * Builds a device description from manufacturer and model names, computed once on first read and
 * then reused.
 */
package com.intuit.identity.oauth

import com.intuit.identity.telemetry.data.DeviceInfo

internal class IntuitClientContext(
    deviceInfo: DeviceInfo
) : ClientContext {

    override val value: String by lazy {
        // With manufacturer Acme and model X1 this yields Manufacturer: "Acme" | Model: "X1".
        mapOf(
            "Manufacturer" to deviceInfo.manufacturerName,
            "Model" to deviceInfo.modelName
        )
            .map { (key, value) ->
                "$key: \"${value.sanitize()}\""
            }
            .joinToString(" | ")
    }

    private companion object {

        // Strips the separator characters used in the context string and limits the length.
        fun String.sanitize(): String {
            // Filtering runs before take(100), so the limit counts only the characters that
            // remain.
            return this
                .filter { it !in listOf(':', '|') }
                .take(100)
        }
    }
}
