/*
 * Wraps the status string of one progress-meter section, which must be non-null in the JSON.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class SectionProgress(
    @Json(name = "status") val status: String
)
