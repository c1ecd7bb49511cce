package com.intuit.identity.feature.factors.http

import kotlinx.serialization.Serializable

/**
 * Configuration for custom template for sending notification
 * @property templateName The template name for sending message to
 * @property templateParameters The template parameters
 */
@Serializable
data class NotificationTemplate(
    val templateName: String?,
    val templateParameters: Map<String, String>?,
)
