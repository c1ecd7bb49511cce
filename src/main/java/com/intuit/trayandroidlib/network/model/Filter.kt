package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * Represents a named filter in the tray.
 *
 * @property name name of the filter.
 */
@Serializable
data class Filter(val name: String)
