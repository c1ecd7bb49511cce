/*
 * Carries one section's progress as the raw status string from JSON.
 */
package com.intuit.turbotax.mobile.network.data.dashboard

import com.squareup.moshi.Json

data class SectionProgress(@Json(name = "status") val status: String)
