/*
 * Holds a tax calculation reply decoded with kotlinx.serialization from capitalized JSON keys;
 * missing Success, Failure or Error stay null, while a missing Result becomes a default
 * TaxCalcData.
 */
package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxCalcResponse(
    @SerialName("Success")
    val success: Boolean? = null,
    @SerialName("Failure")
    val failure: Boolean? = null,
    @SerialName("Result")
    val data: TaxCalcData = TaxCalcData(),
    @SerialName("Error")
    val error: Error? = null,
)
