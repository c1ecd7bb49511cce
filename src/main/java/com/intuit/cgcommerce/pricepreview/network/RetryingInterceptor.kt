/*
 * Makes up to three attempts per request, retrying unsuccessful responses and exceptions that
 * networkRetryCheck accepts. Between attempts it sleeps networkInterval(attempt) milliseconds.
 */
package com.intuit.cgcommerce.pricepreview.network

import com.intuit.cgcommerce.pricepreview.utils.platform.networkInterval
import com.intuit.cgcommerce.pricepreview.utils.platform.networkRetryCheck
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryingInterceptor : Interceptor {

    private val tryCount: Int = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        return process(chain, 1)
    }

    private fun process(chain: Interceptor.Chain, attempt: Int): Response {
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            // An exception on the third attempt, or one that networkRetryCheck rejects,
            // propagates.
            if (attempt < tryCount && networkRetryCheck(e)) {
                return delayedAttempt(chain, response, attempt)
            } else {
                throw e
            }
        }
        // Any non-2xx response, including the 430 from AuthHeaderInterceptor, is retried.
        if (attempt < tryCount && !response!!.isSuccessful) {
            return delayedAttempt(chain, response, attempt)
        } else {
            return response!!
        }
    }

    private fun delayedAttempt(
        chain: Interceptor.Chain,
        response: Response?,
        attempt: Int
    ): Response {
        // The discarded body is closed before retrying; after an exception the response is null.
        response?.body?.close()
        Thread.sleep(networkInterval(attempt).toLong())
        return process(chain, attempt + 1)
    }
}
