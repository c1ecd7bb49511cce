/*
 * Holds lower and higher integer bounds and is passed in when a calculator is created.
 */
package com.intuit.turbotax.feature.taxcalculator.model

data class RefundBuffer(
    val lower: Int,
    val higher: Int,
)
