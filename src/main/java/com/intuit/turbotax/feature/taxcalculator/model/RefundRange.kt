/*
 * Holds lower and higher integer refund bounds, the values emitted on taxCalcSharedFlow.
 */
package com.intuit.turbotax.feature.taxcalculator.model

data class RefundRange(val lower: Int, val higher: Int)
