/*
 * Enumerates five waypoint kinds, each identifier string equal to its constant's name.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

enum class WaypointType(val identifier: String) {
    EASY_STEP("EASY_STEP"),
    TPS("TPS"),
    PLAYER("PLAYER"),
    SECTION("SECTION"),
    WIDGET("WIDGET")
}
