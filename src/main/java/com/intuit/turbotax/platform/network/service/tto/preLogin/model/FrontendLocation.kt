/*
 * Wraps the single frontend Location that SRSPreviewResponse carries as locations.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

data class FrontendLocation(
    val frontend: Location
)
