package com.intuit.identity

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Age after which a still valid authorization decision is fetched again.
 */
enum class DecisionRefreshDuration(val duration: Duration) {
    ThirtyMinutes(30.minutes),
}
