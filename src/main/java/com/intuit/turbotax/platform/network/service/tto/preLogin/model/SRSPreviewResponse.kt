/*
 * Session preview result: version, swimlane, tax year and the frontend location.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

data class SRSPreviewResponse(
    val version: String,
    val swimlane: String,
    val taxYear: Int,
    val locations: FrontendLocation
)
