/*
 * Models one withholding record keyed by filing status, dependents and AGI group.
 */
package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "result" fills withholding_result; the other keys match the property names exactly.
 */
@Serializable
data class WithholdingRawData(
    val _comment: String,
    val filing_status: String,
    val dependents: Boolean,
    val agi_group: String,
    @SerialName("result")
    val withholding_result: WithholdingResult
)
