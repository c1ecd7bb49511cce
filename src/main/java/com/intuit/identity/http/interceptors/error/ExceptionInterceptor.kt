package com.intuit.identity.http.interceptors.error

import com.intuit.identity.Logger
import com.intuit.identity.error.ErrorHandler
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed

/**
 * Captures any [Exception] thrown while proceeding with a network call, logs it and throws the error produced by
 * the [ErrorHandler] instead.
 */
internal class ExceptionInterceptor(
    private val errorHandler: ErrorHandler,
    private val logger: Logger = Logger,
) : NetworkInterceptor {

    /**
     * Only Exception is caught, so Errors pass through unlogged; the logged message carries the
     * URL but not the exception itself.
     */
    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        try {
            return chain.proceed()
        } catch (exception: Exception) {
            logger.logError("Exception occurred during network call to ${chain.request.url}")
            // The handler's result replaces the original exception, so callers never see the raw
            // failure type.
            throw errorHandler.handleError(exception)
        }
    }
}
