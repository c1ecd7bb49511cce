/*
 * Carries an optional control type string and a nullable hidden flag.
 */
package com.intuit.turbotax.platform.network.service.cjs.model

data class WaypointControl(
    val type: String?,
    val hidden: Boolean?
)
