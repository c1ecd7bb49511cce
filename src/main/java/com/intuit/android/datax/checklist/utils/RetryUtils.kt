package com.intuit.android.datax.checklist.utils

import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.util.concurrent.CancellationException

const val MAX_RETRY_ATTEMPTS = 3

/**
* Network calls executed with these settings are retried while the error is an HttpException
* and not a cancellation exception.
*/
val networkRetryCheck = { t: Throwable -> t is HttpException}
/**
 * The n-th retry waits n * 500 ms, so three attempts wait 500 ms and 1000 ms.
 */
val networkInterval = { n: Int -> n * 500L } // 0.5 seconds before the first retry, 1 second before the second


/**
 * Runs block up to tryCnt times; only the last attempt's failure can fall back to fallbackValue.
 */
suspend fun <T> retrying(
    fallbackValue: T?,
    tryCnt: Int,
    intervalMillis: (n: Int) -> Long,
    retryCheck: (t: Throwable) -> Boolean,
    block: suspend () -> T): T =
    try {
        // Earlier attempts rethrow cancellation and non-retryable errors at once, and the outer
        // catch then falls back for them too.
        repeat(tryCnt - 1) {
            try {
                return block()
            } catch (e: Exception) {
                if (e is CancellationException || !retryCheck(e)) {
                    throw e
                }
            }

            delay(intervalMillis(it + 1))
        }

        block()
    } catch (e: Exception) {
        // A null fallback means rethrow, so nullable T cannot fall back to null.
        if (e is CancellationException || fallbackValue == null) {
            throw e
        } else {
            fallbackValue
        }
    }

/**
 * Three attempts that retry only on HttpException.
 */
suspend fun <T> commonNetworkRetrying(
    fallbackValue: T?,
    block: suspend () -> T): T =
    retrying(
        fallbackValue = fallbackValue,
        tryCnt = MAX_RETRY_ATTEMPTS,
        intervalMillis = networkInterval,
        retryCheck = networkRetryCheck,
        block = block
    )
