/*
 * Serializable message data in which every field is nullable and defaults to null, so decoding
 * accepts input that omits any key.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PubSubData(
    val topicPath: String? = null,
    val experience: String? = null,
    val experiencePayload: ExperiencePayload? = null,
    val widgetId: String? = null,
    val props: WidgetProps? = null
)
