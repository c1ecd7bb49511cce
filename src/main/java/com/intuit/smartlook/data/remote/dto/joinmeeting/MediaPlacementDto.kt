/*
 * Holds nullable endpoint URLs for audio host and fallback, signaling, TURN control and event
 * ingestion.
 */
package com.intuit.smartlook.data.remote.dto.joinmeeting

data class MediaPlacementDto(
    val audioFallbackUrl: String?,
    val audioHostUrl: String?,
    val signalingUrl: String?,
    val turnControlUrl: String?,
    val eventIngestionUrl: String?
)
