/*
 * Passes an optional message and the default name ANALYTIC_EVENT up to LoggingEvent.
 */
package com.intuit.android.datax.checklist.models

data class AnalyticEvent (override var message : String? = "" ,
                           override val eventName: String = "ANALYTIC_EVENT") :
    LoggingEvent(message, eventName)
