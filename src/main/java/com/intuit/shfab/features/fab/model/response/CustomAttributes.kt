/*
 * Groups three nullable attributes nested under a conversation's customAttributes field.
 */
package com.intuit.shfab.features.fab.model.response

data class CustomAttributes(
    val tritonExperienceId: String?,
    val tritonChannelId: String?,
    val tritonChannelName: String?
)
