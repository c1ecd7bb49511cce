/*
 * Supplies the logging sinks that callers iterate over, as a read-only list typed by the logging
 * interface.
 */
package com.intuit.smartlook.analytics.logging.di

import com.intuit.smartlook.analytics.logging.delegate.SmartlookLoggingDelegate
import com.intuit.smartlook.analytics.logging.interfaces.ISmartlookLogging

class LoggingProvider {

    companion object {
        /**
         * Each call builds a new list holding a new delegate, so instances are not shared between
         * callers.
         */
        fun getLogging() = mutableListOf(
                SmartlookLoggingDelegate()
        ) as List<ISmartlookLogging>
    }

}
