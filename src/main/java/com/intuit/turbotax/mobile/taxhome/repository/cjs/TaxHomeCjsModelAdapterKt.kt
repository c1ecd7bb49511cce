/*
 * Helpers that search a journey's waypoints and decide whether a waypoint may appear as a
 * next-best action or a section topic. The searches visit top-level waypoints and their direct
 * children only, never deeper levels. Both filters share the type, topic, exclusion, hidden and
 * name checks; only the next-best-action filter also rejects COMPLETED.
 */
package com.intuit.turbotax.mobile.taxhome.repository.cjs

import com.intuit.turbotax.platform.network.service.cjs.model.Journey
import com.intuit.turbotax.platform.network.service.cjs.model.Waypoint
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStatus
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointType

/**
 * A top-level waypoint with that id does not count; only a direct-child match does.
 */
fun Journey.findParentWaypoint(waypointId: String): Waypoint? {
    return this.waypoints.firstOrNull { waypoint ->
        waypoint.waypoints?.firstOrNull { child -> child.id == waypointId } != null
    }
}

/**
 * Returns the matching child itself, taken from the first parent that has it.
 */
fun Journey.findChildWaypoint(waypointId: String): Waypoint? {
    return this.waypoints.firstNotNullOfOrNull { waypoint ->
        waypoint.waypoints?.firstOrNull { child -> child.id == waypointId }
    }
}

/**
 * Searches top-level waypoints only.
 */
fun Journey.findWaypoint(waypointId: String): Waypoint? {
    return this.waypoints.firstOrNull { waypoint -> waypoint.id == waypointId }
}

/**
 * Every check must pass for a true result. Only the TPS, EASY_STEP and PLAYER types qualify, and a
 * null control counts as not hidden.
 */
fun Waypoint.canShowAsNextBestAction(excludedWaypoints: List<String>): Boolean {
    if (!(listOf(WaypointType.TPS, WaypointType.EASY_STEP, WaypointType.PLAYER).contains(type))) return false

    if (topicId.isBlank()) return false

    if (excludedWaypoints.contains(id)) return false

    if (name.isBlank()) return false

    if (control?.hidden == true) return false

    // Completed steps are never offered, so the card only points at unfinished work.
    if (status == WaypointStatus.COMPLETED) return false

    return true
}

fun Waypoint.canShowAsSectionTopic(excludedWaypoints: List<String>): Boolean {
    if (!(listOf(WaypointType.TPS, WaypointType.EASY_STEP, WaypointType.PLAYER).contains(type))) return false

    if (topicId.isBlank()) return false

    if (excludedWaypoints.contains(id)) return false

    if (control?.hidden == true) return false

    if (name.isBlank()) return false

    // No requirement to display completed
    return true
}
