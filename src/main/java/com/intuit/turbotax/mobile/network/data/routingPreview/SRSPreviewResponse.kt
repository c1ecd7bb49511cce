/*
 * Models a routing preview reply: version, swimlane, tax year and frontend location.
 */
package com.intuit.turbotax.mobile.network.data.routingPreview

data class SRSPreviewResponse(
    val version: String,
    val swimlane: String,
    val taxYear: Int,
    val locations: FrontendLocation
)
