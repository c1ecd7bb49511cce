package com.intuit.android.datax.checklist.models

/**
 * GetChecklistEvent is a logging event meant for requested to get checklist.
 */
internal data class GetChecklistEvent(
    override var message: String? = "",
    override val eventName: String = GET_CHECK_LIST_EVENT
) : LoggingEvent(message, eventName)
