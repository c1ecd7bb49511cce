/*
 * Serves as a coroutine context element under the CoroutineExceptionHandler key, so a scope whose
 * context includes it routes its uncaught exceptions here. Each exception is printed, then sent to
 * the activity's logging delegate at error level.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Prints uncaught coroutine exceptions and logs them as errors.
 */
class TaxReturnExceptionHandler(
    private val activity: TaxReturnActivity
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // The logged message joins the context's string form with the exception's full stack
        // trace.
        activity.loggingDelegate.get().logWithEmptyEvents(
            LogLevelType.error,
            "$context, exception occurred in = ${exception.stackTraceToString()}"
        )
    }
}
