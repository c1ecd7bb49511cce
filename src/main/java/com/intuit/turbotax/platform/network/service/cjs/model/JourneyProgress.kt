package com.intuit.turbotax.platform.network.service.cjs.model

/**
 * Journey progress data
 */
data class JourneyProgress(
    val totalWaypoints: Int,
    val completionPercentage: Float,
    val nextWaypoint: String,
    val nextBestActions: List<Waypoint>
)
