package com.intuit.android.datax.checklist.models

/**
 * The event class for logging when the PON file is read.
 */
data class ReadPonFileEvent(override var message: String? = "",
                            override val eventName: String = "READ_PON_FILE") : LoggingEvent(message, eventName)
