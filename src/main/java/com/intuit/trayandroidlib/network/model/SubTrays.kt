/*
 * Serializable value holding a sub-tray's name, integer position and active flag, none of them
 * nullable.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SubTrays(
    val name: String,
    val position: Int,
    val active: Boolean
)
