/*
 * Carries the integer average withholding decoded from a record's result object.
 */
package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.Serializable

@Serializable
data class WithholdingResult (
    val avg_withholding: Int
)
