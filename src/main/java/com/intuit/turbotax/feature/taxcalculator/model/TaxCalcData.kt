package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.Serializable

/**
 * Tax calculation results.
 */
@Serializable
data class TaxCalcData(
    val totalIncome: Int = 0,
    val totalDeductions: Int = 0,
    val totalExemptions: Int = 0,
    val taxableIncome: Int = 0,
    val regularTax: Int = 0,
    val regularTaxBracket: Float = 0f,
    val amt: Int = 0,
    val additionalTax: Int = 0,
    val totalCredits: Int = 0,
    val totalPayments: Int = 0,
    val refund: Int = 0,
    val tpIraContribLimit: Int = 0,
    val spIraContribLimit: Int = 0,
)
