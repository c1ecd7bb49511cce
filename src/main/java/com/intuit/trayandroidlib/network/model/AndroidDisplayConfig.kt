package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * How the tray is drawn on Android: the tray's header and item layout, and the optional features
 * that are switched on.
 */
@Serializable
data class AndroidDisplayConfig(
    val tray: Tray? = null,
    val featureFlags: FeatureFlags? = null,
)
