package com.intuit.turbotax.platform.network.service.cjs.model

/**
 * Journey data
 */
data class JourneyData(
    val nextBestWaypoint: String?,
    val progress: JourneyProgress,
    val currentWaypoint: String,
    val journey: Journey
)
