/*
 * Acts as a coroutine context element that logs any uncaught coroutine exception as a
 * COROUTINE_EXCEPTION_ON_ASSET flow event. It logs at warn for cancellations and at error
 * otherwise, carrying only the exception message.
 */
package com.intuit.triton.utilities

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AssetCoroutineExceptionHandler(
    private val logger: TritonWidgetLogger
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The try stops a logger failure from escaping the handler itself.
        try {
            logger.logFlowEvent(
                getLogLevelFromException(exception),
                "COROUTINE_EXCEPTION_ON_ASSET",
                null,
                null,
                null,
                null,
                null,
                exception.message
            )
        } catch (e: Exception) {
            // failures while logging are ignored
        }
    }
}
