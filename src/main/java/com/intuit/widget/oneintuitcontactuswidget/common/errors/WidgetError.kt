/*
 * Nests widget errors; the init failure is an Exception carrying a message.
 */
package com.intuit.widget.oneintuitcontactuswidget.common.errors

sealed interface WidgetError {
    class ViewControllerInitFailed(message: String) : Exception(message)
}
