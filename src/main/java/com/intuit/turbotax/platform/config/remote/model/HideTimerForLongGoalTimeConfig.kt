/*
 * Holds a timer-hiding flag and minute threshold, defaulting to off and zero.
 */
package com.intuit.turbotax.platform.config.remote.model

import androidx.annotation.Keep

@Keep
data class HideTimerForLongGoalTimeConfig(
    var enabled: Boolean = false,
    var thresholdMinutes: Int = 0
)
