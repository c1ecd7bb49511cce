/*
 * Retries suspending network calls with a linear backoff, retrying only on Retrofit HttpException.
 * commonNetworkRetrying wires the retrying helper to three attempts, 500 ms times the attempt
 * number between them, and this error check.
 */
package com.intuit.cgcommerce.pricepreview.utils.platform

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException

const val MAX_RETRY_ATTEMPTS = 3

val networkRetryCheck: (Throwable) -> Boolean = { err: Throwable ->
    err is HttpException
}

val networkInterval: (attemptCount: Int) -> Long = { attemptCount: Int -> (attemptCount * 500L) }

// Runs block up to tryCount times, waiting between retryable failures;
// on final failure returns fallbackValue if it is non-null, otherwise rethrows.
suspend fun <T> retrying(
    fallbackValue: T?,
    tryCount: Int,
    intervalMillis: (attemptCount: Int) -> Long,
    retryCheck: (Throwable) -> Boolean,
    block: suspend () -> T?
): T? {
    try {
        // With tryCount 3, waits 500 ms after the first failure and 1000 ms after the second; the
        // last attempt runs outside the loop so its error reaches the fallback handler.
        repeat(tryCount - 1) { index ->
            try {
                return block()
            } catch (e: Exception) {
                // Cancellation and non-retryable errors skip further attempts and go straight to
                // the outer handler.
                if (e is CancellationException || !retryCheck(e)) throw e
                delay(intervalMillis(index + 1))
            }

        }
        return block()
    } catch (e: Exception) {
        if (e is CancellationException || fallbackValue == null) throw e
        return fallbackValue
    }
}

suspend fun <T> commonNetworkRetrying(
    fallbackValue: T?,
    block: suspend () -> T?
): T? {
    return retrying(fallbackValue, MAX_RETRY_ATTEMPTS, networkInterval, networkRetryCheck, block)
}
