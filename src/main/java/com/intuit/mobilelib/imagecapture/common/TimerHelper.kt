package com.intuit.mobilelib.imagecapture.common

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs an action once, after a delay, on a GlobalScope coroutine.
 */
class TimerHelper {
    fun startWithDelay(delay: Long, action: () -> Unit) : Deferred<Unit> {
        // Waits for [delay] amount of time (in milliseconds) before calling [action] any time the timer is not cancelled.
        var producer = GlobalScope.async {
            delay(delay)
            // Cancelling the returned Deferred during the delay ends it before the action runs.
            if (isActive) {
                action()
            }
        }
        return producer
    }

}
