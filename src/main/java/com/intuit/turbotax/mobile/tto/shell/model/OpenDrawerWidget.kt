/*
 * Serializable request naming a drawer widget and whether to show it.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import kotlinx.serialization.Serializable

@Serializable
data class OpenDrawerWidget(
    val widgetId: String,
    val show: Boolean
)
