package com.intuit.identity

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * How long an authorization decision stays valid after it was made.
 */
enum class DecisionValidityDuration(val duration: Duration) {
    OneDay(1.days),
}
