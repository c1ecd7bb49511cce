/*
 * Holds a widget event's action name, integer data value and response string.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class WidgetEventDoneData (
    val action: String,
    val data: Int,
    val response: String
)
