/*
 * Serializable widget content; topic defaults to null, so decoded input may omit it.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetContent(
    val id: String,
    val jumpTopic: String,
    val topic: String? = null
)
