/*
 * Logs exceptions that reach it at error level through the view model's logging delegate. Being a
 * CoroutineExceptionHandler context element, it can be added to a coroutine context.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any other handler already
 * under that key.
 */
class ContactUsExceptionHandler(private val model: TaxReturnViewModel) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * The exception is only logged and never rethrown.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {

        // The logged message holds the context and the exception's type, message and
        // stack trace.
        model.loggingDelegate.logWithEmptyEvents(
            logLevelType = LogLevelType.error,
            message = "$context, exception occurred in = ${exception.stackTraceToString()}"
        )
    }
}
