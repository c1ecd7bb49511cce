/*
 * Holds a widget event: whether the default UI was prevented, plus its details.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class WidgetEvent (
        val defaultUIPrevented: Boolean,
        val details: WidgetEventDetails
)
