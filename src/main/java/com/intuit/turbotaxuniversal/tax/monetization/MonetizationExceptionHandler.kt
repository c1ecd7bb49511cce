/*
 * Reports uncaught coroutine failures by printing the stack trace and then logging the coroutine
 * context and the exception text at error level through the logging delegate.
 */
package com.intuit.turbotaxuniversal.tax.monetization

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines find this element only when the key passed in is CoroutineExceptionHandler's key.
 */
internal class MonetizationExceptionHandler(key: CoroutineExceptionHandler.Key, private val loggingDelegate: ILoggingDelegate) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val log = "$context, exception occurred in = ${exception}"
        loggingDelegate.logWithEmptyEvents(LogLevelType.error, log)
    }
}
