/*
 * Wraps an optional item and header for kotlinx.serialization decoding, both null when absent.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Tray(val item: Item? = null, val header: Header? = null)
