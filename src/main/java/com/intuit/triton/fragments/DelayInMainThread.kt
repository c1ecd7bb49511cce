package com.intuit.triton.fragments

import kotlinx.coroutines.delay

/**
 * Runs the block after the given delay
 */
internal suspend fun delayInMainThread(timeMillis: Long, block: () -> Unit) {
    // delay is cancellable, so if the calling coroutine is cancelled during the wait, the block
    // never runs.
    delay(timeMillis)
    block.invoke()
}
