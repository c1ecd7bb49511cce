/*
 * Response body holding a data payload and an untyped errors field.
 */
package com.intuit.fullservice.data.network.models

data class XperienceOrchestratorResponse(
    val data: Data,
    val errors: Any
)
