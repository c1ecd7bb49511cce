/*
 * Serializable switch and three unparsed date-time strings for a privacy statement announcement.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyStatementAnnouncementConfiguration(
    val isEnabled: Boolean,
    val activationDateTime: String,
    val effectiveDateTime: String,
    val deactivationDateTime: String,
)
