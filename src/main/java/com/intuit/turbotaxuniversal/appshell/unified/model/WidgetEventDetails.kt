/*
 * Wraps the done-data parameters carried in a widget event's details.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class WidgetEventDetails(
    val params: WidgetEventDoneData
)
