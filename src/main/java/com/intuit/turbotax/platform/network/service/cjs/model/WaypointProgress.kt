/*
 * Groups a waypoint's progress figures: both minute estimates are required integers, while the
 * percentages and weight may be null.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

data class WaypointProgress(
    val completionPercentage: Float?,
    val estimatedRequiredMinutes: Int,
    val estimatedRemainingMinutes: Int,
    val progressWeight: Float?,
    val progressPercentage: Float?
)
