/*
 * Preview result with a version, swimlane, integer tax year and frontend locations.
 */
package com.intuit.fullservice.data.network.models

data class SRSPreviewResponse(
    val version: String,
    val swimlane: String,
    val taxYear: Int,
    val locations: FrontendLocation
)
