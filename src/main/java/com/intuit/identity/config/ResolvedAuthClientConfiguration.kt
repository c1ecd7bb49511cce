/*
 * Groups the version fields and the metrics, FIDO, privacy announcement, Quickbase and identity
 * service settings into one serializable value.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates a serializer for this class, so each nested configuration
 * type must itself be serializable for this to compile.
 */
@Serializable
data class ResolvedAuthClientConfiguration(
    val remoteConfigurationFileVersion: Int,
    val minimumRequiredLibraryVersion: String,
    val authMetrics: AuthMetricsConfiguration,
    val fido: FidoConfiguration,
    val privacyStatementAnnouncement: PrivacyStatementAnnouncementConfiguration,
    val quickbase: QuickbaseConfiguration,
    val identityServiceAPI: IdentityServiceAPIConfiguration,
)
