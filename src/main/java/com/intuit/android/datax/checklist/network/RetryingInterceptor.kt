package com.intuit.android.datax.checklist.network

import com.intuit.android.datax.checklist.utils.networkInterval
import com.intuit.android.datax.checklist.utils.networkRetryCheck
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for network requests retries based on exceptions and HTTP status codes
 * Up to max number of attempts before normal error processing applies.
 * All intermediate responses that are processed have body closed to avoid leaks
 */
class RetryingInterceptor : Interceptor {

  /**
   * Total attempts including the first, so a failing call is sent at most three times.
   */
  private val tryCnt = 3

  override fun intercept(chain: Interceptor.Chain): Response =
    process(chain, 1)

  private fun process(chain: Interceptor.Chain, attempt: Int): Response {
    var response: Response? = null

    try {
      response = chain.proceed(chain.request())

      // On the last attempt a non-2xx response is returned as is, leaving error handling to the
      // caller.
      if (attempt >= tryCnt || response.isSuccessful) {
        return response
      }

    } catch (e: Exception) {
      // Exceptions that fail the check, or any on the last attempt, are rethrown unchanged.
      if (attempt < tryCnt && networkRetryCheck(e)) {
        return delayedAttempt(chain, response, attempt)
      }

      throw e
    }

    return delayedAttempt(chain, response, attempt)
  }

  private fun delayedAttempt(
    chain: Interceptor.Chain,
    response: Response?,
    attempt: Int
  ): Response {
    // Null when proceed threw, so only a received response is closed before retrying.
    response?.body?.close()

    // Blocks the OkHttp thread for the wait; attempt is 1 on the first retry.
    Thread.sleep(networkInterval(attempt).toLong())

    return process(chain, attempt + 1)
  }
}
