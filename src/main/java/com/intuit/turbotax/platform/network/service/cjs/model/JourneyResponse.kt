package com.intuit.turbotax.platform.network.service.cjs.model

/**
 * Journey response model
 */
data class JourneyResponse(
    val data: JourneyData
)
