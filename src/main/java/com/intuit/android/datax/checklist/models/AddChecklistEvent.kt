/*
 * Passes an optional message and the fixed default name ADD_CHECK_LIST_ITEM to LoggingEvent.
 */
package com.intuit.android.datax.checklist.models

data class AddChecklistEvent (override var message : String? = "" ,
                              override val eventName: String = "ADD_CHECK_LIST_ITEM") :
    LoggingEvent(message, eventName)
