package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * Controls which optional features are enabled within the tray.
 */
@Serializable
data class FeatureFlags(
    val richMediaEnabled: Boolean = false,
    val multiSelectEnabled: Boolean = false,
    val filterEnabled: Boolean = false,
    val searchEnabled: Boolean = false,
    val localizationEnabled: Boolean = false,
    val senderProfileEnabled: Boolean = false
)
