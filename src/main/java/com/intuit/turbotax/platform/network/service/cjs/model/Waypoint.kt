/*
 * Describes one waypoint; its nullable waypoints list nests children of the same type, so
 * waypoints form a tree of any depth.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

data class Waypoint(
    val id: String,
    val name: String,
    val description: String?,
    val progress: WaypointProgress,
    val style: WaypointStyle,
    val topicId: String,
    val type: WaypointType,
    val status: WaypointStatus,
    val waypoints: List<Waypoint>?,
    val control: WaypointControl?
)
