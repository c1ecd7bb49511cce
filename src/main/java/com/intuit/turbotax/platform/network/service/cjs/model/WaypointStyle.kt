/*
 * Holds a waypoint's styling, which here is only a nullable icon string.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

data class WaypointStyle(
    val icon: String?
)
