/*
 * Holds elapsed time and whether the app was backgrounded during it.
 */
package com.intuit.identity.telemetry.performance

import kotlin.time.Duration

data class StopwatchData(val duration: Duration, val appEnteredBackgroundDuringExecution: Boolean)
