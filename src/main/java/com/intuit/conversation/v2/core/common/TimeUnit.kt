package com.intuit.conversation.v2.core.common

/**
 * Time unit interface definition for helping with time conversion.
 */
interface TimeUnit {
    /**
     * Length of one unit in seconds.
     */
    val timeIntervalRatio: Double

    /**
     * Number of otherTimeUnit in one of this unit, e.g. Minute conversionRate Second = 60.0 / 1.0
     * = 60.0.
     */
    infix fun <OtherUnit : TimeUnit> conversionRate(otherTimeUnit: OtherUnit) =
        timeIntervalRatio / otherTimeUnit.timeIntervalRatio
}
