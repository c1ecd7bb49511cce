/*
 * Runs a suspending call with bounded, delayed retries for failures the check accepts; any other
 * final failure yields the fallback, and cancellation always rethrows.
 */
package com.intuit.fullservice.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException

const val MAX_RETRY_ATTEMPTS = 3

suspend fun <T> retrying(
    fallbackValue: T,
    tryCnt: Int,
    intervalMillis: (tryNumber: Int) -> Long,
    retryCheck: (Throwable) -> Boolean,
    block: suspend () -> T
): T {

    return try {
        // With tryCnt 3 this loops twice, waiting 500 then 1000 ms under networkInterval, before
        // the last attempt below.
        repeat(tryCnt - 1) { i ->
            try {
                return block()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (retryCheck(e)) {
                    delay(intervalMillis(i + 1))
                } else {
                    throw e
                }
            }
        }
        return block()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // A null fallback rethrows the failure instead.
        return fallbackValue ?: throw e
    }
}

/**
 * Three tries, retrying only on HTTP errors.
 */
suspend fun <T> commonNetworkRetrying(fallbackValue: T, block: suspend () -> T): T = retrying(
    fallbackValue,
    MAX_RETRY_ATTEMPTS,
    networkInterval,
    networkRetryCheck,
    block
)

val networkRetryCheck: (Throwable) -> Boolean = {
    it is HttpException
}

val networkInterval: (tryNumber: Int) -> Long = {
    it * 500L
}
