package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * The display config file of a tray (trayplugin-<trayName>.json).
 */
@Serializable
data class ConfigResponse(
    val androidDisplayConfig: AndroidDisplayConfig? = null,
)
