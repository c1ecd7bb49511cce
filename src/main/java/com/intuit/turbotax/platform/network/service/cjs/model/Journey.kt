package com.intuit.turbotax.platform.network.service.cjs.model

/**
 * Journey data model
 */
data class Journey(
    val firstWaypoint: String,
    val name: String,
    val waypoints: List<Waypoint>
)
