package com.intuit.shfab.features.variability.data.model

/**
 * Variability API response object.
 */
data class VariabilityResponse(
    var data: VariabilityAttributeResponse?,
    var errors: List<VariabilityGraphQLError>? = null
)
