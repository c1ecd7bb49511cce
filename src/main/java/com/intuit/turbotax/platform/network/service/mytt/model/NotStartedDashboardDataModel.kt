/*
 * Moshi maps the JSON key skipYear onto a nullable flag.
 */
package com.intuit.turbotax.platform.network.service.mytt.model

import com.squareup.moshi.Json

data class NotStartedDashboardDataModel(
    @Json(name = "skipYear") val isSkipYear: Boolean?,
)
