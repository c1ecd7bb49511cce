/*
 * Holds a minimum app version plus unsupported-state message, title and call-to-action texts with
 * Fr variants; every field defaults to null.
 */
package com.intuit.turbotax.platform.config.remote.model

import androidx.annotation.Keep

@Keep
data class MinAppVersionSupport(
    val minVersion: String? = null,
    val unsupportedCTA: String? = null,
    val unsupportedCTAFr: String? = null,
    val unsupportedCTALink: String? = null,
    val unsupportedMessage: String? = null,
    val unsupportedMessageFr: String? = null,
    val unsupportedMessageTittle: String? = null,
    val unsupportedMessageTittleFr: String? = null
)
