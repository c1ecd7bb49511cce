/*
 * Makes at most three attempts, sleeping between them for networkInterval of the current attempt
 * number. An exception is retried only if networkRetryCheck accepts it, and on the last attempt it
 * is rethrown. A non-successful response is retried without any check until the last attempt,
 * whose response is returned as is.
 */
package com.intuit.fullservice.data.network

import com.intuit.fullservice.utils.networkInterval
import com.intuit.fullservice.utils.networkRetryCheck

import okhttp3.Interceptor
import okhttp3.Response

class RetryingInterceptor() : Interceptor {
    private val tryCnt = 3
    override fun intercept(chain: Interceptor.Chain): Response {
        return process(chain, 1)
    }

    private fun process(chain: Interceptor.Chain, attempt: Int): Response {
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            if (attempt < tryCnt && networkRetryCheck(e)) {
                return delayedAttempt(chain, response, attempt)
            } else {
                throw e
            }
        }
        return if ((attempt < tryCnt && !response!!.isSuccessful)) {
            delayedAttempt(chain, response, attempt)
        } else {
            response!!
        }
    }

    private fun delayedAttempt(
        chain: Interceptor.Chain,
        response: Response?,
        attempt: Int
    ): Response {
        // On a failed response, the discarded body is closed before the chain proceeds again. On
        // the exception path, response is null and nothing is closed.
        response?.body?.close()
        Thread.sleep(networkInterval(attempt))
        return process(chain, attempt + 1)
    }
}
