/*
 * Lists three waypoint states, each identifier string equal to its constant's name.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

enum class WaypointStatus(val identifier: String) {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED")
}
