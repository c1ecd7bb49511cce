package com.intuit.conversation.v2.core.common

/**
 * One day as 86400 seconds, e.g. 2 days is 172800.0.
 */
class Day : TimeUnit {
    // Seconds in one day
    override val timeIntervalRatio: Double = 86400.0
}
