/*
 * Body posted by logAnalyticsEvent, tying an action and notification to a user, app and device
 * token, with every field nullable.
 */
package com.intuit.mobile.png.sdk.pushadapter.data.model

data class AnalyticsRequest(
        val id: String?,
        val userId: String?,
        val intuitAppId: String?,
        val deviceToken: String?,
        val deviceTokenType: String?,
        val actionType: String?,
        val time: Long?,
        val notificationName: String?,
        val customAttributes: Map<String, String>?,
        val ctaLink: String?
)
