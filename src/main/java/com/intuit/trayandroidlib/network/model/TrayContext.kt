/*
 * Serializable pair of a name and a string map whose values may be null.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TrayContext(
    val name: String,
    val userContext: Map<String, String?>,
)
