/*
 * Serializable filter with a name and position; neither has a default, so both are required.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DisplayFilter(val name: String, val position: Long)
