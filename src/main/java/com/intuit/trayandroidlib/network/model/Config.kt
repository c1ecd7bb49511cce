package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * Config of one tray: whether the tray is active and its features (FILTER, PROVISION, ICE ...).
 */
@Serializable
data class Config(
    val active: Boolean,
    val trayFeatures: List<TrayFeatures> = emptyList(),
)
