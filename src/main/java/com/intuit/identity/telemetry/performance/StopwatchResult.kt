/*
 * Models a timed call's outcome: Success holds its return value, Failure its caught exception, and
 * both carry timing data.
 */
package com.intuit.identity.telemetry.performance

sealed interface StopwatchResult<T> {
    val stopwatchData: StopwatchData
    class Success<T>(
        val result: T,
        override val stopwatchData: StopwatchData
    ) : StopwatchResult<T>

    class Failure<T>(
        val exception: Exception,
        override val stopwatchData: StopwatchData
    ) : StopwatchResult<T>
}
