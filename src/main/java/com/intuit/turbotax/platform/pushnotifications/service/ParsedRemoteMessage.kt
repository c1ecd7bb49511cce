package com.intuit.turbotax.platform.pushnotifications.service

/**
 * Parsed Remote Message
 */
data class ParsedRemoteMessage(
        val data: Map<String, String>,
        val title: String? = "",
        val from: String? = "",
        val message: String?,
        val pushId: String = "",
        val recipeId: String = "",
        val testId: String = "",
        val campaignId: String = "",
        val campaignName: String = "",
        val campaignAppId: String = ""
)
