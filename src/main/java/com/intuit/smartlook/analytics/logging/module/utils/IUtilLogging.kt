/*
 * Declares logging hooks for a network bandwidth check and its two outcomes.
 */
package com.intuit.smartlook.analytics.logging.module.utils

interface IUtilLogging {
    fun logCheckingBandwidth()
    fun logBandWidthLow(upSpeed: Int, downSpeed: Int)
    fun logBandWidthSufficient(upSpeed: Int, downSpeed: Int)
}
