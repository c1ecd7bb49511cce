package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * A button of a tray message: the label shown on it and what a tap does.
 */
@Serializable
data class Action(
    val label: String,
    val clickToAction: ClickToAction,
)
